package com.inuker.bluetooth.library;

/**
 * Stand-in for BluetoothKit's Constants: the codes the app compares with.
 */
public class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int STATUS_DEVICE_CONNECTED = 2;
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_DISCONNECTED = 32;
}
