/*
 * Immutable EventBus message pairing a type code with the scanned battery list; the list is the
 * same reference that was passed in.
 */
package app.bluetooth.event;

import com.priletro.battery.bean.BatteryBean;

import java.util.List;

/**
 * EventBus message carrying the batteries found by a finished scan.
 */
public class DeviceListEvent {
    public final int type;
    public final List<BatteryBean> list;

    public DeviceListEvent(int type, List<BatteryBean> list) {
        this.type = type;
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public List<BatteryBean> getList() {
        return list;
    }
}
