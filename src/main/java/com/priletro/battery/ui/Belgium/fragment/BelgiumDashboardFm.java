/*
 * Shows live readings of the connected battery and records them. Detail beans arrive through
 * onMessage (code 7) or onStickyMessage (code 6), are stored in detail and passed to setData.
 * setData writes one reading in every thirteen to the ObjectBox detail store, logs protection
 * states to their own box, and fills the text views, capacity bar and mirrored image. Code 5 and
 * the refresh button put placeholder text back, and the refresh also asks BleState for new detail.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.bluetooth.kit.BitmapUtils;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;
import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.NumberFormatUtils;
import app.bluetooth.kit.TimeFormatter;

import app.bluetooth.event.MessageEvent;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.ui.BaseFm;

import io.objectbox.Box;

import de.liontron.battery.R;

public class BelgiumDashboardFm extends BaseFm {

    @BindView(R.id.id_dashboard_total_voltage)
    public TextView mTeTotalVoltage;
    @BindView(R.id.id_dashboard_current)
    public TextView mTeCurrent;
    @BindView(R.id.id_dashboard_temperature)
    public TextView mTeTemperature;
    @BindView(R.id.id_dashboard_residual_capacity_percentage_pro)
    public ProgressBar mProResidualCapacityPercentage;
    @BindView(R.id.id_dashboard_residual_capacity_percentage)
    public TextView mTeResidualCapacityPercentage;
    @BindView(R.id.id_dashboard_residual_capacity)
    public TextView mTeResidualCapacity;
    @BindView(R.id.id_dashboard_standar_capacity)
    public TextView mTeStandarCapacity;
    @BindView(R.id.id_dashboard_cycles)
    public TextView mTeCycles;
    @BindView(R.id.id_dashboard_w)
    public TextView mTeW;
    @BindView(R.id.id_dashboard_bms)
    public TextView mTeBMS;
    @BindView(R.id.id_dashboard_dy)
    public ImageView mDy;
    @BindView(R.id.id_dashboard_dy_group)
    public RelativeLayout mDyGroup;
    @BindView(R.id.id_dashboard_refresh)
    public ImageView mButRefresh;

    public BatteryDetailBean detail;
    /**
     * Last protection record written by this instance. It is held in memory only, so a new
     * fragment starts at null and writes the first state that is not str_protection_0.
     */
    public ProtectInfoBean lastProtect;
    public Box<BatteryDetailBean> detailStore;
    public Box<ProtectInfoBean> protectStore;

    public static BelgiumDashboardFm newInstance(){
        BelgiumDashboardFm f = new BelgiumDashboardFm();
        return f ;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_dashboard;
    }

    @Override
    public void initView() {
        // The stores are fetched in initView, which must run before any detail message calls
        // setData.
        detailStore = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        protectStore = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);

        LogUtil.log("BelgiumDashboardFm-->init");

    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("BelgiumDashboardFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
    }


    @OnClick(R.id.id_dashboard_refresh)
    public void onViewClicked() {

        BleState.requestDetail();
        // Placeholders go up right after the request, so the screen shows "-" until a code 7
        // message fills it.
        resetDisplay();

    }

    public final void resetDisplay() {
        // Errors, such as a null activity after the fragment detaches, are printed and stop the
        // remaining resets.
        try {
            mTeTotalVoltage.setText("-");
            mTeCurrent.setText("-");
            mTeTemperature.setText("-℃");
            mTeResidualCapacityPercentage.setText("0%");
            mTeResidualCapacity.setText(getActivity().getString(R.string.str_residual_capacity) + " -");
            mTeStandarCapacity.setText(getString(R.string.str_standar_capacity) + " -");
            mTeCycles.setText("-");
            mTeW.setText("W");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(MessageEvent message) {
        super.onMessage(message);

        if (7 == message.getCode()) {
            // The dialog is dismissed only if one exists and is showing, so detail that arrives
            // without a pending request leaves nothing to close.
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                dismissLoading();
            }
            detail = (BatteryDetailBean) message.getData();
            setData();
        }
        if (5 == message.getCode()) {
            resetDisplay();
        }
    }

    @Override
    public void onStickyMessage(MessageEvent message) {
        super.onStickyMessage(message);
        if (6 == message.getCode()) {
            detail = (BatteryDetailBean) message.getData();
            setData();
            EventBusHelper.unregisterAll();
        }
    }


    /**
     * Counts down once per setData call. Starting from 12, the 13th call takes it to -1, which
     * saves the detail and restarts the count at 12, so one reading in thirteen is stored.
     */
    public int saveCountdown = 15 - 3;

    public final void setData() {
        LogUtil.log("setData");
        if (null != detail) {

            // 数据库保存数据
            saveCountdown--;
            if (saveCountdown < 0) {
                detailStore.put(detail);
                saveCountdown = 15 - 3;
            }

            // 保护记录
            saveProtectInfo();

            mTeTotalVoltage.setText(detail.getTotalVoltage() + "V");
            mTeCurrent.setText(detail.getCurrent() + "A");
            mTeTemperature.setText(detail.getTemperature() + "℃");
            // The percentage must be an integer string; "55.5" makes parseInt throw
            // NumberFormatException. Above 20 the bar is green, from 11 to 20 yellow, and 10 or
            // less red, so 15 shows yellow.
            int ba = Integer.parseInt(detail.getResidualCapacityPercentage());
            mProResidualCapacityPercentage.setProgress(ba);
            if (ba > 20) {
                mProResidualCapacityPercentage.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.draw_battery_green));
            } else if (ba > 10) {
                mProResidualCapacityPercentage.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.draw_battery_yellow));
            } else {
                mProResidualCapacityPercentage.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.draw_battery_red));
            }
            mTeResidualCapacityPercentage.setText(detail.getResidualCapacityPercentage() + "%");
            mTeResidualCapacity.setText(getActivity().getString(R.string.str_residual_capacity) + " " + detail.getResidualCapacity() + "Ah");
            mTeStandarCapacity.setText(getString(R.string.str_standar_capacity) + " " + detail.getStandarCapacity() + "Ah");
            mTeCycles.setText(detail.getCycles() + getString(R.string.str_times));
            // Power is voltage times current, so 12.5 V and 2 A give 25.0 before formatting. Both
            // strings must parse as doubles.
            mTeW.setText(NumberFormatUtils.format(Double.parseDouble(detail.getTotalVoltage()) * Double.parseDouble(detail.getCurrent())) + "W");
            mTeBMS.setText(detail.getProtectionOfStateStr(mContext));
            // The reflection is built from a capture of mDyGroup, so it mirrors whatever that
            // group shows at this moment.
            mDy.setImageBitmap(BitmapUtils.createReflection(BitmapUtils.captureView(mDyGroup)));

        }
    }


    public final void saveProtectInfo() {
        String str = detail.getProtectionOfStateStr(mContext);
        LogUtil.log("BelgiumMyProtectInfoFm---saveProtect---->" + (null == lastProtect) + "---" + str);
        // States whose text equals str_protection_0 are never logged, and lastProtect is left
        // unchanged for them.
        if (str.equals(getString(R.string.str_protection_0))) {
            return;
        }
        if (null == lastProtect) {
            lastProtect = new ProtectInfoBean(str, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
            protectStore.put(lastProtect);
            return;
        }
        // A repeat of the last saved state is stored only once more than 120000 ms have passed
        // since that record, so it is saved at 0 s, skipped at 90 s and saved again at 130 s. A
        // different state is stored at once. The time in lastProtect moves only when a record is
        // saved.
        if (lastProtect.getName().equals(str)) {
            // 2分钟后才保存一条记录
            long sit = System.currentTimeMillis() - lastProtect.getTimeMillis();
            if (sit <= 2 * 60 * 1000) {
                return;
            }
            lastProtect = new ProtectInfoBean(str, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
            protectStore.put(lastProtect);
        } else {
            lastProtect = new ProtectInfoBean(str, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
            protectStore.put(lastProtect);
        }

    }


}
