package com.inuker.bluetooth.library.model;

/**
 * Stand-in for BluetoothKit's GATT profile of a connected device (the app only receives it).
 */
public class BleGattProfile {
}
