package com.inuker.bluetooth.library;

import android.content.Context;

import battery.sim.SimulatedBatteries;
import battery.sim.SimulatedBatteries.Battery;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for BluetoothKit's BluetoothClient, over the simulated batteries of
 * battery.sim.SimulatedBatteries. Every operation runs on the main looper, in the order it was
 * asked for.
 */
public class BluetoothClient {
    public final Context context;
    public final Map<String, BleNotifyResponse> connected = new HashMap<>();
    public final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    public final List<BluetoothStateListener> stateListeners = new ArrayList<>();

    public BluetoothClient(Context context) {
        this.context = context;
    }

    public void connect(String mac, BleConnectResponse response) {
        SimulatedBatteries.post(() -> {
            if (SimulatedBatteries.find(mac) == null) {
                response.onResponse(-1, null);
                return;
            }
            connected.put(mac, null);
            fireStatus(mac, Constants.STATUS_CONNECTED);
            response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile());
        });
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.computeIfAbsent(mac, k -> new ArrayList<>()).add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        SimulatedBatteries.post(() -> {
            if (!connected.containsKey(mac)) {
                response.onResponse(-1);
                return;
            }
            // One notify response is kept per device, whatever the UUIDs, and a later notify
            // replaces it; BluetoothKit instead enables notification on the named characteristic
            // and fails when the device lacks it.
            connected.put(mac, response);
            response.onResponse(Constants.REQUEST_SUCCESS);
        });
    }

    /** The battery notifies its answer. */
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // The UUIDs are not checked here; the written bytes go to the battery's answer, and its
        // frame comes back split into packets, each notified in its own later main-looper task.
        SimulatedBatteries.post(() -> {
            Battery battery = SimulatedBatteries.find(mac);
            if (battery == null || !connected.containsKey(mac)) {
                response.onResponse(-1);
                return;
            }
            response.onResponse(Constants.REQUEST_SUCCESS);
            byte[] frame = battery.answer(value);
            BleNotifyResponse notify = connected.get(mac);
            if (frame != null && notify != null) {
                for (byte[] packet : SimulatedBatteries.packets(frame)) {
                    SimulatedBatteries.post(() -> notify.onNotify(service, character, packet));
                }
            }
        });
    }

    public int getConnectStatus(String mac) {
        return mac != null && connected.containsKey(mac) ? Constants.STATUS_DEVICE_CONNECTED : 0;
    }

    public void disconnect(String mac) {
        SimulatedBatteries.post(() -> {
            if (mac != null && connected.containsKey(mac)) {
                connected.remove(mac);
                fireStatus(mac, Constants.STATUS_DISCONNECTED);
            }
        });
    }

    /** The simulated adapter is always on. */
    public boolean isBluetoothOpened() {
        return true;
    }

    public void openBluetooth() {
        SimulatedBatteries.post(() -> {
            for (BluetoothStateListener listener : new ArrayList<>(stateListeners)) {
                listener.onBluetoothStateChanged(true);
            }
        });
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    /** how long after a search starts a battery's advertisement arrives */
    public static final long ADVERTISING_MILLIS = 300;
    /** the running search; starting another cancels it */
    public SearchResponse searching;

    /**
     * One search at a time. Starting one cancels the running one (onSearchCanceled),
     * whose pending results and end are never delivered. Each battery is reported once its
     * advertisement arrives; the search stops after its duration.
     */
    public void search(SearchRequest request, SearchResponse response) {
        SimulatedBatteries.post(() -> {
            if (searching != null) {
                searching.onSearchCanceled();
            }
            searching = response;
            response.onSearchStarted();
        });
        // If the request's duration is under ADVERTISING_MILLIS, the stop task runs first and
        // clears searching, so no battery is ever reported.
        SimulatedBatteries.postDelayed(() -> {
            if (searching == response) {
                for (Battery battery : SimulatedBatteries.all()) {
                    response.onDeviceFounded(new SearchResult(battery.name, battery.mac, battery.rssi, battery.scanRecord()));
                }
            }
        }, ADVERTISING_MILLIS);
        SimulatedBatteries.postDelayed(() -> {
            if (searching == response) {
                searching = null;
                response.onSearchStopped();
            }
        }, request.duration);
    }

    public void fireStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }
}
