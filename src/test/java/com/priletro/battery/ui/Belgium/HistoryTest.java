/*
 * Checks that the history charts are drawn from BatteryDetailBean records in the ObjectBox store
 * and only for the current battery's MAC. store parses a frame count times, tags each bean with a
 * MAC and puts it, so each test controls exactly how many records every battery has. A code 7
 * message with a detail, or a pull, reloads the current MAC's records; the delete button empties
 * the box and the charts. The second test covers the other country's history page, which clears
 * itself on disconnect.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.BleController;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;

import com.priletro.battery.AppTest;
import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.Belgium.fragment.HistoryFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Lion.fragment.LionHistoryFm;

import io.objectbox.Box;

import org.junit.Test;

/** History charts drawn from the stored details. */
public class HistoryTest extends AppTest {

    /**
     * A fresh bean per loop gives count separate records; the box is returned so the caller can
     * count it afterwards.
     */
    static Box<BatteryDetailBean> store(String mac, String frame, int count) {
        Box<BatteryDetailBean> box = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        for (int i = 0; i < count; i++) {
            BatteryDetailBean bean = BatteryDetailBean.getBatteryDetailBean(frame);
            bean.setMac(mac);
            box.put(bean);
        }
        return box;
    }

    @Test
    public void chartsFromStoreReloadOnPullAndEmptyOnDelete() {
        // Three records for MAC_1 and one for MAC_2; once MAC_1 is the current MAC only its three
        // are drawn.
        Box<BatteryDetailBean> box = store(MAC_1, DETAIL_1, 3);
        store(MAC_2, DETAIL_2, 1);
        HistoryFm history = page(start(BelgiumIndexAct.class), HistoryFm.class);
        BleController.setCurrentMac(MAC_1);

        // first detail: the connected battery's records
        EventBusHelper.postEvent(new MessageEvent(7, BatteryDetailBean.getBatteryDetailBean(DETAIL_1)));
        assertEquals(3, history.mLinChartVoltage.lineChart.lines.get(0).length);
        // Chart points are the parsed fields as floats: 13.2 for voltage and 25 for temperature,
        // the same on every stored record.
        assertEquals(13.2f, history.mLinChartVoltage.lineChart.lines.get(0)[0], 0.001f);
        assertEquals(25f, history.mLinChartTemperature.lineChart.lines.get(0)[2], 0.001f);

        // a pull, and each later detail, reload the connected battery's records only
        store(MAC_1, DETAIL_2, 1);
        // startRefresh reloads at once: the fourth MAC_1 record is drawn with no idle in between.
        history.mRefresh.startRefresh();
        assertEquals(4, history.mLinChartCurrent.lineChart.lines.get(0).length);
        store(MAC_2, DETAIL_2, 1);
        EventBusHelper.postEvent(new MessageEvent(7, BatteryDetailBean.getBatteryDetailBean(DETAIL_1)));
        // Still four points because the new record belongs to MAC_2, and the pull has ended its
        // refresh.
        assertEquals(4, history.mLinChartCurrent.lineChart.lines.get(0).length);
        assertFalse(history.mRefresh.refreshing);

        history.mImgDelete.performClick();
        // The delete empties the whole box, MAC_2's records included, since count is 0.
        assertEquals(0, box.count());
        assertTrue(history.mLinChartResidualCapacity.lineChart.lines.isEmpty());
    }

    @Test
    public void levoLithiumChartsOfConnectedBatteryClearedOnDisconnect() {
        // Two MAC_1 records and one MAC_2 record; after connecting MAC_1 and selecting tab 2,
        // chart1 shows only the two MAC_1 points and chart2 holds two series.
        store(MAC_1, DETAIL_1, 2);
        store(MAC_2, DETAIL_2, 1);
        MyApplication.getInstance().country = Countries.LevoLithium;
        BelgiumIndexAct main = start(BelgiumIndexAct.class);
        LionHistoryFm history = page(main, LionHistoryFm.class);
        BleState.connect(MAC_1);
        idle(1000);
        main.mBottomNavigationBar.selectTab(2);
        idle(100);
        assertEquals(View.VISIBLE, history.mChart1.getVisibility());
        assertEquals(2, history.mChart1.model.series[0].data.length);
        assertEquals(2, history.mChart2.model.series.length);

        // Disconnecting drops details, hides chart1 and removes chart2's series.
        BleState.disconnectAll();
        idle(100);
        assertNull(history.details);
        assertEquals(View.GONE, history.mChart1.getVisibility());
        assertEquals(0, history.mChart2.model.series.length);
        // a second code 4 (a failed connect) before the history reloads
        history.onMessage(new MessageEvent(4));
        assertNull(history.details);
    }
}
