/*
 * Immutable left, top, right and bottom inset values, with conversion to and from
 * android.graphics.Insets. The of factory returns the shared ZERO instance for all-zero input, and
 * max and fromPlatform build their results through it. Equality compares all four fields, so ZERO
 * equals a separately constructed zero instance.
 */
package graphics.compat;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            // Reusing ZERO avoids an allocation for the empty case. The public constructor can
            // still create other zero instances, so compare with equals rather than ==.
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets max(EdgeInsets first, EdgeInsets second) {
        // Takes the maximum of each side separately. For example, (4,0,2,8) and (1,6,2,3) give
        // (4,6,2,8).
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static EdgeInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        // android.graphics.Insets exists from API 29 onward, so this conversion needs API 29 or
        // later. The call is kept inside Api29Impl.
        return Api29Impl.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EdgeInsets.class == obj.getClass()) {
            EdgeInsets edgeInsets = (EdgeInsets) obj;
            return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31 in the order left, top, right, bottom. It
        // uses the same fields as equals, so equal insets hash alike.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }

    public static class Api29Impl {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
