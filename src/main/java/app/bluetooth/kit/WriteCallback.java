package app.bluetooth.kit;

/**
 * 写入数据的回调
 */
public final class WriteCallback implements c.k.a.a.b.d.f_2 {
    /**
     * Only success sets writeDone. A failure is logged and leaves the flag unchanged.
     */
    @Override
    public void a(int code) {
        if (code == 0) {
            LogUtil.info("BluetoothKit-->写入数据" + "-->" + BleController.getWriteServiceUuid() + "***" + BleController.getWriteCharaUuid());
            LogUtil.debug("BluetoothKit-->写入数据成功-->");
            BleState.writeDone = true;
        } else {
            LogUtil.info("BluetoothKit-->写入数据失败-->");
            LogUtil.debug("BluetoothKit-->写入数据失败-->");
        }
    }
}
