/*
 * Opens BaoCuoAct with a protect frame and a detail frame already cached in BleController. It then
 * checks the state column of the grid rows, and how the grid follows detail events (code 7) and
 * protect events (code 9).
 */
package com.priletro.battery.ui.Lion;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.EventBusHelper;

import com.priletro.battery.AppTest;
import com.priletro.battery.bean.BLEBaoHuBean;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.ui.Lion.fragment.BaoCuoAct;

import org.junit.Test;

import de.liontron.battery.R;

/** The protection detail grid: the cached entries, the active protection highlighted. */
public class BaoCuoActTest extends AppTest {
    static final String PROTECT = "DDAA001600000000000000040000000000000000000000010000FFE577";

    /**
     * Returns the state text of the row at position. idle(100) comes first so that the
     * RecyclerView has laid out its rows, because findViewHolderForAdapterPosition gives null for
     * a row that is not bound.
     */
    String state(BaoCuoAct act, int position) {
        idle(100);
        return ((TextView) act.mRecy.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.id_adapter_baocuo_te3)).getText().toString();
    }

    @Test
    public void activeProtectionHighlightedAndFollowsEvents() {
        BleController.protectInfo = BLEBaoHuBean.getBLEBH(PROTECT);
        BleController.detailInfo = BatteryDetailBean.getBatteryDetailBean(DETAIL_2);
        BaoCuoAct act = start(BaoCuoAct.class);
        assertEquals(11, act.keyValueList.size());
        // charge over-temperature (OTC) is the active protection
        assertEquals("protection", state(act, 5));
        assertEquals("Normal", state(act, 4));

        // DETAIL_1, which raises no protection, turns row 5 back to Normal.
        EventBusHelper.postEvent(new MessageEvent(7, BatteryDetailBean.getBatteryDetailBean(DETAIL_1)));
        assertEquals("Normal", state(act, 5));

        // A new protect frame replaces the entries in place: there are still eleven, and the last
        // now reads 3.
        EventBusHelper.postEvent(new MessageEvent(9, BLEBaoHuBean.getBLEBH("DDAA001600010000000201000000000000000000000000000003FEE377")));
        assertEquals(11, act.keyValueList.size());
        assertEquals("3", act.keyValueList.get(10).getValue());
    }
}
