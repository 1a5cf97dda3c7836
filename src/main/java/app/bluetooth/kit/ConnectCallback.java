/*
 * Handles FastBle connection results for one MAC and keeps BleState's flags in step with the link.
 * On success it records the device, saves the MAC and schedules ReconnectTask after 500 ms to
 * enable notifications. On failure or disconnect it clears the device and allows scanning again.
 */
package app.bluetooth.kit;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.text.TextUtils;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import app.bluetooth.event.MessageEvent;

/**
 * 连接蓝牙设备的回调
 */
public final class ConnectCallback extends BleGattCallback {
    public final String mac;

    public ConnectCallback(String mac) {
        this.mac = mac;
    }

    @Override
    public void onStartConnect() {
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        BleState.setConnectedDevice(bleDevice);
        BleState.autoReconnect = false;
        LogUtil.trace("连接蓝牙-->成功");
        // Writes the MAC only when the stored one is empty or different.
        if (TextUtils.isEmpty(BleState.getSavedMac()) || !mac.equals(BleState.getSavedMac())) {
            SpUtil.getInstance().put("mac", mac).commit();
        }
        EventBusHelper.postEvent(new MessageEvent(2));
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one.
        new Handler().postDelayed(new ReconnectTask(this), 500L);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtil.trace("连接蓝牙-->失败");
        BleState.canScan = true;
        // Lets ScanCallback list devices again after a failed attempt.
        BleState.scanActive = true;
        BleState.setConnectedDevice(null);
        EventBusHelper.postEvent(new MessageEvent(3));
    }

    @Override
    public void onDisConnected(boolean isActiveDisconnected, BleDevice device, BluetoothGatt gatt, int status) {
        BleState.setConnectedDevice(null);
        BleState.canScan = true;
        EventBusHelper.postEvent(new MessageEvent(4));
        EventBusHelper.postEvent(new MessageEvent(5));
        BleState.writeDone = false;
        // With broadcastOpened false, BleController's requests stay blocked until notifications
        // are enabled on the next connection.
        BleState.broadcastOpened = false;
    }
}
