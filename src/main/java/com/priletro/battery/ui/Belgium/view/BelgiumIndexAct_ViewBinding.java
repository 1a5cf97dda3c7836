/*
 * Connects the activity's three view fields to their views by ID, and nulls them again on unbind.
 */
package com.priletro.battery.ui.Belgium.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.priletro.battery.ui.widget.CustomViewPager;

import de.liontron.battery.R;

public class BelgiumIndexAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind sees null and throws.
     */
    public BelgiumIndexAct target;

    @UiThread
    public BelgiumIndexAct_ViewBinding(BelgiumIndexAct target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BelgiumIndexAct_ViewBinding(BelgiumIndexAct target, View source) {
        this.target = target;

        // Each lookup finds the view by ID and casts it to the field's type; the quoted field name
        // goes into the error raised when the view is missing or of another type.
        target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.id_index_bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_index_view_pager, "field 'mViewPager'", CustomViewPager.class);
        target.mRecyLog = Utils.findRequiredViewAsType(source, R.id.id_log, "field 'mRecyLog'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BelgiumIndexAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so unbind works only once per binding.
        this.target = null;

        target.mBottomNavigationBar = null;
        target.mViewPager = null;
        target.mRecyLog = null;
    }
}
