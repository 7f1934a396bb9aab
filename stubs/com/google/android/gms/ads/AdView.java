/* Ad service stand-in (play-services-ads is not served; an ad service is not rebuilt): no network,
 * loads answer later on the main looper with a blank ad, or with a failure a test asked for. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A blank banner: a grey box that reads "Ad" once loaded. */
public final class AdView extends TextView {
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        setContentDescription(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** The listener may be set after this call: it is read when the answer arrives. */
    public void loadAd(AdRequest request) {
        // Unset size or unit id is accepted here; the real AdView throws IllegalStateException.
        AdLoads.answer(() -> {
            setText("Ad");
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public void destroy() {
        adListener = null;
        setText("");
    }
}
