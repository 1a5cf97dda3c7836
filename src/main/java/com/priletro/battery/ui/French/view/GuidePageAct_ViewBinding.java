/*
 * Assigns GuidePageAct's ViewPager from the given view hierarchy and sets it back to null on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.priletro.battery.ui.French.view;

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
    // When no root view is passed, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageAct_ViewBinding(GuidePageAct target, View source) {
    this.target = target;

    target.mPage = Utils.findRequiredViewAsType(source, R.id.id_guide_page, "field 'mPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPage = null;
  }
}
