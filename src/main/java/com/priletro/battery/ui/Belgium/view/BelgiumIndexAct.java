/*
 * Runs the main four-tab screen: a bottom navigation bar and a paged view show the same tabs, a
 * one-second timer runs a heartbeat task against this activity, and an optional list shows log
 * lines. init requests Bluetooth permission, switches on the scan and auto-reconnect flags, builds
 * the tabs for the configured country, attaches the pager and starts the timer. onMessage moves
 * the bar and the pager to the first or second tab on bus events and appends log lines. onDestroy
 * disconnects all devices and cancels the timer.
 */
package com.priletro.battery.ui.Belgium.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import app.ui.belgium.listener.BelgiumPermissionListener;
import app.ui.belgium.listener.WriteHeartbeatTask;
import app.ui.belgium.listener.BelgiumTabListener;
import app.bluetooth.kit.PermissionUtil;
import app.bluetooth.kit.FeatureFlags;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.BaseAct;
import com.priletro.battery.ui.Belgium.Adapter.BelgiumMainPagerAdapter;
import com.priletro.battery.ui.French.Adapter.RecyLogAdapter;
import com.priletro.battery.ui.widget.CustomViewPager;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.jessyan.autosize.AutoSizeCompat;

import app.bluetooth.event.MessageEvent;

public class BelgiumIndexAct extends BaseAct {

    @BindView(R.id.id_index_bottom_navigation_bar)
    public BottomNavigationBar mBottomNavigationBar;
    @BindView(R.id.id_index_view_pager)
    public CustomViewPager mViewPager;
    @BindView(R.id.id_log)
    public RecyclerView mRecyLog;
    public BelgiumMainPagerAdapter pagerAdapter;
    /**
     * Created in startTimer, then cancelled and cleared in onDestroy; its task runs on the Timer's
     * own background thread, not on the UI thread.
     */
    public Timer timer;
    public RecyLogAdapter recyLogAdapter;
    /**
     * Shared with code outside the class through the static accessors below; init sets it to 0
     * just before starting the timer, whose first tick runs at once.
     */
    public int currentIndex = 0;
    public List<String> logs;

    // Accessors used by the heartbeat task
    public static int getCurrentIndex(BelgiumIndexAct act) {
        return act.currentIndex;
    }

    public static void setCurrentIndex(BelgiumIndexAct act, int index) {
        act.currentIndex = index;
    }

    /**
     * No lower bound is applied, so repeated calls can take the index below 0.
     */
    public static void decrementCurrentIndex(BelgiumIndexAct act) {
        act.currentIndex--;
    }

    /**
     * A battery is connected: the dashboard is shown.
     */
    public void onConnected() {
        // Moves only the pager, to page 1; the bar tab is selected separately, as onMessage does
        // before calling this.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public int getLayoutId() {
        // Adjusts global density for the screen-size adaptation library as a side effect of
        // supplying the layout ID.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        return R.layout.act_belgium_index;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {
        //请求权限
        PermissionUtil.requestBluetoothPermission(activity, new BelgiumPermissionListener(this));

        // The permission request above hands its result to the listener; nothing below waits for
        // it.
        LogUtil.log("index-->init");
        BleState.scanActive = true;
        BleState.autoReconnect = true;

        initBottomNavigation();
        mBottomNavigationBar.setClickable(false);
        pagerAdapter = new BelgiumMainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one instead of the default one, so
        // pages up to four positions away are kept rather than rebuilt.
        mViewPager.setOffscreenPageLimit(4);
        currentIndex = 0;
        startTimer();

        initRecyLog();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    public final void startTimer() {
        // Each call makes a fresh Timer; zero delay and a 1000 ms period mean the task runs at
        // once and then every second until the timer is cancelled.
        timer = new Timer();
        timer.schedule(new WriteHeartbeatTask(this), 0, 1000);
    }

    public final void initRecyLog() {
        // With the legacy flag off, logs and recyLogAdapter stay null and the list's visibility is
        // left as laid out.
        if (!FeatureFlags.legacyEnabled) {
            return;
        }
        mRecyLog.setVisibility(View.VISIBLE);
        logs = new ArrayList<>();
        // The adapter holds this same list object, the one onMessage appends to.
        recyLogAdapter = new RecyLogAdapter(logs);
        mRecyLog.setLayoutManager(new LinearLayoutManager(activity));
        mRecyLog.setAdapter(recyLogAdapter);
    }

    /***
     * 初始化 底部导航栏
     */
    public final void initBottomNavigation() {
        // Mode and listener are set before any items are added; initialise at the end of each
        // branch builds the tabs from the items added.
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        mBottomNavigationBar.setTabSelectedListener(new BelgiumTabListener(BelgiumIndexAct.this));  //设置tab页切换监听
        mBottomNavigationBar.setInActiveColor("#020202");
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        // Each branch adds the same four labels in the same order and differs only in icons and
        // active color; if the country matches none of the three values, no tabs are added and
        // initialise is not called.
        if (MyApplication.getInstance().country == Countries.Belgium) {
            mBottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.img_b_index_bottom_tab_1_t, getString(R.string.str_ble_manager))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_1_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_b_index_bottom_tab_2_t, getString(R.string.str_dashboard))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_3_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_b_index_bottom_tab_3_t, getString(R.string.str_history))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_2_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_b_index_bottom_tab_4_t, getString(R.string.str_my))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_4_f))
                    .setFirstSelectedPosition(0)
                    .initialise();
        } else if (MyApplication.getInstance().country == Countries.Liontron) {
            mBottomNavigationBar
                    .setActiveColor("#F29C37") // 设置进入颜色
                    .addItem(new BottomNavigationItem(R.mipmap.img_l_index_bottom_tab_1_t, getString(R.string.str_ble_manager))
                            .setInactiveIconResource(R.mipmap.img_l_index_bottom_tab_1_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_l_index_bottom_tab_2_t, getString(R.string.str_dashboard))
                            .setInactiveIconResource(R.mipmap.img_l_index_bottom_tab_2_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_l_index_bottom_tab_3_t, getString(R.string.str_history))
                            .setInactiveIconResource(R.mipmap.img_l_index_bottom_tab_3_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_l_index_bottom_tab_4_t, getString(R.string.str_my))
                            .setInactiveIconResource(R.mipmap.img_l_index_bottom_tab_4_f))
                    .setFirstSelectedPosition(0)
                    .initialise();
        } else if (MyApplication.getInstance().country == Countries.LevoLithium) {
            mBottomNavigationBar
                    .setActiveColor("#FFDD00") // 设置进入颜色
                    .addItem(new BottomNavigationItem(R.mipmap.img_ll_index_bottom_tab_1_t, getString(R.string.str_ble_manager))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_1_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_ll_index_bottom_tab_3_t, getString(R.string.str_dashboard))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_2_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_ll_index_bottom_tab_2_t, getString(R.string.str_history))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_3_f))
                    .addItem(new BottomNavigationItem(R.mipmap.img_ll_index_bottom_tab_4_t, getString(R.string.str_my))
                            .setInactiveIconResource(R.mipmap.img_index_bottom_tab_4_f))
                    .setFirstSelectedPosition(0)
                    .initialise();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after base teardown; the timer is cancelled next so the heartbeat task stops firing
        // against a destroyed activity, and any exception there is only printed.
        BleState.disconnectAll();
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.log("index-->onDestroy");
    }

    @Override
    public void onMessage(MessageEvent event) {
        super.onMessage(event);
        // The codes are tested as separate ifs; other codes get only the base handling.
        if (event.getCode() == 5) {
            // Clears the app-wide enabled flag and returns both the bar and the pager to the first
            // tab.
            MyApplication.getInstance().enabled = false;
            mBottomNavigationBar.selectTab(0);
            mViewPager.setCurrentItem(0);
        }
        if (event.getCode() == 2) {   //连接成功
            LogUtil.log("发消息  连接成功");
            // Sets the enabled flag and highlights tab 1, then onConnected moves the pager to page
            // 1 so the bar and the pager stay in step.
            MyApplication.getInstance().enabled = true;
            mBottomNavigationBar.selectTab(1);
            onConnected();
        }
        // log
        if (event.getCode() == 16) {
            // The event data must be a String or the cast throws; after appending, a list of five
            // lines scrolls to position 4, the newest.
            logs.add((String) event.getData());
            mRecyLog.scrollToPosition(logs.size() - 1);
        }

    }
}
