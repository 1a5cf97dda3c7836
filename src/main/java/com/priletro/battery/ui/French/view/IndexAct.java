/*
 * Main screen with a four-tab bottom bar over a CustomViewPager, plus a log list that is shown
 * only when FeatureFlags.legacyEnabled is set. init requests Bluetooth permission, turns on the
 * BleState scanning and reconnect flags, builds the bar and pager, resets index and starts a timer
 * task that reads and changes index through the static accessors. Message codes 5, 2 and 16 switch
 * the app's enabled flag and the selected tab or append a log line. onDestroy disconnects every
 * BLE device and cancels the timer.
 */
package com.priletro.battery.ui.French.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import app.bluetooth.event.MessageEvent;
import app.ui.index.listener.IndexPermissionListener;
import app.ui.index.listener.IndexTabListener;
import app.ui.index.listener.IndexTimerTask;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.FeatureFlags;
import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.PermissionUtil;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.priletro.battery.MyApplication;
import com.priletro.battery.ui.BaseAct;
import com.priletro.battery.ui.French.Adapter.MainPagerAdapter;
import com.priletro.battery.ui.French.Adapter.RecyLogAdapter;
import com.priletro.battery.ui.widget.CustomViewPager;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 主页
 */
public class IndexAct extends BaseAct {


    @BindView(R.id.id_index_bottom_navigation_bar)
    public BottomNavigationBar mBottomNavigationBar;
    @BindView(R.id.id_index_view_pager)
    public CustomViewPager mViewPager;
    public MainPagerAdapter pagerAdapter;
    @BindView(R.id.id_log)
    public RecyclerView mRecyLog;
    //==================================日志======================
    public List<String> logList;
    /**
     * Both the log list and this adapter are created only in initLog when the legacy flag is on.
     */
    public RecyLogAdapter logAdapter;
    /**
     * Created in startTimer, then cancelled and set to null in onDestroy.
     */
    public Timer timer;
    /**
     * Shared with IndexTimerTask, which runs on the Timer's own thread rather than the UI thread.
     */
    public int index = 0;

    // Accessors used by the timer task
    public static int getIndex(IndexAct act) {
        return act.index;
    }

    public static void setIndex(IndexAct act, int index) {
        act.index = index;
    }

    public static void decrementIndex(IndexAct act) {
        act.index--;
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_index;
    }

    @Override
    public void init() {

        PermissionUtil.requestBluetoothPermission(activity, new IndexPermissionListener(this));
        LogUtil.log("index-->init");

        BleState.scanActive = true;
        BleState.autoReconnect = true;


        initBottomBar();
        mBottomNavigationBar.setClickable(false);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 4 pages on each side of the current one keeps all four tab pages alive.
        mViewPager.setOffscreenPageLimit(4);
        // Reset before the timer starts, because the task's first run happens at once.
        index = 0;
        startTimer();

        //初始化日志
        initLog();


    }

    @Override
    public void initListener() {


    }

    //==========================每隔5秒执行一次===================================================

    public final void startTimer() {
        timer = new Timer();

        // A delay of 0 with a period of 5000 ms runs the task immediately and then every 5
        // seconds.
        timer.schedule(new IndexTimerTask(this), 0, 5000);

    }


    //==================================================================================加入日志==================================================================================================================

    public final void initLog() {

        if (FeatureFlags.legacyEnabled) {


            mRecyLog.setVisibility(View.VISIBLE);

            logList = new ArrayList<>();
            logAdapter = new RecyLogAdapter(logList);
            mRecyLog.setLayoutManager(new LinearLayoutManager(activity));
            mRecyLog.setAdapter(logAdapter);


        }
    }


    public final void initBottomBar() {


        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        mBottomNavigationBar.setTabSelectedListener(new IndexTabListener(this));
        mBottomNavigationBar.setInActiveColor("#045FAE");
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        // each tab: selected icon and title, then the unselected icon
        BottomNavigationItem managerItem = new BottomNavigationItem(R.mipmap.img_index_bottom_tab_1_t, getString(R.string.str_ble_manager));
        managerItem.setInactiveIconResource(R.mipmap.img_index_bottom_tab_1_f);
        // addItem returns the bar, so the tabs are chained and their order sets their positions: 0
        // manager, 1 dashboard, 2 history, 3 my.
        BottomNavigationBar bar = mBottomNavigationBar.addItem(managerItem);
        BottomNavigationItem dashboardItem = new BottomNavigationItem(R.mipmap.img_index_bottom_tab_3_t, getString(R.string.str_dashboard));
        dashboardItem.setInactiveIconResource(R.mipmap.img_index_bottom_tab_3_f);
        bar = bar.addItem(dashboardItem);
        BottomNavigationItem historyItem = new BottomNavigationItem(R.mipmap.img_index_bottom_tab_2_t, getString(R.string.str_history));
        historyItem.setInactiveIconResource(R.mipmap.img_index_bottom_tab_2_f);
        bar = bar.addItem(historyItem);
        BottomNavigationItem myItem = new BottomNavigationItem(R.mipmap.img_index_bottom_tab_4_t, getString(R.string.str_my));
        myItem.setInactiveIconResource(R.mipmap.img_index_bottom_tab_4_f);
        // The first selected position must be set before initialise, which builds the tabs from
        // the added items.
        bar.addItem(myItem)
                .setFirstSelectedPosition(0)
                .initialise();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disconnects every BLE device when this activity is destroyed.
        BleState.disconnectAll();


        // If timer is null, the NullPointerException from cancel is caught and printed here.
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

        // Code 5 clears the app's enabled flag and returns both the bar and the pager to the first
        // tab.
        if (event.getCode() == 5) {


            MyApplication.getInstance().enabled = false;
            mBottomNavigationBar.selectTab(0);
            mViewPager.setCurrentItem(0);

        }

        // Code 2 sets the enabled flag and selects tab 1 on the bar only; the pager item is not
        // changed here.
        if (event.getCode() == 2) {

            MyApplication.getInstance().enabled = true;
            mBottomNavigationBar.selectTab(1);

        }

        //日志
        if (event.getCode() == 16) {

            // The event data must be a String, or the cast throws.
            logList.add((String) event.getData());
            logAdapter.notifyDataSetChanged();
        }
    }

}
