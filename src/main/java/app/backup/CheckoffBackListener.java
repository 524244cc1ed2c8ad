/*
 * Click listener that closes the checkoff screen by sending a back press to the activity that
 * hosts the fragment.
 */
package app.backup;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import me.brivoto.checklist_witcher3.ui.settings.CheckoffFragment;

public final class CheckoffBackListener implements View.OnClickListener {
    public final CheckoffFragment fragment;

    public CheckoffBackListener(CheckoffFragment checkoffFragment) {
        this.fragment = checkoffFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment checkoffFragment = this.fragment;
        Intrinsics.checkNotNullParameter(checkoffFragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        checkoffFragment.requireActivity().onBackPressed();
    }
}
