/*
 * Reacts to the fill state of the first launch. On state 2 it stores the version marker with
 * apply(), which writes it in the background. It then starts MainActivity in a new task with the
 * activities above it cleared, and finishes the splash screen so Back cannot return to it. State
 * -1 only shows a long toast, and every other value is ignored, so states in between leave the
 * splash shown.
 */
package room;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import me.brivoto.checklist_witcher3.MainActivity;
import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.SplashScreenActivity;

/**
 * Watches the first launch's fill (SplashScreenViewModel.state). Once it is done (2), db_version 2 records the
 * filled database, so later launches skip the fill, and MainActivity opens as startMainOrSync opens it. A failed
 * fill (-1) is told to the user. The index is the caller's slot; there is only the one.
 */
public final class IndexedObserver implements Observer<Integer> {
    public final SplashScreenActivity activity;

    public IndexedObserver(SplashScreenActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer state) {
        // The state must not be null, because comparing the Integer with an int unboxes it.
        if (state == 2) {
            activity.sharedPreferences.edit().putInt("db_version", 2).apply();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (state == -1) {
            Toast.makeText(activity, R.string.toast_error_populate_db, Toast.LENGTH_LONG).show();
        }
    }
}
