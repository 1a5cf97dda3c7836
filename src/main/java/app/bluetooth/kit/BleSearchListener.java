package app.bluetooth.kit;

import android.text.TextUtils;

import com.inuker.bluetooth.library.search.SearchResult;
import com.priletro.battery.bean.BatteryBean;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;

public final class BleSearchListener implements c.k.a.a.e.c.b_2 {

    @Override
    public void a() {
        LogUtil.log("BluetoothKit-->搜索取消");
    }

    /**
     * Devices with an empty name, or the literal name "NULL", are dropped before any other check.
     */
    @Override
    public void a(SearchResult device) {
        new c.k.a.a.a.a_2(device.c);
        if (TextUtils.isEmpty(device.b()) || "NULL".equals(device.b())) {
            return;
        }
        BatteryBean batteryBean = new BatteryBean(device.b(), device.a(), device.b, null);
        // 已在列表中的设备不重复添加
        for (BatteryBean dataBean : BleController.getBatteryList()) {
            if (dataBean.getMac().equals(batteryBean.getMac())) {
                return;
            }
        }
        // 按设备名过滤
        if (!BatteryRemainUtil.isValidDeviceName(device.b())) {
            BleController.getBatteryList().add(batteryBean);
        } else {
            return;
        }
        LogUtil.log("BluetoothKit-->扫描到一个设备-->" + device.a() + "  **  " + device.b() + "  **  " + device.toString());
        LogUtil.logError("BluetoothKit-->扫描到一个设备-->" + device.a() + "  **  " + device.b());
        // Outside scanActive the device is still listed, and is reported in the end-of-scan
        // DeviceListEvent.
        if (BleState.scanActive) {
            EventBusHelper.postEvent(new MessageEvent(0, batteryBean));
        }
        LogUtil.log("BluetoothKit-->autoBleName-->" + BleState.pendingMac);
        // The pending name match connects once: pendingMac is cleared after the first hit.
        if (!TextUtils.isEmpty(BleState.pendingMac) && BleState.pendingMac.equals(device.b())) {
            BleController.connectDevice(device.a());
            BleState.pendingMac = null;
        }
        LogUtil.log("BluetoothKit-->lastMac-->" + BleController.getLastMac());
        // Only while autoReconnect is set; a successful connection clears it.
        if (!TextUtils.isEmpty(BleController.getLastMac()) && BleState.autoReconnect && BleController.getLastMac().equals(device.a())) {
            BleController.connectDevice(BleController.getLastMac());
        }
    }

    /**
     * An empty result starts another scan at once, so scanning repeats until a device is found. A
     * non-empty result ends scanActive. The list event is posted in both cases.
     */
    @Override
    public void b() {
        LogUtil.log("BluetoothKit-->扫描结束");
        if (BleController.getBatteryList().size() > 0) {
            BleState.scanActive = false;
        } else {
            BleController.scanDevices();
        }
        LogUtil.log("BluetoothKit-->扫描结束-->" + BleController.getBatteryList().size());
        EventBusHelper.postScanEvent(new DeviceListEvent(1, BleController.getBatteryList()));
    }

    @Override
    public void c() {
        LogUtil.log("BluetoothKit-->开始扫描");
        BleController.getBatteryList().clear();
    }
}
