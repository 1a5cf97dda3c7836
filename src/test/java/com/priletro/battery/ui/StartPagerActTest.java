/*
 * Runs the launcher twice. The first run has no record of the guide; the second has the record the
 * guide's go button writes into SpUtil under GuidePageAct's class name. Each run is checked for
 * which screen it opens, and the first run also follows go to BelgiumIndexAct and waits for its
 * battery list to fill.
 */
package com.priletro.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.bluetooth.kit.SpUtil;

import com.priletro.battery.AppTest;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Belgium.view.GuidePageAct;

import org.junit.Test;

import de.liontron.battery.R;

/** The launcher: the guide on the first run, the main screen once the guide's go was pressed. */
public class StartPagerActTest extends AppTest {

    @Test
    public void firstRunShowsGuideWhoseGoOpensMainScreen() throws Exception {
        StartPagerAct launcher = start(StartPagerAct.class);
        // The launcher finishes itself at once, leaving the next screen to be followed.
        assertTrue(launcher.isFinishing());
        Activity guide = follow(launcher);
        assertTrue(guide instanceof GuidePageAct);

        ViewPager pager = guide.findViewById(R.id.id_guide_page);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle(0);
        View go = ((GuidePageAct) guide).fragments.get(2).getView().findViewById(R.id.id_fm_guide_pager_go);
        go.performClick();

        // Go stores 1 under the class name, the same record the second test writes in order to
        // skip the guide.
        assertEquals("1", SpUtil.get(GuidePageAct.class.getName(), ""));
        assertTrue(guide.isFinishing());
        BelgiumIndexAct main = (BelgiumIndexAct) follow(guide);
        assertEquals(4, main.mViewPager.getAdapter().getCount());
        assertEquals(0, main.mViewPager.getCurrentItem());
        // the heartbeat's first tick, on the timer's thread, starts a second search at once
        for (int i = 0; i < 100 && main.currentIndex == 0; i++) {
            Thread.sleep(10);
        }
        // the two batteries in range are listed once each while the search runs
        idle(1000);
        assertEquals(2, BelgiumBatteryFm.getInstance().mRecy.getAdapter().getItemCount());
    }

    @Test
    public void laterRunGoesStraightToMainScreen() throws Exception {
        // commit writes the record before the launcher starts, so the launcher finds it and skips
        // the guide.
        SpUtil.getInstance().put(GuidePageAct.class.getName(), "1").commit();
        StartPagerAct launcher = start(StartPagerAct.class);
        assertEquals(BelgiumIndexAct.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
