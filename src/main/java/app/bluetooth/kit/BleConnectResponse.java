/*
 * Handles the outcome of a connection attempt to one MAC address. On success it stops automatic
 * reconnection, stores the MAC if it differs from the last one, posts event 2 and then calls
 * BleController.openBroadcast with the notify service and characteristic UUIDs. On failure it
 * turns scanning flags back on, clears the current battery and posts event 3.
 */
package app.bluetooth.kit;

import android.text.TextUtils;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.model.BleGattProfile;

import app.bluetooth.event.MessageEvent;

public final class BleConnectResponse implements com.inuker.bluetooth.library.connect.response.BleConnectResponse {

    /**
     * The address this response was created for, saved under the "mac" key on success.
     */
    public final String mac;

    public BleConnectResponse(String mac) {
        this.mac = mac;
    }

    @Override
    public void onResponse(int code, BleGattProfile data) {
        LogUtil.log("BluetoothKit-->onResponse-->code-->" + code);
        if (code == Constants.REQUEST_SUCCESS) {
            // With autoReconnect false, BleSearchListener no longer calls connectDevice for the
            // last MAC when it sees that device in a scan.
            BleState.autoReconnect = false;
            LogUtil.logError("BluetoothKit-->连接蓝牙成功");
            // The empty branch means the "mac" preference is written and committed only when no
            // last MAC exists or it differs from this one.
            if (!TextUtils.isEmpty(BleController.getLastMac()) && mac.equals(BleController.getLastMac())) {

            } else {
                SpUtil.getInstance().put("mac", mac).commit();
            }
            EventBusHelper.postEvent(new MessageEvent(2));
            BleController.openBroadcast(BleController.getNotifyServiceUuid(), BleController.getNotifyCharaUuid());
        } else {
            LogUtil.logError("BluetoothKit-->连接蓝牙失败");
            // scanActive true lets BleSearchListener post found devices to the UI again after the
            // failed attempt.
            BleState.canScan = true;
            BleState.scanActive = true;
            BleController.setCurrentBattery(null);
            EventBusHelper.postEvent(new MessageEvent(3));
        }
    }
}
