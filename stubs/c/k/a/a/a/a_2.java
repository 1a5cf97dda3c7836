package c.k.a.a.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for BluetoothKit's Beacon (obfuscated name as the app calls it): splits a scan record
 * into its advertising structures.
 */
public class a_2 {
    public final List<byte[]> items = new ArrayList<>();

    public a_2(byte[] scanRecord) {
        for (int i = 0; scanRecord != null && i < scanRecord.length && scanRecord[i] > 0; i += scanRecord[i] + 1) {
            items.add(Arrays.copyOfRange(scanRecord, i + 1, Math.min(scanRecord.length, i + 1 + scanRecord[i])));
        }
    }
}
