/*
 * A ReflectionTask that, when a web view is given, writes an elapsed-time value into the signal
 * message: the view's timestamp is captured at construction and later passed to the inherited
 * reflective method.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends ReflectionTask {

    public final AdWebView adWebView;
    public long timestamp;

    public ElapsedTimeTask(TaskContext context, EventLog eventLogger, int retryCount, AdWebView adWebView) {
        super(
                context,
                "03Rb8b+VDPWNz2ZsdwvaSzyRMvfwK65RukwsWnYSmw87NOTFb26HoizUZBquofyN",
                "4NlIZpWANWCeruMUGSc5tEkf3o6K0hyRt+/1nSu0QU8=",
                eventLogger,
                retryCount,
                53);
        this.adWebView = adWebView;
        if (adWebView != null) {
            this.timestamp = adWebView.getTimestamp();
        }
    }

    @Override
    public final void updateLog() throws IllegalAccessException, InvocationTargetException {
        if (this.adWebView != null) {
            MessageBuilder builder = this.builder;
            long value = (Long) method.invoke(null, this.timestamp);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalMessage.setElapsedTime((SignalMessage) builder.instance, value);
        }
    }
}
