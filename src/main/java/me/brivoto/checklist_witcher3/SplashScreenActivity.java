/*
 * Startup screen that asks for legal consent and then either opens the main screen or fills the
 * database first. onCreate shows the agreement dialog when no agreement is stored, or the update
 * dialog when the stored legal version is not 2. Otherwise it calls startMainOrSync. That method
 * starts billing, then either jumps to MainActivity or observes the splash view model while a
 * population job runs in the activity's lifecycle scope.
 */
package me.brivoto.checklist_witcher3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import listeners.LegalAgreeListener;
import listeners.LegalDialogClickListener;
import listeners.PrivacyPolicyLinkFilter;
import listeners.TermsLinkFilter;

import app.quest.model.BillingHandler;
import model.Contract;

import room.IndexedObserver;

import app.viewmodel.PopulateDbAction;
import app.viewmodel.SplashScreenViewModel;

@android.annotation.SuppressLint({"CustomSplashScreen"})
public final class SplashScreenActivity extends AppCompatActivity {
    public static final int EMPTY_COUNT = 0;
    // Set in onCreate before any other read; startMainOrSync uses it, so it must not run before
    // onCreate.
    public SharedPreferences sharedPreferences;
    // Creates the SplashScreenViewModel on the first getValue through the two getter lambdas and
    // returns that same instance afterwards, so both reads in startMainOrSync see one view model.
    public final Lazy viewModelLazy;
    public final FirebaseCrashlytics crashlytics;

    public SplashScreenActivity() {
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashScreenViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
        // Fetched once, when the activity is constructed, and handed to the PopulateDbAction
        // launched by startMainOrSync.
        this.crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.sharedPreferences = preferences;
        // A missing key reads as false, so a first launch always takes this branch.
        if (!preferences.getBoolean("legal_agreed", false)) {
            TextView textView = new TextView(this);
            textView.setLinkTextColor(getResources().getColor(R.color.maroon, getTheme()));
            SpannableString message = new SpannableString(getResources().getString(R.string.dialog_message_legal));
            Linkify.addLinks(message, java.util.regex.Pattern.compile(getResources().getString(R.string.dialog_link_privacy_policy)), "https://", null, new PrivacyPolicyLinkFilter(this, 0));
            Linkify.addLinks(message, java.util.regex.Pattern.compile(getResources().getString(R.string.dialog_link_terms_of_use)), "https://", null, new TermsLinkFilter(this, 0));
            textView.setText(message);
            textView.setPadding(64, 16, 64, 16);
            // Without this movement method the link spans would show but not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            // Back presses and outside touches cannot dismiss the dialog, so one of the two
            // buttons must be chosen.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle(getResources().getString(R.string.dialog_title_legal));
            dialogBuilder.setView(textView);
            dialogBuilder.setPositiveButton(getResources().getString(R.string.dialog_positive_agree), new LegalAgreeListener(this, 0));
            dialogBuilder.setNegativeButton(getResources().getString(R.string.dialog_negative_disagree), new LegalDialogClickListener(this, 0));
            dialogBuilder.create().show();
        } else {
            SharedPreferences storedPreferences = this.sharedPreferences;
            // A missing key reads as 0, which differs from 2, so a user who agreed before any
            // version was stored also sees this dialog.
            if (storedPreferences.getInt("legal_version", 0) != 2) {
                TextView dialogView = new TextView(this);
                dialogView.setLinkTextColor(getResources().getColor(R.color.design_default_color_secondary_variant, getTheme()));
                SpannableString spannableString = new SpannableString(getResources().getString(R.string.dialog_policy_update));
                // The same setup as the first dialog, except that each filter and listener here
                // gets 1 where the first dialog passes 0.
                Linkify.addLinks(spannableString, java.util.regex.Pattern.compile(getResources().getString(R.string.dialog_link_privacy_policy)), "https://", null, new PrivacyPolicyLinkFilter(this, 1));
                Linkify.addLinks(spannableString, java.util.regex.Pattern.compile(getResources().getString(R.string.dialog_link_terms_of_use)), "https://", null, new TermsLinkFilter(this, 1));
                dialogView.setText(spannableString);
                dialogView.setPadding(64, 16, 64, 16);
                dialogView.setMovementMethod(LinkMovementMethod.getInstance());
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.dialog_title_legal));
                builder.setView(dialogView);
                builder.setPositiveButton(getResources().getString(R.string.dialog_positive_agree), new LegalAgreeListener(this, 1));
                builder.setNegativeButton(getResources().getString(R.string.dialog_negative_disagree), new LegalDialogClickListener(this, 1));
                builder.create().show();
            } else {
                startMainOrSync();
            }
        }
    }

    public final void startMainOrSync() {
        SharedPreferences preferences = this.sharedPreferences;
        // Billing is started on every call, before the database check, so both the direct path and
        // the population path connect it.
        BillingHandler billingHandler = new BillingHandler(this, preferences);
        billingHandler.billingClient.startConnection(new Contract(billingHandler));
        // Any other stored value, including a missing key read as 0, falls through to population.
        if (this.sharedPreferences.getInt("db_version", 0) == 2) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // finish takes this screen off the back stack, and the return keeps the observer and
            // the population job below from starting.
            finish();
            return;
        }
        ((SplashScreenViewModel) this.viewModelLazy.getValue()).state.observe(this, new IndexedObserver(this, 7));
        SplashScreenViewModel viewModel = (SplashScreenViewModel) this.viewModelLazy.getValue();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The fill runs on the IO dispatcher inside the lifecycle scope, so leaving the activity
        // cancels the population job.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PopulateDbAction(viewModel, this.crashlytics).invoke(continuation));
    }
}
