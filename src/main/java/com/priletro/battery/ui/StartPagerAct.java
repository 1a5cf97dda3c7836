/*
 * Entry activity with no layout of its own. It reapplies any saved language, then starts either
 * the guide or the main screen depending on a stored flag, and finishes itself.
 */
package com.priletro.battery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.battery.main.data.PrefKeys;
import app.battery.main.util.LocaleUtils;
import app.bluetooth.kit.SpUtil;

import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Belgium.view.GuidePageAct;

/**
 * Launcher: the guide until its go button has stored "1" under GuidePageAct's class name, then
 * the main screen.
 */
public class StartPagerAct extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a restart in the same process applies the saved language, as MyApplication.onCreate does
        String language = (String) SpUtil.get(PrefKeys.LANGUAGE, "");
        // The empty default means no language was saved, and the locale is then left as it is.
        if (!TextUtils.isEmpty(language)) {
            LocaleUtils.setLocale(this, language);
        }
        // For example, a stored "1" leads to BelgiumIndexAct, while the empty default or any other
        // value leads to GuidePageAct.
        boolean guideSeen = "1".equals(SpUtil.get(GuidePageAct.class.getName(), ""));
        startActivity(new Intent(this, guideSeen ? BelgiumIndexAct.class : GuidePageAct.class));
        // Finishing removes this activity from the back stack, so Back from the next screen does
        // not return to it.
        finish();
    }
}
