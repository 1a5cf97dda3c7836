/*
 * Binds HistoryFm to its inflated layout. The constructor looks up the title group, delete icon,
 * pull-refresh view and four chart views as required views of the expected types, assigns them to
 * the fragment's fields and hooks a click listener onto the delete icon. unbind clears those
 * fields and the listener, and may run only once. A missing id or a view of the wrong class fails
 * at bind time with an exception that names the field.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.fragment.listener.HistoryFmClickListener;

import com.priletro.battery.ui.widget.LineChartView;
import com.priletro.battery.ui.widget.PullRefreshView;

import de.liontron.battery.R;

public class HistoryFm_ViewBinding implements Unbinder {
  public HistoryFm target;

  public View deleteView;

  @UiThread
  public HistoryFm_ViewBinding(HistoryFm target, View source) {
    this.target = target;

    target.mLinTitleGroup = Utils.findRequiredViewAsType(source, R.id.id_history_title_group, "field 'mLinTitleGroup'", LinearLayout.class);
    View view;
    // The view is fetched untyped first so the same reference serves the cast field, the click
    // listener and deleteView.
    view = Utils.findRequiredView(source, R.id.id_history_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.id_history_delete, "field 'mImgDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new HistoryFmClickListener(this, target));
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.id_history_refresh, "field 'mRefresh'", PullRefreshView.class);
    target.mLinChartResidualCapacity = Utils.findRequiredViewAsType(source, R.id.id_history_residual_capacity, "field 'mLinChartResidualCapacity'", LineChartView.class);
    target.mLinChartTemperature = Utils.findRequiredViewAsType(source, R.id.id_history_temperature, "field 'mLinChartTemperature'", LineChartView.class);
    target.mLinChartCurrent = Utils.findRequiredViewAsType(source, R.id.id_history_current, "field 'mLinChartCurrent'", LineChartView.class);
    target.mLinChartVoltage = Utils.findRequiredViewAsType(source, R.id.id_history_voltage, "field 'mLinChartVoltage'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFm target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinTitleGroup = null;
    target.mImgDelete = null;
    target.mRefresh = null;
    target.mLinChartResidualCapacity = null;
    target.mLinChartTemperature = null;
    target.mLinChartCurrent = null;
    target.mLinChartVoltage = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
