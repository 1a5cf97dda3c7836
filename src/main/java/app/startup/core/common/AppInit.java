/*
 * Start-up step that passes the Application to SpUtil's init and does nothing else.
 */
package app.startup.core.common;

import android.app.Application;

import app.bluetooth.kit.SpUtil;

/**
 * Start-up of the app's own helpers, before the BLE stack and the store.
 */
public class AppInit {
    public static void init(Application application) {
        SpUtil.init(application);
    }
}
