/*
 * Tests the three child pages of the "my" tab with a simulated battery connected. connect sets the
 * country, starts the main activity, connects MAC_1 and idles, so each test reads its page only
 * after the first replies. The pages show rows built from the detail reply, cell voltages with
 * balance marks, and protection events read from the ObjectBox store or, under another country,
 * from a live protect reply. Each page ends its pull-to-refresh when a reply arrives or, with no
 * reply, after a time-out.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BLEBaoHuBean;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.bean.MyBaseInfoBean;
import com.priletro.battery.bean.ProtectInfoBean;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyBatteryInfoFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyProtectInfoFm;
import com.priletro.battery.ui.Belgium.fragment.MyBaseInfoFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import io.objectbox.Box;

import org.junit.Test;

import de.liontron.battery.R;

/** The three pages of the "my" tab: base info, cell voltages, protection events. */
public class MyPagesTest extends AppTest {
    BelgiumIndexAct main;

    /**
     * The country is set before start so the activity and its pages are built for it; the idle
     * lets the connect and its first replies finish.
     */
    void connect(Countries country) {
        MyApplication.getInstance().country = country;
        main = start(BelgiumIndexAct.class);
        BleState.connect(MAC_1);
        idle(1000);
    }

    @Test
    public void baseInfoRowsRefreshAndCheck() {
        // After connect there are five rows: the voltage with a V suffix at row 0 and the MAC at
        // row 2; a voltage reply inserts a sixth row, str_voltage_pj, at index 3.
        connect(Countries.Liontron);
        MyBaseInfoFm info = page(main, MyBaseInfoFm.class);
        assertEquals(5, info.infoList.size());
        assertEquals("13.20V", info.infoList.get(0).getValue());
        assertEquals(MAC_1, info.infoList.get(2).getValue());

        BleState.requestVoltage();
        idle(100);
        assertEquals(6, info.infoList.size());
        assertEquals(main.getString(R.string.str_voltage_pj), info.infoList.get(3).getName());

        // a pull asks for detail, and its reply ends the refresh
        BleController.detailInfo = null;
        info.mRefresh.startRefresh();
        assertTrue(info.mRefresh.refreshing);
        idle(100);
        assertEquals("13.20", BleController.detailInfo.getTotalVoltage());
        assertFalse(info.mRefresh.refreshing);

        // a detail without serial number shows a check on that row, which a tap flips
        EventBusHelper.postEvent(new MessageEvent(7, BatteryDetailBean.getBatteryDetailBean(DETAIL_1)));
        assertEquals(MyBaseInfoBean.State.CHECK, info.infoList.get(2).getState());
        idle(100);
        info.mRecy.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.id_adapter_my_base_info_img_state).performClick();
        assertTrue(info.infoList.get(2).isCheck());
    }

    @Test
    public void cellVoltagesWithBalanceFlagsAndRefreshTimeout() {
        connect(Countries.Liontron);
        BelgiumMyBatteryInfoFm cells = page(main, BelgiumMyBatteryInfoFm.class);
        // The pull's reply fills titles with four entries, index 1 holding a voltage with three
        // decimals, and ends the refresh.
        cells.mRefresh.startRefresh();
        idle(100);
        assertEquals(4, cells.titles.size());
        assertEquals("3.305", cells.titles.get(1));
        assertFalse(cells.mRefresh.refreshing);
        // balance bits, lowest first: cells 1 and 3 are balancing
        idle(100);
        // Rows 0 and 2 must carry the draw_v_err background and row 1 must not, matching balance
        // flags read lowest bit first.
        for (int i = 0; i < 3; i++) {
            View row = cells.mRecy.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.id_my_battery_group);
            assertEquals(i != 1, row.getBackground() != null && shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.draw_v_err);
        }

        // no battery, no reply: the refresh ends after its time-out
        BleState.disconnectAll();
        idle(100);
        cells.mRefresh.startRefresh();
        idle(4000);
        assertTrue(cells.mRefresh.refreshing);
        idle(1100);
        assertFalse(cells.mRefresh.refreshing);
    }

    /**
     * Events are numbered 1 to count, the number appearing in the name, the time text and the last
     * argument.
     */
    static void storeEvents(int count) {
        Box<ProtectInfoBean> box = MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class);
        for (int i = 1; i <= count; i++) {
            box.put(new ProtectInfoBean("state " + i, "2026-12-15 10:00:0" + i, i));
        }
    }

    @Test
    public void protectionEventsFromStoreNewestFirstAndReloadOnPull() {
        // Twelve stored but ten shown, with the highest-numbered event, state 12, first.
        storeEvents(12);
        connect(Countries.Belgium);
        BelgiumMyProtectInfoFm events = page(main, BelgiumMyProtectInfoFm.class);
        assertEquals(10, events.protectInfos.size());
        assertEquals("state 12", events.protectInfos.get(0).getName());

        // An event put after the page opened appears only once the pull reloads from the store.
        MyApplication.getInstance().getBoxStore().boxFor(ProtectInfoBean.class).put(new ProtectInfoBean("state 13", "", 13));
        events.mRefresh.startRefresh();
        assertEquals("state 13", events.protectInfos.get(0).getName());
    }

    @Test
    public void liontronShowsLiveProtectListNotTheStore() {
        // Under this country the three stored events are not shown; a code 9 message with a parsed
        // protect reply fills the list with its eleven rows, the key as name and the count as
        // date.
        storeEvents(3);
        MyApplication.getInstance().country = Countries.Liontron;
        main = start(BelgiumIndexAct.class);
        BelgiumMyProtectInfoFm events = page(main, BelgiumMyProtectInfoFm.class);
        assertTrue(events.protectInfos.isEmpty());
        EventBusHelper.postEvent(new MessageEvent(9, BLEBaoHuBean.getBLEBH("DDAA001600010000000201000000000000000000000000000003FEE377")));
        assertEquals(11, events.protectInfos.size());
        assertEquals("Short Circuit times  (SCP)", events.protectInfos.get(0).getName());
        assertEquals("1", events.protectInfos.get(0).getDate());
    }
}
