/*
 * Feeds raw notification packets into a new BroadcastCallback and checks the frame it assembles,
 * the state kept in BleController and the events it posts. DETAIL is one complete frame. The tests
 * split it at byte 20, append an extra byte, or send only its tail, to cover assembly, an overlong
 * frame and a missing start.
 */
package app.bluetooth.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.bluetooth.event.MessageEvent;

import com.inuker.bluetooth.library.utils.ByteUtils;
import com.priletro.battery.bean.BatteryDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BluetoothKit path: notified packets assembled into frames by their announced length. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastCallbackTest {
    /**
     * The frame is parsed from hex once. Cutting it at byte 20 matches the 20-byte payload of a
     * notification at the default BLE MTU.
     */
    static final byte[] DETAIL = ByteUtils.stringToBytes("DD030019052800FA17702710000C2C41000500000000103C0304010BA5FC8077");

    public final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // BleController's state is static, so each test clears its held data and sets the MAC that
        // the parsed detail is expected to carry.
        BleController.setLastData(null);
        BleController.setCurrentMac("C4:7F:0E:10:00:01");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Removing sticky events stops the sticky detail posted here from lasting into the next
        // test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    void feed(byte[]... packets) {
        // Each call uses a new callback. Only the packet is passed; the first two arguments are
        // null.
        BroadcastCallback callback = new BroadcastCallback();
        for (byte[] packet : packets) {
            callback.onNotify(null, null, packet);
        }
    }

    @Test
    public void splitFrameIsAssembledAndPosted() {
        feed(Arrays.copyOfRange(DETAIL, 0, 20), Arrays.copyOfRange(DETAIL, 20, DETAIL.length));
        assertEquals(1, events.size());
        // not yet enabled: the detail goes out sticky with code 6
        assertEquals(6, events.get(0).getCode());
        BatteryDetailBean detail = (BatteryDetailBean) events.get(0).getData();
        assertEquals("13.20", detail.getTotalVoltage());
        assertEquals("C4:7F:0E:10:00:01", detail.getMac());
    }

    @Test
    public void overlongFrameIsDropped() {
        // The full frame posts one event, then a single extra byte follows. The test expects
        // nothing to be held and still only one event, so the extra byte posts nothing.
        feed(Arrays.copyOfRange(DETAIL, 0, 20), Arrays.copyOfRange(DETAIL, 20, DETAIL.length), new byte[]{0x01});
        assertNull(BleController.getLastData());
        assertEquals(1, events.size());
    }

    @Test
    public void continuationWithoutStartIsIgnored() {
        // Without the frame's start, the tail is neither held nor posted.
        feed(Arrays.copyOfRange(DETAIL, 20, DETAIL.length));
        assertNull(BleController.getLastData());
        assertTrue(events.isEmpty());
    }
}
