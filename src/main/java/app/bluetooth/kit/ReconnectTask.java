/*
 * ConnectCallback posts this Runnable 500 ms after a connection, and it enables notifications with
 * BleState's fixed notify UUIDs.
 */
package app.bluetooth.kit;

public class ReconnectTask implements Runnable {
    public final ConnectCallback connectCallback;

    public ReconnectTask(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void run() {
        BleState.openBroadcast(BleState.getServiceUuid(), BleState.getNotifyCharaUuid());
    }
}
