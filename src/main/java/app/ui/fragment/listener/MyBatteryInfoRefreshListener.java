package app.ui.fragment.listener;

import app.bluetooth.kit.BleState;

import com.andview.refreshview.XRefreshView;
import com.priletro.battery.ui.French.fragment.MyBatteryInfoFm;

public class MyBatteryInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final MyBatteryInfoFm fragment;

    public MyBatteryInfoRefreshListener(MyBatteryInfoFm fragment) {
        this.fragment = fragment;
    }

    /**
     * Each pull asks the device for a fresh voltage reading, whatever isRefresh says.
     */
    @Override
    public void a(boolean isRefresh) {
        super.a(isRefresh);
        BleState.requestVoltage();
    }
}
