/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import k3.RequestConfiguration;

/** The settings manager: listeners waiting for initialization, its state flags and locks. */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialization is under way. */
    public boolean c;
    /** Initialization is done. */
    public boolean d;
    public final Object e = new Object();
    public Client f;
    public RequestConfiguration g = new RequestConfiguration(-1, -1, null, new ArrayList<>());

    public static c_2 b() {
        return INSTANCE;
    }

    /** The status of a finished initialization. */
    public InitializationStatus a() {
        return new InitializationStatus(d);
    }

    /** Makes the client that the setup registers its callbacks on. */
    public void e(Context context) throws android.os.RemoteException {
        if (f == null) f = new Client();
    }

    /** Runs the initialization: completes at once and tells the client's listener. */
    public void d(Context context) {
        if (f != null && f.listener != null) f.listener.run();
    }

    /** Tells every waiting listener that initialization is complete. */
    public void complete() {
        synchronized (a) {
            c = false;
            d = true;
            for (OnInitializationCompleteListener listener : b) listener.onInitializationComplete(a());
            b.clear();
        }
    }

    public static final class Client {
        Runnable listener;

        /** Registers the initialization listener. */
        public void J0(app.task.g2_2 listener) throws android.os.RemoteException {
            this.listener = listener;
        }

        /** Sets the adapter creator; the stand-in has no adapters. */
        public void N0(app.ads.fv creator) throws android.os.RemoteException {}
    }
}
