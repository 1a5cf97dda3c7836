/*
 * Renders a BatteryDetailBean from event messages as text fields, including a remaining-time line,
 * and records history in ObjectBox. When the app's country is Liontron it also raises a system
 * notification for any active protection state. Code 7 events and a code 6 sticky event set
 * batteryDetail and call refreshData. refreshData stores a snapshot every thirteenth call, logs
 * the protection state via saveProtectInfo, fills the views and may notify. For Liontron, each
 * code 7 event is followed by a request for protection info. Code 5 events and the refresh button
 * reset the views to placeholders.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.bluetooth.kit.BatteryRemainUtil;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.EventBusHelper;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.TimeFormatter;

import app.bluetooth.event.MessageEvent;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.ui.BaseFm;

import io.objectbox.Box;

import de.liontron.battery.R;

public class LionDashboardFm extends BaseFm {

    @BindView(R.id.id_dashboard_total_voltage)
    public TextView mTeTotalVoltage;
    @BindView(R.id.id_dashboard_current)
    public TextView mTeCurrent;
    @BindView(R.id.id_dashboard_temperature)
    public TextView mTeTemperature;
    @BindView(R.id.id_dashboard_refresh)
    public ImageView mButRefresh;
    @BindView(R.id.id_dashboard_residual_capacity_percentage)
    public TextView mTeResidualCapacityPercentage;
    @BindView(R.id.id_dashboard_residual_capacity)
    public TextView mTeResidualCapacity;
    @BindView(R.id.id_dashboard_cycles)
    public TextView mTeCycles;
    @BindView(R.id.id_dashboard_standar_capacity)
    public TextView mTeStandarCapacity;
    @BindView(R.id.id_dashboard_time)
    public TextView mTeTime;

    /**
     * Latest reading; refreshData returns at once while it is null.
     */
    public BatteryDetailBean batteryDetail;
    /**
     * Refreshes left before the next snapshot is written to batteryDetailRepo.
     */
    public int refreshCounter = 12;
    public Box<BatteryDetailBean> batteryDetailRepo;
    public Box<ProtectInfoBean> protectInfoRepo;
    /**
     * Last protection record written, held in memory only, so each new instance writes its first
     * record unconditionally.
     */
    public ProtectInfoBean protectInfo;
    /**
     * Both are rebuilt on every showNotification call.
     */
    public NotificationManager notificationManager;
    public Notification notification;


    public static LionDashboardFm newInstance() {
        return new LionDashboardFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_lion_dashboard;
    }

    @Override
    public void initView() {
        batteryDetailRepo = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        protectInfoRepo = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);

        LogUtil.log("LionDashboardFm-->init");
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("LionDashboardFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
    }

    public final void resetViews() {
        // The bound views are null before binding and after unbind; the try keeps setText from
        // crashing then.
        try {
            mTeTotalVoltage.setText("-");
            mTeCurrent.setText("-");
            mTeTemperature.setText("-℃");
            mTeResidualCapacityPercentage.setText("");
            mTeResidualCapacity.setText("-");
            mTeStandarCapacity.setText("-");
            mTeCycles.setText("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存保护信息数据
     */
    public final void saveProtectInfo() {

        // Uses the plain state string, while the notification check in refreshData uses the
        // new-state variant.
        String protectionOfState = batteryDetail.getProtectionOfStateStr(mContext);

        LogUtil.log("BelgiumMyProtectInfoFm---saveProtect---->" + (this.protectInfo == null) + "---" + protectionOfState);

        if (this.protectInfo == null) {
            this.protectInfo = new ProtectInfoBean(protectionOfState, TimeFormatter.getCurrentTime(), System.currentTimeMillis());
            protectInfoRepo.put(this.protectInfo);
            return;
        }

        // The same state is rewritten only after more than 120000 ms: stored at 0 s, a repeat at
        // 100 s is skipped, one at 130 s is stored. Any change of state is stored immediately.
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

        refreshCounter--;
        // From 12 the counter hits -1 on the 13th call, so one snapshot is saved per 13 refreshes.
        if (refreshCounter < 0) {
            batteryDetailRepo.put(batteryDetail);
            refreshCounter = 12;
        }

        saveProtectInfo();

        mTeTotalVoltage.setText(batteryDetail.getTotalVoltage() + "V");
        mTeCurrent.setText(batteryDetail.getCurrent() + "A");
        mTeTemperature.setText(batteryDetail.getTemperature() + "℃");
        mTeResidualCapacityPercentage.setText(batteryDetail.getResidualCapacityPercentage() + "%");
        mTeResidualCapacity.setText(batteryDetail.getResidualCapacity() + "Ah");
        mTeStandarCapacity.setText(batteryDetail.getStandarCapacity() + "Ah");
        mTeCycles.setText(batteryDetail.getCycles() + getString(R.string.str_times));
        // The four strings give the formatter its full-charge and empty labels and its hour and
        // minute units.
        mTeTime.setText(BatteryRemainUtil.formatRemainingTime(batteryDetail, getString(R.string.str_change_full), getString(R.string.str_dischange_kong), getString(R.string.str_unit_h), getString(R.string.str_unit_m)));

        // Notifies on every refresh while the state string is anything other than "None". The
        // fixed id 100 below makes repeats replace one notification instead of stacking.
        if (MyApplication.getInstance().country == Countries.Liontron)
            if (!"None".equals(batteryDetail.getProtectionOfStateStrNewState(mContext)))
                showNotification();
    }

    public final void showNotification() {
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(mContext, BaoCuoAct.class);
        // Tapping the notification opens BaoCuoAct; FLAG_UPDATE_CURRENT lets later calls with
        // request code 1001 update the same PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(mContext, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notification = new NotificationCompat.Builder(mContext, "0x001")
                .setContentTitle("Schutz - programm gestartet")
                .setContentText(batteryDetail.getProtectionOfStateStr(mContext))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build();


        // From Android O a notification needs a channel whose id matches the builder's "0x001".
        // Creating it again on later calls is allowed, and an existing channel keeps its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("0x001", "0x002", NotificationManager.IMPORTANCE_MAX);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(100, notification);

    }

    @Override
    public void onMessage(MessageEvent messageEvent) {
        super.onMessage(messageEvent);

        if (messageEvent.getCode() == 7) {
            batteryDetail = (BatteryDetailBean) messageEvent.getData();
            refreshData();
            // Only for Liontron, a detail update is followed by a request for protection info.
            if (MyApplication.getInstance().country == Countries.Liontron)
                BleController.requestProtectInfo();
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
            // Runs only after the sticky data has been rendered.
            EventBusHelper.unregisterAll();
        }
    }

    @OnClick({R.id.id_dashboard_refresh})
    public void onViewClicked() {
        // Views show placeholders from the click until the next code 7 event refills them.
        BleState.requestDetail();
        resetViews();
    }

}
