/*
 * Binds BaoCuoAct's title and grid fields to their views and clears them again on unbind.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priletro.battery.ui.widget.TitleView;

import de.liontron.battery.R;

public class BaoCuoAct_ViewBinding implements Unbinder {
    public BaoCuoAct target;

    @UiThread
    public BaoCuoAct_ViewBinding(BaoCuoAct target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaoCuoAct_ViewBinding(BaoCuoAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_act_err_msg_title, "field 'mTitle'", TitleView.class);
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_act_err_msg_recy, "field 'mRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaoCuoAct target = this.target;
        // Unbinding works once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecy = null;
    }
}
