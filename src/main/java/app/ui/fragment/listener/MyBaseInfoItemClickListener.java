/*
 * Toggles the check flag of the tapped row's item in MyBaseInfoFm's info list, so each tap on a
 * row's child view flips that item between checked and unchecked.
 */
package app.ui.fragment.listener;

import android.view.View;

import app.bluetooth.kit.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priletro.battery.ui.Belgium.fragment.MyBaseInfoFm;

public class MyBaseInfoItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MyBaseInfoFm fragment;

    public MyBaseInfoItemClickListener(MyBaseInfoFm myBaseInfoFm) {
        this.fragment = myBaseInfoFm;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.log("onItemChildClick-->" + position);
        MyBaseInfoFm.getInfoList(fragment).get(position).setCheck(!MyBaseInfoFm.getInfoList(fragment).get(position).isCheck());
        // notifyDataSetChanged rebinds every row, not only the one that changed, so the new flag
        // is shown.
        adapter.notifyDataSetChanged();
    }
}
