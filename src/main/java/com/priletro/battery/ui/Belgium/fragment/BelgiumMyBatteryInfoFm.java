/*
 * Shows battery voltage entries in a two-column grid with pull-to-refresh. initView seeds
 * voltageBean from BleState if nothing is set yet, builds the adapter over the shared titles list,
 * and renders it. lazyLoad asks BleState for fresh voltages while the page is visible, and a
 * code-8 MessageEvent carrying a BatteryVoltageBean replaces voltageBean and renders again.
 * refreshList is the one place that ends a refresh: it stops the pull animation and cancels the
 * timeout task on handler.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.bluetooth.event.MessageEvent;
import app.ui.fragment.listener.MyBatteryInfoRefreshListener;
import app.battery.base.ui.belgium.fragment.BatteryInfoRefreshTimeoutTask;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;

import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryVoltageBean;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.Adapter.BelgiumMyBatteryInfoAdapter;
import com.priletro.battery.ui.widget.PullRefreshView;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;

public class BelgiumMyBatteryInfoFm extends BaseFm {


    @BindView(R.id.id_my_battery_recy)
    public RecyclerView mRecy;
    @BindView(R.id.id_history_refresh)
    public PullRefreshView mRefresh;

    public BelgiumMyBatteryInfoAdapter adapter;
    /**
     * Backing list handed to the adapter; refreshList clears and refills it in place so the
     * adapter keeps the same reference.
     */
    public List<String> titles;
    public BatteryVoltageBean voltageBean;//当前显示的数据
    public BatteryDetailBean detailBean;//当前显示的全部数据

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * Created at field initialisation, so it exists before initView and refreshList can cancel it
     * at any time.
     */
    public Runnable refreshTimeoutTask = new BatteryInfoRefreshTimeoutTask(this);

    // Accessors used by the refresh listener and the timeout task
    public static Runnable getRefreshTimeoutTask(BelgiumMyBatteryInfoFm fm) {
        return fm.refreshTimeoutTask;
    }

    public static Handler getHandler(BelgiumMyBatteryInfoFm fm) {
        return fm.handler;
    }

    public static BelgiumMyBatteryInfoFm newInstance() {
        return new BelgiumMyBatteryInfoFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_my_battery_info;
    }

    @Override
    public void initView() {
        // A bean assigned before initView is kept; otherwise the voltage info held in BleState is
        // used, which may itself be null.
        if (voltageBean == null) {
            voltageBean = BleState.voltageInfo;
        }
        titles = new ArrayList<>();
        adapter = new BelgiumMyBatteryInfoAdapter(mContext, titles);
        // Two columns, so entries fill left to right: with four entries, items 0 and 1 share the
        // first row.
        mRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecy.setAdapter(adapter);
        refreshList();

        mRefresh.setXRefreshViewListener(new MyBatteryInfoRefreshListener(this));
        mRefresh.setPullLoad(false);
    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("BelgiumMyBatteryInfoFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);

        // Only a visible page requests voltages; nothing in this method renders a result.
        if (isVisible) {
            BleState.requestVoltage();
        }
    }


    public final void refreshList() {
        // With no bean the list is left unchanged, but the refresh is still ended below, so a pull
        // does not keep spinning.
        if (voltageBean != null) {
            titles.clear();
            titles.addAll(voltageBean.getList());
            adapter.notifyDataSetChanged();

            // Error flags come from BleState's detail info rather than from the message, and are
            // applied only when that info exists.
            detailBean = BleState.detailInfo;
            if (detailBean != null) {
                adapter.setErrorFlags(detailBean.getBalanceStates());
            }
        }

        // Ending the refresh here also cancels the pending timeout, so it cannot fire after data
        // has been shown.
        mRefresh.stopRefresh();
        handler.removeCallbacks(refreshTimeoutTask);
    }

    @Override
    public void onMessage(MessageEvent messageEvent) {
        super.onMessage(messageEvent);
        // Only code 8 is cast to BatteryVoltageBean; any other code is handled by the base class
        // alone.
        if (messageEvent.getCode() == 8) {
            voltageBean = (BatteryVoltageBean) messageEvent.getData();
            refreshList();

        }
    }
}
