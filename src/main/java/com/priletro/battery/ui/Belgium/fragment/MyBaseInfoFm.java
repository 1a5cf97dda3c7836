/*
 * Lists key figures of the connected battery in a RecyclerView: total voltage, current, the
 * str_xlh value, average voltage when known, production date and cycle count. The latest detail
 * and voltage beans arrive through message events (codes 7 and 8), or fall back to the values held
 * in BleState. refreshInfo rebuilds the row list the adapter shares, then stops the pull-refresh
 * and cancels any pending refreshTask on handler.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.bluetooth.event.MessageEvent;
import app.ui.fragment.listener.MyBaseInfoItemClickListener;
import app.ui.fragment.listener.MyBaseInfoRefreshListener;
import lib.battery.core.ui.belgium.fragment.RefreshTimeoutTask;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;

import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryVoltageBean;
import com.priletro.battery.bean.MyBaseInfoBean;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.Adapter.BelgiumMyBaseInfoAdapter;
import com.priletro.battery.ui.widget.PullRefreshView;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;

public class MyBaseInfoFm extends BaseFm{

    @BindView(R.id.id_history_refresh)
    public PullRefreshView mRefresh;
    @BindView(R.id.id_my_base_info_recy)
    public RecyclerView mRecy;
    public BelgiumMyBaseInfoAdapter adapter;
    /**
     * The adapter holds this same list instance, and refreshInfo clears and refills it in place;
     * reassigning the field would detach it from the adapter.
     */
    public List<MyBaseInfoBean> infoList;
    public BatteryDetailBean detailBean;
    public BatteryVoltageBean voltageBean;

    public static List<MyBaseInfoBean> getInfoList(MyBaseInfoFm fm) {
        return fm.infoList;
    }

    public static Runnable getRefreshTask(MyBaseInfoFm fm) {
        return fm.refreshTask;
    }

    public static Handler getHandler(MyBaseInfoFm fm) {
        return fm.handler;
    }

    public static MyBaseInfoFm newInstance(){
        return new MyBaseInfoFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_my_base_info;
    }

    @Override
    public void initView() {
        // Created before the adapter so both share it, and before refreshInfo, whose null check
        // would otherwise skip building the rows.
        infoList = new ArrayList<>();
        adapter = new BelgiumMyBaseInfoAdapter(mContext,infoList);
        mRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(adapter);
        refreshInfo();

        adapter.setOnItemChildClickListener(new MyBaseInfoItemClickListener(this));

        LogUtil.log("MyBaseInfoFm-->init");

        mRefresh.setXRefreshViewListener(new MyBaseInfoRefreshListener(this));
        mRefresh.setPullLoad(false);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("MyBaseInfoFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
        // Falls back to BleState's cached detail only when no code 7 event has set one yet.
        if (detailBean == null){
            detailBean = BleState.detailInfo;
        }
        if (isVisible){ //若此时可见  去请求
            BleState.requestVoltage();
        }
        refreshInfo();
        isFirst = false;
    }

    public final void refreshInfo() {
        // Needs both a detail bean and the list from initView; voltage data alone never produces
        // rows. This gives five rows, or six when voltageBean is set, with the average placed
        // right after the str_xlh row.
        if (detailBean != null && infoList != null){
            infoList.clear();
            infoList.add(new MyBaseInfoBean(getString(R.string.str_total_voltage),detailBean.getTotalVoltage()+"V"));
            infoList.add(new MyBaseInfoBean(getString(R.string.str_current),detailBean.getCurrent()+"A"));
            infoList.add(new MyBaseInfoBean(getString(R.string.str_xlh),detailBean.getMac()));
            if (voltageBean != null) {
                infoList.add(new MyBaseInfoBean(getString(R.string.str_voltage_pj), voltageBean.getAverageVoltage()));
            }
            infoList.add(new MyBaseInfoBean(getString(R.string.str_out_date),detailBean.getDateOfProduction()));
            infoList.add(new MyBaseInfoBean(getString(R.string.str_cycles),detailBean.getCycles()+getString(R.string.str_times)));
            adapter.notifyDataSetChanged();
        }
        // mRefresh is null until views are bound. Once they are bound, every call also removes
        // refreshTask from handler, which cancels a pending timeout.
        if (mRefresh != null) {
            mRefresh.stopRefresh();
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onMessage(MessageEvent event) {
        super.onMessage(event);
        int key = event.getCode();
        if (key == 7) { //获取到实时数据
            // The casts assume code 7 carries a BatteryDetailBean and code 8 a BatteryVoltageBean;
            // any other type throws ClassCastException.
            detailBean = (BatteryDetailBean)event.getData();
        } else if (key == 8){
            voltageBean = (BatteryVoltageBean) event.getData();
        }
        // Every event code reaches refreshInfo, after voltageBean falls back to BleState's cached
        // value if it is still unset.
        if (voltageBean == null){
            voltageBean = BleState.voltageInfo;
        }
        refreshInfo();
    }

    /**
     * Field initializers run at construction, so handler and refreshTask exist before initView
     * even though they are declared last. Handler() binds to the Looper of the thread that
     * constructs the fragment.
     */
    public Handler handler = new Handler();
    public Runnable refreshTask = new RefreshTimeoutTask(this);
}
