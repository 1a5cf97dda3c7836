package app.bluetooth.kit;

import com.inuker.bluetooth.library.Constants;

import app.bluetooth.event.MessageEvent;

public final class BleConnectStatusListener extends com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener {

    /**
     * A disconnection resets all state tied to the current device when it is the device named;
     * a connection and any other status are ignored.
     */
    @Override
    public void onConnectStatusChanged(String mac, int status) {
        LogUtil.log("BluetoothKit-->onConnectStatusChanged-->status-->" + status);
        if (status == Constants.STATUS_CONNECTED) {

        } else if (status == Constants.STATUS_DISCONNECTED) {
            // Acts on the device the callback names; the current-device state is reset only when
            // it is that device, since an older device's disconnect may arrive after a new connect.
            BleController.getClient().unregisterConnectStatusListener(mac, BleController.getConnectListener());
            if (!mac.equals(BleController.getCurrentMac())) {
                return;
            }
            BleController.setCurrentBattery(null);
            BleController.setCurrentMac("");
            BleState.canScan = true;
            EventBusHelper.postEvent(new MessageEvent(4));
            EventBusHelper.postEvent(new MessageEvent(5));
            BleState.writeDone = false;
            BleState.broadcastOpened = false;
        }
    }
}
