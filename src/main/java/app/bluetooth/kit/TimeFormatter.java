/*
 * Formats the current moment with DATE_FORMAT, using a new SimpleDateFormat for each call.
 */
package app.bluetooth.kit;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {

    /**
     * Public and not final, so changing it changes every later call.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime() {
        final Date currentTime = new Date();
        final SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        return formatter.format(currentTime);
    }
}
