/*
 * Permission callback for BelgiumIndexAct: a grant marks scanning as active in BleState and starts
 * a device scan.
 */
package app.ui.belgium.listener;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.PermissionUtil;

import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import java.util.List;

/**
 * Starts a device scan once the requested permissions are granted; a denial does nothing.
 */
public class BelgiumPermissionListener implements PermissionUtil.PermissionCallback {
    public final BelgiumIndexAct activity;

    public BelgiumPermissionListener(BelgiumIndexAct act) {
        this.activity = act;
    }

    @Override
    public void onPermissionGranted() {
        // The flag is set before scanDevices is called, so it already reads true when the scan
        // starts.
        BleState.scanActive = true;
        BleState.scanDevices();
    }

    @Override
    public void onPermissionDenied(List<String> permissions) {
    }
}
