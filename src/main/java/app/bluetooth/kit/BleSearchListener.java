/*
 * Handles scan callbacks. At the start of a scan it empties the shared battery list. Each named
 * device not already in the list, and not rejected by the name filter, is added and posted to the
 * UI while scanActive is set. A found device is connected when its name equals pendingName, or
 * when its address equals the last MAC while autoReconnect is set. When a scan stops with an empty
 * list, another scan starts at once.
 */
package app.bluetooth.kit;

import android.text.TextUtils;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.priletro.battery.bean.BatteryBean;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;

public final class BleSearchListener implements SearchResponse {

    @Override
    public void onSearchCanceled() {
        LogUtil.log("BluetoothKit-->搜索取消");
    }

    @Override
    public void onDeviceFounded(SearchResult device) {
        new Beacon(device.scanRecord);
        // Devices with no name, or with the literal name "NULL", are skipped before any list
        // check.
        if (TextUtils.isEmpty(device.getName()) || "NULL".equals(device.getName())) {
            return;
        }
        BatteryBean batteryBean = new BatteryBean(device.getName(), device.getAddress(), device.rssi, null);
        // 已在列表中的设备不重复添加
        for (BatteryBean dataBean : BleController.getBatteryList()) {
            // Because a repeat sighting returns here, the posting and connect checks below run at
            // most once per MAC per scan, since the list is cleared at each scan start.
            if (dataBean.getMac().equals(batteryBean.getMac())) {
                return;
            }
        }
        // 按设备名过滤
        if (!BatteryRemainUtil.isValidDeviceName(device.getName())) {
            // A device is kept only when isValidDeviceName returns false. A true result returns
            // without logging, posting or connecting.
            BleController.getBatteryList().add(batteryBean);
        } else {
            return;
        }
        LogUtil.log("BluetoothKit-->扫描到一个设备-->" + device.getAddress() + "  **  " + device.getName() + "  **  " + device.toString());
        LogUtil.logError("BluetoothKit-->扫描到一个设备-->" + device.getAddress() + "  **  " + device.getName());
        if (BleState.scanActive) {
            EventBusHelper.postEvent(new MessageEvent(0, batteryBean));
        }
        LogUtil.log("BluetoothKit-->autoBleName-->" + BleState.pendingName);
        // The pending name match connects once: pendingName is cleared after the first hit.
        if (!TextUtils.isEmpty(BleState.pendingName) && BleState.pendingName.equals(device.getName())) {
            BleController.connectDevice(device.getAddress());
            BleState.pendingName = null;
        }
        LogUtil.log("BluetoothKit-->lastMac-->" + BleController.getLastMac());
        // This fires on each scan in which the last MAC appears, as long as autoReconnect stays
        // true. BleConnectResponse clears it after a successful connection.
        if (!TextUtils.isEmpty(BleController.getLastMac()) && BleState.autoReconnect && BleController.getLastMac().equals(device.getAddress())) {
            BleController.connectDevice(BleController.getLastMac());
        }
    }

    @Override
    public void onSearchStopped() {
        LogUtil.log("BluetoothKit-->扫描结束");
        // A non-empty list ends the active phase, so later sightings are not posted. An empty list
        // starts a new scan immediately, and this repeats until some device is kept.
        if (BleController.getBatteryList().size() > 0) {
            BleState.scanActive = false;
        } else {
            BleController.scanDevices();
        }
        LogUtil.log("BluetoothKit-->扫描结束-->" + BleController.getBatteryList().size());
        // The list event is posted after every stop, including when the list is empty.
        EventBusHelper.postScanEvent(new DeviceListEvent(1, BleController.getBatteryList()));
    }

    @Override
    public void onSearchStarted() {
        LogUtil.log("BluetoothKit-->开始扫描");
        BleController.getBatteryList().clear();
    }
}
