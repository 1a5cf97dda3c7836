/*
 * Logs FastBle write results and sets BleState.writeDone on success. A failure leaves writeDone as
 * it was.
 */
package app.bluetooth.kit;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;

/**
 * 写入数据的回调
 */
public final class WriteResultCallback extends BleWriteCallback {
    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        LogUtil.info("写入数据-->" + HexUtil.encodeHexStr(justWrite, true) + "***" + BleState.getWriteServiceUuid() + "***" + BleState.getWriteCharaUuid() + "***" + current + "   " + total);
        LogUtil.trace("写入数据--->操作成功-->\n" + HexUtil.encodeHexStr(justWrite, true) + "\nwriteServiceUUID-->\n" + BleState.getWriteServiceUuid() + "\nwriteCharaUUID\n " + BleState.getWriteCharaUuid());
        BleState.writeDone = true;
    }

    @Override
    public void onWriteFailure(BleException exception) {
        LogUtil.info("写入数据失败-->" + exception);
        LogUtil.trace("写入数据--->操作失败-->" + exception.toString());
    }
}
