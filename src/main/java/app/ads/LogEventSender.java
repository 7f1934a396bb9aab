/*
 * Sends one log event: a ClientEvent carrying the app's package name and defaults wraps a LogEvent
 * carrying the given type and status 2. The built event goes to a new AdLogger bound to the stored
 * context and looper, which connects its client.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

public final class LogEventSender {

    public final Context context;
    public final Looper looper;

    public LogEventSender(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void sendEvent(String eventType) {
        // Each write to a builder is preceded by the same guard: once isBuilt is set, copyOnWrite
        // runs and the flag is cleared before the instance changes.
        MessageBuilder clientBuilder = ClientEvent.newBuilder();
        String packageName = this.context.getPackageName();
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientEvent.setPackageName((ClientEvent) clientBuilder.instance, packageName);
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientEvent.applyDefaults((ClientEvent) clientBuilder.instance);

        MessageBuilder eventBuilder = LogEvent.newBuilder();
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        LogEvent.setEventType((LogEvent) eventBuilder.instance, eventType);

        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        LogEvent.setStatus((LogEvent) eventBuilder.instance, 2);

        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        // The LogEvent is built before being set on the client event, so its type and status must
        // already be written.
        ClientEvent.setEvent((ClientEvent) clientBuilder.instance, (LogEvent) eventBuilder.build());

        ClientEvent clientEvent = (ClientEvent) clientBuilder.build();
        Context bindContext = this.context;
        Looper callbackLooper = this.looper;
        // A new AdLogger is made on every call; its started flag, read and set under its lock,
        // lets connect run at most once for that logger.
        AdLogger adLogger = new AdLogger(bindContext, callbackLooper, clientEvent);
        synchronized (adLogger.lock) {
            if (!adLogger.started) {
                adLogger.started = true;
                adLogger.client.connect();
            }
        }
    }
}
