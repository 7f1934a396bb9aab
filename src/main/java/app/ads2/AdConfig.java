/*
 * Static holder for interstitial ad unit ids and for the shared list that FullAdLoadCallback
 * appends each loaded interstitial to.
 */
package app.ads2;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdConfig {
    public static final ArrayList<InterstitialAd> loadedFullAds;
    public static final String[] adUnitIds;
    public static final AdConfig instance = null;

    static {
        loadedFullAds = new ArrayList<>();
        adUnitIds = new String[]{"YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2"};
    }
}
