package app.ads2;

import android.os.RemoteException;
import android.util.Log;

import com.lormerel.privatespace.secretgallery.ui.ad.BannerAdLayout;

import functions.SelectionCallback;

import logging.ErrorLogger;

import mobileads.AdEventListener;
import mobileads.BannerView;
import mobileads.LoadError;

import remote.RemoteAdManager;

/**
 * Ties one banner view to the layout that shows it. The layout's status listener gets true when
 * the banner is removed after a click and false after a failed load.
 */
public final class BannerAdListener extends AdEventListener {
    public final BannerAdLayout bannerLayout;
    public final BannerView adView;

    public BannerAdListener(BannerAdLayout bannerLayout, BannerView adView) {
        this.bannerLayout = bannerLayout;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        Log.e("AdMob-Banner-load", "onAdLoaded");
        // Clearing first means a repeated load never stacks a second copy of the banner in the
        // layout.
        this.bannerLayout.removeAllViews();
        this.bannerLayout.addView(this.adView);
    }

    @Override
    public void onAdFailedToLoad(LoadError loadAdError) {
        this.bannerLayout.removeAllViews();
        // 8 is View.GONE, so the emptied layout takes no space.
        this.bannerLayout.setVisibility(8);
        SelectionCallback onStatusListener = this.bannerLayout.onStatusListener;
        if (onStatusListener != null) {
            onStatusListener.invoke(Boolean.FALSE);
        }
        Log.e("AdMob-Banner-load", "onAdFailedToLoad");
    }

    @Override
    public void onAdClicked() {
        com.google.android.gms.ads.internal.client.b_2 client = this.adView.client;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // With no remote manager, destroy is skipped. A RemoteException is only logged, so the
            // layout is still hidden and the listener still told.
            RemoteAdManager adManager = client.i;
            if (adManager != null) {
                adManager.destroy();
            }
        } catch (RemoteException e) {
            ErrorLogger.error("#007 Could not call remote method.", e);
        }
        this.bannerLayout.removeAllViews();
        this.bannerLayout.setVisibility(8);
        SelectionCallback onStatusListener = this.bannerLayout.onStatusListener;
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
