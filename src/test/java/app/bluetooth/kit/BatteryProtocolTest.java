/*
 * Drives the BLE flow from BelgiumIndexAct on both implementations and records every MessageEvent
 * code posted on the default EventBus. Each test connects and waits for replies. It then checks
 * the parsed data and the stored MAC, disconnects, and checks the teardown codes and the cleared
 * state. AppTest resets the shared static state and closes the screens afterwards.
 */
package app.bluetooth.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bluetooth.event.MessageEvent;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Connect, notify, write and the parsed replies, on both BLE paths, from the main screen. */
public class BatteryProtocolTest extends AppTest {
    /**
     * Codes are kept in posting order, duplicates included. The list is cleared before each
     * disconnect, so only teardown codes are left to check.
     */
    public final List<Integer> codes = new ArrayList<>();

    /**
     * With no threadMode, events are delivered on the thread that posts them, so codes fill in as
     * the looper is advanced.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        codes.add(event.getCode());
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void bluetoothKitPath() {
        start(BelgiumIndexAct.class);
        BleState.connect(MAC_1);
        // This advances the main looper by 1000 ms of simulated time, so the scheduled connect and
        // reply steps run before the asserts.
        idle(1000);
        assertEquals(MAC_1, SpUtil.get("mac", ""));
        assertTrue(BleState.broadcastOpened);
        // detail, then (Liontron) the protect info it asks for
        assertEquals("13.20", BleController.detailInfo.getTotalVoltage());
        assertEquals(MAC_1, BleController.detailInfo.getMac());
        assertEquals("3", BleController.protectInfo.getList().get(10).getValue());
        assertTrue(codes.contains(7) && codes.contains(9));

        BleState.requestVoltage();
        idle(100);
        // The four cell voltages come back as strings with three decimals.
        assertEquals(List.of("3.300", "3.305", "3.295", "3.302"), BleController.voltageInfo.getList());
        assertTrue(codes.contains(8));

        codes.clear();
        BleState.disconnectAll();
        idle(100);
        assertTrue(codes.contains(4) && codes.contains(5));
        assertFalse(BleState.broadcastOpened);
        assertEquals("", BleController.getCurrentMac());
    }

    @Test
    public void fastBlePath() {
        // The flag must be switched before init so that BleState sets up the other path;
        // AppTest.closeScreens sets it back to true afterwards.
        FeatureFlags.useLegacyBle = false;
        BleState.init(MyApplication.getInstance());
        start(BelgiumIndexAct.class);
        BleState.connect(MAC_2);
        idle(1000);
        assertEquals(MAC_2, SpUtil.get("mac", ""));
        // the detail reply comes as two packets of one frame
        assertEquals("26.50", BleState.detailInfo.getTotalVoltage());
        assertEquals("-2.00", BleState.detailInfo.getCurrent());
        assertEquals(MAC_2, BleState.detailInfo.getMac());

        // eight cells: a full first packet is kept until the rest arrives
        BleState.requestVoltage();
        idle(100);
        assertEquals(8, BleState.voltageInfo.getList().size());
        assertEquals("3.313", BleState.voltageInfo.getList().get(5));

        codes.clear();
        BleState.disconnect(BleState.getConnectedDevice());
        idle(100);
        assertTrue(codes.contains(4) && codes.contains(5));
        assertFalse(BleState.isConnected(MAC_2));
        // On this path, disconnecting also clears the stored MAC.
        assertEquals("", SpUtil.get("mac", ""));
    }
}
