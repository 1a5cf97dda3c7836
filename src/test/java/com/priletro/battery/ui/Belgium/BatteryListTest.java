/*
 * Drives the main screen's battery list through AppTest's start and idle helpers, where idle
 * advances simulated time so scans finish and their results are posted. openMainScreen must run
 * first in each test: it sets main and list and waits out the first scans, and names and
 * tapRowButton read from list. The tests cover which names are listed and in what order,
 * connecting and disconnecting through the row button with only one battery connected at a time,
 * the toast on a failed connect, reconnecting a saved MAC, and a new scan starting after an empty
 * one.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.SpUtil;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import de.liontron.battery.R;

/** The battery list on the main screen: scan results, the row button, one battery at a time. */
public class BatteryListTest extends AppTest {
    BelgiumIndexAct main;
    BelgiumBatteryFm list;

    /**
     * The fragment comes from its static instance, not from main, so a test that opens the screen
     * twice must null BelgiumBatteryFm.instance in between or it reads the earlier fragment.
     */
    void openMainScreen() {
        main = start(BelgiumIndexAct.class);
        list = BelgiumBatteryFm.getInstance();
        // the searches end and post the batteries they found
        idle(25000);
    }

    /**
     * Reads the fragment's batteries field directly, so the returned order is the list's own
     * order, which the order assertions depend on.
     */
    List<String> names() {
        List<String> names = new ArrayList<>();
        for (BatteryBean bean : list.batteries) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * The short idle lets the RecyclerView lay out, since findViewHolderForAdapterPosition returns
     * null for an unbound position; the longer idle after the click lets the connect or disconnect
     * finish.
     */
    void tapRowButton(int position) {
        idle(100);
        list.mRecy.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.id_adapter_battery_state2).performClick();
        idle(1000);
    }

    /**
     * Row 1 is BL12A001: tapping it connects MAC_1, saves that MAC under "mac" and moves the pager
     * to page 1. Tapping row 0 while connected only toasts str_t_connect_ble_now and leaves MAC_2
     * unconnected. Tapping row 1 again disconnects, toasts str_t_connect_dis, saves an empty MAC
     * and returns the pager to page 0.
     */
    @Test
    public void rowButtonConnectsOneBatteryAtATimeAndDisconnects() {
        openMainScreen();
        assertEquals(List.of("BT20B002", "BL12A001"), names());

        tapRowButton(1);
        assertTrue(BleState.isConnected(MAC_1));
        assertEquals(MAC_1, SpUtil.get("mac", ""));
        assertEquals(1, main.mViewPager.getCurrentItem());

        tapRowButton(0);
        assertEquals(main.getString(R.string.str_t_connect_ble_now), ShadowToast.getTextOfLatestToast());
        assertFalse(BleState.isConnected(MAC_2));

        tapRowButton(1);
        assertFalse(BleState.isConnected(MAC_1));
        assertEquals(main.getString(R.string.str_t_connect_dis), ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtil.get("mac", ""));
        assertEquals(0, main.mViewPager.getCurrentItem());
    }

    @Test
    public void connectFailureIsToasted() {
        openMainScreen();
        // A MAC that the scans never list, so the connect fails and its failure toast is the
        // latest one.
        BleState.connect("C4:7F:0E:10:00:99");
        idle(100);
        assertEquals(main.getString(R.string.str_t_connect_err), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Under the starting country AB18X003 is left out of the list. Switching to Belgium needs
     * closeScreens, started.clear and a null static instance so a fresh fragment is built, after
     * which all three names appear in the asserted order.
     */
    @Test
    public void liontronFiltersNamesAndListIsInRssiOrder() {
        openMainScreen();
        assertFalse(names().contains("AB18X003"));
        closeScreens();
        started.clear();

        MyApplication.getInstance().country = Countries.Belgium;
        BelgiumBatteryFm.instance = null;
        openMainScreen();
        assertEquals(List.of("AB18X003", "BT20B002", "BL12A001"), names());
    }

    @Test
    public void savedBatteryReconnectsOnNextScan() {
        // The MAC is committed to the preferences before BleState.init and before the screen
        // opens, and the first scan then connects that saved battery without a tap.
        SpUtil.getInstance().put("mac", MAC_2).commit();
        BleState.init(MyApplication.getInstance());
        openMainScreen();
        assertTrue(BleState.isConnected(MAC_2));
    }

    /**
     * Filled only while this object is registered on the default EventBus, which only
     * emptyScanStartsAnother does.
     */
    public final List<DeviceListEvent> scanEnds = new ArrayList<>();

    @Subscribe
    public void onScanEnd(DeviceListEvent event) {
        scanEnds.add(event);
    }

    @Test
    public void emptyScanStartsAnother() throws Exception {
        // A file holding just a comment line, named through the battery.sim.file property, makes
        // every scan find nothing.
        File none = File.createTempFile("no-batteries", ".txt");
        Files.writeString(none.toPath(), "# nothing in range\n");
        System.setProperty("battery.sim.file", none.getPath());
        EventBus.getDefault().register(this);
        try {
            openMainScreen();
            int afterFirstScans = scanEnds.size();
            // At least one scan has ended within the first 25 seconds, and the first reported list
            // is empty.
            assertTrue(afterFirstScans > 0 && scanEnds.get(0).getList().isEmpty());
            idle(25000);
            // Another 25 seconds yield more scan ends, so a new scan starts after an empty one.
            assertTrue(scanEnds.size() > afterFirstScans);
        } finally {
            // Unregistering and clearing the property in finally keeps later tests from receiving
            // events here or scanning the empty file.
            EventBus.getDefault().unregister(this);
            System.clearProperty("battery.sim.file");
        }
    }
}
