package app.ads;

public final class GeometryUtil {
    /**
     * Multiplies before dividing, so truncation happens only once. Example: scale(3, 10, 4, 5) =
     * (30 / 4) + 5 = 7 + 5 = 12. A divisor of 0 throws ArithmeticException, and a large product
     * can overflow int.
     */
    public static int scale(int value, int multiplier, int divisor, int offset) {
        return ((multiplier * value) / divisor) + offset;
    }
}
