/*
 * Runs the app's single screen host: a bottom navigation bar, a banner ad, interstitial ads and a
 * rate-the-app prompt, with preference values copied into the shared MainViewModel. onCreate binds
 * the layout, connects the NavController to the bottom bar and counts launches. onStart then asks
 * for the consent status and, depending on it, loads personalized or non-personalized ads or shows
 * the consent form. onResume and onPause add and remove the preference and destination listeners
 * as a pair, so both are active only while the activity is in the foreground. Banner visibility
 * depends on showCompleted and the current destination, and onBackPressed picks between an
 * interstitial, the rate dialog and navigating up.
 */
package me.brivoto.checklist_witcher3;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import databinding.ActivityMainBinding;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import listeners.ConsentFormCallback;
import listeners.DoNotShowAgainListener;
import listeners.InitCompleteListener;
import listeners.LaunchCountResetListener;
import listeners.RateDialogListener;

import ui.BottomNavItemListener;

import app.viewmodel.MainViewModel;

public final class MainActivity extends AppCompatActivity implements NavController.OnDestinationChangedListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set once in onCreate; later methods use it without a null check, so they depend on onCreate
     * having finished normally.
     */
    public ActivityMainBinding binding;
    public ConsentForm consentForm;
    public ConsentInformation consentInformation;
    public NavController navController;
    /**
     * Written only by the banner's onAdLoaded; it holds null when there is no current destination.
     */
    public Integer currentDestinationId;
    /**
     * Kept so the banner can retry with the same request, including the non-personalized extras
     * when they were added.
     */
    public AdRequest bannerAdRequest;
    /**
     * Null until a load succeeds, and set back to null when an ad is shown or a load fails;
     * onBackPressed shows an ad only when this is non-null.
     */
    public InterstitialAd interstitialAd;
    public AdRequest interstitialAdRequest;
    /**
     * Created in loadInterstitialAd and attached to each interstitial when its load completes.
     */
    public FullScreenContentCallback fullScreenContentCallback;
    /**
     * Read once in onCreate; it controls both launch counting and whether onBackPressed may offer
     * the rate dialog.
     */
    public boolean doNotShowAgain;
    public final Lazy viewModel;
    public final FirebaseCrashlytics crashlytics;

    public MainActivity() {
        // Nothing is looked up here; the store and factory providers are first called on the first
        // getViewModel call, which happens in onCreate.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    /**
     * Every call goes through the same Lazy, so all methods here read and write one shared
     * MainViewModel.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before the layout is inflated so the views pick it up; a missing
        // dark_theme key gives LightAppTheme.
        setTheme(getViewModel().sharedPreferences.getBoolean("dark_theme", false) ? R.style.DarkAppTheme : R.style.LightAppTheme);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId tracks which required child is being checked, so the exception at the end
        // names the first view that was not found.
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(root, R.id.adView);
        if (adView != null) {
            missingId = R.id.bottom_nav;
            BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottom_nav);
            if (bottomNav != null) {
                // The cast assumes the root of activity_main is a ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) root;
                binding = new ActivityMainBinding(layout, adView, bottomNav);
                setContentView(layout);

                View navHost;
                // From API 28 requireViewById throws by itself when the view is missing; older
                // versions use findViewById and throw the same kind of error manually.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    navHost = requireViewById(R.id.nav_host_fragment);
                } else {
                    navHost = findViewById(R.id.nav_host_fragment);
                    if (navHost == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                // Walk up from the nav host view to the first view that holds a NavController
                NavController controller = Navigation.findNavController(navHost);
                // Stops here rather than leaving navController null, since onResume, onPause and
                // onBackPressed use it directly.
                if (controller == null) {
                    throw new IllegalStateException("Activity " + this
                            + " does not have a NavController set on 2131296648");
                }
                navController = controller;

                BottomNavigationView bottomNavView = binding.bottomNav;
                NavigationUI.setupWithNavController(bottomNavView, navController);
                // Set after setupWithNavController, so this listener replaces the item listener
                // that call installed.
                bottomNavView.setOnItemSelectedListener(new BottomNavItemListener(this, 8));

                //RATE APP IMPLEMENTATION
                doNotShowAgain = getViewModel().sharedPreferences.getBoolean("do_not_show_again", false);
                if (!doNotShowAgain) {
                    long launchCount = getViewModel().sharedPreferences.getLong("launch_count", 0L);
                    // Wraps to 0 at Long.MAX_VALUE instead of overflowing to a negative count;
                    // otherwise a stored 5 becomes 6.
                    if (launchCount == Long.MAX_VALUE) { getViewModel().sharedPreferences.edit().putLong("launch_count", 0L).apply(); }
                    else { getViewModel().sharedPreferences.edit().putLong("launch_count", launchCount + 1L).apply(); }
                    long dateFirstLaunch = getViewModel().sharedPreferences.getLong("millis_first_time_launch", 0L);
                    // 0 means never recorded, so only the first counted launch stores a time and
                    // later launches keep it.
                    if (dateFirstLaunch == 0L) { getViewModel().sharedPreferences.edit().putLong("millis_first_time_launch", System.currentTimeMillis()).apply(); }
                }
                // Returning here skips the missing-view exception below.
                return;
            }
        }
        // Reached only when adView or bottom_nav is missing from the inflated layout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // About, FAQ and Settings always hide the banner; every other screen shows it only when
        // showCompleted is true.
        if (destination.getId() == R.id.nav_about || destination.getId() == R.id.nav_faq || destination.getId() == R.id.nav_settings) {
            binding.adView.setVisibility(View.GONE);
        } else if (getViewModel().showCompleted) {
            binding.adView.setVisibility(View.VISIBLE);
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes exactly what onResume registers, so listeners are never added twice across pause
        // and resume cycles.
        getViewModel().sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        navController.removeOnDestinationChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Changes made while the activity is paused are not seen here; onStart re-reads
        // witcher_ad_shown to cover the ads flag.
        getViewModel().sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // This only re-shows the banner. Hiding is left to onDestinationChanged and the banner
        // listener; adding the destination listener after this calls it at once for this screen.
        if (getViewModel().showCompleted) {
            binding.adView.setVisibility(View.VISIBLE);
        }
        navController.addOnDestinationChangedListener(this);
    }

    //Live update SharedPreference
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key is ignored, so no flag changes when the key is not given.
        if (key != null) {
            switch (key) {
                case "hearts_enabled":
                    // Each content flag stores its own nonzero code when enabled (hearts 1, blood
                    // wine 2, up to skellige 6) and 0 when disabled; a missing key counts as
                    // enabled.
                    getViewModel().heartsFlag = prefs.getBoolean("hearts_enabled", true) ? 1 : 0;
                    break;

                case "blood_wine_enabled":
                    getViewModel().bloodWineFlag = prefs.getBoolean("blood_wine_enabled", true) ? 2 : 0;
                    break;

                case "fools_gold_enabled":
                    getViewModel().foolsGoldFlag = prefs.getBoolean("fools_gold_enabled", true) ? 3 : 0;
                    break;

                case "cat_wolf_enabled":
                    getViewModel().catWolfFlag = prefs.getBoolean("cat_wolf_enabled", true) ? 4 : 0;
                    break;

                case "miners_contract_enabled":
                    getViewModel().minersContractFlag = prefs.getBoolean("miners_contract_enabled", true) ? 5 : 0;
                    break;

                case "skellige_contract_enabled":
                    getViewModel().skelligeContractFlag = prefs.getBoolean("skellige_contract_enabled", true) ? 6 : 0;
                    break;

                case "witcher_ad_shown":
                    // The default true matches onStart, so ads stay on unless the preference is
                    // explicitly false.
                    getViewModel().showCompleted = prefs.getBoolean("witcher_ad_shown", true);
                    break;

                case "secret_achieve_shown":
                    getViewModel().secretAchieveShown = prefs.getBoolean("secret_achieve_shown", false);
                    break;

                case "sort_level":
                    // Both sort flags default to false when the key is missing.
                    getViewModel().sortLevel = prefs.getBoolean("sort_level", false);
                    break;

                case "sort_list_enabled":
                    getViewModel().sortListEnabled = prefs.getBoolean("sort_list_enabled", false);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read on every start because the preference listener is off between onPause and
        // onResume.
        getViewModel().showCompleted = getViewModel().sharedPreferences.getBoolean("witcher_ad_shown", true);
        consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getResources().getString(R.string.publisher_id)};

        // The callback runs later; which ads load, if any, depends on the status it receives.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                try {
                    // PERSONALIZED, and UNKNOWN when isRequestLocationInEeaOrUnknown() is false, break out to
                    // setupPersonalizedAds. Every other path returns first.
                    switch (consentStatus) {
                        case PERSONALIZED:
                            break;
                        case NON_PERSONALIZED: {
                            MainActivity activity = MainActivity.this;
                            // Same setup as setupPersonalizedAds, except that both requests carry
                            // the npa extra and AppLovin is told there is no user consent.
                            if (activity.getViewModel().showCompleted) {
                                MobileAds.initialize(activity, InitCompleteListener.INSTANCE);
                                Bundle bundle = new Bundle();
                                // The AdMob adapter extra npa set to 1 asks for non-personalized
                                // ads.
                                bundle.putString("npa", "1");
                                AppLovinPrivacySettings.setHasUserConsent(false, activity.getApplicationContext());
                                AdRequest request = new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                                activity.bannerAdRequest = request;
                                activity.binding.adView.loadAd(request);
                                // The listener keeps the stored request so a failed banner load is
                                // retried with the same extras.
                                activity.setupBannerListener(activity.bannerAdRequest);
                                activity.interstitialAdRequest = new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                                // interstitialAdRequest must be set first, because
                                // loadInterstitialAd reads that field.
                                activity.loadInterstitialAd();
                                return;
                            }
                            // With ads turned off the banner is hidden and nothing is loaded.
                            activity.binding.adView.setVisibility(View.GONE);
                            return;
                        }
                        case UNKNOWN: {
                            // When isRequestLocationInEeaOrUnknown() is true, the consent form is shown and no ads are loaded
                            // here.
                            if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                                URL privacyURL;
                                try {
                                    privacyURL = new URL(getResources().getString(R.string.link_privacy_policy_https));
                                } catch (MalformedURLException e) {
                                    crashlytics.log("URL error EU Consent");
                                    crashlytics.recordException(e);
                                    privacyURL = new URL("https://developer.example");
                                }

                                ConsentForm.Builder builder = new ConsentForm.Builder(MainActivity.this, privacyURL);
                                // The form offers both personalized and non-personalized options,
                                // and ConsentFormCallback receives the result.
                                builder.withListener(new ConsentFormCallback(MainActivity.this));
                                builder.withPersonalizedAdsOption();
                                builder.withNonPersonalizedAdsOption();
                                consentForm = builder.build();
                                consentForm.load();
                                return;
                            }
                            break;
                        }
                        // Any other status loads no ads.
                        default:
                            return;
                    }
                    setupPersonalizedAds(MainActivity.this);
                } catch (Throwable thrown) {
                    // rethrow itself throws the original Throwable; the throw keyword only marks
                    // this path as ending.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
            }

            // Rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // T is erased, so the cast does nothing at run time and any Throwable, checked or
                // not, passes through unchanged.
                throw (T) thrown;
            }
        });
    }

    /**
     * Static, taking the activity explicitly; it sets the same fields as the non-personalized path
     * but with plain requests and AppLovin consent set to true.
     */
    public static final void setupPersonalizedAds(MainActivity activity) {
        if (activity.getViewModel().showCompleted) {
            MobileAds.initialize(activity, InitCompleteListener.INSTANCE);
            AppLovinPrivacySettings.setHasUserConsent(true, activity.getApplicationContext());
            AdRequest request = new AdRequest.Builder().build();
            activity.bannerAdRequest = request;
            activity.binding.adView.loadAd(request);
            activity.setupBannerListener(activity.bannerAdRequest);
            // The interstitial gets its own request object, which loadInterstitialAd and the later
            // reloads reuse.
            activity.interstitialAdRequest = new AdRequest.Builder().build();
            activity.loadInterstitialAd();
        } else {
            activity.binding.adView.setVisibility(View.GONE);
        }
    }

    /**
     * The request is captured so each failed banner load can retry with the same request.
     */
    public final void setupBannerListener(final AdRequest request) {
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // When there is no current destination the banner's visibility is left as it was.
                if (navController.getCurrentDestination() != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    // Stored in the field as well as the local variable.
                    currentDestinationId = destination != null ? Integer.valueOf(destination.getId()) : null;
                    Integer id = currentDestinationId;
                    // Uses the same hidden screens as onDestinationChanged, so a late load does not show the banner
                    // on settings, about or FAQ.
                    if (id != null && (id == R.id.nav_settings || id == R.id.nav_about || id == R.id.nav_faq)) {
                        binding.adView.setVisibility(View.GONE);
                    } else {
                        binding.adView.setVisibility(View.VISIBLE);
                    }
                }
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                // Each failure immediately starts another load with the same request.
                binding.adView.loadAd(request);
            }
        });
    }

    @Override
    public void onBackPressed() {
        NavDestination currentDestination = navController.getCurrentDestination();
        Integer destinationId = currentDestination != null ? currentDestination.getId() : null;
        // On the dashboard, back may show an interstitial and then always finishes and removes the
        // task.
        if (destinationId != null && destinationId == R.id.nav_dashboard) {
            // An interstitial requires ads enabled, a loaded ad, and screenCount of at least 13.
            // Resetting screenCount to 0 means another 13 are needed before the next one.
            if (getViewModel().showCompleted && interstitialAd != null && getViewModel().screenCount > 12) {
                // The counter is reset before showing, so the next interstitial needs another 13
                // screens.
                getViewModel().screenCount = 0;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
            }
            // Runs whether or not an interstitial was just shown.
            finishAndRemoveTask();
        } else if (destinationId != null && (destinationId == R.id.nav_list || destinationId == R.id.nav_detail)) {
            if (getViewModel().showCompleted && interstitialAd != null && getViewModel().screenCount > 12) {
                getViewModel().screenCount = 0;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
            } else if (!doNotShowAgain) {
                //RATE APP IF NO INTERSTITIAL IS SHOWN
                long launchCount = getViewModel().sharedPreferences.getLong("launch_count", 0L);
                // The dialog needs at least 2 launches and at least 86400000 ms (24 × 60 × 60 ×
                // 1000, one day) since the first launch.
                if (launchCount >= 2L && System.currentTimeMillis() >= getViewModel().sharedPreferences.getLong("millis_first_time_launch", 0L) + 86400000L) {
                    // Each of the three buttons uses its own listener class, built with this
                    // activity.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                    builder.setTitle(getResources().getString(R.string.dialog_title_rate_app));
                    builder.setMessage(getResources().getString(R.string.dialog_message_rate_app));
                    builder.setPositiveButton(getResources().getString(R.string.dialog_positive_rate), new RateDialogListener(this, 0));
                    builder.setNegativeButton(getResources().getString(R.string.dialog_negative_no_thanks), new DoNotShowAgainListener(this, 0));
                    builder.setNeutralButton(getResources().getString(R.string.dialog_neutral_later), new LaunchCountResetListener(this, 0));
                    builder.create().show();
                }
            }
            // Navigation up happens after any ad or dialog has been started, so the dialog appears
            // over the previous screen.
            navController.navigateUp();
        } else {
            // Any other screen simply navigates up, with no ad or dialog.
            navController.navigateUp();
        }
    }

    /**
     * Starts the first interstitial load; after an ad is shown, and again after it is dismissed,
     * the callbacks below start another load with the same request.
     */
    public final void loadInterstitialAd() {
        // This callback reads fullScreenContentCallback only when a load finishes, and by then the
        // field has been assigned below.
        final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                // With the field null, onBackPressed skips interstitials until a later load
                // succeeds.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
                // Attaching the callback to each new ad keeps the show-then-reload chain going.
                ad.setFullScreenContentCallback(fullScreenContentCallback);
            }
        };

        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Cleared as soon as the ad shows, so the same ad cannot be shown twice.
                interstitialAd = null;
                InterstitialAd.load(
                        MainActivity.this, getResources().getString(R.string.firebase_interstitial_id),
                        interstitialAdRequest, adLoadCallback);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                InterstitialAd.load(
                        MainActivity.this, getResources().getString(R.string.firebase_interstitial_id),
                        interstitialAdRequest, adLoadCallback);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failed show starts no reload and leaves interstitialAd as it was.
                super.onAdFailedToShowFullScreenContent(error);
            }
        };

        // Requires interstitialAdRequest to be set already, which both ad setup paths do before
        // calling this method.
        InterstitialAd.load(
                this,
                getResources().getString(R.string.firebase_interstitial_id),
                interstitialAdRequest,
                adLoadCallback
        );
    }
}
