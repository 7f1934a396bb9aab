package util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public final class ImmersionBarHelper {
    /**
     * A holder of static calls only; it is never instantiated.
     */
    private ImmersionBarHelper() {}

    /** Lets the screen draw under a transparent status bar; callers pad their top bar by its height. */
    public static void setup(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar();
    }
}
