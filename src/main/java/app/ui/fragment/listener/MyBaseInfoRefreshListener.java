package app.ui.fragment.listener;

import app.bluetooth.kit.BleState;

import com.andview.refreshview.XRefreshView;
import com.priletro.battery.ui.Belgium.fragment.MyBaseInfoFm;

public class MyBaseInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final MyBaseInfoFm fragment;

    public MyBaseInfoRefreshListener(MyBaseInfoFm fragment) {
        this.fragment = fragment;
    }

    /**
     * Each pull asks the device for detail again; isRefresh is ignored. The refresh stops by itself
     * after 5 s without a reply.
     */
    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        BleState.requestDetail();
        MyBaseInfoFm.getHandler(fragment).postDelayed(MyBaseInfoFm.getRefreshTask(fragment), 5000L);
    }
}
