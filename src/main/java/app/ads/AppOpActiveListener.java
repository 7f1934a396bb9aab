/*
 * Records app-op activity in the shared x9. Going active stores the current wall-clock time in a
 * and sets d. Going inactive clears d and, when b is a positive time not later than now, stores
 * the milliseconds since b in c.
 */
package app.ads;

import android.app.AppOpsManager;

public final class AppOpActiveListener implements AppOpsManager.OnOpActiveChangedListener {

    public final x9 state;

    public AppOpActiveListener(x9 state) {
        this.state = state;
    }

    @Override
    public final void onOpActiveChanged(String opName, int uid, String packageName, boolean active) {
        if (active) {
            state.a = System.currentTimeMillis();
            state.d = true;
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (state.b > 0 && currentTimeMillis >= state.b) {
            state.c = currentTimeMillis - state.b;
        }
        state.d = false;
    }
}
