/*
 * Reacts to banner ad events for a BannerAdLayout. A loaded ad replaces the layout's children. A
 * failed load or a click empties and hides the layout, then reports false or true respectively to
 * the layout's optional status listener.
 */
package app.ads2;

import android.util.Log;
import android.view.View;

import com.lormerel.privatespace.secretgallery.ui.ad.BannerAdLayout;

import kotlin.jvm.functions.Function1;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;


public final class BannerAdListener extends AdListener {
    public final BannerAdLayout bannerLayout;
    public final AdView adView;

    public BannerAdListener(BannerAdLayout bannerLayout, AdView adView) {
        this.bannerLayout = bannerLayout;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        Log.e("AdMob-Banner-load", "onAdLoaded");
        // Old children are removed first, so only this AdView remains even if onAdLoaded fires
        // more than once.
        this.bannerLayout.removeAllViews();
        this.bannerLayout.addView(this.adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.bannerLayout.removeAllViews();
        // The emptied layout takes no space.
        this.bannerLayout.setVisibility(View.GONE);
        // The listener is optional, so it is read once into a local and null-checked before it is
        // invoked.
        Function1 onStatusListener = this.bannerLayout.onStatusListener;
        if (onStatusListener != null) {
            onStatusListener.invoke(Boolean.FALSE);
        }
        Log.e("AdMob-Banner-load", "onAdFailedToLoad");
    }

    @Override
    public void onAdClicked() {
        // After a click the AdView is destroyed and the layout hidden. The listener then receives
        // true, which lets it tell a click apart from a load failure, which sends false.
        this.adView.destroy();
        this.bannerLayout.removeAllViews();
        this.bannerLayout.setVisibility(View.GONE);
        Function1 onStatusListener = this.bannerLayout.onStatusListener;
        if (onStatusListener != null) {
            onStatusListener.invoke(Boolean.TRUE);
        }
        Log.e("AdMob-Banner-load", "onAdClicked");
    }

    @Override
    public void onAdImpression() {
        Log.e("AdMob-Banner-load", "onAdImpression");
    }
}
