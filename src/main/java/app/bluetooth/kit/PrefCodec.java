/*
 * Stores keys and values as Base64 of their UTF-8 bytes and decodes values back, returning
 * unchanged anything that encodeValue did not produce.
 */
package app.bluetooth.kit;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reversible encoding of preference keys and String values, so the stored file holds no plain
 * text.
 */
public class PrefCodec {
    /**
     * NO_WRAP keeps each result on one line and URL_SAFE uses - and _; decoding uses the same
     * flags.
     */
    public static final int FLAGS = Base64.NO_WRAP | Base64.URL_SAFE;

    public static String encodeKey(String key) {
        return encodeValue(key);
    }

    public static String encodeValue(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    /**
     * A value that is not in the encoded form (such as a caller's default) comes back unchanged.
     */
    public static String decodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            String decoded = new String(Base64.decode(value, FLAGS), StandardCharsets.UTF_8);
            // A value counts as encoded only when re-encoding the decoded text gives the input
            // back, e.g. "ZW4=" decodes to "en", which re-encodes to "ZW4=".
            return encodeValue(decoded).equals(value) ? decoded : value;
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
