/*
 * Packs several unrelated callback roles into one class. Each constructor records a kind tag and
 * fills up to three untyped slots, and each method casts those slots back to the types it expects.
 * Only dispatch and toString branch on the kind. onFinished, handleRequest, e and createRequest
 * cast without checking it, so each of them depends on the instance having been built by the
 * constructor that stores those types: kind 6, 7, 3 and the AppComponent constructor in turn.
 */
package app.ads;

import app.task.ClientRegistry;
import android.content.Context;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class DelegatingHandler implements com.google.android.gms.ads.mediation.b_2, s60, zd1, li0 {
    /**
     * Set once per constructor, to 0, 1, 2, 3, 6, 7, 8, 9 or 10, or to whatever int is passed to
     * the AppComponent constructor.
     */
    public final int kind;
    public final Object primary;
    /**
     * Unlike primary, secondary and tertiary are not final, so code outside the constructors can
     * replace them; createRequest reads both.
     */
    public Object secondary;
    public Object tertiary;

    public DelegatingHandler(com.google.android.gms.internal.ads.s0_2 primary, lu secondary, bu tertiary) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onFinished(boolean success) {
        // Expects the kind 6 slots. holder.a.a is forwarded to view.p().C3 only when both it and
        // view.p() are non-null, and pending.a(pending.s) runs in every case after that.
        um0 holder = (um0) this.primary;
        com.google.android.gms.internal.ads.z1_2 view = (com.google.android.gms.internal.ads.z1_2) this.secondary;
        pj pending = (pj) this.tertiary;
        if (holder.a.a != null && view.p() != null) {
            view.p().C3(holder.a.a);
        }
        pending.a(pending.s);
    }

    @Override
    public final void dispatch(Object obj) {
        // Only kind 8 forwards its three slots to z on the argument, in constructor order; any
        // other kind just casts the argument to pv1 and returns.
        switch (this.kind) {
            case 8:
                ov1 first = (ov1) this.primary;
                ((pv1) obj).z(first, (o1_2) this.secondary, (mp1) this.tertiary);
                return;
            default:
                pv1 target = (pv1) obj;
                return;
        }
    }

    @Override
    public final void handleRequest(Object request) {
        String text = (String) request;
        // When the view's B().k0 is set, the text is packed into an ot0 with a timestamp, the
        // view's n0().b name and a level, and is posted through the nt0; otherwise it goes
        // straight to the z71 with a null second argument.
        if (((com.google.android.gms.internal.ads.z1_2) this.primary).B().k0) {
            r3.m_2 services = r3.m_2.B;
            long timestamp = services.j.a();
            String sourceName = ((com.google.android.gms.internal.ads.z1_2) this.primary).n0().b;
            boolean enabled = services.g.h(((com.google.android.gms.internal.ads.z1_2) this.primary).getContext());
            // level stays 2 when services.g.h is true for the view's context. Otherwise it stays 2
            // only if both the E4 flag and B().T are true, else it drops to 1; for example, h
            // false, E4 true and T false give 1.
            int level = 2;
            if (!enabled) {
                um flag = AdFlags.E4;
                if (!((Boolean) ClientRegistry.INSTANCE.flags.get(flag)) || !((com.google.android.gms.internal.ads.z1_2) this.primary).B().T) {
                    level = 1;
                }
            }
            ((nt0) this.tertiary).b(new com.google.android.gms.internal.ads.v2_2((nt0) this.tertiary, new ot0(timestamp, sourceName, text, level)));
            return;
        }
        ((z71) this.secondary).a(text, null);
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void e(com.google.android.gms.ads.a_2 error) {
        // A RemoteException from the ow call is logged with an empty message and swallowed, so it
        // never reaches the caller.
        try {
            ((ow) this.primary).r(error.b());
        } catch (RemoteException e) {
            AdLogger.errorWithCause("", e);
        }
    }

    public final String toString() {
        // Kind 1 prints the stored name and then the entries linked from the m5_2's b field inside
        // braces, for example name{1, null}; every other kind falls back to the default Object
        // text.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                com.google.android.gms.internal.ads.m5_2 entry = ((com.google.android.gms.internal.ads.m5_2) this.secondary).b;
                String separator = "";
                while (entry != null) {
                    Object value = entry.a;
                    sb.append(separator);
                    // The array is wrapped in a one-element array so that deepToString renders its
                    // contents, and then the outer brackets are cut off: an int[] of 1 and 2 gives
                    // [[1, 2]], trimmed to [1, 2].
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) text, 1, text.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    entry = entry.b;
                    // The separator becomes ", " only after the first entry, so no comma comes
                    // before it.
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public DelegatingHandler(ov1 primary, o1_2 secondary, mp1 tertiary) {
        this.kind = 8;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * primary becomes a new two-slot array whose entries are the same lx1 and nx1 objects that are
     * stored in secondary and tertiary.
     */
    public DelegatingHandler(iw1[] items) {
        this.kind = 10;
        lx1 first = new lx1();
        nx1 second = new nx1();
        this.primary = new iw1[2];
        System.arraycopy(items, 0, (iw1[]) this.primary, 0, 0);
        this.secondary = first;
        this.tertiary = second;
        ((iw1[]) this.primary)[0] = first;
        ((iw1[]) this.primary)[1] = second;
    }

    public DelegatingHandler(com.google.android.gms.internal.ads.z1_2 primary, z71 secondary, nt0 tertiary) {
        this.kind = 7;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public DelegatingHandler(AppComponent component, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = component;
                return;
            default:
                this.primary = component;
                return;
        }
    }

    /**
     * secondary and tertiary start as one shared m5_2 instance, and toString walks the chain from
     * that instance's b field.
     */
    public DelegatingHandler(String className) {
        this.kind = 1;
        this.primary = className;
        this.secondary = new com.google.android.gms.internal.ads.m5_2();
        this.tertiary = (com.google.android.gms.internal.ads.m5_2) this.secondary;
    }

    public DelegatingHandler(um0 primary, com.google.android.gms.internal.ads.z1_2 secondary, pj tertiary) {
        this.kind = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Reads primary as AppComponent. The AppComponent constructor does not set secondary (yd0) or
     * tertiary (a4.d_2), so they need values assigned through the public fields first; each is
     * passed to p6_2.g with its class before it is used.
     */
    public a4.q_2 createRequest() {
        com.google.android.gms.internal.ads.p6_2.g((yd0) this.secondary, yd0.class);
        com.google.android.gms.internal.ads.p6_2.g((a4.d_2) this.tertiary, a4.d_2.class);
        return new r80((AppComponent) this.primary, (a4.d_2) this.tertiary, new v.d_2(7), new t3.l_2(2), (yd0) this.secondary, null, null);
    }

    public DelegatingHandler(bx tertiary, ow primary, ov secondary) {
        this.kind = 3;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Copies the holder's s, r and t fields into the three slots, cast to p20, Context and
     * WeakReference; a value of any other type throws ClassCastException here.
     */
    public DelegatingHandler(com.google.android.gms.internal.ads.a1_2 holder) {
        this.kind = 0;
        this.primary = (p20) holder.s;
        this.secondary = (Context) holder.r;
        this.tertiary = (WeakReference) holder.t;
    }

    public DelegatingHandler(ov1 primary, pz1 secondary, r1_2 tertiary) {
        this.kind = 9;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
