/*
 * Starts a Bluetooth scan once the permission request is granted; a denial does nothing.
 */
package app.ui.index.listener;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.PermissionUtil;

import com.priletro.battery.ui.French.view.IndexAct;

import java.util.List;

public class IndexPermissionListener implements PermissionUtil.PermissionCallback {

    public final IndexAct activity;

    public IndexPermissionListener(IndexAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        // The flag is set before scanning starts, because BleSearchListener posts found devices to
        // the UI only while it is true.
        BleState.scanActive = true;
        BleState.scanDevices();
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
