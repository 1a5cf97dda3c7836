/*
 * Renders one row per MyBaseInfoBean. Each row shows its name, plus either a toggle image for
 * CHECK rows (on or off, following isCheck) or a value text for every other state. The toggle
 * image is a child click target, so the owner handles taps through its item-child listener. To
 * change the icon, the owner must update the bean and notify the adapter.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.battery.bean.MyBaseInfoBean;

import de.liontron.battery.R;

import java.util.List;

public class BelgiumMyBaseInfoAdapter extends BaseQuickAdapter<MyBaseInfoBean, BaseViewHolder> {

    public Context mContext;
    public List<MyBaseInfoBean> infos;

    public BelgiumMyBaseInfoAdapter(Context mContext, @Nullable List<MyBaseInfoBean> infos) {
        super(R.layout.adapter_belgium_my_base_info, infos);
        this.mContext = mContext;
        this.infos = infos;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyBaseInfoBean item) {

        helper.setText(R.id.id_adapter_my_base_info_name, item.getName());

        // Both optional views are hidden first because rows are recycled, and the branch below
        // shows only the one this row needs, so a former CHECK row cannot keep its toggle.
        helper.setGone(R.id.id_adapter_my_base_info_img_state, false);
        helper.setGone(R.id.id_adapter_my_base_info_value, false);

        if (item.getState() == MyBaseInfoBean.State.CHECK) {
            helper.setVisible(R.id.id_adapter_my_base_info_img_state, true);
            helper.setImageResource(R.id.id_adapter_my_base_info_img_state, item.isCheck() ? R.mipmap.img_my_base_info_on : R.mipmap.img_my_base_info_off);
            helper.addOnClickListener(R.id.id_adapter_my_base_info_img_state);
        } else {
            helper.setVisible(R.id.id_adapter_my_base_info_value, true);
            helper.setText(R.id.id_adapter_my_base_info_value, item.getValue());
        }
        // The divider is hidden on the last row and shown on all others; with 4 infos, only
        // position 3 has no line.
        if (helper.getLayoutPosition() == infos.size() - 1) {
            helper.setGone(R.id.id_adapter_my_base_info_img_line, false);
        } else {
            helper.setGone(R.id.id_adapter_my_base_info_img_line, true);
        }
    }

}
