/*
 * Registers one global-layout listener on a view and, when an activity is set, also on the decor
 * view of that activity's window. attach() registers once and sets attached, and detach() removes
 * the listener from the decor view's observer and clears attached. The activity field can be
 * changed, and both methods look up the observer again on each call.
 */
package ads.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import ads.ViewTreeHelper;
import core.Registry;

public final class GlobalLayoutWatcher
{
    public Activity activity;
    public boolean attached;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public final View view;
    public boolean scheduled;
    public boolean removed;

    public final void attach()
    {
        // The attached flag stops repeated calls from adding the listener twice.
        if(attached)
        {
            return;
        }
        if(activity != null)
        {
            ViewTreeObserver observer = getViewTreeObserver(activity);
            if(observer != null)
                observer.addOnGlobalLayoutListener(listener);
        }
        ViewTreeHelper.addOnGlobalLayoutListener(view, listener);
        attached = true;
        return;
    }

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener listener)
    {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    /**
     * Returns null when the window or its decor view is missing, so callers check before using the
     * result.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity)
    {
        Window window = activity.getWindow();
        if(window == null)
        {
            return null;
        } else
        {
            View decorView = window.getDecorView();
            return decorView != null ? decorView.getViewTreeObserver() : null;
        }
    }

    public final void detach()
    {
        // Without an activity there is no decor-view observer to remove the listener from, so
        // attached is left as it is.
        if(activity == null) {
            return;
        }
        if(attached)
        {
            ViewTreeObserver observer = getViewTreeObserver(activity);
            if(observer != null)
                observer.removeOnGlobalLayoutListener(listener);
            attached = false;
        }
    }

}
