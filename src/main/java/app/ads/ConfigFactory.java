/*
 * Builds the eo1 from vl.v() when type is 1 and from x6_2.v() for every other value.
 */
package app.ads;

public final class ConfigFactory extends eo1 implements op1 {

    public ConfigFactory(int type) {
        super(type != 1 ? x6_2.v() : vl.v());
    }
}
