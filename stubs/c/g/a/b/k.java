package c.g.a.b;

import com.clj.fastble.exception.BleException;

/**
 * Stand-in for FastBle's BleWriteCallback: a(current, total, justWrite) written, a(exception) failed.
 */
public abstract class k {
    public abstract void a(int current, int total, byte[] justWrite);

    public abstract void a(BleException exception);
}
