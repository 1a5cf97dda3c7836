package com.inuker.bluetooth.library.connect.listener;

/**
 * Stand-in for BluetoothKit's BluetoothStateListener.
 */
public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
