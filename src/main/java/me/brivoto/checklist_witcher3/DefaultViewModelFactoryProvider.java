package me.brivoto.checklist_witcher3;

import androidx.activity.ComponentActivity;

import j6.a_2;

import k6.h_2;

/**
 * Supplies the activity's default ViewModel factory to the lazy view model lookup.
 */
public final class DefaultViewModelFactoryProvider extends h_2 implements a_2 {
    /**
     * Only used when the lazy view model is first read, which happens after the activity exists.
     */
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        return this.activity.l();
    }
}
