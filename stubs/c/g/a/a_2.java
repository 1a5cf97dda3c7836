package c.g.a;

import android.app.Application;

import battery.sim.SimulatedBatteries;
import battery.sim.SimulatedBatteries.Battery;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for FastBle's BleManager, with the obfuscated member names the app calls, over the
 * simulated batteries of battery.sim.SimulatedBatteries. Every operation runs on the main looper,
 * in the order it was asked for.
 */
public class a_2 {
    public static final a_2 INSTANCE = new a_2();

    public Application application;
    public boolean logEnabled;
    public int reConnectCount;
    public long reConnectInterval;
    public int splitWriteNum = 20;
    public long connectOverTime;
    public int operateTimeout;
    public c.g.a.d.h scanRule = new c.g.a.d.h();
    public final Map<String, c.g.a.b.b_2> gattCallbacks = new HashMap<>();
    public final Map<String, c.g.a.b.e_2> notifyCallbacks = new HashMap<>();

    /** getInstance */
    public static a_2 g() {
        return INSTANCE;
    }

    /** init: a new application starts with nothing connected */
    public void a(Application application) {
        this.application = application;
        gattCallbacks.clear();
        notifyCallbacks.clear();
    }

    /** enableLog */
    public a_2 a(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** setReConnectCount */
    public a_2 a(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    /** setSplitWriteNum */
    public a_2 b(int num) {
        splitWriteNum = num;
        return this;
    }

    /** setConnectOverTime */
    public a_2 a(long time) {
        connectOverTime = time;
        return this;
    }

    /** setOperateTimeout */
    public a_2 a(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    /** initScanRule */
    public void a(c.g.a.d.h rule) {
        scanRule = rule;
    }

    /** isBlueEnable: the simulated adapter is always on */
    public boolean n() {
        return true;
    }

    /** enableBluetooth */
    public void b() {
    }

    /** scan: every battery is found at once, the scan finishes after the rule's time-out */
    public void a(c.g.a.b.i callback) {
        List<BleDevice> found = new ArrayList<>();
        SimulatedBatteries.post(() -> {
            callback.a(true);
            for (Battery battery : SimulatedBatteries.all()) {
                BleDevice device = new BleDevice(battery.name, battery.mac, battery.rssi);
                found.add(device);
                callback.a(device);
            }
        });
        SimulatedBatteries.postDelayed(() -> callback.a(found), scanRule.scanTimeOut);
    }

    /** connect(mac, callback) */
    public void a(String mac, c.g.a.b.b_2 callback) {
        SimulatedBatteries.post(() -> {
            callback.a();
            Battery battery = SimulatedBatteries.find(mac);
            if (battery == null) {
                callback.a(new BleDevice(null, mac, 0), new BleException("no device " + mac));
                return;
            }
            gattCallbacks.put(mac, callback);
            callback.a(new BleDevice(battery.name, battery.mac, battery.rssi), null, 0);
        });
    }

    /** notify(device, service, character, useCharacteristicDescriptor, callback) */
    public void a(BleDevice device, String service, String character, boolean useDescriptor, c.g.a.b.e_2 callback) {
        SimulatedBatteries.post(() -> {
            if (device == null || !gattCallbacks.containsKey(device.c())) {
                callback.a(new BleException("not connected"));
                return;
            }
            notifyCallbacks.put(device.c(), callback);
            callback.c();
        });
    }

    /** write(device, service, character, data, callback): the battery notifies its answer */
    public void a(BleDevice device, String service, String character, byte[] data, c.g.a.b.k callback) {
        SimulatedBatteries.post(() -> {
            if (device == null || !gattCallbacks.containsKey(device.c())) {
                callback.a(new BleException("not connected"));
                return;
            }
            callback.a(1, 1, data);
            byte[] frame = SimulatedBatteries.find(device.c()).answer(data);
            c.g.a.b.e_2 notify = notifyCallbacks.get(device.c());
            if (frame != null && notify != null) {
                for (byte[] packet : SimulatedBatteries.packets(frame)) {
                    SimulatedBatteries.post(() -> notify.a(packet));
                }
            }
        });
    }

    /** isConnected(mac) */
    public boolean a(String mac) {
        return gattCallbacks.containsKey(mac);
    }

    /** disconnect(device) */
    public void a(BleDevice device) {
        if (device != null) {
            disconnect(device.c());
        }
    }

    /** disconnectAllDevice */
    public void a() {
        for (String mac : new ArrayList<>(gattCallbacks.keySet())) {
            disconnect(mac);
        }
    }

    public void disconnect(String mac) {
        SimulatedBatteries.post(() -> {
            c.g.a.b.b_2 callback = gattCallbacks.remove(mac);
            notifyCallbacks.remove(mac);
            Battery battery = SimulatedBatteries.find(mac);
            if (callback != null) {
                callback.a(true, new BleDevice(battery.name, battery.mac, battery.rssi), null, 0);
            }
        });
    }
}
