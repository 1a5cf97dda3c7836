/*
 * Logs the result of each BluetoothKit write and sets BleState.writeDone on success. A failure
 * leaves writeDone unchanged.
 */
package app.bluetooth.kit;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * 写入数据的回调
 */
public final class WriteCallback implements BleWriteResponse {
    @Override
    public void onResponse(int code) {
        if (code == Constants.REQUEST_SUCCESS) {
            LogUtil.info("BluetoothKit-->写入数据" + "-->" + BleController.getWriteServiceUuid() + "***" + BleController.getWriteCharaUuid());
            LogUtil.debug("BluetoothKit-->写入数据成功-->");
            BleState.writeDone = true;
        } else {
            LogUtil.info("BluetoothKit-->写入数据失败-->");
            LogUtil.debug("BluetoothKit-->写入数据失败-->");
        }
    }
}
