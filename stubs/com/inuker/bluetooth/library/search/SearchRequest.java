package com.inuker.bluetooth.library.search;

/**
 * Stand-in for BluetoothKit's SearchRequest; a_2 is its Builder under the name the app calls.
 */
public class SearchRequest {
    public int duration;

    public static class a_2 {
        public final SearchRequest request = new SearchRequest();

        /** searchBluetoothLeDevice(duration) */
        public a_2 a(int duration) {
            request.duration = duration;
            return this;
        }

        /** build() */
        public SearchRequest a() {
            return request;
        }
    }
}
