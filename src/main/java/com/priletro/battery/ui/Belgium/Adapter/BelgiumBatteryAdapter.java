/*
 * Binds each scanned battery to one list row, showing its name, its MAC, a signal icon chosen from
 * RSSI, and a status label and button whose text, color and background follow BleState.isConnected
 * for that MAC. The button is registered as a child click target, so taps reach the
 * OnItemChildClickListener that the owning screen sets on this adapter. The context passed in is
 * used for string and color lookups. The list is the one the base adapter displays, so callers
 * change it and then notify.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.bluetooth.kit.BleState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.battery.bean.BatteryBean;

import de.liontron.battery.R;

import java.util.List;

public class BelgiumBatteryAdapter extends BaseQuickAdapter<BatteryBean, BaseViewHolder> {

    public Context mContext;
    public List<BatteryBean> batteries;

    /**
     * The same list object goes to the base adapter and into batteries, so items the owner adds to
     * it appear after a notify call.
     */
    public BelgiumBatteryAdapter(Context mContext, @Nullable List<BatteryBean> batteries) {
        super(R.layout.adapter_battery_list, batteries);
        this.mContext = mContext;
        this.batteries = batteries;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BatteryBean item) {
        helper.setText(R.id.id_adapter_battery_name, item.getName());
        helper.setText(R.id.id_adapter_battery_mac, item.getMac());

        ImageView mImageView1 = helper.getView(R.id.id_adapter_battery_img);
        // RSSI is in dBm, so values closer to zero are stronger. Above -60 shows four bars, above
        // -70 three, above -80 two and above -90 one; -90 or lower shows none.
        if (item.getRssi() > -60) {
            mImageView1.setImageResource(R.mipmap.img_battery_signal_4);
        } else if (item.getRssi() > -70) {
            mImageView1.setImageResource(R.mipmap.img_battery_signal_3);
        } else if (item.getRssi() > -80) {
            mImageView1.setImageResource(R.mipmap.img_battery_signal_2);
        } else if (item.getRssi() > -90) {
            mImageView1.setImageResource(R.mipmap.img_battery_signal_1);
        } else {
            // The drawable must be cleared because rows are recycled; otherwise a device at -90 or
            // weaker would keep the bars of whichever device used the row before.
            mImageView1.setImageDrawable(null);
        }

        TextView mTeState1 = helper.getView(R.id.id_adapter_battery_state1);
        TextView mTeState2 = helper.getView(R.id.id_adapter_battery_state2);
        // Connection state is read from BleState at bind time, so a row changes only when the
        // adapter is notified, for example after a connect or disconnect event.
        if (BleState.isConnected(item.getMac())) {
            mTeState1.setText("(" + mContext.getString(R.string.str_connected) + ")");
            mTeState1.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_666));
            mTeState2.setText(R.string.str_dis_connect);
            mTeState2.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_666));
            mTeState2.setBackgroundResource(R.drawable.battery_but);
        } else {
            mTeState1.setText("(" + mContext.getString(R.string.str_can_connect) + ")");
            mTeState1.setTextColor(ContextCompat.getColor(mContext, R.color.color_b_text_off));
            mTeState2.setText(R.string.str_connect);
            mTeState2.setTextColor(ContextCompat.getColor(mContext, R.color.color_b_text_off));
            mTeState2.setBackgroundResource(R.drawable.battery_but_off);
        }

        helper.addOnClickListener(R.id.id_adapter_battery_state2);

    }
}
