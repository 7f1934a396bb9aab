/*
 * Callable that looks up a method by name and descriptor through the r9 target, lets a subclass
 * invoke it in performCall, and reports the elapsed time to the target's y8_2 telemetry. call
 * always returns null. If the lookup returns null, both the call and the report are skipped.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {

    public final r9 target;
    public final String methodName;
    public final String descriptor;
    public final i7_2 listener;
    public final int eventId;
    public final int eventType;
    public Method method;

    public ReflectiveTask(r9 binder,
                          String methodName,
                          String descriptor,
                          i7_2 listener,
                          int eventId,
                          int eventType) {
        this.target = binder;
        this.methodName = methodName;
        this.descriptor = descriptor;
        this.listener = listener;
        this.eventId = eventId;
        this.eventType = eventType;
    }

    @Override
    public Object call() {
        return invokeMethod();
    }

    public Void invokeMethod() {
        // Only IllegalAccessException and InvocationTargetException are swallowed, and then no
        // time is reported; any other exception from c or performCall reaches the caller of call.
        try {
            long startNanos = System.nanoTime();
            // The looked-up method is kept in the field so that performCall can use it, and the
            // lookup runs again on every call.
            method = target.c(methodName, descriptor);
            if (method != null) {
                performCall();
                y8_2 telemetry = target.l;
                // Reporting is off when the telemetry object is null or eventId is
                // Integer.MIN_VALUE.
                if (telemetry != null && eventId != Integer.MIN_VALUE) {
                    // The elapsed time covers both the lookup and the call, and is converted from
                    // nanoseconds to microseconds; for example, 2,500,000 ns becomes 2500.
                    telemetry.a(eventType, eventId,
                            (System.nanoTime() - startNanos) / 1000,
                            null, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
        return null;
    }

    public abstract void performCall() throws IllegalAccessException, InvocationTargetException;
}
