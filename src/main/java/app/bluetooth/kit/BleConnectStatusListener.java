package app.bluetooth.kit;

import app.bluetooth.event.MessageEvent;

public final class BleConnectStatusListener extends c.k.a.a.b.a.a_2 {

    /**
     * Status 32 resets all state tied to the current device when it is the device named; 16 and
     * any other value are ignored.
     */
    @Override
    public void a(String mac, int status) {
        LogUtil.log("BluetoothKit-->onConnectStatusChanged-->status-->" + status);
        if (status == 16) {

        } else if (status == 32) {
            // Acts on the device the callback names; the current-device state is reset only when
            // it is that device, since an older device's disconnect may arrive after a new connect.
            BleController.getClient().a(mac, BleController.getConnectListener());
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
