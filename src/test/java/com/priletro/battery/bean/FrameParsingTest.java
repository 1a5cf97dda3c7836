/*
 * Checks that the static factories of BatteryDetailBean and BLEBaoHuBean turn one hex reply string
 * into a bean whose getters return formatted text. Each test parses a fixed frame and compares
 * getters with exact strings, so the number of decimals, the sign and the spacing of keys are all
 * part of what is checked.
 */
package com.priletro.battery.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three battery replies parsed into their beans. */
@RunWith(RobolectricTestRunner.class)
public class FrameParsingTest {
    /**
     * The two detail frames differ in what the assertions read from them: DETAIL gives a positive
     * current and protection state "0", DETAIL_DISCHARGING a negative current and a non-zero
     * protection state.
     */
    static final String DETAIL = "DD030019052800FA17702710000C2C41000500000000103C0304010BA5FC8077";
    static final String DETAIL_DISCHARGING = "DD0300190A5AFF3803842710001F2C4100050000001010090308010BD7FBE677";

    @Test
    public void detailFrame() {
        BatteryDetailBean bean = BatteryDetailBean.getBatteryDetailBean(DETAIL);
        assertEquals("13.20", bean.getTotalVoltage());
        assertEquals("2.50", bean.getCurrent());
        assertEquals("60.00", bean.getResidualCapacity());
        assertEquals("100.00", bean.getStandarCapacity());
        assertEquals("12", bean.getCycles());
        assertEquals("2022-2", bean.getDateOfProduction());
        assertEquals("60", bean.getResidualCapacityPercentage());
        assertEquals("25.00", bean.getTemperature());
        assertEquals("0", bean.getProtectionOfState());
        // Balance flags come back as one boolean per cell in order; for this frame the first and
        // third cells are flagged and the second is not.
        assertArrayEquals(new boolean[]{true, false, true}, bean.getBalanceStates());
    }

    @Test
    public void detailFrameWithNegativeCurrentAndProtection() {
        BatteryDetailBean bean = BatteryDetailBean.getBatteryDetailBean(DETAIL_DISCHARGING);
        assertEquals("-2.00", bean.getCurrent());
        // The protection state is compared as text, so its leading digit and zeros must match
        // exactly rather than as a number.
        assertEquals("10000", bean.getProtectionOfState());
        assertEquals("30.00", bean.getTemperature());
    }

    @Test
    public void protectFrame() {
        BLEBaoHuBean bean = BLEBaoHuBean.getBLEBH("DDAA001600010000000201000000000000000000000000000003FEE377");
        // The protect reply always expands to eleven key/value rows in a fixed order, each value a
        // decimal count as text; row 3's "256" shows that a count can exceed 255.
        assertEquals(11, bean.getList().size());
        // The key is matched character for character, including the double space before the
        // bracket.
        assertEquals("Short Circuit times  (SCP)", bean.getList().get(0).getKey());
        assertEquals("1", bean.getList().get(0).getValue());
        assertEquals("2", bean.getList().get(2).getValue());
        assertEquals("256", bean.getList().get(3).getValue());
        assertEquals("3", bean.getList().get(10).getValue());
    }
}
