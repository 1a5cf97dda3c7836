package c.k.a.a.b.a;

/**
 * Stand-in for BluetoothKit's BluetoothStateListener: a(openOrClosed).
 */
public abstract class b_2 {
    public abstract void a(boolean openOrClosed);
}
