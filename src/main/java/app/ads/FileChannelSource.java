/*
 * Exposes the region of a FileChannel that starts at off and runs for length bytes as a v4_2
 * source. f maps a slice of that region, measured from off, and zza_6 reports the region's length.
 */
package app.ads;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileChannelSource implements v4_2 {

    public final FileChannel fc;
    public final long off;
    public final long length;

    public FileChannelSource(FileChannel fc, long off, long length) {
        this.fc = fc;
        this.off = off;
        this.length = length;
    }

    @Override
    public final void f(MessageDigest[] digests, long start, int count) throws IOException {
        // Maps the requested region once and feeds it to every digest from its beginning.
        MappedByteBuffer buffer = this.fc.map(FileChannel.MapMode.READ_ONLY, this.off + start, count);
        // load pages the mapping into memory before several digests read it.
        buffer.load();
        // Each update consumes the buffer up to its limit, so the position is reset before every
        // digest; without the reset only the first digest would see any bytes.
        for (MessageDigest digest : digests) {
            ((Buffer) buffer).position(0);
            digest.update(buffer);
        }
    }

    @Override
    public final long zza_6() {
        return length;
    }
}
