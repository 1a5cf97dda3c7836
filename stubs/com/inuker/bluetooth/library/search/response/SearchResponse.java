package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * Stand-in for BluetoothKit's SearchResponse.
 */
public interface SearchResponse {
    void onSearchCanceled();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchStarted();
}
