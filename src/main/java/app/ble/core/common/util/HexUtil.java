/*
 * Parses hex text into a byte array.
 */
package app.ble.core.common.util;

public class HexUtil {

    /**
     * Two hex digits per byte, either case, e.g. "DD0A" gives {0xDD, 0x0A}.
     */
    public static byte[] hexToBytes(String hex) {
        // An odd length drops the last character; "DD" parses as 221, and the cast stores it as
        // -35.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
