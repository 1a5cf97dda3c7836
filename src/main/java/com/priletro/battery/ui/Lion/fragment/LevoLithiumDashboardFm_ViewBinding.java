/*
 * Binds the dashboard fragment's fields to views under a given root and wires the refresh icon's
 * click to a LevoLithiumDashboardClickListener. The listener holds this binding and the fragment.
 * unbind reverses both steps: it nulls every bound field and detaches the listener, after which
 * the fragment's views must not be used.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.dashboard.click.LevoLithiumDashboardClickListener;

import de.liontron.battery.R;

public class LevoLithiumDashboardFm_ViewBinding implements Unbinder {
    public LevoLithiumDashboardFm target;

    /**
     * Kept so unbind can remove the click listener; the fragment's own mButRefresh is nulled
     * separately.
     */
    public View refreshView;

    @UiThread
    public LevoLithiumDashboardFm_ViewBinding(final LevoLithiumDashboardFm target, View source) {
        this.target = target;

        // The refresh icon is looked up once as a plain View and then cast, so one object serves
        // both the field and the listener.
        View view;
        target.mTeTotalVoltage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_total_voltage, "field 'mTeTotalVoltage'", TextView.class);
        target.mTeCurrent = Utils.findRequiredViewAsType(source, R.id.id_dashboard_current, "field 'mTeCurrent'", TextView.class);
        target.mTeTemperature = Utils.findRequiredViewAsType(source, R.id.id_dashboard_temperature, "field 'mTeTemperature'", TextView.class);
        // The description names both the field and the click method, so a missing view is reported
        // for both uses.
        view = Utils.findRequiredView(source, R.id.id_dashboard_refresh, "field 'mButRefresh' and method 'onViewClicked'");
        target.mButRefresh = Utils.castView(view, R.id.id_dashboard_refresh, "field 'mButRefresh'", ImageView.class);
        refreshView = view;
        // The listener is given this binding and the fragment, so the view keeps both referenced
        // until unbind detaches it.
        view.setOnClickListener(new LevoLithiumDashboardClickListener(this, target));
        target.mProResidualCapacityPercentage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity_percentage_pro, "field 'mProResidualCapacityPercentage'", ProgressBar.class);
        target.mTeResidualCapacityPercentage = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity_percentage, "field 'mTeResidualCapacityPercentage'", TextView.class);
        target.mTeResidualCapacity = Utils.findRequiredViewAsType(source, R.id.id_dashboard_residual_capacity, "field 'mTeResidualCapacity'", TextView.class);
        target.mTeCycles = Utils.findRequiredViewAsType(source, R.id.id_dashboard_cycles, "field 'mTeCycles'", TextView.class);
        target.mTeW = Utils.findRequiredViewAsType(source, R.id.id_dashboard_w, "field 'mTeW'", TextView.class);
        target.mTeStandarCapacity = Utils.findRequiredViewAsType(source, R.id.id_dashboard_standar_capacity, "field 'mTeStandarCapacity'", TextView.class);
        target.mDyGroup = Utils.findRequiredViewAsType(source, R.id.id_dashboard_dy_group, "field 'mDyGroup'", RelativeLayout.class);
        target.mDy = Utils.findRequiredViewAsType(source, R.id.id_dashboard_dy, "field 'mDy'", ImageView.class);
        target.mTeBMS = Utils.findRequiredViewAsType(source, R.id.id_dashboard_bms, "field 'mTeBMS'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevoLithiumDashboardFm target = this.target;
        // Unbinding works once; target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTeTotalVoltage = null;
        target.mTeCurrent = null;
        target.mTeTemperature = null;
        target.mButRefresh = null;
        target.mProResidualCapacityPercentage = null;
        target.mTeResidualCapacityPercentage = null;
        target.mTeResidualCapacity = null;
        target.mTeCycles = null;
        target.mTeW = null;
        target.mTeStandarCapacity = null;
        target.mDyGroup = null;
        target.mDy = null;
        target.mTeBMS = null;

        // Runs after the fields are cleared; refreshView is nulled last so the binding also drops
        // the view.
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
