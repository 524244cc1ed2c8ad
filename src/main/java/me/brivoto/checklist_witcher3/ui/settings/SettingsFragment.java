/*
 * Builds the settings screen from R.xml.root_preferences and answers taps and switch changes on it
 * through this fragment's click and change handlers. onCreatePreferences looks up each entry by
 * key, registers this fragment as its listener and reveals the EU consent entry where required.
 * onPreferenceClick then compares the tapped preference with the stored fields to navigate, open
 * an outside app, load the consent form or start a billing connection. The two confirmation
 * dialogs record their kind in dialogType, which onSaveInstanceState writes out and
 * onCreatePreferences reads back, so the open dialog is shown again after recreation.
 */
package me.brivoto.checklist_witcher3.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import app.backup.ConsentFormCallback;
import app.quest.model.BillingHandler;
import app.viewmodel.MainViewModel;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import listeners.DoNotShowAgainListener;
import listeners.LaunchCountResetListener;
import listeners.LegalDialogClickListener;
import listeners.RateDialogListener;

import me.brivoto.checklist_witcher3.R;

public final class SettingsFragment extends PreferenceFragmentCompat
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Value of dialogType when no dialog is open; 1 stands for the reset dialog and 2 for the
     * secret achievements dialog, as the restore switch in onCreatePreferences expects.
     */
    public static final int DIALOG_NONE = 0;

    /**
     * Held in a field rather than a local because load() only starts loading the form and the work
     * goes on after the click handler returns; a new form is built on each tap of the consent
     * entry.
     */
    public ConsentForm consentForm;
    public ConsentInformation consentInformation;
    /**
     * Used to log navigation, URL and intent failures that are caught and handled, so they are
     * recorded without crashing the screen.
     */
    public final FirebaseCrashlytics crashlytics;

    /**
     * Each field stays null if its key is missing from the XML, which is why every use below
     * checks for null or compares with Objects.equals.
     */
    public SwitchPreferenceCompat darkThemePreference;
    public SwitchPreferenceCompat secretAchievePreference;
    public Preference checkOffIndividualPreference;
    public Preference resetIndividualPreference;
    public Preference resetAllPreference;
    public Preference backupRestorePreference;
    public Preference euConsentPreference;
    public Preference removeAdsPreference;
    public Preference faqsPreference;
    public Preference aboutPagePreference;
    public Preference rateAppPreference;
    public Preference moreAppsPreference;
    public Preference feedbackPreference;

    /**
     * Kind of dialog last shown (0, 1 or 2); set by the two show methods and saved under
     * dialog_int when the fragment's state is saved.
     */
    public int dialogType;

    /**
     * Lazy so the activity is only asked for its store and factory on the first get(), after
     * attachment; requireActivity() inside the getters would throw any earlier.
     */
    public final Lazy<MainViewModel> viewModel;

    public SettingsFragment() {
        crashlytics = FirebaseCrashlytics.getInstance();
        // Both getters read from the host activity, so this is the activity-scoped MainViewModel
        // that other users of the same activity's store also receive.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreGetter(this),
                new ViewModelFactoryGetter(this));
    }

    @Override public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must be set before the EEA check below, which reads it.
        consentInformation = ConsentInformation.getInstance(getActivity());
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
        darkThemePreference = (SwitchPreferenceCompat) findPreference("dark_theme");
        secretAchievePreference = (SwitchPreferenceCompat) findPreference("secret_achieve_shown");
        checkOffIndividualPreference = findPreference("check_off_individual");
        resetIndividualPreference = findPreference("reset_individual");
        resetAllPreference = findPreference("reset_all");
        backupRestorePreference = findPreference("backup_restore");
        euConsentPreference = findPreference("euConsent");
        removeAdsPreference = findPreference("removeAds");
        faqsPreference = findPreference("faqs");
        aboutPagePreference = findPreference("about_page");
        rateAppPreference = findPreference("rate_app");
        moreAppsPreference = findPreference("more_apps");
        feedbackPreference = findPreference("feedback");

        // Only the two switches get change listeners; every other entry reacts to clicks instead.
        if (darkThemePreference != null) darkThemePreference.setOnPreferenceChangeListener(this);
        if (secretAchievePreference != null) secretAchievePreference.setOnPreferenceChangeListener(this);

        if (checkOffIndividualPreference != null) checkOffIndividualPreference.setOnPreferenceClickListener(this);
        if (resetIndividualPreference != null) resetIndividualPreference.setOnPreferenceClickListener(this);
        if (resetAllPreference != null) resetAllPreference.setOnPreferenceClickListener(this);
        if (backupRestorePreference != null) backupRestorePreference.setOnPreferenceClickListener(this);
        if (euConsentPreference != null) euConsentPreference.setOnPreferenceClickListener(this);
        if (removeAdsPreference != null) removeAdsPreference.setOnPreferenceClickListener(this);
        if (faqsPreference != null) faqsPreference.setOnPreferenceClickListener(this);
        if (aboutPagePreference != null) aboutPagePreference.setOnPreferenceClickListener(this);
        if (rateAppPreference != null) rateAppPreference.setOnPreferenceClickListener(this);
        if (moreAppsPreference != null) moreAppsPreference.setOnPreferenceClickListener(this);
        if (feedbackPreference != null) feedbackPreference.setOnPreferenceClickListener(this);

        // The consent entry is made visible only in the EEA (or where that is unknown). Otherwise it
        // keeps the visibility set in the XML.
        if (consentInformation.isRequestLocationInEeaOrUnknown()) {
            if (euConsentPreference != null) euConsentPreference.setVisible(true);
        }

        // savedInstanceState is null on first creation, so there is no dialog to restore.
        if (savedInstanceState == null) return;
        // reopen the dialog that was showing before the fragment was recreated
        int type = savedInstanceState.getInt("dialog_int");
        dialogType = type;
        // getInt yields 0 when the key is absent, and 0 matches no case, so nothing reopens; each
        // show method sets dialogType again itself.
        switch (type) {
            case 1:
                showResetDialog();
                break;
            case 2:
                showSecretAchievementsDialog();
                break;
        }
    }

    /**
     * Finds the tapped entry by comparing it with the stored fields. Every handled branch returns
     * true even when navigation or an intent fails, so only preferences not listed here fall
     * through to false.
     */
    @Override public boolean onPreferenceClick(Preference preference) {
        NavController navController;

        if (Objects.equals(preference, checkOffIndividualPreference)) {
            try {
                navController = NavHostFragment.findNavController(this);
                // Check-off and reset-individual share one destination; only isCheckOff differs
                // (true here, false in the next branch), with type -1 in both.
                navController.navigate(R.id.action_nav_settings_to_nav_checkoff,
                        BundleKt.bundleOf(
                                new Pair<>("isCheckOff", true), new Pair<>("type", -1)
                        ), null);
                return true;
            } catch (IllegalArgumentException e) {
                crashlytics.log("Ignored IAE");
                return true;
            }
        } else if (Objects.equals(preference, resetIndividualPreference)) {
            try {
                navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.action_nav_settings_to_nav_checkoff,
                        BundleKt.bundleOf(
                                new Pair<>("isCheckOff", false), new Pair<>("type", -1)
                        ), null);
                return true;
            } catch (IllegalArgumentException e) {
                crashlytics.log("Ignored IAE");
                return true;
            }
        } else if (Objects.equals(preference, resetAllPreference)) {
            showResetDialog();
            return true;
        } else if (Objects.equals(preference, backupRestorePreference)) {
            try {
                navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.action_nav_settings_to_nav_backup_restore, null, null);
                return true;
            } catch (IllegalArgumentException e) {
                crashlytics.log("Ignored IAE");
                return true;
            }
        } else if (Objects.equals(preference, euConsentPreference)) {
            URL url;
            try {
                // A malformed privacy policy URL ends the branch after logging, so no form is
                // built.
                url = new URL(getResources().getString(R.string.link_privacy_policy_https));
            } catch (MalformedURLException e) {
                crashlytics.log("URL error EU Consent");
                return true;
            }

            FragmentActivity activity = getActivity();
            ConsentForm.Builder consentFormBuilder =
                    new ConsentForm.Builder(activity, url);
            // ConsentFormCallback receives this fragment and is given both ad options to offer;
            // nothing here calls show(), so displaying the loaded form is left to that listener.
            consentFormBuilder.withListener(new ConsentFormCallback(this));
            consentFormBuilder.withPersonalizedAdsOption();
            consentFormBuilder.withNonPersonalizedAdsOption();
            consentForm = consentFormBuilder.build();
            consentForm.load();
            return true;
        } else if (Objects.equals(preference, removeAdsPreference)) {
            FragmentActivity activity = getActivity();
            // Stays null when the fragment has no activity, and then no billing connection is
            // started.
            BillingHandler billingHandler = null;

            if (activity != null) {
                SharedPreferences settings =
                        PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext());
                // Settings come from the application context's default preferences, the same store
                // the preference screen writes to.
                billingHandler = new BillingHandler(activity, settings);
            }
            if (billingHandler != null) {
                // The handler is passed as its own client's connection listener, so it receives
                // the setup result.
                billingHandler.billingClient.startConnection(billingHandler);
            }
            return true;
        } else if (Objects.equals(preference, faqsPreference)) {
            try {
                navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.action_nav_settings_to_nav_faq, null, null);
                return true;
            } catch (IllegalArgumentException e) {
                crashlytics.log("Ignored IAE");
                return true;
            }
        } else if (Objects.equals(preference, aboutPagePreference)) {
            try {
                navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.action_nav_settings_to_nav_about, null, null);
                return true;
            } catch (IllegalArgumentException e) {
                crashlytics.log("Ignored IAE");
                return true;
            }
        } else if (Objects.equals(preference, rateAppPreference)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Context context = this.getContext();
            PackageManager packageManager = null;
            if (context != null) {
                packageManager = context.getPackageManager();
            }
            // Throws NullPointerException when the fragment has no context, before any intent is
            // started; the same check repeats in the next two branches.
            Objects.requireNonNull(packageManager);

            try {
                Activity activity = getActivity();
                Application application;
                String packageName = null;
                // packageName stays null if there is no activity or application.
                if (activity != null && (application = activity.getApplication()) != null) {
                    packageName = application.getPackageName();
                }
                // The market scheme is handled by an installed store app; without one,
                // startActivity throws ActivityNotFoundException and the web fallback below runs.
                intent.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(intent);
                return true;

            } catch (ActivityNotFoundException notInstalled) {
                // no store app, fall back to the web page
                try {
                    Activity activity = getActivity();
                    String packageName = null;
                    if (activity != null) {
                        Application application = activity.getApplication();
                        if (application != null) {
                            packageName = application.getPackageName();
                        }
                    }
                    // The same package id against the store's web page, which a browser can open.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?" +
                            "id=" + packageName));
                    startActivity(intent);
                    return true;

                } catch (ActivityNotFoundException ex) {
                    crashlytics.log("problem parsing rateBtn onClick");
                }
            }

            // Reached only when both the store app and the web page fail to open.
            Toast.makeText(requireContext(), getResources().getString(R.string.toast_error_activity_not_found),
                    Toast.LENGTH_LONG).show();
            return true;
        } else if (Objects.equals(preference, moreAppsPreference)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Context context = this.getContext();
            PackageManager packageManager = null;
            if (context != null) {
                packageManager = context.getPackageManager();
            }
            Objects.requireNonNull(packageManager);

            try {
                // Two developer URLs are tried in order; the second is used only if no app can
                // open the first.
                intent.setData(Uri.parse(getResources().getString(R.string.url_developer_one)));
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                try {
                    intent.setData(Uri.parse(getResources().getString(R.string.url_developer_two)));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ignored) {
                }
                crashlytics.log("devstudio link error");
            }

            // Reached only after both developer URLs fail.
            Toast.makeText(requireContext(), getResources().getString(R.string.toast_error_activity_not_found),
                    Toast.LENGTH_LONG).show();
            return true;
        } else if (Objects.equals(preference, feedbackPreference)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Context context = getContext();
            PackageManager packageManager = null;
            if (context != null) {
                packageManager = context.getPackageManager();
            }
            Objects.requireNonNull(packageManager);

            try {
                // The feedback URL comes from resources and is opened with ACTION_VIEW, so it
                // needs an app that handles its scheme.
                intent.setData(Uri.parse(getResources().getString(R.string.url_mailto)));
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ignored) {
                crashlytics.log("mailto error settings");
            }

            // Unlike the other branches, this toast uses the application context.
            Toast.makeText(requireContext().getApplicationContext(),
                    getResources().getString(R.string.toast_error_activity_not_found),
                    Toast.LENGTH_LONG).show();
            return true;
        }

        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Recreating the activity lets the newly chosen theme apply to the whole screen; returning
        // true lets the switch keep the new value.
        if (Objects.equals(preference, darkThemePreference)) {
            Activity activity = getActivity();

            if (activity != null) {
                activity.recreate();
            }

            return true;

        } else if (Objects.equals(preference, secretAchievePreference)) {
            // The change listener runs before the switch stores its new state, so isChecked()
            // still holds the old value: unchecked here means the user is turning the option on,
            // which is when the spoiler warning appears.
            if (secretAchievePreference != null && !secretAchievePreference.isChecked()) {
                showSecretAchievementsDialog();
            }
            return true;
        }

        return false;
    }

    /**
     * Non-cancelable, so it closes only through a button; both button listeners get this fragment
     * and tag 1, and dialogType becomes 1 so a recreation shows it again.
     */
    public final void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.dialog_title_reset));
        builder.setMessage(getString(R.string.dialog_message_reset));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dialog_positive_yes), new DoNotShowAgainListener(this, 1));
        builder.setNegativeButton(getString(R.string.dialog_negative_no), new LaunchCountResetListener(this, 1));
        builder.create().show();
        dialogType = 1;
    }

    /**
     * Also non-cancelable; the positive listener gets tag 2 and the negative one tag 1, and
     * dialogType becomes 2 for restoration.
     */
    public final void showSecretAchievementsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(getResources().getString(R.string.dialog_message_secret_achievements));
        builder.setTitle(getResources().getString(R.string.dialog_title_spoiler_warning));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dialog_positive_okay), new LegalDialogClickListener(this, 2));
        builder.setNegativeButton(getString(R.string.dialog_negative_cancel), new RateDialogListener(this, 1));
        builder.create().show();
        dialogType = 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key that onCreatePreferences reads back; a value of 0 restores no dialog.
        outState.putInt("dialog_int", dialogType);
    }

}
