package c.k.a.a.b.d;

/**
 * Stand-in for BluetoothKit's BleWriteResponse: a(code), 0 on success.
 */
public interface f_2 {
    void a(int code);
}
