/*
 * Connects BelgiumIndexAct to a battery under each Countries value and checks the dashboard that
 * country gets, then what detail events store in ObjectBox. Detail frames reach the dashboards as
 * MessageEvents with code 7, either from the connected battery's answers or from post, which
 * builds the bean from a hex frame. The country is set on MyApplication before start, and the same
 * activity then holds BelgiumDashboardFm, LionDashboardFm or LevoLithiumDashboardFm depending on
 * it.
 */
package com.priletro.battery.ui.Lion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.ui.Belgium.fragment.BelgiumDashboardFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Lion.fragment.BaoCuoAct;
import com.priletro.battery.ui.Lion.fragment.LevoLithiumDashboardFm;
import com.priletro.battery.ui.Lion.fragment.LionDashboardFm;

import io.objectbox.Box;

import org.junit.Test;

/** The three dashboards fed by a connected battery, and what they store. */
public class DashboardTest extends AppTest {

    /**
     * idle(1000) after BleState.connect gives the connection and the first answers time on the
     * looper before the dashboard is read.
     */
    BelgiumIndexAct connect(Countries country, String mac) {
        MyApplication.getInstance().country = country;
        BelgiumIndexAct main = start(BelgiumIndexAct.class);
        BleState.connect(mac);
        idle(1000);
        return main;
    }

    static void post(String detailFrame) {
        EventBusHelper.postEvent(new MessageEvent(7, BatteryDetailBean.getBatteryDetailBean(detailFrame)));
    }

    @Test
    public void belgiumDashboard() {
        BelgiumDashboardFm dashboard = page(connect(Countries.Belgium, MAC_1), BelgiumDashboardFm.class);
        // Worked check: 33W matches 13.20 V × 2.50 A = 33.0. The 60% feeds both the text and the
        // progress bar.
        assertEquals("13.20V", dashboard.mTeTotalVoltage.getText().toString());
        assertEquals("2.50A", dashboard.mTeCurrent.getText().toString());
        assertEquals("25.00℃", dashboard.mTeTemperature.getText().toString());
        assertEquals("60%", dashboard.mTeResidualCapacityPercentage.getText().toString());
        assertEquals(60, dashboard.mProResidualCapacityPercentage.getProgress());
        assertEquals("Remaining 60.00Ah", dashboard.mTeResidualCapacity.getText().toString());
        assertEquals("33W", dashboard.mTeW.getText().toString());
        assertEquals("12times", dashboard.mTeCycles.getText().toString());
        assertEquals("No protection", dashboard.mTeBMS.getText().toString());

        // Refresh clears the fields to - at once. The values only come back after idle(100) lets a
        // fresh answer arrive.
        dashboard.mButRefresh.performClick();
        assertEquals("-", dashboard.mTeTotalVoltage.getText().toString());
        idle(100);
        assertEquals("13.20V", dashboard.mTeTotalVoltage.getText().toString());

        // The disconnect is delivered through the looper, and only then do the readings return to
        // -.
        BleState.disconnectAll();
        idle(100);
        assertEquals("-", dashboard.mTeTotalVoltage.getText().toString());
    }

    @Test
    public void liontronDashboardWithRemainingTimeAndProtectionNotice() {
        BelgiumIndexAct main = connect(Countries.Liontron, MAC_2);
        LionDashboardFm dashboard = page(main, LionDashboardFm.class);
        assertEquals("26.50V", dashboard.mTeTotalVoltage.getText().toString());
        assertEquals("Empty in 4 h 30 min", dashboard.mTeTime.getText().toString());
        // protect info is asked for after each detail
        assertEquals("1", BleController.protectInfo.getList().get(9).getValue());

        // Notification id 100 carries the protection name. The saved intent inside its
        // PendingIntent shows that tapping it opens BaoCuoAct.
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(manager).getNotification(100);
        assertEquals("Charge over-temperature", shadowOf(notice).getContentText().toString());
        assertEquals(BaoCuoAct.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void levoLithiumDashboard() {
        LevoLithiumDashboardFm dashboard = page(connect(Countries.LevoLithium, MAC_2), LevoLithiumDashboardFm.class);
        assertEquals("26.50V", dashboard.mTeTotalVoltage.getText().toString());
        assertEquals("-53W", dashboard.mTeW.getText().toString());
        assertEquals(9, dashboard.mProResidualCapacityPercentage.getProgress());
        assertEquals("Charge over-temperature", dashboard.mTeBMS.getText().toString());
    }

    @Test
    public void everyThirteenthDetailIsStored() {
        MyApplication.getInstance().country = Countries.Belgium;
        start(BelgiumIndexAct.class);
        Box<BatteryDetailBean> details = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        // Trace: twelve details store nothing and the thirteenth stores one.
        for (int i = 0; i < 12; i++) {
            post(DETAIL_1);
        }
        assertEquals(0, details.count());
        post(DETAIL_1);
        assertEquals(1, details.count());
    }

    @Test
    public void protectionEventsStoredOnChangeAndAtMostEveryTwoMinutes() {
        MyApplication.getInstance().country = Countries.Belgium;
        BelgiumDashboardFm dashboard = page(start(BelgiumIndexAct.class), BelgiumDashboardFm.class);
        Box<ProtectInfoBean> events = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);
        // DETAIL_1 raises no protection, so nothing is stored. Two DETAIL_2 in a row store only
        // one event, because an unchanged protection is not stored again within two minutes.
        post(DETAIL_1);
        assertEquals(0, events.count());
        post(DETAIL_2);
        post(DETAIL_2);
        assertEquals(1, events.count());
        assertEquals("Charge over-temperature", events.getAll().get(0).getName());
        // the last event is more than two minutes old
        dashboard.lastProtect.timeMillis -= 121000;
        // Trace: the last event now reads as 121 s old, past the 120 s limit, so the same
        // protection is stored a second time.
        post(DETAIL_2);
        assertEquals(2, events.count());
        // A changed protection state is stored at once, even though the last event is fresh,
        // giving a third event.
        BatteryDetailBean other = BatteryDetailBean.getBatteryDetailBean(DETAIL_2);
        other.setProtectionOfState("100000");
        EventBusHelper.postEvent(new MessageEvent(7, other));
        assertEquals(3, events.count());
        assertTrue(events.getAll().get(2).getName().startsWith("Charge low"));
    }
}
