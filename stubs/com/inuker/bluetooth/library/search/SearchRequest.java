package com.inuker.bluetooth.library.search;

/**
 * Stand-in for BluetoothKit's SearchRequest and its Builder.
 */
public class SearchRequest {
    public int duration;

    public static class Builder {
        public final SearchRequest request = new SearchRequest();

        public Builder searchBluetoothLeDevice(int duration) {
            // Keeps a single duration that a later call overwrites, where BluetoothKit queues one
            // search task per call.
            request.duration = duration;
            return this;
        }

        public SearchRequest build() {
            return request;
        }
    }
}
