/*
 * Supplies the host activity's default ViewModel factory when invoked, for fragments that create
 * activity-scoped view models lazily. Calling it before the fragment is attached throws, because
 * requireActivity does.
 */
package me.brivoto.checklist_witcher3.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ActivityFactorySupplier(Fragment fragment) {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }
}
