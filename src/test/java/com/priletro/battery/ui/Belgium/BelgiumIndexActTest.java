package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.EventBusHelper;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import de.liontron.battery.R;

/** The main screen's bottom bar: only the battery list until a battery is connected. */
public class BelgiumIndexActTest extends AppTest {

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
}
