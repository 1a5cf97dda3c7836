package com.inuker.bluetooth.library.connect.response;

/**
 * Stand-in for BluetoothKit's BleWriteResponse: code Constants.REQUEST_SUCCESS on success.
 */
public interface BleWriteResponse {
    void onResponse(int code);
}
