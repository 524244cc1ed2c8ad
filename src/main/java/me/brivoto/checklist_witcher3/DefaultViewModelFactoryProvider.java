package me.brivoto.checklist_witcher3;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory to the lazy view model lookup.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Only used when the lazy view model is first read, which happens after the activity exists.
     */
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
