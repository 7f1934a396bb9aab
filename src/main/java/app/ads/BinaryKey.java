/*
 * Serves as a value key built from a version, a byte array, an offset and a length, and equals and
 * hashCode use the same four fields. The array is held by reference, so changing its bytes after
 * the key is placed in a hash map changes its hash.
 */
package app.ads;

import java.util.Arrays;

public final class BinaryKey {

    public final int version;
    public final byte[] data;
    public final int offset;
    public final int length;

    public BinaryKey(int version, byte[] data, int offset, int length) {
        this.version = version;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        BinaryKey that = (BinaryKey) other;
        // The whole arrays are compared, including bytes outside the offset and length range, so
        // two keys over the same slice of different buffers are unequal.
        return this.version == that.version
                && this.offset == that.offset
                && this.length == that.length
                && Arrays.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        int result = version;
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + offset;
        result = 31 * result + length;
        return result;
    }
}
