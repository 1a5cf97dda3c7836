/*
 * Looks up the fragment's refresh view and RecyclerView in the source hierarchy and assigns them
 * to its fields; unbind sets both fields back to null. The first unbind also clears target, so a
 * second call throws IllegalStateException.
 */
package com.priletro.battery.ui.French.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priletro.battery.ui.widget.PullRefreshView;

import de.liontron.battery.R;

/**
 * Belgique 我的 保护信息
 */
public class MyProtectInfoFm_ViewBinding implements Unbinder {
  public MyProtectInfoFm target;

  @UiThread
  public MyProtectInfoFm_ViewBinding(MyProtectInfoFm target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, so the layout must
    // contain both views.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.id_history_refresh, "field 'mRefresh'", PullRefreshView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_fm_belgium_my_protect_info_recy, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProtectInfoFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecy = null;
  }
}
