/*
 * Holds one static int constant, set to 0 in a static initializer.
 */
package app.ads;

public final class Defaults {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
