package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for BluetoothKit's Beacon: splits a scan record into its advertising structures.
 */
public class Beacon {
    public final List<byte[]> items = new ArrayList<>();

    public Beacon(byte[] scanRecord) {
        for (int i = 0; scanRecord != null && i < scanRecord.length && scanRecord[i] > 0; i += scanRecord[i] + 1) {
            items.add(Arrays.copyOfRange(scanRecord, i + 1, Math.min(scanRecord.length, i + 1 + scanRecord[i])));
        }
    }
}
