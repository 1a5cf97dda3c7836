/*
 * Wires the dashboard fragment's views to its fields and sends taps on the refresh image to a
 * click listener. The constructor finds each view by id in the inflated layout and assigns it to
 * the fragment. unbind reverses this by nulling the same fields and removing the listener, and it
 * can succeed only once per binding.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.dashboard.click.LionDashboardClickListener;

import de.liontron.battery.R;

public class LionDashboardFm_ViewBinding implements Unbinder {
  public LionDashboardFm target;

  /**
   * Kept apart from target.mButRefresh so that unbind can still remove the listener after that
   * fragment field has been nulled.
   */
  public View viewRefresh;

  @UiThread
  public LionDashboardFm_ViewBinding(final LionDashboardFm target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when its id is missing from the layout or the view
    // has a different class, so the layout must hold all nine ids.
    target.mTeTotalVoltage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_total_voltage, "field 'mTeTotalVoltage'", TextView.class);
    target.mTeCurrent = Utils.findRequiredViewAsType(source, R.id.id_dashboard_current, "field 'mTeCurrent'", TextView.class);
    target.mTeTemperature = Utils.findRequiredViewAsType(source, R.id.id_dashboard_temperature, "field 'mTeTemperature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_dashboard_refresh, "field 'mButRefresh' and method 'onViewClicked'");
    target.mButRefresh = Utils.castView(view, R.id.id_dashboard_refresh, "field 'mButRefresh'", ImageView.class);
    viewRefresh = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new LionDashboardClickListener(this, target));
    target.mTeStandarCapacity = Utils.findRequiredViewAsType(source, R.id.id_dashboard_standar_capacity, "field 'mTeStandarCapacity'", TextView.class);
    target.mTeResidualCapacityPercentage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity_percentage, "field 'mTeResidualCapacityPercentage'", TextView.class);
    target.mTeResidualCapacity = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity, "field 'mTeResidualCapacity'", TextView.class);
    target.mTeCycles = Utils.findRequiredViewAsType(source, R.id.id_dashboard_cycles, "field 'mTeCycles'", TextView.class);
    target.mTeTime = Utils.findRequiredViewAsType(source, R.id.id_dashboard_time, "field 'mTeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LionDashboardFm target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeTotalVoltage = null;
    target.mTeCurrent = null;
    target.mTeTemperature = null;
    target.mButRefresh = null;
    target.mTeStandarCapacity = null;
    target.mTeResidualCapacityPercentage = null;
    target.mTeResidualCapacity = null;
    target.mTeCycles = null;
    target.mTeTime = null;

    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
