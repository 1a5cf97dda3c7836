package c.k.a.a.b.d;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for BluetoothKit's BleConnectResponse: a(code, profile), code 0 on success.
 */
public interface a_2 {
    void a(int code, BleGattProfile data);
}
