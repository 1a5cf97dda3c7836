/*
 * Wires BelgiumBatteryFm's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in source and casts it. If a view is missing or of the wrong type,
 * it fails with an IllegalStateException naming the field. The QR image also gets a
 * BatteryFmClickListener built from this binding and the fragment.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.fragment.listener.BatteryFmClickListener;

import com.priletro.battery.ui.widget.WaveView;

import de.liontron.battery.R;

public class BelgiumBatteryFm_ViewBinding implements Unbinder {
  public BelgiumBatteryFm target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View imgQrView;

  @UiThread
  public BelgiumBatteryFm_ViewBinding(final BelgiumBatteryFm target, View source) {
    this.target = target;

    View view;
    target.mReTobBg = Utils.findRequiredViewAsType(source, R.id.id_belgium_battery_tob_bg, "field 'mReTobBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_belgium_battery_img_qr, "field 'mImgQr' and method 'onViewClicked'");
    target.mImgQr = Utils.castView(view, R.id.id_belgium_battery_img_qr, "field 'mImgQr'", ImageView.class);
    imgQrView = view;
    view.setOnClickListener(new BatteryFmClickListener(this, target));
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_belgium_battery_recy, "field 'mRecy'", RecyclerView.class);
    target.mWave = Utils.findRequiredViewAsType(source, R.id.id_belgium_battery_wave, "field 'mWave'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelgiumBatteryFm target = this.target;
    // Each binding can be unbound once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReTobBg = null;
    target.mImgQr = null;
    target.mRecy = null;
    target.mWave = null;

    imgQrView.setOnClickListener(null);
    imgQrView = null;
  }
}
