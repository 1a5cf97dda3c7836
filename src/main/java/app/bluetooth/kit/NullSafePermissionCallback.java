/*
 * Adapts a PermissionUtil.PermissionCallback to the c.l.a.b_2 interface. a() forwards to
 * onPermissionGranted and a(List) forwards the denied list to onPermissionDenied. Each forward is
 * skipped when the wrapped callback is null, so callers may pass null.
 */
package app.bluetooth.kit;

import java.util.List;

public final class NullSafePermissionCallback implements c.l.a.b_2 {

    public final PermissionUtil.PermissionCallback callback;


    public NullSafePermissionCallback(PermissionUtil.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        if (callback != null)
            callback.onPermissionGranted();
    }

    @Override
    public void a(List<String> deniedPermissions) {
        if (callback != null)
            callback.onPermissionDenied(deniedPermissions);
    }
}
