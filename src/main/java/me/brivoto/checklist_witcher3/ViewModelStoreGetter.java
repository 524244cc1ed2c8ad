/*
 * Wraps an activity as a Kotlin no-argument function that returns its ViewModelStore, so the store
 * is read only when the lazy view model first needs it.
 */
package me.brivoto.checklist_witcher3;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
