/*
 * Assigns the history fragment's delete image and its two chart views from the inflated layout by
 * id, and nulls them again on unbind. Each lookup throws if its id is missing or the view has
 * another class.
 */
package com.priletro.battery.ui.Lion.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import de.liontron.battery.R;

public class LionHistoryFm_ViewBinding implements Unbinder {
  public LionHistoryFm target;

  @UiThread
  public LionHistoryFm_ViewBinding(LionHistoryFm target, View source) {
    this.target = target;

    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.id_history_delete, "field 'mImgDelete'", ImageView.class);
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.id_history_chart_1, "field 'mChart1'", AAChartView.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.id_history_chart_2, "field 'mChart2'", AAChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LionHistoryFm target = this.target;
    // unbind works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgDelete = null;
    target.mChart1 = null;
    target.mChart2 = null;
  }
}
