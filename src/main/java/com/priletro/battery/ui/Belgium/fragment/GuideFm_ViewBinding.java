/*
 * Wires a GuideFm instance to its inflated layout. The constructor looks up the go button and the
 * group container by id, stores them on the fragment and attaches a click listener to the button;
 * unbind reverses this by clearing the fields and the listener. Both lookups are required, so a
 * layout missing either id fails at bind time.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.fragment.listener.GuideFmClickListener;

import de.liontron.battery.R;

public class GuideFm_ViewBinding implements Unbinder {
  public GuideFm target;

  /**
   * Kept separately so unbind can still detach the listener after target has been cleared.
   */
  public View goView;

  @UiThread
  public GuideFm_ViewBinding(GuideFm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_fm_guide_pager_go, "field 'mButGo' and method 'onViewClicked'");
    target.mButGo = view;
    goView = view;
    view.setOnClickListener(new GuideFmClickListener(this, target));
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.id_fm_guide_pager_group, "field 'mGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButGo = null;
    target.mGroup = null;

    goView.setOnClickListener(null);
    goView = null;
  }
}
