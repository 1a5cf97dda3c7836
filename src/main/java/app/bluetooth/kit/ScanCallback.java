package app.bluetooth.kit;

import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.priletro.battery.bean.BatteryBean;
import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描蓝牙设备的回调
 */
public final class ScanCallback extends c.g.a.b.i {
    /**
     * Called for each device found. It is listed only while scanActive is true and device.d() is
     * non-empty.
     */
    @Override
    public void a(BleDevice device) {
        LogUtil.info("fastBLE-->扫描到一个设备-->" + device.d());
        LogUtil.trace("扫描到一个设备-->" + device.d());
        if (BleState.scanActive && !TextUtils.isEmpty(device.d())) {
            BatteryBean batteryBean = new BatteryBean(device.d(), device.c(), device.e(), device);
            EventBusHelper.postEvent(new MessageEvent(0, batteryBean));
        }
        // pendingMac is matched against device.d() while the connection uses device.c(). It is
        // cleared so this connects only once.
        if (!TextUtils.isEmpty(BleState.pendingMac) && BleState.pendingMac.equals(device.d())) {
            BleState.connect(device.c());
            BleState.pendingMac = null;
        }
        LogUtil.info("lastMac-->" + BleState.getSavedMac());
        // Matches against device.c(). Because ConnectCallback clears autoReconnect only on
        // success, this can connect again for every hit until then.
        if (!TextUtils.isEmpty(BleState.getSavedMac()) && BleState.autoReconnect && BleState.getSavedMac().equals(device.c())) {
            BleState.connect(BleState.getSavedMac());
        }
    }

    /**
     * An empty result starts another scan at once. A non-empty one clears scanActive, so later
     * per-device hits are not posted.
     */
    @Override
    public void a(List<BleDevice> scanResultList) {
        if (scanResultList.size() > 0) {
            BleState.scanActive = false;
        } else {
            BleState.scanDevices();
        }
        LogUtil.info("fastBLE-->扫描结束-->" + scanResultList);
        LogUtil.trace("扫描结束-->" + scanResultList.size());
        List<BatteryBean> list = new ArrayList<>();
        for (BleDevice result : scanResultList) {
            if (!TextUtils.isEmpty(result.d())) {
                list.add(new BatteryBean(result.d(), result.c(), result.e(), result));
            }
        }
        EventBusHelper.postScanEvent(new DeviceListEvent(1, list));

    }

    @Override
    public void a(boolean success) {
        LogUtil.info("fastBLE-->开始扫描");
    }
}
