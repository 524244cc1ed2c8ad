/*
 * Returns the host activity's ViewModelStore when invoked, so view models created with it live as
 * long as the activity and are shared by its fragments.
 */
package me.brivoto.checklist_witcher3.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityStoreSupplier(Fragment fragment) {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }
}
