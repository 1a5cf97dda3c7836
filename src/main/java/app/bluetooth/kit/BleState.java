/*
 * Fronts the app's BLE operations. Most actions check FeatureFlags.useLegacyBle and either forward
 * to BleController or run the step through FastBle's BleManager singleton. On the FastBle path the
 * flow is init, then scanDevices with ScanCallback, then connect with ConnectCallback.
 * ConnectCallback runs ReconnectTask after 500 ms to enable notifications through NotifyCallback,
 * and NotifyCallback's success requests battery detail. The static flags canScan, scanActive,
 * autoReconnect, broadcastOpened and writeDone are set and read by the callbacks. connectedDevice
 * is the target of every write and notify, and the two buffers hold partly received frames.
 */
package app.bluetooth.kit;

import android.app.Application;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryVoltageBean;
import app.bluetooth.event.MessageEvent;

import java.util.UUID;

/**
 * 蓝牙状态
 */
public class BleState {

    /**
     * Lets ScanCallback reconnect to savedMac. ConnectCallback sets it false on a successful
     * connection.
     */
    public static boolean autoReconnect = true;
    /**
     * Loaded by init from the "mac" key. ConnectCallback writes a new MAC to that key but does not
     * update this field.
     */
    public static String savedMac;
    /**
     * Name of the battery to connect to when a scan next sees it. Cleared after use.
     */
    public static String pendingName;
    /**
     * Hex text of a frame whose first packet has arrived while its rest is pending. NotifyCallback
     * appends to these buffers and clears them.
     */
    public static StringBuffer detailBuffer = new StringBuffer();
    public static StringBuffer voltageBuffer = new StringBuffer();
    /**
     * scanDevices starts a scan only while this is true. connect clears it, and a failed connect
     * or a disconnect sets it again.
     */
    public static boolean canScan = true;
    /**
     * ScanCallback lists found devices only while this is true. A scan that finishes with results
     * sets it false, and a failed connect sets it true.
     */
    public static boolean scanActive = true;
    public static BleDevice connectedDevice;
    /**
     * Set by the notify callbacks on success and reset on disconnect. BleController's detail and
     * voltage requests write only while it is true.
     */
    public static boolean broadcastOpened = false;
    /**
     * Set by write success callbacks and by startBroadcast, and cleared on disconnect.
     */
    public static boolean writeDone = false;
    /**
     * 电池的电压信息
     */
    public static BatteryVoltageBean voltageInfo;
    public static BatteryDetailBean detailInfo;
    public static String serviceUuid = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static String notifyCharaUuid = "0000ff01-0000-1000-8000-00805f9b34fb";
    public static String writeServiceUuid = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static String writeCharaUuid = "0000ff02-0000-1000-8000-00805f9b34fb";

    public static BleDevice setConnectedDevice(BleDevice bleDevice) {
        BleState.connectedDevice = bleDevice;
        return bleDevice;
    }

    public static String getSavedMac() {
        return savedMac;
    }

    /**
     * With the legacy flag set, only BleController is initialised and BleManager is left
     * uninitialised.
     */
    public static void init(Application application) {
        if (FeatureFlags.useLegacyBle) {
            BleController.init(application);
            return;
        }
        BleManager.getInstance().init(application);
        BleManager api = BleManager.getInstance();
        api.enableLog(true);
        // Gives one reconnect attempt after 5000 ms, splits writes into 20-byte pieces, and times
        // out connects after 10000 ms and other operations after 5000 ms.
        api.setReConnectCount(1, 5000L);
        api.setSplitWriteNum(20);
        api.setConnectOverTime(10000L);
        api.setOperateTimeout(5000);
        // Scans report only devices that advertise this service UUID and stop after 10000 ms.
        // autoConnect false asks for a direct connection.
        UUID[] serviceUuids = new UUID[1];
        serviceUuids[0] = UUID.fromString(serviceUuid);
        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();
        builder.setServiceUuids(serviceUuids);
        builder.setAutoConnect(false);
        builder.setScanTimeOut(10000L);
        BleScanRuleConfig scanRuleConfig = builder.build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        canScan = true;
        savedMac = (String) SpUtil.get("mac", "");
    }

    public static void connect(String mac) {
        if (FeatureFlags.useLegacyBle) {
            BleController.connectDevice(mac);
            return;
        }
        LogUtil.info("connect-->" + mac);
        LogUtil.trace("连接蓝牙-->" + mac);
        // Cleared before connecting so scanDevices does nothing until ConnectCallback reports a
        // failure or a disconnect.
        canScan = false;
        BleManager.getInstance().connect(mac, new ConnectCallback(mac));
    }

    public static void openBroadcast(String notifyServiceUuid, String notifyCharaUuid) {
        startBroadcast(notifyServiceUuid, notifyCharaUuid);
    }

    public static void writeData(byte[] data) {
        // connectedDevice must have been set by ConnectCallback. It is null before a successful
        // connection and after a disconnect.
        BleManager.getInstance().write(connectedDevice, writeServiceUuid, writeCharaUuid, data, new WriteResultCallback());
    }

    public static BleDevice getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * Both paths remove the "mac" key, so the next init loads no saved MAC. The savedMac field
     * keeps its value until then. The legacy path ignores bleDevice and disconnects
     * BleController's current MAC.
     */
    public static void disconnect(BleDevice bleDevice) {
        if (FeatureFlags.useLegacyBle) {
            SpUtil.getInstance().remove("mac").commit();
            BleController.disconnectCurrent();
            return;
        }
        BleManager.getInstance().disconnect(bleDevice);
        EventBusHelper.postEvent(new MessageEvent(5));
        LogUtil.trace("主动断开连接");
        SpUtil.getInstance().remove("mac").commit();
    }

    public static void startBroadcast(String notifyServiceUuid, String notifyCharacterUuid) {
        // writeDone is set before notifications are requested, not when the request succeeds.
        writeDone = true;
        LogUtil.trace("开始打开广播");
        // A new NotifyCallback holding these UUIDs receives the enable result and every packet.
        // connectedDevice must be set.
        BleManager.getInstance().notify(connectedDevice, notifyServiceUuid, notifyCharacterUuid, true, new NotifyCallback(notifyServiceUuid, notifyCharacterUuid));
    }

    public static boolean isConnected(String mac) {
        if (FeatureFlags.useLegacyBle) {
            return BleController.isConnected(mac);
        }
        return BleManager.getInstance().isConnected(mac);
    }

    public static String getServiceUuid() {
        return serviceUuid;
    }

    public static String getNotifyCharaUuid() {
        return notifyCharaUuid;
    }

    public static StringBuffer getVoltageBuffer() {
        return voltageBuffer;
    }

    public static StringBuffer getDetailBuffer() {
        return detailBuffer;
    }

    public static String getWriteServiceUuid() {
        return writeServiceUuid;
    }

    public static String getWriteCharaUuid() {
        return writeCharaUuid;
    }

    /**
     * On the legacy path, only BleController's current MAC is disconnected.
     */
    public static void disconnectAll() {
        if (FeatureFlags.useLegacyBle) {
            BleController.disconnectCurrent();
            return;
        }
        BleManager.getInstance().disconnectAllDevice();
        // Event code 5 is posted at once. ConnectCallback.onDisConnected posts it again when each
        // disconnect completes.
        EventBusHelper.postEvent(new MessageEvent(5));
    }

    public static void scanDevices() {
        if (FeatureFlags.useLegacyBle) {
            BleController.scanDevices();
            return;
        }
        // With Bluetooth off, it is enabled and no scan starts on this call.
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
            return;
        }
        LogUtil.info("fastBLE-->" + canScan);
        // Returns without scanning while a connection attempt is pending or the device is
        // connected.
        if (!canScan) {
            return;
        }
        LogUtil.trace("开始扫描 蓝牙设备-->");
        // A new ScanCallback gets the results. It may call connect, and when a scan finds nothing
        // it calls scanDevices again.
        BleManager.getInstance().scan(new ScanCallback());
    }

    public static void requestDetail() {
        if (FeatureFlags.useLegacyBle) {
            BleController.requestBatteryDetail();
            return;
        }
        LogUtil.info("write-->" + broadcastOpened + "   " + connectedDevice);
        LogUtil.trace("准备写入电池基本信息-->" + broadcastOpened + "   " + connectedDevice);
        // On the FastBle path the write is sent without checking broadcastOpened, which is only
        // logged. The reply arrives through NotifyCallback.
        writeData(HexUtil.hexStringToBytes("DDA50300FFFD77"));
    }

    public static void requestVoltage() {
        if (FeatureFlags.useLegacyBle) {
            BleController.requestBatteryVoltage();
            return;
        }
        LogUtil.info("write-->" + broadcastOpened + "   " + connectedDevice);
        LogUtil.trace("准备写入电压基本信息-->" + broadcastOpened + "   " + connectedDevice);
        // Same as requestDetail, with the voltage command bytes.
        writeData(HexUtil.hexStringToBytes("DDA50400FFFC77"));
    }
}
