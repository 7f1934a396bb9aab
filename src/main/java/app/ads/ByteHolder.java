/*
 * Holds a tag, a byte array and two ints, none of which can be reassigned after construction.
 */
package app.ads;

import java.util.Arrays;

public final class ByteHolder {
    public final Object tag;
    public final byte[] bytes;
    public final int code;
    public final int flags;

    public ByteHolder(Object tag, byte[] bytes, int code, int flags) {
        this.tag = tag;
        // Defensive copy, so later changes to the caller's array don't reach this holder; a null
        // array throws NullPointerException here.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.code = code;
        this.flags = flags;
    }

    public final byte[] getBytesCopy() {
        byte[] bytes = this.bytes;
        if (bytes == null) {
            return null;
        }
        return Arrays.copyOf(bytes, bytes.length);
    }
}
