/*
 * Holds one xa0, built with 0 when the class loads, in a public static final field.
 */
package app.ads;

public final class ModelHolder {

    public static final xa0 instance = new xa0(0);
}
