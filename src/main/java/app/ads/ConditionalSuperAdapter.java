/*
 * Passes am.v() to the eo1 constructor when the argument is 1, and c7_2.v() for every other value.
 */
package app.ads;

public final class ConditionalSuperAdapter extends eo1 implements op1 {
    public ConditionalSuperAdapter(int i) {
        super(i != 1 ? c7_2.v() : am.v());
    }
}
