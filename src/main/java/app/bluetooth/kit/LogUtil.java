/*
 * Single entry point for app logging: each level method maps to an Android priority and passes
 * through write to AppLog, which filters the line and outputs it.
 */
package app.bluetooth.kit;

import android.util.Log;

import app.bluetooth.event.MessageEvent;
import app.logging.AppLog;

/**
 * The app's logging facade: each level goes to AppLog with its Android priority.
 */
public class LogUtil {

    /**
     * While FeatureFlags.legacyEnabled is set, each line also goes to the main screen's log list
     * as code 16; no handler of code 16 logs, so this posts no loop.
     */
    static void write(int priority, String msg) {
        AppLog.log(priority, msg);
        if (FeatureFlags.legacyEnabled) {
            EventBusHelper.postEvent(new MessageEvent(16, msg));
        }
    }

    public static void trace(String msg) {
        // VERBOSE is the lowest priority, so these lines are the first dropped when AppLog's
        // logLevel is raised.
        write(Log.VERBOSE, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, msg);
    }

    /**
     * Same priority as debug: both end up as Log.DEBUG, and this class has no warning level.
     */
    public static void log(String msg) {
        write(Log.DEBUG, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, msg);
    }

    public static void logError(String msg) {
        write(Log.ERROR, msg);
    }
}
