/*
 * Callbacks for start, stop and pause, each handed the Context involved.
 */
package app.ads;

import android.content.Context;

public interface LifecycleCallbacks {
    public void onStart(Context context);

    public void onStop(Context context);

    public void onPause(Context context);
}
