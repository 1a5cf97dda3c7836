package app.bluetooth.kit;

import android.util.Log;

import app.logging.AppLog;

/**
 * The app's logging facade: each level goes to AppLog with its Android priority.
 */
public class LogUtil {

    public static void trace(String msg) {
        AppLog.log(Log.VERBOSE, msg);
    }

    public static void debug(String msg) {
        AppLog.log(Log.DEBUG, msg);
    }

    public static void log(String msg) {
        AppLog.log(Log.DEBUG, msg);
    }

    public static void info(String msg) {
        AppLog.log(Log.INFO, msg);
    }

    public static void logError(String msg) {
        AppLog.log(Log.ERROR, msg);
    }
}
