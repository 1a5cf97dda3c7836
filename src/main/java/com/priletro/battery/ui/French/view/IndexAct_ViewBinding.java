/*
 * Assigns IndexAct's bottom bar, pager and log RecyclerView from the given view hierarchy, or from
 * the window's decor view when none is passed. Each lookup fails if its id is missing or has
 * another type. unbind sets the three fields back to null, and a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.priletro.battery.ui.French.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.priletro.battery.ui.widget.CustomViewPager;

import de.liontron.battery.R;

/**
 * 主页
 */
public class IndexAct_ViewBinding implements Unbinder {
  public IndexAct target;

  @UiThread
  public IndexAct_ViewBinding(IndexAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexAct_ViewBinding(IndexAct target, View source) {
    this.target = target;

    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.id_index_bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_index_view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mRecyLog = Utils.findRequiredViewAsType(source, R.id.id_log, "field 'mRecyLog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationBar = null;
    target.mViewPager = null;
    target.mRecyLog = null;
  }
}
