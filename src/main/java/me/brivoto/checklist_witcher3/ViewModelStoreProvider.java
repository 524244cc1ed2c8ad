/*
 * Returns the given activity's ViewModelStore each time it is invoked, so the lazy MainViewModel
 * lookup in MainActivity reads the store only when the view model is first requested.
 */
package me.brivoto.checklist_witcher3;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore to the lazy view model lookup.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }
}
