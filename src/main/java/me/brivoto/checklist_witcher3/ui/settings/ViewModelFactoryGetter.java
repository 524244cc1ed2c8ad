/*
 * Supplies the host activity's default view model factory to SettingsFragment's lazy view model;
 * requireActivity() throws if the fragment is not attached.
 */
package me.brivoto.checklist_witcher3.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {

   public final Fragment fragment;

   @Override
   public Object invoke() {
      return fragment.requireActivity().getDefaultViewModelProviderFactory();
   }

   public ViewModelFactoryGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
