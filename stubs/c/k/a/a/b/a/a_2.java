package c.k.a.a.b.a;

/**
 * Stand-in for BluetoothKit's BleConnectStatusListener: a(mac, status), 16 connected, 32
 * disconnected.
 */
public abstract class a_2 {
    public abstract void a(String mac, int status);
}
