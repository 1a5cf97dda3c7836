/*
 * Handles FastBle notifications for the connected battery. onNotifySuccess marks notifications as
 * on and requests battery detail. onCharacteristicChanged turns each packet into hex text and
 * joins split frames in BleState's voltage and detail buffers. It then parses each joined frame
 * into a bean and posts it as an event. The buffers carry state between calls, so the packets of
 * one frame must arrive in order with no other packet between them.
 */
package app.bluetooth.kit;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryVoltageBean;
import app.bluetooth.event.MessageEvent;

/**
 * 打开广播的回调
 */
public final class NotifyCallback extends BleNotifyCallback {
    public final String serviceUuid;
    public final String charaUuid;

    public NotifyCallback(String notifyServiceUuid, String notifyCharacterUuid) {
        this.serviceUuid = notifyServiceUuid;
        this.charaUuid = notifyCharacterUuid;
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        BleState.broadcastOpened = false;
        LogUtil.debug("打开广播--->操作失败-->\n-->" + exception.toString());
    }

    @Override
    public void onCharacteristicChanged(byte[] bytes) {
        String hexData = HexUtil.formatHexString(bytes, false);
        LogUtil.info("打开广播后，设备发过来的数据-->" + hexData);
        LogUtil.trace("打开广播后，设备发过来的数据-->" + hexData);
        // A voltage start packet resets the voltage buffer. A 20-byte packet is treated as the
        // first part of a longer frame and buffered, while a packet of any other length is parsed
        // at once as a whole frame.
        if (hexData.startsWith("dd0400")) {
            BleState.getVoltageBuffer().setLength(0);
            LogUtil.info("电池电压信息-->" + hexData);
            LogUtil.trace("打开广播后--->设备发过来的电池电压信息-->\n" + hexData);
            if (bytes.length == 20) {
                BleState.getVoltageBuffer().append(hexData);
                return;
            }
            BleState.voltageInfo = BatteryVoltageBean.getBatteryVoltageBean(hexData);
            EventBusHelper.postEvent(new MessageEvent(8, BleState.voltageInfo));
        } else if (BleState.getVoltageBuffer().length() > 0) {
            BleState.getVoltageBuffer().append(hexData);
            BleState.voltageInfo = BatteryVoltageBean.getBatteryVoltageBean(BleState.getVoltageBuffer().toString());
            EventBusHelper.postEvent(new MessageEvent(8, BleState.voltageInfo));
            BleState.getVoltageBuffer().setLength(0);
        } else {
            // A detail frame always waits for one more packet. The next packet completes it,
            // whatever its length.
            if (hexData.startsWith("dd0300")) {
                BleState.getDetailBuffer().setLength(0);
                BleState.getDetailBuffer().append(hexData);
            } else if (BleState.getDetailBuffer().length() > 0) {
                BleState.getDetailBuffer().append(hexData);
                LogUtil.info("电池基本信息-->" + BleState.getDetailBuffer().toString());
                LogUtil.trace("打开广播后--->设备发过来的电池基本信息-->\n" + BleState.getDetailBuffer().toString());
                BleState.detailInfo = BatteryDetailBean.getBatteryDetailBean(BleState.getDetailBuffer().toString());
                // connectedDevice must still be set here, or getMac throws NullPointerException.
                BleState.detailInfo.setMac(BleState.getConnectedDevice().getMac());
                // Posts sticky code 6 when the app's enabled flag is false and plain code 7
                // otherwise, as BroadcastCallback does.
                if (!MyApplication.getInstance().enabled) {
                    LogUtil.info("canClickTab-->CODE_BATTERY_FM_SELECT_2_TAB--->" + MyApplication.getInstance().enabled);
                    EventBusHelper.postStickyEvent(new MessageEvent(6, BleState.detailInfo));
                } else {
                    EventBusHelper.postEvent(new MessageEvent(7, BleState.detailInfo));
                }
                BleState.getDetailBuffer().setLength(0);
            }
        }
    }

    @Override
    public void onNotifySuccess() {
        LogUtil.info("打开广播操作成功--->" + serviceUuid + "  " + charaUuid);
        LogUtil.trace("打开广播--->操作成功-->\nnotifyServiceUUID-->" + serviceUuid + "\nnotifyCharaUUID\n " + charaUuid);
        BleState.broadcastOpened = true;
        try {
            // Blocks the callback's thread for 500 ms before the first write.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        BleState.requestDetail();
    }
}
