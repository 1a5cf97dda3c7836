/*
 * Shows up to ten stored protection records from an ObjectBox box in a vertical list with
 * pull-to-refresh. initView creates the record list and hands that same list object to the
 * adapter, opens the box, loads once and then installs the refresh listener. loadList queries the
 * box, replaces the list contents in place, notifies the adapter and stops the refresh indicator,
 * so it needs initView to have run first. The list is also reloaded when a message with code 7
 * arrives.
 */
package com.priletro.battery.ui.French.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.bluetooth.event.MessageEvent;
import app.ui.fragment.listener.MyProtectInfoRefreshListener;
import app.bluetooth.kit.LogUtil;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.bean.ProtectInfoBean_;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.Adapter.BelgiumMyProtectInfoAdapter;
import com.priletro.battery.ui.widget.PullRefreshView;

import io.objectbox.Box;

import de.liontron.battery.R;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Belgique 我的 保护信息
 */
public class MyProtectInfoFm extends BaseFm {


    @BindView(R.id.id_history_refresh)
    public PullRefreshView mRefresh;
    @BindView(R.id.id_fm_belgium_my_protect_info_recy)
    public RecyclerView mRecy;


    /**
     * Shared with the adapter, so loadList changes its contents in place and never assigns a new
     * list.
     */
    public List<ProtectInfoBean> protectInfoList;
    public BelgiumMyProtectInfoAdapter adapter;


    /**
     * Null until initView opens it from the application's BoxStore.
     */
    public Box<ProtectInfoBean> protectInfoBox;


    public MyProtectInfoFm() {

    }

    // Accessor used by the refresh listener
    public static void reload(MyProtectInfoFm fm) {
        fm.loadList();
    }

    public static MyProtectInfoFm newInstance() {
        MyProtectInfoFm fm = new MyProtectInfoFm();
        return fm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_my_protect_info;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Override
    public void initView() {


        // Must exist before the adapter is built, because the adapter is given this exact list.
        protectInfoList = new ArrayList<>();

        adapter = new BelgiumMyProtectInfoAdapter(mContext, protectInfoList);

        mRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(adapter);

        protectInfoBox = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);

        loadList();
        mRefresh.setXRefreshViewListener(new MyProtectInfoRefreshListener(this));
        mRefresh.setPullLoad(false);


    }

    /**
     * Records are loaded in initView, so this lazy hook only logs its flags and clears isFirst.
     */
    @Override
    public void lazyLoad() {
        LogUtil.log("BelgiumMyProtectInfoFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
        isFirst = false;

    }


    public final void loadList() {
        QueryBuilder<ProtectInfoBean> builder = protectInfoBox.query();
        // A flag of 1 is ObjectBox's descending order, so together with find(0, 10) the result
        // holds the ten highest ids, newest first.
        builder.order(ProtectInfoBean_.id, 1);


        // at most 10 entries, starting at offset 0
        List<ProtectInfoBean> list = builder.build().find(0L, 10L);
        // Only builds a log line of id, date and name for each returned record.
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            s.append(list.get(i).id + "--" + list.get(i).getDate() + "--" + list.get(i).getName());
        }
        LogUtil.log("BelgiumMyProtectInfoFm--list----->" + list.size() + "---" + s.toString());
        // On an empty result the previous rows stay in the list; the adapter is still notified and
        // the refresh still stopped.
        if (list != null && list.size() > 0) {
            protectInfoList.clear();
            protectInfoList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Ends the pull indicator whether or not any rows changed.
        mRefresh.stopRefresh();
    }


    //====================Message===================================================================


    @Override
    public void onMessage(MessageEvent event) {
        super.onMessage(event);


        // 刷新保护
        if (event.getCode() == 7) {
            // Code 7 reloads the list from the box.
            loadList();
        }


    }

}
