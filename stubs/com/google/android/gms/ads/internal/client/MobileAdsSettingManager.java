/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import com.google.android.gms.ads.RequestConfiguration;

/** The settings manager: listeners waiting for initialization, its state flags and locks. */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    /** Initialization is under way. */
    public boolean isInitializing;
    /** Initialization is done. */
    public boolean isInitialized;
    public final Object settingManagerLock = new Object();
    public Client client;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>());

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** The status of a finished initialization. */
    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus(isInitialized);
    }

    /** Makes the client that the setup registers its callbacks on. */
    public void ensureClient(Context context) throws android.os.RemoteException {
        if (client == null) client = new Client();
    }

    /** Runs the initialization: completes at once and tells the client's listener. */
    public void initialize(Context context) {
        if (client != null && client.listener != null) client.listener.run();
    }

    /** Tells every waiting listener that initialization is complete. */
    public void complete() {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            for (OnInitializationCompleteListener listener : initializationListeners) {
                listener.onInitializationComplete(getInitializationStatus());
            }
            initializationListeners.clear();
        }
    }

    public static final class Client {
        Runnable listener;

        /** Registers the initialization listener. */
        public void setInitializationCallback(app.task.InitializationCallback listener) throws android.os.RemoteException {
            this.listener = listener;
        }

        /** Sets the adapter creator; the stand-in has no adapters. */
        public void setAdapterCreator(app.ads.AdapterCreator creator) throws android.os.RemoteException {}
    }
}
