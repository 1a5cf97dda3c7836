package com.inuker.bluetooth.library.utils;

import battery.sim.SimulatedBatteries;

/**
 * Stand-in for BluetoothKit's ByteUtils: hex to bytes, and bytes to upper-case hex.
 */
public class ByteUtils {
    public static byte[] stringToBytes(String hex) {
        return SimulatedBatteries.fromHex(hex);
    }

    public static String byteToString(byte[] bytes) {
        return SimulatedBatteries.toHex(bytes, false);
    }
}
