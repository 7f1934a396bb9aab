/*
 * Holds one shared ModeHandler, built with 1 when the class loads.
 */
package app.ads;

public final class SharedConstants {
    public static final ModeHandler instance = new ModeHandler(1);
}
