package app.bluetooth.kit;

import app.bluetooth.event.MessageEvent;

public final class BleConnectStatusListener extends c.k.a.a.b.a.a_2 {

    /**
     * Status 32 resets all state tied to the current device; 16 and any other value are ignored.
     */
    @Override
    public void a(String mac, int status) {
        LogUtil.log("BluetoothKit-->onConnectStatusChanged-->status-->" + status);
        if (status == 16) {

        } else if (status == 32) {
            // Reads the current MAC, so it must run before setCurrentMac clears it.
            BleController.getClient().a(BleController.getCurrentMac(), BleController.getConnectListener());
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
