/*
 * Sets up the app once per process: onCreate stores this instance as a static singleton, starts
 * crash reporting, initialises the BLE, startup and dimension helpers, opens the ObjectBox store,
 * configures file logging and reapplies any saved language. The order is fixed inside onCreate.
 * initSdks ends by calling initObjectBox, so boxStore stays null until onCreate has run initSdks.
 * getInstance returns null before onCreate assigns inst.
 */
package com.priletro.battery;

import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.battery.main.LogFormatAdapter;
import app.battery.main.data.ObjectBoxHelper;
import app.battery.main.data.PrefKeys;
import app.battery.main.util.AppUtils;
import app.bluetooth.kit.BleState;
import app.bluetooth.kit.DimenUtil;
import app.battery.main.util.LocaleUtils;
import app.bluetooth.kit.SpUtil;

import app.logging.AppLog;
import app.startup.core.common.AppInit;

import com.tencent.bugly.crashreport.CrashReport;
import com.priletro.battery.bean.Countries;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.io.File;

public class MyApplication extends Application {

    /**
     * Assigned at the start of onCreate, before any other setup, so code reached from initSdks can
     * already call getInstance.
     */
    public static MyApplication inst;
    public BoxStore boxStore;

    public Countries country = Countries.Liontron;
    public boolean enabled = false;

    public static MyApplication getInstance() {
        return inst;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public final void initSdks() {
        DimenUtil.init();
        AppInit.init(this);
        BleState.init(this);

        initObjectBox();
    }

    public void initLogger(){
        AppLog.LogConfigBuilder configBuilder = AppLog.config(this);
        configBuilder.setThreadSwitch(false);
        configBuilder.setStackSwitch(false);
        configBuilder.setTag("acme");
        configBuilder.setBorderSwitch(false);
        configBuilder.setConsoleSwitch(false);

        // Log files go to a fixed subfolder of the external storage directory, joined with the
        // platform separator.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aaaa";
        configBuilder.setDir(sdDir);


        configBuilder.setFileName("battery");
        configBuilder.setLog2FileSwitch(true);
        configBuilder.setSingleTagSwitch(true);
        configBuilder.setLogLevel(2);
        configBuilder.setMethodOffset(2);
        configBuilder.setPriority(1);
        configBuilder.setThreadDepth(0);
        configBuilder.setMethodCount(3);
        configBuilder.setFormatAdapter(new LogFormatAdapter(this));
        // Writes the finished configuration out through the logger itself, after every setting
        // above has been applied.
        AppLog.log(configBuilder.toString());
    }

    public final void initObjectBox(){
        AppUtils.init(this);
        BoxStoreBuilder boxStoreBuilder = ObjectBoxHelper.builder();
        boxStoreBuilder.androidContext(this);
        boxStore=boxStoreBuilder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inst = this;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        initSdks();

        initLogger();

        // apply the saved language
        String language = (String) SpUtil.get(PrefKeys.LANGUAGE, "");

        // The empty default means nothing was saved. The locale changes only on API 21 or later
        // and only when a non-empty code is stored; otherwise the system locale stays in effect.
        if(Build.VERSION.SDK_INT>=21) {
            if (!TextUtils.isEmpty(language)) {
                LocaleUtils.setLocale(MyApplication.this, language);
            }
        }
    }
}
