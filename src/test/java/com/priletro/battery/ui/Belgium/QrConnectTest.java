/*
 * Tests connecting by QR code: tapping the list's QR image starts CaptureActivity, and its result
 * is handed back to the main activity. scan sets or clears the CaptureActivity.CODE_PROPERTY
 * system property, builds the scanner from the started intent so it sets a result, then delivers
 * that result to main by hand. The tests check that a scanned name connects the listed battery,
 * switches away from a connected one, is held until a later scan when the list is empty, and that
 * a failed decode is toasted.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.EventBusHelper;

import com.priletro.battery.AppTest;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Lion.fragment.LionDashboardFm;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import de.liontron.battery.R;

/** The QR image: camera permission, the scanner for a result, and what the result connects. */
public class QrConnectTest extends AppTest {
    BelgiumIndexAct main;

    /** Taps the QR image with the given code in front of the camera and hands the scan back. */
    void scan(String code) {
        // A null code clears the property, which stands for a scan that read nothing.
        if (code == null) {
            System.clearProperty(CaptureActivity.CODE_PROPERTY);
        } else {
            System.setProperty(CaptureActivity.CODE_PROPERTY, code);
        }
        BelgiumBatteryFm.getInstance().mImgQr.performClick();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // setup runs the scanner's lifecycle, after which its shadow holds the result code and
        // intent it set.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        ShadowActivity result = shadowOf(capture);
        // receiveResult passes them to main as an activity result; the idle lets the connect that
        // follows finish.
        shadowOf(main).receiveResult(scanner, result.getResultCode(), result.getResultIntent());
        idle(1000);
    }

    /**
     * Runs after every test so a code set by one test never reaches the next.
     */
    @After
    public void forgetCode() {
        System.clearProperty(CaptureActivity.CODE_PROPERTY);
    }

    @Test
    public void scannedNameConnectsListedBattery() {
        main = start(BelgiumIndexAct.class);
        // The idle lets the scans list both batteries before the code is scanned.
        idle(25000);
        scan("BT20B002");
        assertTrue(BleState.isConnected(MAC_2));
    }

    @Test
    public void scannedNameSwitchesFromTheConnectedBattery() {
        main = start(BelgiumIndexAct.class);
        idle(25000);
        BleState.connect(MAC_1);
        idle(1000);
        scan("BT20B002");
        assertTrue(BleState.isConnected(MAC_2));
        assertFalse(BleState.isConnected(MAC_1));
        LionDashboardFm dashboard = page(main, LionDashboardFm.class);
        assertEquals(MAC_2, dashboard.batteryDetail.getMac());
        assertEquals("26.50V", dashboard.mTeTotalVoltage.getText().toString());

        BelgiumBatteryFm list = BelgiumBatteryFm.getInstance();
        assertEquals("BT20B002", list.batteries.get(0).getName());
        list.mRecy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_adapter_battery_state2).performClick();
        idle(1000);
        assertFalse(BleState.isConnected(MAC_2));
    }

    @Test
    public void scannedNameWithEmptyListConnectsWhenSeen() {
        main = start(BelgiumIndexAct.class);
        // An empty scan result comes first, so the scanned name waits in BleState.pendingName
        // until a later scan lists it, then connects and the pending name is cleared to null.
        EventBusHelper.postScanEvent(new DeviceListEvent(1, new ArrayList<>()));
        scan("BL12A001");
        assertTrue(BleState.isConnected(MAC_1));
        assertEquals(null, BleState.pendingName);
    }

    @Test
    public void undecodableScanIsToasted() {
        main = start(BelgiumIndexAct.class);
        // With no code the page toasts the fixed message quoted below.
        scan(null);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }
}
