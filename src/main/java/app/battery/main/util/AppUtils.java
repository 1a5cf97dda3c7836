/*
 * Static holder for the Application given to init; it is null until init runs.
 */
package app.battery.main.util;

import android.app.Application;

public class AppUtils {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
