/*
 * A timer task that uses a counter kept on BelgiumIndexAct to pace Bluetooth requests. Each run
 * may ask the device for detail and then decrements the counter. When the counter reaches zero, it
 * is reset to 30 and a new device scan starts.
 */
package app.ui.belgium.listener;

import android.text.TextUtils;

import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;

import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import java.util.TimerTask;

public class WriteHeartbeatTask extends TimerTask {
    public final BelgiumIndexAct activity;

    public WriteHeartbeatTask(BelgiumIndexAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        LogUtil.log("BluetoothKit-->write-->11" + BelgiumIndexAct.getCurrentIndex(activity) % 5);
        // Detail is requested unconditionally whenever the counter is a multiple of 5, such as 30,
        // 25 or 0. On other values it is requested only while a device MAC is known and no detail
        // has arrived yet.
        if (BelgiumIndexAct.getCurrentIndex(activity) % 5 != 0) {
            if (!TextUtils.isEmpty(BleController.getDeviceMac()) && BleController.detailInfo == null) {
                LogUtil.log("BluetoothKit-->write-->11 22");
                BleState.requestDetail();
            }
        } else {
            BleState.requestDetail();
        }
        if (BelgiumIndexAct.getCurrentIndex(activity) == 0) {
            BelgiumIndexAct.setCurrentIndex(activity, 30);

            BleState.scanDevices();
        }
        BelgiumIndexAct.decrementCurrentIndex(activity);
    }
}
