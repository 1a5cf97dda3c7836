/*
 * Static logger. config holds the current LogConfigBuilder; each log call reads it once, filters
 * by level, optionally prefixes the thread name, prints to logcat and appends a line to
 * dir/fileName.log. config(application) replaces the builder with a fresh one at its defaults, so
 * earlier settings are lost, and the caller sets options on the returned builder, whose setters
 * return void and cannot be chained. log is synchronized on the class, so file lines from
 * different threads do not interleave.
 */
package app.logging;

import android.app.Application;
import android.util.Log;

import app.battery.main.LogFormatAdapter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * The logger behind LogUtil: writes each line at or above the configured level to the console
 * and, when switched on, appends it to the log file.
 */
public class AppLog {
    /**
     * Until config(application) runs, these defaults apply: console output only, tag "AppLog", and
     * every level passes.
     */
    public static LogConfigBuilder config = new LogConfigBuilder();

    public static LogConfigBuilder config(Application application) {
        config = new LogConfigBuilder();
        return config;
    }

    public static void log(String msg) {
        log(Log.DEBUG, msg);
    }

    public static synchronized void log(int priority, String msg) {
        // Read once, so that replacing config during a call cannot mix two sets of settings in one
        // line.
        LogConfigBuilder c = config;
        // Priorities below logLevel are dropped, e.g. logLevel Log.WARN (5) drops DEBUG (3) and
        // INFO (4).
        if (priority < c.logLevel) {
            return;
        }
        if (c.threadSwitch) {
            // The prefix is added before both outputs, so console and file lines both carry it.
            msg = "[" + Thread.currentThread().getName() + "] " + msg;
        }
        if (c.consoleSwitch) {
            Log.println(priority, c.tag, msg);
        }
        // File output needs both the switch and a directory; with dir null, nothing goes to the
        // file even when the switch is on.
        if (c.log2FileSwitch && c.dir != null) {
            File dir = new File(c.dir);
            // mkdirs runs on every call, recreating the directory if it was removed; when the
            // directory exists it does nothing.
            dir.mkdirs();
            // Without a formatAdapter the file line is the bare message, with no time or level.
            String line = c.formatAdapter == null ? msg : c.formatAdapter.format(priority, c.tag, msg);
            // Opens in append mode and closes after each line, so every line reaches the file
            // before the call returns; with the default fileName the file is "log.log".
            try (Writer writer = new FileWriter(new File(dir, c.fileName + ".log"), true)) {
                writer.write(line + "\n");
            } catch (IOException e) {
                // Write failures are reported to logcat and swallowed, even when consoleSwitch is
                // off, so callers never see them.
                Log.e(c.tag, "log file not written", e);
            }
        }
    }

    /**
     * Plain mutable settings read by log; of these, tag, consoleSwitch, dir, fileName,
     * log2FileSwitch, logLevel, threadSwitch and formatAdapter shape the output.
     */
    public static class LogConfigBuilder {
        public boolean threadSwitch;
        public boolean stackSwitch;
        public String tag = "AppLog";
        public boolean borderSwitch;
        public boolean consoleSwitch = true;
        public String dir;
        public String fileName = "log";
        public boolean log2FileSwitch;
        public boolean singleTagSwitch;
        public int logLevel = Log.VERBOSE;
        public int methodOffset;
        public int priority;
        public int threadDepth;
        public int methodCount;
        public LogFormatAdapter formatAdapter;

        public void setThreadSwitch(boolean threadSwitch) {
            this.threadSwitch = threadSwitch;
        }

        public void setStackSwitch(boolean stackSwitch) {
            this.stackSwitch = stackSwitch;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
        }

        public void setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
        }

        public void setSingleTagSwitch(boolean singleTagSwitch) {
            this.singleTagSwitch = singleTagSwitch;
        }

        public void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        public void setMethodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setThreadDepth(int threadDepth) {
            this.threadDepth = threadDepth;
        }

        public void setMethodCount(int methodCount) {
            this.methodCount = methodCount;
        }

        public void setFormatAdapter(LogFormatAdapter formatAdapter) {
            this.formatAdapter = formatAdapter;
        }

        @Override
        public String toString() {
            return "LogConfig{tag=" + tag + ", console=" + consoleSwitch + ", file=" + log2FileSwitch
                    + ", dir=" + dir + ", fileName=" + fileName + ", level=" + logLevel
                    + ", thread=" + threadSwitch + ", stack=" + stackSwitch + ", border=" + borderSwitch
                    + ", singleTag=" + singleTagSwitch + ", methodCount=" + methodCount
                    + ", methodOffset=" + methodOffset + ", priority=" + priority
                    + ", threadDepth=" + threadDepth + "}";
        }
    }
}
