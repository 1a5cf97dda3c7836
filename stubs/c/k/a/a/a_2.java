package c.k.a.a;

import android.content.Context;

import battery.sim.SimulatedBatteries;
import battery.sim.SimulatedBatteries.Battery;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for BluetoothKit's BluetoothClient, with the obfuscated member names the app calls,
 * over the simulated batteries of battery.sim.SimulatedBatteries. Every operation runs on the
 * main looper, in the order it was asked for.
 */
public class a_2 {
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_DISCONNECTED = 32;
    public static final int STATUS_DEVICE_CONNECTED = 2;

    public final Context context;
    public final Map<String, c.k.a.a.b.d.c_2> connected = new HashMap<>();
    public final Map<String, List<c.k.a.a.b.a.a_2>> statusListeners = new HashMap<>();
    public final List<c.k.a.a.b.a.b_2> stateListeners = new ArrayList<>();

    public a_2(Context context) {
        this.context = context;
    }

    /** connect(mac, response) */
    public void a(String mac, c.k.a.a.b.d.a_2 response) {
        SimulatedBatteries.post(() -> {
            if (SimulatedBatteries.find(mac) == null) {
                response.a(-1, null);
                return;
            }
            connected.put(mac, null);
            fireStatus(mac, STATUS_CONNECTED);
            response.a(0, new BleGattProfile());
        });
    }

    /** registerConnectStatusListener */
    public void b(String mac, c.k.a.a.b.a.a_2 listener) {
        statusListeners.computeIfAbsent(mac, k -> new ArrayList<>()).add(listener);
    }

    /** unregisterConnectStatusListener */
    public void a(String mac, c.k.a.a.b.a.a_2 listener) {
        List<c.k.a.a.b.a.a_2> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** notify(mac, service, character, response) */
    public void a(String mac, UUID service, UUID character, c.k.a.a.b.d.c_2 response) {
        SimulatedBatteries.post(() -> {
            if (!connected.containsKey(mac)) {
                response.a(-1);
                return;
            }
            connected.put(mac, response);
            response.a(0);
        });
    }

    /** write(mac, service, character, value, response): the battery notifies its answer */
    public void a(String mac, UUID service, UUID character, byte[] value, c.k.a.a.b.d.f_2 response) {
        SimulatedBatteries.post(() -> {
            Battery battery = SimulatedBatteries.find(mac);
            if (battery == null || !connected.containsKey(mac)) {
                response.a(-1);
                return;
            }
            response.a(0);
            byte[] frame = battery.answer(value);
            c.k.a.a.b.d.c_2 notify = connected.get(mac);
            if (frame != null && notify != null) {
                for (byte[] packet : SimulatedBatteries.packets(frame)) {
                    SimulatedBatteries.post(() -> notify.a(service, character, packet));
                }
            }
        });
    }

    /** getConnectStatus(mac): 2 while connected */
    public int b(String mac) {
        return mac != null && connected.containsKey(mac) ? STATUS_DEVICE_CONNECTED : 0;
    }

    /** disconnect(mac) */
    public void a(String mac) {
        SimulatedBatteries.post(() -> {
            if (mac != null && connected.containsKey(mac)) {
                connected.remove(mac);
                fireStatus(mac, STATUS_DISCONNECTED);
            }
        });
    }

    /** isBluetoothOpened: the simulated adapter is always on */
    public boolean b() {
        return true;
    }

    /** openBluetooth */
    public void c() {
        SimulatedBatteries.post(() -> {
            for (c.k.a.a.b.a.b_2 listener : new ArrayList<>(stateListeners)) {
                listener.a(true);
            }
        });
    }

    /** registerBluetoothStateListener */
    public void b(c.k.a.a.b.a.b_2 listener) {
        stateListeners.add(listener);
    }

    /** unregisterBluetoothStateListener */
    public void a(c.k.a.a.b.a.b_2 listener) {
        stateListeners.remove(listener);
    }

    /** how long after a search starts a battery's advertisement arrives */
    public static final long ADVERTISING_MILLIS = 300;
    /** the running search; starting another cancels it */
    public c.k.a.a.e.c.b_2 searching;

    /**
     * search(request, response): one search at a time. Starting one cancels the running one (a()),
     * whose pending results and end are never delivered. Each battery is reported once its
     * advertisement arrives; the search stops after its duration.
     */
    public void a(SearchRequest request, c.k.a.a.e.c.b_2 response) {
        SimulatedBatteries.post(() -> {
            if (searching != null) {
                searching.a();
            }
            searching = response;
            response.c();
        });
        SimulatedBatteries.postDelayed(() -> {
            if (searching == response) {
                for (Battery battery : SimulatedBatteries.all()) {
                    response.a(new SearchResult(battery.name, battery.mac, battery.rssi, battery.scanRecord()));
                }
            }
        }, ADVERTISING_MILLIS);
        SimulatedBatteries.postDelayed(() -> {
            if (searching == response) {
                searching = null;
                response.b();
            }
        }, request.duration);
    }

    public void fireStatus(String mac, int status) {
        List<c.k.a.a.b.a.a_2> listeners = statusListeners.get(mac);
        if (listeners != null) {
            for (c.k.a.a.b.a.a_2 listener : new ArrayList<>(listeners)) {
                listener.a(mac, status);
            }
        }
    }
}
