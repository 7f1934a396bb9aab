/*
 * Turns a subclass's HashMap payload into a Base64 string through Java object serialization, and
 * decode turns such a string back into a HashMap. Both directions return null instead of throwing
 * when I/O fails.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class Base64MapCodec {
    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream objectStream = new ObjectOutputStream(bytes);
            objectStream.writeObject(this.getPayload());
            objectStream.close();
            // Base64.DEFAULT inserts line breaks, which decoding with DEFAULT accepts.
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Keys and values must be Serializable, or writeObject throws an IOException and toString
     * yields null.
     */
    public abstract HashMap getPayload();

    public static HashMap decode(String data) {
        try {
            // Null or empty input skips decoding and returns null.
            if (!TextUtils.isEmpty(data)) {
                ByteArrayInputStream bytes = new ByteArrayInputStream(Base64.decode(data.getBytes(), Base64.DEFAULT));
                return (HashMap) new ObjectInputStream(bytes).readObject();
            }
        } catch (IOException | ClassNotFoundException exception) {
            Log.d("l8", "decode object failure");
        }
        return null;
    }
}
