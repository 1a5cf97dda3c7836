/*
 * Shows protection events, one row per ProtectInfoBean with its name and date text. The divider is
 * hidden only on the row whose layout position equals the last index of items, so items must be
 * the same list the adapter displays for that check to line up.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.battery.bean.ProtectInfoBean;

import de.liontron.battery.R;

import java.util.List;

public class BelgiumMyProtectInfoAdapter extends BaseQuickAdapter<ProtectInfoBean, BaseViewHolder> {

    public Context mContext;
    public List<ProtectInfoBean> items;

    public BelgiumMyProtectInfoAdapter(Context mContext, @Nullable List<ProtectInfoBean> items) {
        super(R.layout.adapter_belgium_my_protect_info, items);
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProtectInfoBean item) {
        helper.setText(R.id.id_adapter_belgium_my_protect_info_name, item.getName());
        helper.setText(R.id.id_adapter_belgium_my_protect_info_date, item.getDate());
        if (helper.getLayoutPosition() == items.size() - 1) {
            helper.setGone(R.id.id_adapter_belgium_my_protect_info_line, false);
        } else {
            helper.setGone(R.id.id_adapter_belgium_my_protect_info_line, true);
        }
    }
}
