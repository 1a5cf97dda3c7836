package c.k.a.a.f;

import battery.sim.SimulatedBatteries;

/**
 * Stand-in for BluetoothKit's ByteUtils: a(String) hex to bytes, a(byte[]) bytes to upper-case hex.
 */
public class c_2 {
    public static byte[] a(String hex) {
        return SimulatedBatteries.fromHex(hex);
    }

    public static String a(byte[] bytes) {
        return SimulatedBatteries.toHex(bytes, false);
    }
}
