/*
 * Exercises IndexAct and the screens it holds: the main screen's scan, locked tabs and log; its
 * timer task's countdown; the three-page guide; and the My tab's pages, protection-event list,
 * website link and language change. State is shared through static fields such as
 * BleController.detailInfo and FeatureFlags.legacyEnabled, the ObjectBox store of MyApplication
 * and SpUtil preferences, so each test sets what it relies on before starting the activity.
 */
package com.priletro.battery.ui.French;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.battery.main.data.PrefKeys;
import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;
import app.bluetooth.kit.FeatureFlags;
import app.bluetooth.kit.SpUtil;
import app.ui.index.listener.IndexTimerTask;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.fragment.GuideFm;
import com.priletro.battery.ui.French.fragment.MyFm;
import com.priletro.battery.ui.French.fragment.MyProtectInfoFm;
import com.priletro.battery.ui.French.view.GuidePageAct;
import com.priletro.battery.ui.French.view.IndexAct;

import io.objectbox.Box;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.liontron.battery.R;

/** The second screen set, started by intent. */
public class IndexActTest extends AppTest {

    @Test
    public void mainScreenScansLocksTabsAndLogs() {
        // Set before start, so the flag already holds while IndexAct is created.
        FeatureFlags.legacyEnabled = true;
        IndexAct main = start(IndexAct.class);
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(4, main.mViewPager.getAdapter().getCount());
        // After idle(25000) the scan has reported both batteries in range, so the battery page
        // lists two.
        idle(25000);
        assertEquals(2, BelgiumBatteryFm.getInstance().batteries.size());

        // With no battery connected, choosing tab 1 only shows the str_t_connect toast and leaves
        // the pager on page 0.
        main.mBottomNavigationBar.selectTab(1);
        assertEquals(main.getString(R.string.str_t_connect), ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.mViewPager.getCurrentItem());
        // After an event with code 2, a tab choice is followed, so tab 3 moves the pager to page
        // 3. An event with code 5 then sends it back to page 0.
        EventBusHelper.postEvent(new MessageEvent(2));
        main.mBottomNavigationBar.selectTab(3);
        assertEquals(3, main.mViewPager.getCurrentItem());
        EventBusHelper.postEvent(new MessageEvent(5));
        assertEquals(0, main.mViewPager.getCurrentItem());

        assertEquals(View.VISIBLE, main.mRecyLog.getVisibility());
        assertTrue(main.logList.contains("BluetoothKit-->开始扫描"));
    }

    @Test
    public void timerAsksForDetailAfterAWriteAndRescansEverySixthTick() {
        IndexAct main = start(IndexAct.class);
        // The activity's own timer is cancelled, so only the tasks run by hand below change index.
        main.timer.cancel();
        BleState.connect(MAC_1);
        idle(1000);
        // Cleared so that the voltage read below can only come from the answer to this tick's
        // request.
        BleController.detailInfo = null;

        // Trace: with index 3 the tick sends a detail request and counts down to 2. idle(100) lets
        // the answer arrive.
        main.index = 3;
        new IndexTimerTask(main).run();
        idle(100);
        assertEquals("13.20", BleController.detailInfo.getTotalVoltage());
        assertEquals(2, main.index);

        // With index 0 the tick resets the count to 5, and does so at once, since no idle comes
        // before the assertion.
        main.index = 0;
        new IndexTimerTask(main).run();
        assertEquals(5, main.index);
    }

    @Test
    public void guideHasThreePages() {
        GuidePageAct guide = start(GuidePageAct.class);
        guide.mPage.setCurrentItem(2);
        idle(0);
        assertEquals(3, guide.fragments.size());
        assertEquals(View.VISIBLE, ((GuideFm) guide.fragments.get(2)).mButGo.getVisibility());
    }

    @Test
    public void myTabsSwitchPagesAndProtectListReloads() {
        Box<ProtectInfoBean> box = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);
        for (int i = 1; i <= 11; i++) {
            box.put(new ProtectInfoBean("state " + i, "", i));
        }
        IndexAct main = start(IndexAct.class);
        MyFm my = page(main, MyFm.class);
        // The third tab label selects pager page 2 and moves the underline from the first tab to
        // the third.
        my.mTob3Te.performClick();
        idle(0);
        assertEquals(2, my.mPager.getCurrentItem());
        assertEquals(View.VISIBLE, my.mTob3Line.getVisibility());
        assertEquals(View.INVISIBLE, my.mTob1Line.getVisibility());

        MyProtectInfoFm events = page(main, MyProtectInfoFm.class);
        // Only ten of the eleven stored events are listed, newest first, so state 11 leads.
        assertEquals(10, events.protectInfoList.size());
        assertEquals("state 11", events.protectInfoList.get(0).getName());
        box.put(new ProtectInfoBean("state 12", "", 12));
        // An event with code 7 reloads the list from the box, so state 12 is first without any
        // idle.
        EventBusHelper.postEvent(new MessageEvent(7));
        assertEquals("state 12", events.protectInfoList.get(0).getName());
        box.put(new ProtectInfoBean("state 13", "", 13));
        // startRefresh calls onRefresh(true) on the spot, so the reload that brings state 13 to
        // the top is done when it returns.
        events.mRefresh.startRefresh();
        assertEquals("state 13", events.protectInfoList.get(0).getName());

        // The link opens an ACTION_VIEW for the country read at click time. The default country
        // gives one address; LevoLithium, set below, gives another.
        my.getView().findViewById(R.id.id_my_open_website).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.vendor-two.example", view.getDataString());
        idle(0);
        MyApplication.getInstance().country = Countries.LevoLithium;
        my.getView().findViewById(R.id.id_my_open_website).performClick();
        assertEquals("http://www.vendor-three.example", shadowOf(main).getNextStartedActivity().getDataString());
        idle(0);
        // Choosing the fy entry in the language dialog stores fr-rFR under PrefKeys.LANGUAGE and
        // finishes the activity.
        my.getView().findViewById(R.id.id_my_change_language).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_view_check_language_fy).performClick();
        assertEquals("fr-rFR", SpUtil.get(PrefKeys.LANGUAGE, ""));
        assertTrue(main.isFinishing());
    }
}
