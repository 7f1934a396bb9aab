/*
 * Holds one shared DefaultHandler, created when the class loads.
 */
package app.ads;

public final class SharedInstances {
    public static final DefaultHandler instance = new DefaultHandler();
}
