/*
 * Renders a BatteryDetailBean from event messages into text fields, a coloured capacity bar and a
 * reflected image, and records history in ObjectBox. Code 7 events and a code 6 sticky event set
 * batteryDetail and call refreshData. refreshData stores a detail snapshot every thirteenth call,
 * logs the protection state through saveProtectInfo and then fills the views. Code 5 events and
 * the refresh button reset the views to placeholders, and the button also asks BleState for new
 * details. initView must run before refreshData, since both boxes are created there.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.bluetooth.kit.BitmapUtils;
import app.bluetooth.kit.EventBusHelper;
import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.NumberFormatUtils;
import app.bluetooth.kit.TimeFormatter;
import app.bluetooth.kit.BleState;

import app.bluetooth.event.MessageEvent;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.ui.BaseFm;

import io.objectbox.Box;

import de.liontron.battery.R;

public class LevoLithiumDashboardFm extends BaseFm {

    @BindView(R.id.id_dashboard_total_voltage)
    public TextView mTeTotalVoltage;
    @BindView(R.id.id_dashboard_current)
    public TextView mTeCurrent;
    @BindView(R.id.id_dashboard_temperature)
    public TextView mTeTemperature;
    @BindView(R.id.id_dashboard_refresh)
    public ImageView mButRefresh;
    @BindView(R.id.id_dashboard_residual_capacity_percentage_pro)
    public ProgressBar mProResidualCapacityPercentage;
    @BindView(R.id.id_dashboard_residual_capacity_percentage)
    public TextView mTeResidualCapacityPercentage;
    @BindView(R.id.id_dashboard_residual_capacity)
    public TextView mTeResidualCapacity;
    @BindView(R.id.id_dashboard_cycles)
    public TextView mTeCycles;
    @BindView(R.id.id_dashboard_w)
    public TextView mTeW;
    @BindView(R.id.id_dashboard_standar_capacity)
    public TextView mTeStandarCapacity;
    @BindView(R.id.id_dashboard_dy_group)
    public RelativeLayout mDyGroup;
    @BindView(R.id.id_dashboard_dy)
    public ImageView mDy;
    @BindView(R.id.id_dashboard_bms)
    public TextView mTeBMS;

    /**
     * Latest reading; null until an event supplies one, and refreshData does nothing while it is
     * null.
     */
    public BatteryDetailBean batteryDetail;
    public Box<BatteryDetailBean> batteryDetailRepo;
    /**
     * Last protection record written, held only in memory, so a new fragment instance always
     * writes its first record.
     */
    public ProtectInfoBean protectInfo;
    public Box<ProtectInfoBean> protectInfoRepo;
    /**
     * Countdown of refreshes left before the next snapshot is stored.
     */
    public int refreshCounter = 12;

    public static LevoLithiumDashboardFm newInstance() {
        return new LevoLithiumDashboardFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_levo_lithium_dashboard;
    }

    @Override
    public void initView() {
        batteryDetailRepo = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        protectInfoRepo = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);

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

    public final void resetViews() {
        // Wrapped in try because the bound views are null before binding and after unbind, when
        // setText would throw.
        try {
            mTeTotalVoltage.setText("-V");
            mTeCurrent.setText("-A");
            mTeTemperature.setText("-℃");
            mProResidualCapacityPercentage.setProgress(0);
            mTeStandarCapacity.setText("-Ah");
            mTeResidualCapacityPercentage.setText("-%");
            mTeCycles.setText("-" + getString(R.string.str_times));
            mTeW.setText("-W");
            mTeResidualCapacity.setText("Ah");
            mTeBMS.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存保护信息数据
     */
    public final void saveProtectInfo() {

        String protectionOfState = batteryDetail.getProtectionOfStateStr(mContext);

        LogUtil.log("BelgiumMyProtectInfoFm---saveProtect---->" + (this.protectInfo == null) + "---" + protectionOfState);

        // The first call of each instance always stores a record.
        if (this.protectInfo == null) {
            this.protectInfo = new ProtectInfoBean(protectionOfState, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
            protectInfoRepo.put(this.protectInfo);
            return;
        }

        // A repeated state is stored again only after more than two minutes (120000 ms): stored at
        // 0 s, a repeat at 90 s is skipped, one at 150 s is stored. A changed state is stored at
        // once.
        if (this.protectInfo.getName().equals(protectionOfState)) {
            if (System.currentTimeMillis() - this.protectInfo.getTimeMillis() <= 1000 * 60 * 2) {
                return;
            }
            this.protectInfo = new ProtectInfoBean(protectionOfState, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
        } else {
            this.protectInfo = new ProtectInfoBean(protectionOfState, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
        }

        protectInfoRepo.put(this.protectInfo);

    }

    public final void refreshData() {
        LogUtil.log("setData");
        if (batteryDetail == null) return;

        // Starting from 12 the counter reaches -1 on the 13th call, which stores the snapshot and
        // restarts at 12, so one snapshot is kept per 13 refreshes.
        refreshCounter--;
        if (refreshCounter < 0) {
            batteryDetailRepo.put(batteryDetail);
            refreshCounter = 12;
        }

        saveProtectInfo();

        mTeTotalVoltage.setText(batteryDetail.getTotalVoltage() + "V");
        mTeCurrent.setText(batteryDetail.getCurrent() + "A");
        mTeTemperature.setText(batteryDetail.getTemperature() + "℃");

        // The percentage arrives as a string and must parse as an int. Above 20 the bar is green,
        // 11 to 20 yellow and 10 or less red, so 20 itself is yellow.
        int progress = Integer.parseInt(batteryDetail.getResidualCapacityPercentage());
        mProResidualCapacityPercentage.setProgress(progress);
        if (progress > 20)
            mProResidualCapacityPercentage.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.draw_battery_green));
        else if (progress > 10)
            mProResidualCapacityPercentage.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.draw_battery_yellow));
        else
            mProResidualCapacityPercentage.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.draw_battery_red));

        mTeResidualCapacityPercentage.setText(batteryDetail.getResidualCapacityPercentage() + "%");
        mTeStandarCapacity.setText(batteryDetail.getStandarCapacity() + "Ah");
        mTeCycles.setText(batteryDetail.getCycles() + getString(R.string.str_times));
        // Power is voltage times current, both parsed from strings; for example 12.8 V and 5 A
        // give 64 W before formatting.
        mTeW.setText(NumberFormatUtils.format(Double.parseDouble(batteryDetail.getTotalVoltage()) * Double.parseDouble(batteryDetail.getCurrent())) + "W");
        mTeResidualCapacity.setText(batteryDetail.getResidualCapacity() + "Ah");
        mTeBMS.setText(batteryDetail.getProtectionOfStateStr(mContext));

        // Rebuilds the reflection from a fresh capture of mDyGroup on every refresh.
        mDy.setImageBitmap(BitmapUtils.createReflection(BitmapUtils.captureView(mDyGroup)));

    }

    @Override
    public void onMessage(MessageEvent messageEvent) {
        super.onMessage(messageEvent);

        if (messageEvent.getCode() == 7) {
            // A loading dialog still open from an earlier request is closed once details arrive.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) dismissLoading();
            batteryDetail = (BatteryDetailBean) messageEvent.getData();
            refreshData();
        }

        if (messageEvent.getCode() == 5) {
            resetViews();
        }

    }

    @Override
    public void onStickyMessage(MessageEvent messageEvent) {
        super.onStickyMessage(messageEvent);
        if (messageEvent.getCode() == 6) {
            batteryDetail = (BatteryDetailBean) messageEvent.getData();
            refreshData();
            // Called only after the sticky data has been rendered.
            EventBusHelper.unregisterAll();
        }
    }

    @OnClick({R.id.id_dashboard_refresh})
    public void onViewClicked() {
        // Views return to placeholders right after the request and stay so until the next code 7
        // event refills them.
        BleState.requestDetail();
        resetViews();
    }

}
