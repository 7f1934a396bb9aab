/*
 * A key type whose instances are all equal to one another and share one constant hash code, so a
 * hash-based map or set holds at most one EmptyKey entry.
 */
package app.ads;

import java.util.Objects;

public class EmptyKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyKey)) {
            return false;
        }
        Objects.requireNonNull(obj);
        return true;
    }

    @Override
    public final int hashCode() {
        return (int) ((-9223372034707292160L) * 29791);
    }
}
