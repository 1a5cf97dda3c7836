/*
 * Handles taps on a child view of a battery row in BelgiumBatteryFm by toggling that battery's
 * Bluetooth link. A connected battery is disconnected. An unconnected one is connected only if no
 * battery in the list is already connected.
 */
package app.ui.fragment.listener;

import android.view.View;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priletro.battery.bean.BatteryBean;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;

import de.liontron.battery.R;

public class BatteryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final BelgiumBatteryFm fragment;

    public BatteryItemClickListener(BelgiumBatteryFm batteryFm) {
        this.fragment = batteryFm;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.log("onItemChildClick-->" + position);
        // position indexes the fragment's list directly, so the list must match the rows the
        // adapter shows.
        BatteryBean bean = BelgiumBatteryFm.getBatteryList(fragment).get(position);
        if (BleState.isConnected(bean.getMac()))
            BleState.disconnect(bean.getBleDevice());
        else {
            // only one battery may be connected at a time
            for (BatteryBean devices : BelgiumBatteryFm.getBatteryList(fragment)) {
                if (BleState.isConnected(devices.getMac())) {
                    ToastUtil.showToast(fragment.getString(R.string.str_t_connect_ble_now));
                    return;
                }
            }
            // refreshList runs only after a connect request, not after a disconnect or a refused
            // connect.
            BleState.connect(bean.getMac());
            fragment.refreshList();
        }
    }
}
