/*
 * Binds the title and WebView fields of WebAct by ID and nulls them on unbind.
 */
package com.priletro.battery.ui.Belgium.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priletro.battery.ui.widget.TitleView;

import de.liontron.battery.R;

public class WebAct_ViewBinding implements Unbinder {
    public WebAct target;

    @UiThread
    public WebAct_ViewBinding(WebAct target) {
        // The activity's window decor view serves as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebAct_ViewBinding(WebAct target, View source) {
        this.target = target;

        // A missing view or one of another type fails here, with the quoted field name in the
        // message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'mTitle'", TitleView.class);
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.id_web, "field 'mWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so calling unbind twice throws.
        this.target = null;

        target.mTitle = null;
        target.mWeb = null;
    }
}
