/*
 * Handles BluetoothKit notifications on the legacy path. onResponse records whether notifications
 * were enabled and, on success, starts the exchange by requesting battery detail. onNotify
 * rebuilds one frame at a time in BleController.lastData, using the length from the frame's header
 * packet. It then parses each complete frame by its leading hex bytes into a detail, voltage or
 * protect bean and posts that bean as an event.
 */
package app.bluetooth.kit;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.utils.ByteUtils;

import app.bluetooth.event.MessageEvent;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BLEBaoHuBean;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryVoltageBean;

import java.util.Arrays;
import java.util.UUID;

/**
 * 开启广播的回调
 */
public final class BroadcastCallback implements BleNotifyResponse {

    /**
     * Result of enabling notifications. On success the battery detail request is sent. On failure
     * broadcastOpened stays false, so requestBatteryDetail writes nothing.
     */
    @Override
    public void onResponse(int code) {
        if (code == Constants.REQUEST_SUCCESS) {
            LogUtil.debug("BluetoothKit-->打开广播操作成功");
            BleState.broadcastOpened = true;
            try {
                // Blocks the callback's thread for 500 ms before the first write.
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            BleController.requestBatteryDetail();
        } else {
            BleState.broadcastOpened = false;
            LogUtil.debug("BluetoothKit-->打开广播操作失败");
        }
    }

    @Override
    public void onNotify(UUID service, UUID character, byte[] value) {
        // 0xDD 开头的包是新帧的开始，第 4 字节加 7 为整帧长度；其余包拼接到已收数据之后
        if (value == null || value.length == 0) {
            return;
        }
        // -35 is 0xDD as a signed byte. A start packet replaces any half-built frame. For example,
        // value[3] = 20 gives a frame length of 27 bytes.
        if (value[0] == -35) {
            // A start packet shorter than 4 bytes has no length byte and is dropped, leaving the
            // earlier frame state in place.
            if (value.length < 4) {
                return;
            }
            BleController.setFrameLength(value[3] + 7);
            BleController.setLastData(value);
        } else {
            byte[] received = BleController.getLastData();
            // A continuation packet that arrives before any start packet is ignored.
            if (received == null) {
                return;
            }
            int oldLen = received.length;
            // A packet that would overflow the expected length throws away the whole frame. For
            // example, 20 bytes held plus 10 arriving is 30, which is more than 27.
            if (oldLen + value.length > BleController.getFrameLength()) {
                BleController.setLastData(null);
                return;
            }
            // Grows lastData to fit the new packet, then copies the packet onto the end.
            BleController.setLastData(Arrays.copyOf(BleController.getLastData(), oldLen + value.length));
            System.arraycopy(value, 0, BleController.getLastData(), oldLen, value.length);
        }
        // A frame is complete only when it starts with 0xDD, ends with 119 (0x77) and has exactly
        // frameLength bytes; otherwise more packets are awaited. A parsed frame stays in lastData
        // until the next start packet replaces it.
        if (BleController.getLastData()[0] == -35 && BleController.getLastData()[BleController.getLastData().length - 1] == 119 && BleController.getLastData().length == BleController.getFrameLength()) {
            String hexData = ByteUtils.byteToString(BleController.getLastData());
            // The prefix is the hex text of the first three bytes. Both BleState and BleController
            // keep the parsed bean.
            if (hexData.startsWith("DD0300")) {
                BleState.detailInfo = BleController.detailInfo = BatteryDetailBean.getBatteryDetailBean(hexData);
                BleController.detailInfo.setMac(BleController.getCurrentMac());
                // When the app's enabled flag is false, the detail goes out as sticky event code
                // 6, so a subscriber that registers later still gets it. Otherwise it goes out as
                // plain event code 7.
                if (!MyApplication.getInstance().enabled) {
                    LogUtil.info("canClickTab-->CODE_BATTERY_FM_SELECT_2_TAB--->" + MyApplication.getInstance().enabled);
                    EventBusHelper.postStickyEvent(new MessageEvent(6, BleController.detailInfo));
                } else {
                    EventBusHelper.postEvent(new MessageEvent(7, BleController.detailInfo));
                }
            }
            if (hexData.startsWith("DD0400")) {
                LogUtil.debug("BluetoothKit-->打开广播后--->设备发过来的电池电压信息-->\n" + hexData);
                BleState.voltageInfo = BleController.voltageInfo = BatteryVoltageBean.getBatteryVoltageBean(hexData);
                EventBusHelper.postEvent(new MessageEvent(8, BleController.voltageInfo));
            }
            // DDAA00 frames fill protectInfo, which only BleController holds.
            if (hexData.startsWith("DDAA00")) {
                BleController.protectInfo = BLEBaoHuBean.getBLEBH(hexData);
                EventBusHelper.postEvent(new MessageEvent(9, BleController.protectInfo));
            }
        }
    }
}
