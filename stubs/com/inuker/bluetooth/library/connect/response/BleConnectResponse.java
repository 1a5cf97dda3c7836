package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for BluetoothKit's BleConnectResponse: code Constants.REQUEST_SUCCESS on success.
 */
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
