/*
 * Camera-permission callback for BelgiumBatteryFm: a grant launches the zxing CaptureActivity for
 * a result.
 */
package app.bluetooth.kit.ui.belgium.listener;

import android.content.Intent;

import app.bluetooth.kit.PermissionUtil;

import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

/**
 * With the camera permission granted, opens the QR scanner; its result comes back to the
 * fragment's onActivityResult. A denial does nothing.
 */
public class ConnectClickListener implements PermissionUtil.PermissionCallback {
    /**
     * Android returns this value as requestCode in the fragment's onActivityResult, which is how
     * that scan result is told apart from other results.
     */
    public static final int REQUEST_CODE = 1;
    public final BelgiumBatteryFm fragment;

    public ConnectClickListener(BelgiumBatteryFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), REQUEST_CODE);
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
