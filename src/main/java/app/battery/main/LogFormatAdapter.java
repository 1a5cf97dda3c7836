/*
 * Builds one log file line from the current time, the priority's letter, a tag and the message;
 * AppLog uses it only for file output.
 */
package app.battery.main;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a log file line: time, level letter, tag and message.
 */
public class LogFormatAdapter {
    public static final String LEVELS = "??VDIWEA";
    public final Context context;

    public LogFormatAdapter(Context context) {
        this.context = context;
    }

    public String format(int priority, String tag, String msg) {
        // A new SimpleDateFormat per call means no instance is shared across threads, which that
        // class does not support; Locale.US fixes digits and separators even after LocaleUtils
        // changes the default.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // priority indexes LEVELS directly, so it must lie in 0 to 7; Android's 2 to 7 give V, D,
        // I, W, E, A, e.g. Log.INFO (4) with tag "Ble" gives "<time> I/Ble: msg".
        return time + " " + LEVELS.charAt(priority) + "/" + tag + ": " + msg;
    }
}
