/*
 * Exercises the main activity's bottom bar, its heartbeat task and its log list. Messages posted
 * through EventBusHelper carry numeric codes that change the connection state: code 2 sets the
 * application's enabled flag and shows page 1, code 5 clears it and returns bar and pager to
 * position 0. The heartbeat test cancels the activity's timer and runs WriteHeartbeatTask by hand,
 * so currentIndex changes only through the runs it makes.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;
import app.bluetooth.kit.FeatureFlags;
import app.ui.belgium.listener.WriteHeartbeatTask;

import android.view.View;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import de.liontron.battery.R;

/** The main screen's bottom bar: only the battery list until a battery is connected. */
public class BelgiumIndexActTest extends AppTest {

    /**
     * Before any connection, choosing tab 2 only toasts str_t_connect and leaves both the bar and
     * the pager at 0; after code 2, tab 3 can be reached.
     */
    @Test
    public void tabsLockedUntilConnected() {
        BelgiumIndexAct main = start(BelgiumIndexAct.class);

        main.mBottomNavigationBar.selectTab(2);
        assertEquals(main.getString(R.string.str_t_connect), ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.mBottomNavigationBar.getCurrentSelectedPosition());
        assertEquals(0, main.mViewPager.getCurrentItem());

        EventBusHelper.postEvent(new MessageEvent(2));
        assertTrue(MyApplication.getInstance().enabled);
        assertEquals(1, main.mViewPager.getCurrentItem());
        main.mBottomNavigationBar.selectTab(3);
        assertEquals(3, main.mViewPager.getCurrentItem());

        EventBusHelper.postEvent(new MessageEvent(5));
        assertFalse(MyApplication.getInstance().enabled);
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertEquals(0, main.mBottomNavigationBar.getCurrentSelectedPosition());
    }

    @Test
    public void heartbeatAsksForDetailAndRescansEveryThirtyTicks() {
        BelgiumIndexAct main = start(BelgiumIndexAct.class);
        // Cancelled so the scheduled task cannot also run during the idles and change currentIndex
        // or detailInfo.
        main.timer.cancel();
        BleState.connect(MAC_1);
        idle(1000);
        // Cleared so the voltage asserted below must come from the detail reply that this run
        // requests.
        BleController.detailInfo = null;

        main.currentIndex = 5;
        // With currentIndex at 5 one run requests detail and counts down by one, to 4.
        new WriteHeartbeatTask(main).run();
        idle(100);
        assertEquals("13.20", BleController.detailInfo.getTotalVoltage());
        assertEquals(4, main.currentIndex);

        main.currentIndex = 0;
        // At 0 the run takes the other branch and sets currentIndex to 29 instead of going
        // negative.
        new WriteHeartbeatTask(main).run();
        assertEquals(29, main.currentIndex);
    }

    @Test
    public void logListShowsTheLinesTheAppLogsWhenEnabled() {
        // The flag is set before start so the new activity sees it and shows mRecyLog; after a
        // second of idle the quoted line logged when scanning starts is in logs.
        FeatureFlags.legacyEnabled = true;
        BelgiumIndexAct main = start(BelgiumIndexAct.class);
        assertEquals(View.VISIBLE, main.mRecyLog.getVisibility());
        idle(1000);
        assertTrue(main.logs.contains("BluetoothKit-->开始扫描"));
    }
}
