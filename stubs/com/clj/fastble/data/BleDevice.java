package com.clj.fastble.data;

/**
 * Stand-in for FastBle's BleDevice: MAC, name and RSSI, as the app reads them.
 */
public class BleDevice {
    public final String name;
    public final String mac;
    public final int rssi;

    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + name + ", mac=" + mac + ", rssi=" + rssi + "}";
    }
}
