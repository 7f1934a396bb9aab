/*
 * Holds one x70, built with 0 when the class loads, in a public static final field.
 */
package app.ads;

public final class ServiceHolder {

    public static final x70 instance = new x70(0);
}
