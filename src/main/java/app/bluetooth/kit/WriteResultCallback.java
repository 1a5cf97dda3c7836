package app.bluetooth.kit;

import com.clj.fastble.exception.BleException;

/**
 * 写入数据的回调
 */
public final class WriteResultCallback extends c.g.a.b.k {
    /**
     * writeDone is set on every call, whatever current and total are.
     */
    @Override
    public void a(int current, int total, byte[] justWlite) {
        LogUtil.info("写入数据-->" + c.g.a.e.b_2.a(justWlite, true) + "***" + BleState.getWriteServiceUuid() + "***" + BleState.getWriteCharaUuid() + "***" + current + "   " + total);
        LogUtil.trace("写入数据--->操作成功-->\n" + c.g.a.e.b_2.a(justWlite, true) + "\nwriteServiceUUID-->\n" + BleState.getWriteServiceUuid() + "\nwriteCharaUUID\n " + BleState.getWriteCharaUuid());
        BleState.writeDone = true;
    }

    /**
     * A failure is only logged and leaves writeDone unchanged.
     */
    @Override
    public void a(BleException exception) {
        LogUtil.info("写入数据失败-->" + exception);
        LogUtil.trace("写入数据--->操作失败-->" + exception.toString());
    }
}
