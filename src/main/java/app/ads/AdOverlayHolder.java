/*
 * Bundles a view, wrapped in a TrackedView, with its class's canonical name and the caller's
 * overlay info and label, all fixed at construction.
 */
package app.ads;

import android.view.View;

public final class AdOverlayHolder {
    public final TrackedView viewTracker;
    public final String viewClassName;
    public final com.google.android.gms.internal.ads.i5_2 overlayInfo;
    public final String label;

    public AdOverlayHolder(View view, com.google.android.gms.internal.ads.i5_2 overlayInfo, String label) {
        this.viewTracker = new TrackedView(view);
        // View must be non-null here; the name is null for anonymous or local view classes.
        this.viewClassName = view.getClass().getCanonicalName();
        this.overlayInfo = overlayInfo;
        this.label = label;
    }
}
