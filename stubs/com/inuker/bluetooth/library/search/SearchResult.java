package com.inuker.bluetooth.library.search;

/**
 * Stand-in for BluetoothKit's SearchResult: name, address, RSSI and scan record, as the app reads
 * them.
 */
public class SearchResult {
    public final String name;
    public final String address;
    public final int rssi;
    public final byte[] scanRecord;

    public SearchResult(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "SearchResult{name=" + name + ", address=" + address + ", rssi=" + rssi + "}";
    }
}
