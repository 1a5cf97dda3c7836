package app.ui.fragment.listener;

import app.bluetooth.kit.BleState;

import com.andview.refreshview.XRefreshView;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyBatteryInfoFm;

public class MyBatteryInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final BelgiumMyBatteryInfoFm fragment;

    public MyBatteryInfoRefreshListener(BelgiumMyBatteryInfoFm fragment) {
        this.fragment = fragment;
    }

    /**
     * Each pull asks the device for a fresh voltage reading, whatever isRefresh says; the refresh
     * stops by itself after 5 s without a reply.
     */
    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        BleState.requestVoltage();
        BelgiumMyBatteryInfoFm.getHandler(fragment).postDelayed(BelgiumMyBatteryInfoFm.getRefreshTimeoutTask(fragment), 5000L);
    }
}
