package com.clj.fastble.utils;

import battery.sim.SimulatedBatteries;

/**
 * Stand-in for FastBle's HexUtil: hex to bytes, and bytes to hex.
 */
public class HexUtil {
    public static byte[] hexStringToBytes(String hex) {
        return SimulatedBatteries.fromHex(hex);
    }

    public static String encodeHexStr(byte[] bytes, boolean toLowerCase) {
        return SimulatedBatteries.toHex(bytes, toLowerCase);
    }

    public static String formatHexString(byte[] bytes, boolean addSpace) {
        String hex = SimulatedBatteries.toHex(bytes, true);
        return addSpace ? hex.replaceAll("(..)(?!$)", "$1 ") : hex;
    }
}
