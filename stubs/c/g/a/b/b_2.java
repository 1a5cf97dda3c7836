package c.g.a.b;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Stand-in for FastBle's BleGattCallback: a() start, a(device, gatt, status) connected,
 * a(device, exception) failed, a(active, device, gatt, status) disconnected.
 */
public abstract class b_2 {
    public abstract void a();

    public abstract void a(BleDevice device, BluetoothGatt gatt, int status);

    public abstract void a(BleDevice device, BleException exception);

    public abstract void a(boolean isActiveDisconnected, BleDevice device, BluetoothGatt gatt, int status);
}
