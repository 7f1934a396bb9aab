/*
 * Holds the application, the app open ad unit id and the current app open ad.
 * AppOpenAdLoadListener sets that ad and AppOpenAdShowListener clears it after dismissal.
 */
package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.lormerel.privatespace.secretgallery.MyApplication;

public final class AppOpenAdLoader {
    public final String[] adUnitIds = new String[]{"YOUR_AD_UNIT_ID_3"};
    public final MyApplication application;
    public AppOpenAd appOpenAd;

    public AppOpenAdLoader(MyApplication myApplication) {
        this.application = myApplication;
    }
}
