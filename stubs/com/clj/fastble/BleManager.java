/*
 * Connection state is the gattCallbacks map: connect adds the MAC, disconnect removes it, and
 * notify or write fail unless the MAC is present. A write's answer goes, packet by packet, to the
 * notify callback of the same MAC. Service and characteristic UUIDs are ignored. The reconnect,
 * split-write, connect time-out and operate time-out settings are only stored, so no reconnect,
 * splitting or time-out ever happens.
 */
package com.clj.fastble;

import android.app.Application;

import battery.sim.SimulatedBatteries;
import battery.sim.SimulatedBatteries.Battery;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for FastBle's BleManager, over the simulated batteries of
 * battery.sim.SimulatedBatteries. Every operation runs on the main looper, in the order it was
 * asked for.
 */
public class BleManager {
    public static final BleManager INSTANCE = new BleManager();

    public Application application;
    public boolean logEnabled;
    public int reConnectCount;
    public long reConnectInterval;
    public int splitWriteNum = 20;
    public long connectOverTime;
    public int operateTimeout;
    public BleScanRuleConfig scanRule = new BleScanRuleConfig();
    public final Map<String, BleGattCallback> gattCallbacks = new HashMap<>();
    public final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A new application starts with nothing connected. */
    public void init(Application application) {
        this.application = application;
        gattCallbacks.clear();
        notifyCallbacks.clear();
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig rule) {
        scanRule = rule;
    }

    /** The simulated adapter is always on. */
    public boolean isBlueEnable() {
        return true;
    }

    public void enableBluetooth() {
    }

    /** Every battery is found at once; the scan finishes after the rule's time-out. */
    public void scan(BleScanCallback callback) {
        // Unlike FastBle, the name, MAC and UUID filters in scanRule are not applied; only
        // scanTimeOut is read.
        List<BleDevice> found = new ArrayList<>();
        SimulatedBatteries.post(() -> {
            callback.onScanStarted(true);
            for (Battery battery : SimulatedBatteries.all()) {
                BleDevice device = new BleDevice(battery.name, battery.mac, battery.rssi);
                found.add(device);
                callback.onScanning(device);
            }
        });
        SimulatedBatteries.postDelayed(() -> callback.onScanFinished(found), scanRule.scanTimeOut);
    }

    public void connect(String mac, BleGattCallback callback) {
        SimulatedBatteries.post(() -> {
            callback.onStartConnect();
            Battery battery = SimulatedBatteries.find(mac);
            if (battery == null) {
                callback.onConnectFail(new BleDevice(null, mac, 0), new BleException("no device " + mac));
                return;
            }
            gattCallbacks.put(mac, callback);
            callback.onConnectSuccess(new BleDevice(battery.name, battery.mac, battery.rssi), null, 0);
        });
    }

    public void notify(BleDevice device, String service, String character, boolean useCharacteristicDescriptor, BleNotifyCallback callback) {
        SimulatedBatteries.post(() -> {
            if (device == null || !gattCallbacks.containsKey(device.getMac())) {
                callback.onNotifyFailure(new BleException("not connected"));
                return;
            }
            notifyCallbacks.put(device.getMac(), callback);
            callback.onNotifySuccess();
        });
    }

    /** The battery notifies its answer. */
    public void write(BleDevice device, String service, String character, byte[] data, BleWriteCallback callback) {
        SimulatedBatteries.post(() -> {
            if (device == null || !gattCallbacks.containsKey(device.getMac())) {
                callback.onWriteFailure(new BleException("not connected"));
                return;
            }
            callback.onWriteSuccess(1, 1, data);
            byte[] frame = SimulatedBatteries.find(device.getMac()).answer(data);
            BleNotifyCallback notify = notifyCallbacks.get(device.getMac());
            if (frame != null && notify != null) {
                for (byte[] packet : SimulatedBatteries.packets(frame)) {
                    SimulatedBatteries.post(() -> notify.onCharacteristicChanged(packet));
                }
            }
        });
    }

    public boolean isConnected(String mac) {
        return gattCallbacks.containsKey(mac);
    }

    public void disconnect(BleDevice device) {
        if (device != null) {
            disconnect(device.getMac());
        }
    }

    public void disconnectAllDevice() {
        for (String mac : new ArrayList<>(gattCallbacks.keySet())) {
            disconnect(mac);
        }
    }

    public void disconnect(String mac) {
        SimulatedBatteries.post(() -> {
            BleGattCallback callback = gattCallbacks.remove(mac);
            notifyCallbacks.remove(mac);
            Battery battery = SimulatedBatteries.find(mac);
            if (callback != null) {
                callback.onDisConnected(true, new BleDevice(battery.name, battery.mac, battery.rssi), null, 0);
            }
        });
    }
}
