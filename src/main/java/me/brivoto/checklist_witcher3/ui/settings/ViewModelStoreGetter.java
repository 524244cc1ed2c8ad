/*
 * Supplies the host activity's view model store to SettingsFragment's lazy view model, so the
 * model is shared at activity scope rather than per fragment.
 */
package me.brivoto.checklist_witcher3.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

   public final Fragment fragment;

   @Override
   public Object invoke() {
      return fragment.requireActivity().getViewModelStore();
   }

   public ViewModelStoreGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
