/*
 * Binds the pager view of GuidePageAct by ID and clears it on unbind.
 */
package com.priletro.battery.ui.Belgium.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.liontron.battery.R;

public class GuidePageAct_ViewBinding implements Unbinder {
  public GuidePageAct target;

  @UiThread
  public GuidePageAct_ViewBinding(GuidePageAct target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageAct_ViewBinding(GuidePageAct target, View source) {
    this.target = target;

    // Throws if no view with this ID exists or it is not a ViewPager; the quoted name identifies
    // the field in that error.
    target.mPage = Utils.findRequiredViewAsType(source, R.id.id_guide_page, "field 'mPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.mPage = null;
  }
}
