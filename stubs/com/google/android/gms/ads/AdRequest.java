/* Ad service stand-in (play-services-ads is not served; an ad service is not rebuilt): no network,
 * loads answer later on the main looper with a blank ad, or with a failure a test asked for. */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
