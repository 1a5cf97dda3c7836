/*
 * Runs the BluetoothKit BLE path through one static BluetoothClient. The selected MAC and battery
 * and the last parsed battery data are shared as static fields. Calls go init, then scanDevices,
 * then connectDevice, after which BleConnectResponse gets the connection result. BroadcastCallback
 * reassembles notification frames into lastData and frameLength and stores parsed beans back into
 * detailInfo, voltageInfo and protectInfo. writeData sends to one fixed write characteristic and
 * reports to WriteCallback. The detail and voltage requests check BleState.broadcastOpened, so
 * notifications must be enabled before data is requested.
 */
package app.bluetooth.kit;

import android.app.Application;
import android.text.TextUtils;

import com.clj.fastble.utils.HexUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.priletro.battery.bean.BLEBaoHuBean;
import com.priletro.battery.bean.BatteryBean;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryVoltageBean;
import app.bluetooth.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙工具类
 */
public class BleController {

    /**
     * Expected byte count of the frame BroadcastCallback is assembling, taken from that frame's
     * start packet.
     */
    public static int frameLength = 0;

    public static int setFrameLength(int frameLengthIn) {
        frameLength = frameLengthIn;
        return frameLength;
    }

    public static BluetoothClient client;
    public static BatteryBean currentBattery;
    public static String currentMac;
    public static String batteryName;
    /**
     * 电池的基本信息
     */
    public static BatteryDetailBean detailInfo;
    public static BLEBaoHuBean protectInfo;
    /**
     * 电池的电压信息
     */
    public static BatteryVoltageBean voltageInfo;
    /**
     * connectDevice searches this list by MAC to pick currentBattery.
     */
    public static List<BatteryBean> batteryList = new ArrayList<>();
    public static String lastMac = "";
    public static StringBuffer detailBuffer = new StringBuffer();
    public static StringBuffer voltageBuffer = new StringBuffer();
    /**
     * Notify and write use the same service and differ only in characteristic. BleState holds the
     * same strings for the FastBle path.
     */
    public static String notifyServiceUuid = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static String notifyCharaUuid = "0000ff01-0000-1000-8000-00805f9b34fb";
    public static String writeServiceUuid = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static String writeCharaUuid = "0000ff02-0000-1000-8000-00805f9b34fb";
    public static final BluetoothStateListener stateCallback = new BleStateListener();
    public static final com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener connectListener = new BleConnectStatusListener();

    /**
     * Bytes of the frame being assembled from notifications. It is null before any start packet,
     * and it is reset to null when a packet would overrun frameLength.
     */
    public static byte[] lastData;

    public static BluetoothStateListener getStateCallback() {
        return stateCallback;
    }

    public static BatteryBean setCurrentBattery(BatteryBean batteryBean) {
        BleController.currentBattery = batteryBean;
        return BleController.currentBattery;
    }

    public static String setCurrentMac(String currentMac) {
        BleController.currentMac = currentMac;
        return BleController.currentMac;
    }

    /**
     * Must run before any other method here, because they all use client. It also re-enables
     * scanning and loads the MAC saved by the last connection.
     */
    public static void init(Application application) {
        client = new BluetoothClient(application);
        BleState.canScan = true;
        lastMac = (String) SpUtil.get("mac", "");
    }

    public static byte[] setLastData(byte[] lastData) {
        BleController.lastData = lastData;
        return BleController.lastData;
    }

    public static BluetoothClient getClient() {
        return client;
    }

    /**
     * Sets currentMac first, so later notify and write calls target this device. The loop does not
     * stop at the first match: with duplicate MACs the last one wins, and with no match
     * currentBattery keeps its old value. Clearing canScan makes scanDevices return without
     * scanning. The status listener is registered before connect is called.
     */
    public static void connectDevice(String mac) {
        currentMac = mac;
        for (BatteryBean battery : batteryList) {
            if (battery.getMac().equals(currentMac)) {
                currentBattery = battery;
            }
        }
        LogUtil.debug("BluetoothKit-->开始连接蓝牙");
        BleState.canScan = false;
        client.registerConnectStatusListener(currentMac, connectListener);
        client.connect(currentMac, new BleConnectResponse(mac));
    }

    /**
     * Delegates unchanged to startBroadcast.
     */
    public static void openBroadcast(String notifyServiceUuid, String notifyCharaUuid) {
        startBroadcast(notifyServiceUuid, notifyCharaUuid);
    }

    public static void startBroadcast(String notifyServiceUuid, String notifyCharaUuid) {
        LogUtil.info("BluetoothKit-->开始打开广播");
        LogUtil.debug("BluetoothKit-->开始打开广播");
        // Notifications are enabled on currentMac, so a connect must have set it. A new
        // BroadcastCallback receives both the enable result and every incoming packet.
        // UUID.fromString throws IllegalArgumentException on a malformed string.
        client.notify(currentMac, UUID.fromString(notifyServiceUuid), UUID.fromString(notifyCharaUuid), new BroadcastCallback());
    }

    public static void writeData(byte[] data) {
        // Always targets currentMac and the fixed write UUIDs. A new WriteCallback gets the result
        // and sets BleState.writeDone on success.
        client.write(currentMac, UUID.fromString(writeServiceUuid), UUID.fromString(writeCharaUuid), data, new WriteCallback());
    }


    public static int getFrameLength() {
        return frameLength;
    }

    /**
     * True only when the client reports that MAC as connected.
     */
    public static boolean isConnected(String currentMac) {
        return client.getConnectStatus(currentMac) == Constants.STATUS_DEVICE_CONNECTED;
    }

    public static byte[] getLastData() {
        return lastData;
    }

    public static String getWriteServiceUuid() {
        return writeServiceUuid;
    }

    public static String getWriteCharaUuid() {
        return writeCharaUuid;
    }

    public static List<BatteryBean> getBatteryList() {
        return batteryList;
    }

    public static String getLastMac() {
        return lastMac;
    }

    public static String getNotifyServiceUuid() {
        return notifyServiceUuid;
    }

    public static String getNotifyCharaUuid() {
        return notifyCharaUuid;
    }

    public static String getCurrentMac() {
        return currentMac;
    }

    public static com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener getConnectListener() {
        return connectListener;
    }

    public static void disconnectCurrent() {
        // Posts event code 5 right after asking for the disconnect, without waiting for it to
        // finish.
        client.disconnect(currentMac);
        EventBusHelper.postEvent(new MessageEvent(5));
    }

    public static String getDeviceMac() {
        return currentMac;
    }

    /**
     * 扫描设备
     */
    public static void scanDevices() {
        // With Bluetooth off, no scan starts on this call. stateCallback is registered instead.
        if (!client.isBluetoothOpened()) {
            client.openBluetooth();
            client.registerBluetoothStateListener(stateCallback);
            return;
        }
        LogUtil.info("BluetoothKit-->BLE-->seachBLE-->" + BleState.canScan);
        // connectDevice clears canScan, so after a connect attempt calls return here until
        // something sets it true again.
        if (!BleState.canScan) {
            return;
        }
        LogUtil.debug("BluetoothKit-->开始扫描 蓝牙设备-->");
        SearchRequest.Builder builder = new SearchRequest.Builder();
        // Searches for BLE devices only, for 25000 ms. Results go to a new BleSearchListener.
        builder.searchBluetoothLeDevice(25000);
        SearchRequest request = builder.build();
        client.search(request, new BleSearchListener());
    }

    public static void requestBatteryDetail() {
        LogUtil.info("BluetoothKit-->write-->" + BleState.broadcastOpened);
        LogUtil.debug("BluetoothKit-->开始写入电池数据");
        // Writes nothing, and reports nothing, until notifications are on and a MAC is set. The
        // device's reply comes back through BroadcastCallback, not through this call.
        if (BleState.broadcastOpened && !TextUtils.isEmpty(currentMac)) {
            writeData(HexUtil.hexStringToBytes("DDA50300FFFD77"));
        }
    }

    public static void requestProtectInfo(){
        LogUtil.info("BluetoothKit-->开始写入保护信息");
        writeData(ByteUtils.stringToBytes("DDA5AA00FF5677"));
    }

    public static void requestBatteryVoltage() {
        LogUtil.info("BluetoothKit-->write-->" + BleState.broadcastOpened + "   " + currentBattery);
        LogUtil.debug("BluetoothKit-->开始写入电压数据");
        if (BleState.broadcastOpened && !TextUtils.isEmpty(currentMac)) {
            // Same guard as requestBatteryDetail, with the voltage command bytes.
            writeData(HexUtil.hexStringToBytes("DDA50400FFFC77"));
        }
    }

}
