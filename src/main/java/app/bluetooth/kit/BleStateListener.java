package app.bluetooth.kit;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;

public final class BleStateListener extends BluetoothStateListener {
    /**
     * When the argument is true, starts a rescan and unregisters BleController's state callback.
     * False is ignored.
     */
    @Override
    public void onBluetoothStateChanged(boolean openOrClosed) {
        if (openOrClosed) {
            BleController.scanDevices();
            BleController.getClient().unregisterBluetoothStateListener(BleController.getStateCallback());
        }
    }
}
