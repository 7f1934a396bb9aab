/*
 * Stateless mapper used through INSTANCE. g casts its argument to s51, which throws for any other
 * type, and always returns the constant ae1.r.
 */
package app.ads;

public final class ResultMapper implements td1 {

    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final de1 g(Object obj) {
        s51 result = (s51) obj;
        return ae1.r;
    }
}
