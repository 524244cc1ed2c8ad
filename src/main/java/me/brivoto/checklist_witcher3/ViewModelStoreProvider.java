package me.brivoto.checklist_witcher3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import j6.a_2;

import k6.h_2;

/**
 * Supplies the activity's ViewModelStore to the lazy view model lookup.
 */
public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        // Fetched on the first view model read rather than in the MainActivity constructor, when
        // the store is not yet available.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
