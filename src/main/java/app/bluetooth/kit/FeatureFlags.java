package app.bluetooth.kit;

/**
 * 运行期开关
 */
public class FeatureFlags {
    // 为 true 时走 BluetoothKit（BleController），否则走 FastBle
    public static boolean useLegacyBle = true;
    public static boolean legacyEnabled;
}
