/*
 * Logs through LogUtil at several levels, then reads battery.log under AppLog.config.dir to see
 * which lines arrived, and Robolectric's ShadowLog to see what reached the console. The first half
 * uses the configuration as it stands. The second half raises the level to INFO, turns the console
 * on, and checks both outputs again.
 */
package app.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.bluetooth.kit.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** The log as MyApplication configures it: every level to the log file, none to the console. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {

    @Test
    public void levelsReachTheLogFile() throws Exception {
        File file = new File(AppLog.config.dir, "battery.log");
        LogUtil.trace("trace line");
        LogUtil.info("info line");
        LogUtil.logError("error line");
        String log = Files.readString(file.toPath());
        assertTrue(log.contains("V/acme: trace line"));
        assertTrue(log.contains("I/acme: info line"));
        assertTrue(log.contains("E/acme: error line"));
        // With the console off, even an info line must not appear under the tag in ShadowLog.
        assertFalse(ShadowLog.getLogsForTag("acme").stream().anyMatch(l -> l.msg.equals("info line")));

        AppLog.config.setLogLevel(Log.INFO);
        AppLog.config.setConsoleSwitch(true);
        LogUtil.debug("debug line");
        LogUtil.info("shown line");
        log = Files.readString(file.toPath());
        // At INFO, a debug line is below the threshold and is not written, while the info line
        // after it is.
        assertFalse(log.contains("debug line"));
        assertTrue(log.contains("I/acme: shown line"));
        assertTrue(ShadowLog.getLogsForTag("acme").stream().anyMatch(l -> l.msg.equals("shown line")));
    }
}
