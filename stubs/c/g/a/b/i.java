package c.g.a.b;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Stand-in for FastBle's BleScanCallback: a(success) started, a(device) per hit, a(list) finished.
 */
public abstract class i {
    public abstract void a(boolean success);

    public abstract void a(BleDevice device);

    public abstract void a(List<BleDevice> scanResultList);
}
