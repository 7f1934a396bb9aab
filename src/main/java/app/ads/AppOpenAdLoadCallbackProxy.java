/*
 * Sends app-open ad load results across a binder under the IAppOpenAdLoadCallback interface
 * descriptor. Each method packs its argument into a fresh data parcel and transacts with its own
 * code.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import app.task.AdError;

public final class AppOpenAdLoadCallbackProxy extends BaseProxy implements AppOpenLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback", 0);
    }

    @Override
    public final void onAdLoaded(AppOpenAd adapter) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, adapter);
        transact(1, data);
    }

    @Override
    public final void onAdFailedToLoadError(AdError adError) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, adError);
        transact(3, data);
    }

    @Override
    public final void onAdFailedToLoadCode(int errorCode) {
        Parcel data = obtainData();
        data.writeInt(errorCode);
        transact(2, data);
    }
}
