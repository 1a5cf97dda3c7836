package com.inuker.bluetooth.library.connect.listener;

/**
 * Stand-in for BluetoothKit's BleConnectStatusListener: the status is Constants.STATUS_CONNECTED
 * or Constants.STATUS_DISCONNECTED.
 */
public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
