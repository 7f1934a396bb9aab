package w6;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The app's listener for the end of the ad SDK's initialization; it has nothing to do then. */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    /**
     * It keeps no state, so one shared instance serves every caller.
     */
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
