package c.g.a.b;

import com.clj.fastble.exception.BleException;

/**
 * Stand-in for FastBle's BleNotifyCallback: c() opened, a(exception) failed, a(bytes) per packet.
 */
public abstract class e_2 {
    public abstract void c();

    public abstract void a(BleException exception);

    public abstract void a(byte[] data);
}
