/*
 * Binds BelgiumMyFm: the constructor fills the four typed view fields, attaches one click listener
 * to each of the five clickable views, and keeps those five views in fields. unbind nulls the
 * fragment fields and uses the kept views to remove every listener it set. A required id missing
 * from source makes construction throw IllegalStateException, so the layout must contain both
 * button groups even when one of them is hidden.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.battery.base.ui.belgium.fragment.MyTobImgClickListener;
import app.battery.base.ui.belgium.fragment.MyChangeLanguageClickListener;
import app.battery.base.ui.belgium.fragment.MyOpenWebsiteClickListener;
import app.battery.base.ui.belgium.fragment.MyChangeLanguageLlClickListener;
import app.battery.base.ui.belgium.fragment.MyOpenWebsiteLlClickListener;

import com.priletro.battery.ui.widget.MagicIndicatorView;

import de.liontron.battery.R;

public class BelgiumMyFm_ViewBinding implements Unbinder {
  public BelgiumMyFm target;

  /**
   * The five view fields exist only so unbind can reach the same instances it attached listeners
   * to.
   */
  public View tobImgView;

  public View changeLanguageView;

  public View openWebsiteView;

  public View changeLanguageLlView;

  public View openWebsiteLlView;

  @UiThread
  public BelgiumMyFm_ViewBinding(final BelgiumMyFm target, View source) {
    this.target = target;

    View view;
    target.mReGroup = Utils.findRequiredViewAsType(source, R.id.id_b_my_group, "field 'mReGroup'", RelativeLayout.class);
    target.mImgTob = Utils.findRequiredViewAsType(source, R.id.id_b_my_tob_img, "field 'mImgTob'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.id_my_magic, "field 'mIndicator'", MagicIndicatorView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.id_my_pager, "field 'mPager'", ViewPager.class);
    // These five views get listeners but no field on the fragment; each listener receives both
    // this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.id_l_my_tob_img, "method 'onViewClicked'");
    tobImgView = view;
    view.setOnClickListener(new MyTobImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_my_change_language, "method 'onViewClicked'");
    changeLanguageView = view;
    view.setOnClickListener(new MyChangeLanguageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_my_open_website, "method 'onViewClicked'");
    openWebsiteView = view;
    view.setOnClickListener(new MyOpenWebsiteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_my_change_language_ll, "method 'onViewClicked'");
    changeLanguageLlView = view;
    view.setOnClickListener(new MyChangeLanguageLlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_my_open_website_ll, "method 'onViewClicked'");
    openWebsiteLlView = view;
    view.setOnClickListener(new MyOpenWebsiteLlClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BelgiumMyFm target = this.target;
    // target is nulled before the cleanup below, so a second call throws here instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReGroup = null;
    target.mImgTob = null;
    target.mIndicator = null;
    target.mPager = null;

    // After detaching, each view no longer references the fragment through its listener.
    tobImgView.setOnClickListener(null);
    tobImgView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    openWebsiteView.setOnClickListener(null);
    openWebsiteView = null;
    changeLanguageLlView.setOnClickListener(null);
    changeLanguageLlView = null;
    openWebsiteLlView.setOnClickListener(null);
    openWebsiteLlView = null;
  }
}
