package c.k.a.a.e.c;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * Stand-in for BluetoothKit's SearchResponse: c() started, a(result) per device, b() stopped,
 * a() canceled.
 */
public interface b_2 {
    void a();

    void a(SearchResult device);

    void b();

    void c();
}
