/*
 * Renders each protection entry as a grid cell showing the key's parenthesised part and its
 * leading label. A cell is styled as normal, or as protection when its key contains
 * protectionKeyword.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.battery.bean.KeyValueBean;

import de.liontron.battery.R;

import java.util.List;

public class BaoCuoAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {

    /**
     * Substring matched against each item key; null or empty leaves every cell in the normal
     * style.
     */
    public String protectionKeyword;

    public BaoCuoAdapter(@Nullable List<KeyValueBean> data) {
        super(R.layout.adapter_adapter_baocuo, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KeyValueBean item) {

        String keyS = item.getKey();
        // Each key must contain "(". Text before it fills te2, and the rest without its last
        // character fills te1; for example "Over voltage(OV)" gives "Over voltage" and "OV".
        String[] split = keyS.split("\\(");
        String s = split[1].substring(0, split[1].length() - 1);
        helper.setText(R.id.id_adapter_baocuo_te1, s);
        helper.setText(R.id.id_adapter_baocuo_te2, split[0]);

        // Normal styling is reapplied on every bind because holders are recycled; without it a
        // reused cell could keep the protection look.
        helper.setBackgroundRes(R.id.id_adapter_baocuo_group, R.mipmap.img_err_msg_0);
        helper.setBackgroundRes(R.id.id_adapter_baocuo_te3, R.drawable.draw_baocuo_nomal);
        helper.setImageResource(R.id.id_adapter_baocuo_img, R.mipmap.img_err_msg_0_1);
        helper.setText(R.id.id_adapter_baocuo_te3, "Normal");

        if (!TextUtils.isEmpty(protectionKeyword) && keyS.contains(protectionKeyword)) {
            helper.setBackgroundRes(R.id.id_adapter_baocuo_group, R.mipmap.img_err_msg_1);
            helper.setBackgroundRes(R.id.id_adapter_baocuo_te3, R.drawable.draw_baocuo_err);
            helper.setImageResource(R.id.id_adapter_baocuo_img, R.mipmap.img_err_msg_1_1);
            helper.setText(R.id.id_adapter_baocuo_te3, "protection");
        }

    }

    public void setProtectionKeyword(String protectionKeyword) {
        this.protectionKeyword = protectionKeyword;
    }

}
