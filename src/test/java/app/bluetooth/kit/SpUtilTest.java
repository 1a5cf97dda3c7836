/*
 * Checks SpUtil's chained put and commit, its typed get, and its remove against real
 * SharedPreferences under Robolectric. It also checks that keys and values in the file named "sp"
 * are stored encoded by PrefCodec.
 */
package app.bluetooth.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.priletro.battery.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Preferences written and read back through PrefCodec, one getter per value type. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void valuesRoundTripByType() {
        // Puts are chained and take effect at commit, which the reads below depend on.
        SpUtil.getInstance().put("mac", "C4:7F:0E:10:00:01").put("count", 3).put("on", true)
                .put("ratio", 0.5f).put("time", 42L).commit();
        assertEquals("C4:7F:0E:10:00:01", SpUtil.get("mac", ""));
        // The type of the default picks the getter: 0 reads an int, 0L a long, and 0f a float.
        assertEquals(3, SpUtil.get("count", 0));
        assertEquals(true, SpUtil.get("on", false));
        assertEquals(0.5f, SpUtil.get("ratio", 0f));
        assertEquals(42L, SpUtil.get("time", 0L));
        // absent keys give the default back unchanged
        assertEquals("x", SpUtil.get("missing", "x"));

        SpUtil.getInstance().remove("mac").commit();
        // Once the key is removed, get returns the default.
        assertEquals("", SpUtil.get("mac", ""));
    }

    @Test
    public void storedFileHoldsNoPlainText() {
        SpUtil.getInstance().put("language", "fr-rFR").put("names", Collections.singletonMap("a", "b")).commit();
        String stored = MyApplication.getInstance()
                .getSharedPreferences("sp", Context.MODE_PRIVATE).getAll().toString();
        // Neither the key nor the value may appear as plain text in the raw map's string form.
        assertFalse(stored.contains("language"));
        assertFalse(stored.contains("fr-rFR"));
        // The raw entry is found under PrefCodec.encodeKey("names"), and decoding it gives the map
        // as JSON text.
        assertEquals("{\"a\":\"b\"}", PrefCodec.decodeValue(
                (String) MyApplication.getInstance().getSharedPreferences("sp", Context.MODE_PRIVATE)
                        .getAll().get(PrefCodec.encodeKey("names"))));
    }
}
