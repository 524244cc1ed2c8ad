/*
 * Linkify transform filter that ignores the matched text and URL and returns the privacy policy
 * link string from the splash activity's resources. Both mode branches return that same value.
 */
package listeners;

import android.text.util.Linkify;

import java.util.regex.Matcher;

import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.SplashScreenActivity;

public final class PrivacyPolicyLinkFilter implements Linkify.TransformFilter {
    public final int mode;
    public final SplashScreenActivity activity;

    public PrivacyPolicyLinkFilter(SplashScreenActivity splashScreenActivity, int mode) {
        this.mode = mode;
        activity = splashScreenActivity;
    }

    @Override
    public final String transformUrl(
            final Matcher matcher,
            final String url) {
        switch (mode) {
            case 0:
                return activity.getResources().getString(R.string.linkify_privacy_policy);
            default:
                return activity.getResources().getString(R.string.linkify_privacy_policy);
        }
    }
}
