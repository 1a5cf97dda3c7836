package c.g.a.e;

import battery.sim.SimulatedBatteries;

/**
 * Stand-in for FastBle's HexUtil: a(String) hex to bytes; a(bytes, lowerCase) and
 * b(bytes, addSpace) bytes to lower-case hex.
 */
public class b_2 {
    public static byte[] a(String hex) {
        return SimulatedBatteries.fromHex(hex);
    }

    public static String a(byte[] bytes, boolean toLowerCase) {
        return SimulatedBatteries.toHex(bytes, toLowerCase);
    }

    public static String b(byte[] bytes, boolean addSpace) {
        String hex = SimulatedBatteries.toHex(bytes, true);
        return addSpace ? hex.replaceAll("(..)(?!$)", "$1 ") : hex;
    }
}
