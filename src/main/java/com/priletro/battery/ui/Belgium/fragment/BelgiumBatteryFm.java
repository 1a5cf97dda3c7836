/*
 * Screen that lists nearby batteries and connects to one, either through a row button or from a
 * scanned code. The device list lives in batteries, which is the same list BelgiumBatteryAdapter
 * shows. The BaseFm event callbacks change that list, re-sort it by RSSI and notify the adapter:
 * onListMessage handles whole lists, and onMessage handles single devices and connection results.
 * onActivityResult turns a scanned name into a BleState connect call, and getInstance hands out
 * one shared instance.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.PermissionUtil;
import app.bluetooth.kit.ToastUtil;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.ui.belgium.listener.ConnectClickListener;
import app.ui.fragment.listener.BatteryItemClickListener;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.Adapter.BelgiumBatteryAdapter;
import com.priletro.battery.ui.widget.WaveView;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BelgiumBatteryFm extends BaseFm {

    @BindView(R.id.id_belgium_battery_img_qr)
    public ImageView mImgQr;
    @BindView(R.id.id_belgium_battery_recy)
    public RecyclerView mRecy;
    @BindView(R.id.id_belgium_battery_wave)
    public WaveView mWave;
    @BindView(R.id.id_belgium_battery_tob_bg)
    public RelativeLayout mReTobBg;
    public List<BatteryBean> batteries;
    public BelgiumBatteryAdapter adapter;

    // Accessors used by the row button listener
    public static List<BatteryBean> getBatteryList(BelgiumBatteryFm fm) {
        return fm.batteries;
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Created on the first call and kept in a static field, so every later caller gets the same
     * fragment object.
     */
    public static BelgiumBatteryFm instance;
    public static BelgiumBatteryFm getInstance() {

        if (instance == null) {
            instance = new BelgiumBatteryFm();

        }
        return instance;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_battery;
    }

    @Override
    public void initView() {
        // Two of the Countries values get an alternate header background, a translucent white wave
        // and an extra header view made visible; any other country keeps the layout defaults.
        if (MyApplication.getInstance().country == Countries.Liontron || MyApplication.getInstance().country == Countries.LevoLithium) {
            mReTobBg.setBackgroundResource(R.drawable.index_liontron_tob_bg);
            mWave.setWavePaintColor(Color.parseColor("#40FFFFFF"));
            mView.findViewById(R.id.id_belgium_battery_tob_b).setVisibility(View.VISIBLE);
        }

        // initView must run before any event handler below, since they all use batteries and
        // adapter, which stay null until here.
        batteries = new ArrayList<>();
        adapter = new BelgiumBatteryAdapter(mContext, batteries);
        mRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(adapter);


        // Taps on the row's connect button, registered as a child click in the adapter, go to this
        // listener.
        adapter.setOnItemChildClickListener(new BatteryItemClickListener(this));

    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("BelgiumBatteryFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
    }


    public final void sortByRssi() {

        // Sorts ascending by RSSI, so the weakest signal comes first: -50, -90, -70 become -90,
        // -70, -50.
        Collections.sort(batteries, (o1, o2) -> {
            Integer y1 = new Integer(o1.getRssi());
            Integer y2 = new Integer(o2.getRssi());
            return y1.compareTo(y2);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string, and 2 reports failure.
            // Other types, and intents without extras, are ignored.
            if (bundle.getInt("result_type") == 1) {
                String scanResult = bundle.getString("result_string");

                //更新连接
                if (batteries.size() > 0) {
                    // Only one link is kept: if any listed battery is connected, every link is
                    // dropped before the new connect.
                    for (BatteryBean b : batteries) {
                        if (BleState.isConnected(b.getMac())) {
                            BleState.disconnectAll();
                            break;
                        }
                    }

                    // Connects the first battery whose name equals the scanned text exactly. If
                    // none matches, nothing happens, and any link dropped above stays dropped.
                    for (BatteryBean b : batteries) {
                        if (b.getName().equals(scanResult)) {
                            BleState.connect(b.getMac());
                            return;
                        }
                    }

                } else {
                    // With no devices listed yet, the scanned text is stored in
                    // BleState.pendingName and a scan is started.
                    BleState.pendingName = scanResult;
                    BleState.scanDevices();
                }


            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onListMessage(DeviceListEvent message) {
        super.onListMessage(message);
        // Only type 1 lists are used. The list is cleared before copying, so an empty event
        // empties the screen, and the adapter is notified in both cases.
        if (1 != message.getType()) {
            return;
        }
        List<BatteryBean> news = message.getList();
        batteries.clear();
        if (news.size() > 0) {
            batteries.addAll(news);
            sortByRssi();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(MessageEvent message) {
        super.onMessage(message);
        // Code 0 adds one device. Code 2 only redraws, since rows read connection state from
        // BleState at bind time. Codes 3 and 4 report a connect failure and a disconnect, and both
        // close the loading dialog.
        if (0 == message.getCode()) {
            BatteryBean batteryBean = (BatteryBean) message.getData();
            if (null == batteryBean) {
                return;
            }
            batteries.add(batteryBean);
            sortByRssi();
            adapter.notifyDataSetChanged();
        } else if (2 == message.getCode()) {
            adapter.notifyDataSetChanged();

        } else if (3 == message.getCode()) {
            ToastUtil.showToast(getString(R.string.str_t_connect_err));
            dismissLoading();
        } else if (4 == message.getCode()) {
            ToastUtil.showToast(getString(R.string.str_t_connect_dis));
            adapter.notifyDataSetChanged();
            dismissLoading();
        }
    }


    @OnClick(R.id.id_belgium_battery_img_qr)
    public void onViewClicked() {
        PermissionUtil.requestCameraPermission(mContext, new ConnectClickListener(this));
    }
}
