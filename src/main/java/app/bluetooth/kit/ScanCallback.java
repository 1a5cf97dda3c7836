package app.bluetooth.kit;

import android.text.TextUtils;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.priletro.battery.bean.BatteryBean;
import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描蓝牙设备的回调
 */
public final class ScanCallback extends BleScanCallback {
    /**
     * Called for each device found. It is listed only while scanActive is true and its name is
     * non-empty.
     */
    @Override
    public void onScanning(BleDevice device) {
        LogUtil.info("fastBLE-->扫描到一个设备-->" + device.getName());
        LogUtil.trace("扫描到一个设备-->" + device.getName());
        if (BleState.scanActive && !TextUtils.isEmpty(device.getName())) {
            BatteryBean batteryBean = new BatteryBean(device.getName(), device.getMac(), device.getRssi(), device);
            EventBusHelper.postEvent(new MessageEvent(0, batteryBean));
        }
        // pendingName is matched against the name while the connection uses the MAC. It is
        // cleared so this connects only once.
        if (!TextUtils.isEmpty(BleState.pendingName) && BleState.pendingName.equals(device.getName())) {
            BleState.connect(device.getMac());
            BleState.pendingName = null;
        }
        LogUtil.info("lastMac-->" + BleState.getSavedMac());
        // Matches against the MAC. Because ConnectCallback clears autoReconnect only on
        // success, this can connect again for every hit until then.
        if (!TextUtils.isEmpty(BleState.getSavedMac()) && BleState.autoReconnect && BleState.getSavedMac().equals(device.getMac())) {
            BleState.connect(BleState.getSavedMac());
        }
    }

    /**
     * An empty result starts another scan at once. A non-empty one clears scanActive, so later
     * per-device hits are not posted.
     */
    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        if (scanResultList.size() > 0) {
            BleState.scanActive = false;
        } else {
            BleState.scanDevices();
        }
        LogUtil.info("fastBLE-->扫描结束-->" + scanResultList);
        LogUtil.trace("扫描结束-->" + scanResultList.size());
        List<BatteryBean> list = new ArrayList<>();
        for (BleDevice result : scanResultList) {
            if (!TextUtils.isEmpty(result.getName())) {
                list.add(new BatteryBean(result.getName(), result.getMac(), result.getRssi(), result));
            }
        }
        EventBusHelper.postScanEvent(new DeviceListEvent(1, list));

    }

    @Override
    public void onScanStarted(boolean success) {
        LogUtil.info("fastBLE-->开始扫描");
    }
}
