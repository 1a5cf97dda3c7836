/*
 * Lists per-cell voltages given as strings. Each row shows a 1-based cell number, the formatted
 * voltage and a progress bar scaled by toProgress. Cells are highlighted by passing a boolean
 * array to setErrorFlags, indexed by row position. On bind, a flagged row gets an error background
 * and a blinking alpha animation.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bluetooth.kit.NumberFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.liontron.battery.R;

import java.util.List;

public class BelgiumMyBatteryInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context mContext;
    public List<String> items;

    public boolean showErrors = false;
    /**
     * Indexed by layout position; if it is shorter than the list, rows past its end are never
     * highlighted.
     */
    public boolean[] errorFlags;

    public BelgiumMyBatteryInfoAdapter(Context mContext, @Nullable List<String> items) {
        super(R.layout.adapter_belgium_my_battery_info, items);
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.id_my_battery_num, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.id_my_battery_pro_te, NumberFormatUtils.format(item, 3));
        ProgressBar progressBar = helper.getView(R.id.id_my_battery_pro);
        progressBar.setProgress(toProgress(item));


        RelativeLayout reGroup = helper.getView(R.id.id_my_battery_group);
        // The background is cleared first because rows are recycled; otherwise a highlight from an
        // earlier bind would stay on a cell that is no longer flagged.
        reGroup.setBackgroundResource(0);

        if (showErrors) {
            try {
                if (errorFlags.length > helper.getLayoutPosition()) {
                    if (errorFlags[helper.getLayoutPosition()]) {
                        reGroup.setBackgroundResource(R.drawable.draw_v_err);
                        blinkView(reGroup);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passing null turns highlighting off. Nothing is redrawn here, so the caller must notify the
     * adapter for new flags to show.
     */
    public void setErrorFlags(boolean[] flags) {
        this.errorFlags = flags;
        this.showErrors = flags != null;
    }


    public final void blinkView(View view) {

        Animation interpolator = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha);

        view.startAnimation(interpolator);
    }

    // Cell voltage as a percentage of 5 V
    public final int toProgress(String v) {
        double x ;
        double y ;
        // Parses the string and truncates toward zero, so "2.5" gives 2.5 / 5 × 100 = 50. Values
        // above 5 V give more than 100, and a non-numeric string throws NumberFormatException out
        // of convert.
        x = Double.parseDouble(v);
        y = x / 5.00d;
        y = y * 100;
        return (int) y;
    }
}
