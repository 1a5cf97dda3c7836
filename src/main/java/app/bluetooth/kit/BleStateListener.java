package app.bluetooth.kit;

public final class BleStateListener extends c.k.a.a.b.a.b_2 {
    /**
     * When the argument is true, starts a rescan and passes BleController's state callback to the
     * client again. False is ignored.
     */
    @Override
    public void a(boolean openOrClosed) {
        if (openOrClosed) {
            BleController.scanDevices();
            BleController.getClient().a(BleController.getStateCallback());
        }
    }
}
