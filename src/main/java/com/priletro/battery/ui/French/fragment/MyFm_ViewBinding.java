/*
 * Connects MyFm to its layout and undoes that connection later. The constructor looks up each
 * required view by id in the source hierarchy and assigns it to the fragment's fields. For the
 * five clickable views it also keeps the view in a field of this binding and attaches a listener
 * that is given both this binding and the fragment. unbind clears the fragment's view fields and
 * removes those five listeners, and it may run only once per binding.
 */
package com.priletro.battery.ui.French.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.fragment.listener.MyFmTob1ClickListener;
import app.ui.fragment.listener.MyFmTob2ClickListener;
import app.ui.fragment.listener.MyFmTob3ClickListener;
import app.ui.fragment.listener.MyFmChangeLanguageClickListener;
import app.ui.fragment.listener.MyFmOpenWebsiteClickListener;

import de.liontron.battery.R;

/**
 * 我的fm
 */
public class MyFm_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call, which is how a later call detects that the bindings are
   * already cleared.
   */
  public MyFm target;

  /**
   * Kept here as well as in the fragment because unbind nulls the fragment's field before it
   * removes this view's click listener.
   */
  public View tob1TextView;

  public View tob2TextView;

  public View tob3TextView;

  public View changeLanguageView;

  public View openWebsiteView;

  @UiThread
  public MyFm_ViewBinding(final MyFm target, View source) {
    this.target = target;

    View view;
    target.mTob1Img = Utils.findRequiredViewAsType(source, R.id.id_my_tob_1_img, "field 'mTob1Img'", ImageView.class);
    // Lookup and cast happen in two steps because the same View is both stored as a TextView on
    // the fragment and given a listener; the description string is used in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.id_my_tob_1_te, "field 'mTob1Te' and method 'onViewClicked'");
    target.mTob1Te = Utils.castView(view, R.id.id_my_tob_1_te, "field 'mTob1Te'", TextView.class);
    tob1TextView = view;
    view.setOnClickListener(new MyFmTob1ClickListener(this, target));
    target.mTob1Line = Utils.findRequiredView(source, R.id.id_my_tob_1_line, "field 'mTob1Line'");
    target.mTob2Img = Utils.findRequiredViewAsType(source, R.id.id_my_tob_2_img, "field 'mTob2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_my_tob_2_te, "field 'mTob2Te' and method 'onViewClicked'");
    target.mTob2Te = Utils.castView(view, R.id.id_my_tob_2_te, "field 'mTob2Te'", TextView.class);
    tob2TextView = view;
    view.setOnClickListener(new MyFmTob2ClickListener(this, target));
    target.mTob2Line = Utils.findRequiredView(source, R.id.id_my_tob_2_line, "field 'mTob2Line'");
    target.mTob3Img = Utils.findRequiredViewAsType(source, R.id.id_my_tob_3_img, "field 'mTob3Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_my_tob_3_te, "field 'mTob3Te' and method 'onViewClicked'");
    target.mTob3Te = Utils.castView(view, R.id.id_my_tob_3_te, "field 'mTob3Te'", TextView.class);
    tob3TextView = view;
    view.setOnClickListener(new MyFmTob3ClickListener(this, target));
    target.mTob3Line = Utils.findRequiredView(source, R.id.id_my_tob_3_line, "field 'mTob3Line'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.id_my_pager, "field 'mPager'", ViewPager.class);
    // The language and website views have no field on the fragment, so only this binding holds
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.id_my_change_language, "method 'onViewClicked'");
    changeLanguageView = view;
    view.setOnClickListener(new MyFmChangeLanguageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_my_open_website, "method 'onViewClicked'");
    openWebsiteView = view;
    view.setOnClickListener(new MyFmOpenWebsiteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFm target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTob1Img = null;
    target.mTob1Te = null;
    target.mTob1Line = null;
    target.mTob2Img = null;
    target.mTob2Te = null;
    target.mTob2Line = null;
    target.mTob3Img = null;
    target.mTob3Te = null;
    target.mTob3Line = null;
    target.mPager = null;

    // Each listener was created with this binding and the fragment, so removing it drops the
    // views' references to both.
    tob1TextView.setOnClickListener(null);
    tob1TextView = null;
    tob2TextView.setOnClickListener(null);
    tob2TextView = null;
    tob3TextView.setOnClickListener(null);
    tob3TextView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    openWebsiteView.setOnClickListener(null);
    openWebsiteView = null;
  }
}
