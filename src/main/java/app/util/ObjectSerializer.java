/*
 * Converts a Serializable to a single-line Base64 string through Java serialization, and reverses
 * it. Both methods use the NO_WRAP flag, which a round trip needs.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a Serializable (the stored question id lists) into a Base64 string for SharedPreferences
 * and back. A string that holds no object (e.g. "") fails with an IOException.
 */
public class ObjectSerializer {

    public static String serialize(Serializable obj) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        // Closing the stream flushes its buffered bytes into the array; reading the array before
        // this could miss data.
        out.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    public static Object deserialize(String str) throws IOException {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
        try {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            // A class that is missing at read time is wrapped in an IOException, so callers only
            // handle one exception type.
            throw new IOException(e);
        } finally {
            // The stream is closed whether readObject returns or throws.
            in.close();
        }
    }
}
