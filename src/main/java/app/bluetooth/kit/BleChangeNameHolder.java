/*
 * Holds one BleChangeNameBean in a static field that any code can read or assign. It is null until
 * assigned.
 */
package app.bluetooth.kit;

import com.priletro.battery.bean.BleChangeNameBean;

public class BleChangeNameHolder {
    public static BleChangeNameBean changeNameBean = null;
}
