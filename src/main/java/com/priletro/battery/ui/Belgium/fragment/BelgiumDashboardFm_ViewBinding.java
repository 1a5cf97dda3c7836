/*
 * Wires the dashboard fragment's views for ButterKnife. The constructor looks up each required
 * view in the inflated source tree, stores it in the matching field of the fragment, and attaches
 * a click listener to the refresh image. The binding keeps the fragment and the refresh view so
 * that unbind can later null every field and detach that listener. The constructor must run before
 * the fragment touches its fields, and unbind may run only once per binding.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.fragment.listener.DashboardFmClickListener;

import de.liontron.battery.R;

public class BelgiumDashboardFm_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public BelgiumDashboardFm target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  public View refreshView;

  @UiThread
  public BelgiumDashboardFm_ViewBinding(final BelgiumDashboardFm target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
    // source, naming the field from the description string, so a layout missing any of these views
    // fails at bind time rather than later.
    target.mTeTotalVoltage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_total_voltage, "field 'mTeTotalVoltage'", TextView.class);
    target.mTeCurrent = Utils.findRequiredViewAsType(source, R.id.id_dashboard_current, "field 'mTeCurrent'", TextView.class);
    target.mTeTemperature = Utils.findRequiredViewAsType(source, R.id.id_dashboard_temperature, "field 'mTeTemperature'", TextView.class);
    // The refresh view is fetched once without a type so the same instance can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.id_dashboard_refresh, "field 'mButRefresh' and method 'onViewClicked'");
    target.mButRefresh = Utils.castView(view, R.id.id_dashboard_refresh, "field 'mButRefresh'", ImageView.class);
    refreshView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new DashboardFmClickListener(this, target));
    target.mTeStandarCapacity = Utils.findRequiredViewAsType(source, R.id.id_dashboard_standar_capacity, "field 'mTeStandarCapacity'", TextView.class);
    target.mProResidualCapacityPercentage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity_percentage_pro, "field 'mProResidualCapacityPercentage'", ProgressBar.class);
    target.mTeResidualCapacityPercentage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity_percentage, "field 'mTeResidualCapacityPercentage'", TextView.class);
    target.mTeResidualCapacity = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity, "field 'mTeResidualCapacity'", TextView.class);
    target.mTeCycles = Utils.findRequiredViewAsType(source, R.id.id_dashboard_cycles, "field 'mTeCycles'", TextView.class);
    target.mTeW = Utils.findRequiredViewAsType(source, R.id.id_dashboard_w, "field 'mTeW'", TextView.class);
    target.mDyGroup = Utils.findRequiredViewAsType(source, R.id.id_dashboard_dy_group, "field 'mDyGroup'", RelativeLayout.class);
    target.mDy = Utils.findRequiredViewAsType(source, R.id.id_dashboard_dy, "field 'mDy'", ImageView.class);
    target.mTeBMS = Utils.findRequiredViewAsType(source, R.id.id_dashboard_bms, "field 'mTeBMS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelgiumDashboardFm target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeTotalVoltage = null;
    target.mTeCurrent = null;
    target.mTeTemperature = null;
    target.mButRefresh = null;
    target.mTeStandarCapacity = null;
    target.mProResidualCapacityPercentage = null;
    target.mTeResidualCapacityPercentage = null;
    target.mTeResidualCapacity = null;
    target.mTeCycles = null;
    target.mTeW = null;
    target.mDyGroup = null;
    target.mDy = null;
    target.mTeBMS = null;

    // Detaches the listener so the view no longer holds the fragment through it.
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
