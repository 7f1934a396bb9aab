package ads.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import ads.ViewTreeHelper;
import core.Registry;

/**
 * Keeps a global layout listener on the view and, when present, on the activity's decor view.
 */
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
        // attached guards against adding the same listener twice.
        if(attached)
        {
            return;
        }
        if(activity != null)
        {
            ViewTreeObserver.OnGlobalLayoutListener ongloballayoutlistener = listener;
            ViewTreeObserver viewtreeobserver = getViewTreeObserver(activity);
            if(viewtreeobserver != null)
                viewtreeobserver.addOnGlobalLayoutListener(ongloballayoutlistener);
        }
        ViewTreeHelper helper;
        helper = Registry.instance.viewTreeHelper;
        // The view is registered even when there is no activity.
        ViewTreeHelper.addOnGlobalLayoutListener(view, listener);
        attached = true;
        return;
    }

    public GlobalLayoutWatcher(Activity activity1, View view1, ViewTreeObserver.OnGlobalLayoutListener ongloballayoutlistener)
    {
        activity = activity1;
        view = view1;
        listener = ongloballayoutlistener;
    }

    /**
     * Returns null when the window or decor view is absent, so callers must check.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity1)
    {
        Window window = activity1.getWindow();
        if(window == null)
        {
            return null;
        } else
        {
            View decorView = window.getDecorView();
            return decorView != null ? decorView.getViewTreeObserver() : null;
        }
    }

    /**
     * Without an activity nothing is removed, and the view-level listener is never removed here.
     */
    public final void detach()
    {
        if(activity == null) {
            return;
        }
        if(attached)
        {
            ViewTreeObserver.OnGlobalLayoutListener ongloballayoutlistener = listener;
            ViewTreeObserver viewtreeobserver = getViewTreeObserver(activity);
            if(viewtreeobserver != null)
                viewtreeobserver.removeOnGlobalLayoutListener(ongloballayoutlistener);
            attached = false;
        }
    }

}
