/*
 * Routes binder transactions by code to a w4.r1_2 client, which is reached by casting this object
 * to cv and reading its q.r. Each case reads its arguments from data in order and passes them to
 * the client. Some cases call the client at once and write its result to reply. Others build a w4
 * task object and post it to the client's executor a, so the reply goes back before that work has
 * run. Code 15 alone calls this object's own p2.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends db implements x60 {

    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    // Dispatches incoming binder transactions to the measurement client held by the implementation.
    @Override
    public final boolean z3(int code, Parcel data, Parcel reply, int flags) {
        // Every known code casts this to cv, so a subclass that is not a cv throws
        // ClassCastException on any handled transaction.
        switch (code) {
            // Code 1 calls the client's d with false and drops its result, so the reply holds only
            // the shared header written after the switch.
            case 1: {
                Bundle bundle = (Bundle) eb.a(data, Bundle.CREATOR);
                eb.b(data);
                ((w4.r1_2) ((cv) this).q.r).d(bundle, false);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) eb.a(data, Bundle.CREATOR);
                eb.b(data);
                // Code 2 makes the same call with true and writes the returned Bundle after the
                // no-exception header, so the reply holds the header first and then the value.
                Bundle result = ((w4.r1_2) ((cv) this).q.r).d(bundle, true);
                reply.writeNoException();
                eb.d(reply, result);
                return true;
            }
            // Code 3 calls the client's l at once on the calling thread, unlike the queued codes.
            case 3: {
                String origin = data.readString();
                String name = data.readString();
                Bundle bundle = (Bundle) eb.a(data, Bundle.CREATOR);
                eb.b(data);
                ((w4.r1_2) ((cv) this).q.r).l(origin, name, bundle);
                break;
            }
            case 4: {
                String origin = data.readString();
                String name = data.readString();
                // A null wrapper is passed on as a null value rather than unwrapped, so the queued
                // task gets null.
                p4.a_2 wrapper = s3.p0_2.a(data, data);
                e.s_2 holder = ((cv) this).q;
                Object value = wrapper != null ? p4.b_2.n0(wrapper) : null;
                w4.r1_2 client = (w4.r1_2) holder.r;
                // The task runs later on executor a, so a failure inside it cannot reach this
                // reply.
                w4.j1_2 task = new w4.j1_2(client, origin, name, value, true);
                client.a.execute(task);
                break;
            }
            case 5: {
                String origin = data.readString();
                String name = data.readString();
                ClassLoader classLoader = eb.a;
                // The flag arrives as an int, and any nonzero value counts as true.
                boolean flag = data.readInt() != 0;
                eb.b(data);
                Map values = ((w4.r1_2) ((cv) this).q.r).k(origin, name, flag);
                reply.writeNoException();
                reply.writeMap(values);
                return true;
            }
            case 6: {
                String name = data.readString();
                eb.b(data);
                int count = ((w4.r1_2) ((cv) this).q.r).b(name);
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            }
            case 7: {
                Bundle bundle = (Bundle) eb.a(data, Bundle.CREATOR);
                eb.b(data);
                w4.r1_2 client = (w4.r1_2) ((cv) this).q.r;
                // Codes 7 and 14 both build a c1_2, one from a Bundle and one from a String, so
                // they use two different constructors of that type.
                w4.c1_2 task = new w4.c1_2(client, bundle);
                client.a.execute(task);
                break;
            }
            case 8: {
                String origin = data.readString();
                String name = data.readString();
                Bundle bundle = (Bundle) eb.a(data, Bundle.CREATOR);
                eb.b(data);
                w4.r1_2 client = (w4.r1_2) ((cv) this).q.r;
                w4.d1_2 task = new w4.d1_2(client, origin, name, bundle);
                client.a.execute(task);
                break;
            }
            case 9: {
                String origin = data.readString();
                String name = data.readString();
                eb.b(data);
                List items = ((w4.r1_2) ((cv) this).q.r).j(origin, name);
                reply.writeNoException();
                reply.writeList(items);
                return true;
            }
            case 10: {
                // Codes 10, 11, 16 and 17 each return a String from a client getter; code 18 reads
                // the client's field e directly instead.
                String value = ((w4.r1_2) ((cv) this).q.r).f();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 11: {
                String value = ((w4.r1_2) ((cv) this).q.r).i();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 12: {
                long value = ((w4.r1_2) ((cv) this).q.r).c();
                reply.writeNoException();
                reply.writeLong(value);
                return true;
            }
            case 13: {
                String name = data.readString();
                eb.b(data);
                w4.r1_2 client = (w4.r1_2) ((cv) this).q.r;
                w4.f1_2 task = new w4.f1_2(client, name);
                client.a.execute(task);
                break;
            }
            case 14: {
                String name = data.readString();
                eb.b(data);
                w4.r1_2 client = (w4.r1_2) ((cv) this).q.r;
                w4.c1_2 task = new w4.c1_2(client, name);
                client.a.execute(task);
                break;
            }
            case 15: {
                // The strong binder is converted through c0 and handed, with two strings, to p2 on
                // this object rather than to the client.
                p4.a_2 wrapper = p4.a_2.a_3.c0(data.readStrongBinder());
                String name = data.readString();
                String label = data.readString();
                eb.b(data);
                ((cv) this).p2(wrapper, name, label);
                break;
            }
            case 16: {
                String value = ((w4.r1_2) ((cv) this).q.r).h();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 17: {
                String value = ((w4.r1_2) ((cv) this).q.r).g();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 18: {
                String value = ((w4.r1_2) ((cv) this).q.r).e;
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 19: {
                Bundle bundle = (Bundle) eb.a(data, Bundle.CREATOR);
                eb.b(data);
                w4.r1_2 client = (w4.r1_2) ((cv) this).q.r;
                w4.h1_2 task = new w4.h1_2(client, bundle);
                client.a.execute(task);
                break;
            }
            // Unknown codes return false without writing anything to reply.
            default:
                return false;
        }
        // Cases that break instead of returning get the no-exception header here, so each handled
        // code writes it once.
        reply.writeNoException();
        return true;
    }
}
