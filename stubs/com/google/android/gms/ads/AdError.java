/* Ad service stand-in (play-services-ads is not served; an ad service is not rebuilt): no network,
 * loads answer later on the main looper with a blank ad, or with a failure a test asked for. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
