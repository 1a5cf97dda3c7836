/*
 * Shows the battery's protection entries in a two-column grid and highlights each entry that
 * matches the current protection state. init seeds the list from the snapshots in BleController.
 * onMessage then replaces either the list or the highlight keyword. The adapter shares
 * keyValueList, so changes appear only after notifyDataSetChanged.
 */
package com.priletro.battery.ui.Lion.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.bluetooth.kit.BleController;

import app.bluetooth.event.MessageEvent;

import com.priletro.battery.bean.BLEBaoHuBean;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.KeyValueBean;
import com.priletro.battery.ui.BaseAct;
import com.priletro.battery.ui.widget.TitleView;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;

public class BaoCuoAct extends BaseAct {

    @BindView(R.id.id_act_err_msg_title)
    public TitleView mTitle;
    @BindView(R.id.id_act_err_msg_recy)
    public RecyclerView mRecy;
    public BaoCuoAdapter adapter;
    /**
     * Static, so the latest snapshots outlive a single instance of this screen; init and matching
     * events overwrite them.
     */
    public static BLEBaoHuBean bleProtectBean;
    public static BatteryDetailBean batteryDetail;
    public List<KeyValueBean> keyValueList;

    @Override
    public boolean isTitleEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_err_msg;
    }

    @Override
    public void init() {
        keyValueList = new ArrayList<>();
        adapter = new BaoCuoAdapter(keyValueList);
        mRecy.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecy.setAdapter(adapter);

        // Either snapshot may be null if no data has arrived yet; the grid then starts empty or
        // without highlight.
        batteryDetail = BleController.detailInfo;
        bleProtectBean = BleController.protectInfo;

        if (bleProtectBean != null) {
            keyValueList.addAll(bleProtectBean.getList());
        }
        if (batteryDetail != null) {
            adapter.setProtectionKeyword(batteryDetail.getProtectionOfStateStrNewState(activity));
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onMessage(MessageEvent messageEvent) {
        super.onMessage(messageEvent);

        // Code 7 carries a BatteryDetailBean and changes only the highlight keyword. Code 9
        // carries a BLEBaoHuBean whose list replaces every entry. Any other code returns before
        // the redraw.
        if (messageEvent.getCode() == 7) {
            batteryDetail = (BatteryDetailBean) messageEvent.getData();
            adapter.setProtectionKeyword(batteryDetail.getProtectionOfStateStrNewState(activity));
        } else if (messageEvent.getCode() == 9) {
            // Cleared first so a new protection list replaces the old one instead of appending
            // duplicates.
            keyValueList.clear();
            bleProtectBean = (BLEBaoHuBean) messageEvent.getData();
            keyValueList.addAll(bleProtectBean.getList());
        } else return;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

    }
}
