/*
 * Binds the protection fragment's refresh view and RecyclerView from the inflated source, throwing
 * IllegalStateException when either id is missing, and clears both fields on unbind. No listeners
 * are attached, so there are none to remove.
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

public class BelgiumMyProtectInfoFm_ViewBinding implements Unbinder {
  public BelgiumMyProtectInfoFm target;

  @UiThread
  public BelgiumMyProtectInfoFm_ViewBinding(BelgiumMyProtectInfoFm target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.id_history_refresh, "field 'mRefresh'", PullRefreshView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_fm_belgium_my_protect_info_recy, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelgiumMyProtectInfoFm target = this.target;
    // Nulling target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecy = null;
  }
}
