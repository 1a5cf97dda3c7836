/*
 * Builds a permission request for a fixed set of permissions and hands it to the object returned
 * by c.l.a.a_2.a(context), together with the caller's callback wrapped in
 * NullSafePermissionCallback. Both methods follow the same order. Five string resources are set on
 * a new c.l.a.h.a_2 builder, then the permission names are passed, then builder.a() produces the
 * c.l.a.h request. Only the permission lists differ.
 */
package app.bluetooth.kit;

import android.Manifest;
import android.content.Context;

import de.liontron.battery.R;

import java.util.List;

public class PermissionUtil {

    public static void requestBluetoothPermission(Context context, PermissionCallback callback) {
        c.l.a.h.a_2 builder = new c.l.a.h.a_2();
        builder.e(context.getString(R.string.str_premission_rational_message));
        builder.b(context.getString(R.string.str_premission_denied_message));
        builder.a(context.getString(R.string.str_premission_denied_close_btn_text));
        builder.c(context.getString(R.string.str_premission_denied_settings_btn_text));
        builder.d(context.getString(R.string.str_premission_rational_btn_text));
        // Bluetooth access comes with both location permissions, which Android requires for BLE
        // scanning results on the older API levels that use these permissions.
        builder.a(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        c.l.a.h request = builder.a();
        // Both requests hand their result to the callback through NullSafePermissionCallback.
        c.l.a.b_2 l = new NullSafePermissionCallback(callback);
        // The callback is not called from here, and its result arrives only through the wrapper's
        // a() or a(List).
        c.l.a.a_2.a(context).a(request, l);
    }

    /**
     * 请求权限
     *
     * @param context  context
     * @param callback callback
     */
    public static void requestCameraPermission(Context context, PermissionCallback callback) {
        c.l.a.h.a_2 builder = new c.l.a.h.a_2();
        builder.e(context.getString(R.string.str_premission_rational_message));
        builder.b(context.getString(R.string.str_premission_denied_message));
        builder.a(context.getString(R.string.str_premission_denied_close_btn_text));
        builder.c(context.getString(R.string.str_premission_denied_settings_btn_text));
        builder.d(context.getString(R.string.str_premission_rational_btn_text));
        // Unlike the Bluetooth request, only fine location is added alongside the camera.
        builder.a(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        c.l.a.h request = builder.a();
        c.l.a.b_2 l = new NullSafePermissionCallback(callback);
        c.l.a.a_2.a(context).a(request, l);
    }

    /**
     * Receives the outcome of either request. The denied list is whatever the wrapper is given in
     * a(List).
     */
    public interface PermissionCallback {
        /**
         * 授予权限
         */
        void onPermissionGranted();

        /**
         * 拒绝授予权限
         *
         * @param deniedPermissions 已拒绝授予的权限
         */
        void onPermissionDenied(List<String> deniedPermissions);
    }
}
