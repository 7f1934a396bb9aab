/*
 * Single-method interface for objects that hand out an x7_2 signal when asked.
 */
package app.ads;

public interface SignalSource {
    x7_2 getSignal();
}
