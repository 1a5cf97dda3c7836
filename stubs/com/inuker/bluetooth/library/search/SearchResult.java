package com.inuker.bluetooth.library.search;

/**
 * Stand-in for BluetoothKit's SearchResult: b() name, a() address, field b the RSSI, field c the
 * scan record, as the app reads them.
 */
public class SearchResult {
    public final String name;
    public final String address;
    public final int b;
    public final byte[] c;

    public SearchResult(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.b = rssi;
        this.c = scanRecord;
    }

    public String a() {
        return address;
    }

    public String b() {
        return name;
    }

    @Override
    public String toString() {
        return "SearchResult{name=" + name + ", address=" + address + ", rssi=" + b + "}";
    }
}
