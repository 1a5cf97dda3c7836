/*
 * Lists protection records in a vertical list with pull-to-refresh. Two sources overwrite the
 * shared protectInfos list: loadFromDatabase reads up to ten ProtectInfoBean rows from ObjectBox,
 * and a code-9 MessageEvent carrying a BLEBaoHuBean replaces the rows with beans built from its
 * key/value pairs. A code-7 event and the refresh listener, through reload, both take the database
 * path. initView must run first, because it creates the list, adapter and box that the other
 * methods use.
 */
package com.priletro.battery.ui.Belgium.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.bluetooth.event.MessageEvent;
import app.battery.base.ui.belgium.fragment.ProtectInfoRefreshListener;

import app.bluetooth.kit.LogUtil;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BLEBaoHuBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.bean.KeyValueBean;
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

public class BelgiumMyProtectInfoFm extends BaseFm {


    @BindView(R.id.id_history_refresh)
    public PullRefreshView mRefresh;
    @BindView(R.id.id_fm_belgium_my_protect_info_recy)
    public RecyclerView mRecy;

    public BelgiumMyProtectInfoAdapter adapter;
    /**
     * Handed to the adapter; both loaders change it in place and then notify the adapter.
     */
    public List<ProtectInfoBean> protectInfos;
    public Box<ProtectInfoBean> protectInfoBox;

    // Accessor used by the refresh listener
    public static void reload(BelgiumMyProtectInfoFm fm) {
        fm.loadFromDatabase();
    }

    public static BelgiumMyProtectInfoFm newInstance() {
        return new BelgiumMyProtectInfoFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_my_protect_info;
    }

    @Override
    public void initView() {
        protectInfos = new ArrayList<>();
        adapter = new BelgiumMyProtectInfoAdapter(mContext, protectInfos);
        mRecy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecy.setAdapter(adapter);
        protectInfoBox = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);
        loadFromDatabase();

        mRefresh.setXRefreshViewListener(new ProtectInfoRefreshListener(this));
        mRefresh.setPullLoad(false);
    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("BelgiumMyProtectInfoFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
        // isFirst is cleared without loading anything; data comes from initView, refresh and
        // messages instead.
        isFirst = false;
    }

    public final void loadFromDatabase() {
        // For the first Countries value the database is never read: the pull animation ends and
        // the list keeps whatever it holds, including rows from a code-9 message.
        if (MyApplication.getInstance().country == Countries.Liontron) {
            mRefresh.stopRefresh();
            return;
        }
        QueryBuilder<ProtectInfoBean> builder = protectInfoBox.query();
        // Flag 1 is ObjectBox's descending order, so the highest ids come first and find(0, 10)
        // keeps at most the ten highest.
        builder.order(ProtectInfoBean_.id, 1);
        List<ProtectInfoBean> list = builder.build().find(0L, 10L);
        // The buffer only feeds the log line below; each record is written as id--name--date, with
        // no separator between records.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            buffer.append(list.get(i).id + "--" + list.get(i).getName() + "--" + list.get(i).getDate());
        }
        LogUtil.log("BelgiumMyProtectInfoFm--list----->" + list.size() + "---" + buffer.toString());
        // An empty result leaves the previous rows in place instead of clearing them; the adapter
        // is notified and the refresh stopped either way.
        if (list != null && list.size() > 0) {
            protectInfos.clear();
            protectInfos.addAll(list);
        }
        adapter.notifyDataSetChanged();
        mRefresh.stopRefresh();
    }

    @Override
    public void onMessage(MessageEvent messageEvent) {
        super.onMessage(messageEvent);
        if (messageEvent.getCode() == 7) {
            loadFromDatabase();
        } else if (messageEvent.getCode() == 9) {
            // Message rows replace everything, including database rows; they are built with the
            // third constructor argument fixed at 0L and are not written to the box here.
            protectInfos.clear();
            BLEBaoHuBean bean = (BLEBaoHuBean) messageEvent.getData();
            List<KeyValueBean> list = bean.getList();
            for (KeyValueBean temp : list) {
                ProtectInfoBean protectInfoBean = new ProtectInfoBean(temp.getKey(), temp.getValue(), 0L);
                protectInfos.add(protectInfoBean);
            }
            mRefresh.stopRefresh();
            adapter.notifyDataSetChanged();

        }
    }
}
