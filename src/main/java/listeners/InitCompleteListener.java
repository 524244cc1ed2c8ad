/*
 * A stateless callback for ad SDK initialization that ignores the reported status; the single
 * INSTANCE field lets one object be reused.
 */
package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public static final InitCompleteListener INSTANCE = new InitCompleteListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // nothing to do once initialization completes
    }
}
