/*
 * Binds MyBaseInfoFm's pull-refresh view and RecyclerView from the inflated layout as required,
 * typed views, and unbind nulls both fields. A missing id or wrong class fails at bind time, and a
 * second unbind throws IllegalStateException.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priletro.battery.ui.widget.PullRefreshView;

import de.liontron.battery.R;

public class MyBaseInfoFm_ViewBinding implements Unbinder {
  public MyBaseInfoFm target;

  @UiThread
  public MyBaseInfoFm_ViewBinding(MyBaseInfoFm target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.id_history_refresh, "field 'mRefresh'", PullRefreshView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_my_base_info_recy, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaseInfoFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecy = null;
  }
}
