/*
 * Hosts the "my" page: a ViewPager with three tabs, a tab indicator bound to it, and buttons that
 * open a web page or change the language. initView adjusts the header, colours and visible button
 * group according to the app's Countries value, then gives the indicator the pager and three tab
 * titles. The pager adapter is attached on the first lazyLoad, and every visible lazyLoad requests
 * fresh voltages from BleState. onViewClicked dispatches all button clicks by view id.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.fragment.listener.MyFmLogoutListener;
import app.battery.base.ui.belgium.fragment.MyPageChangeListener;

import app.bluetooth.kit.BleState;
import app.bluetooth.kit.LogUtil;
import app.ui.dialog.LanguageDialog;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.Adapter.BelgiumMyPagerAdapter;
import com.priletro.battery.ui.Belgium.view.WebAct;
import com.priletro.battery.ui.widget.MagicIndicatorView;

import de.liontron.battery.R;

import java.util.Arrays;

public class BelgiumMyFm extends BaseFm {

    @BindView(R.id.id_b_my_group)
    public RelativeLayout mReGroup;
    @BindView(R.id.id_b_my_tob_img)
    public ImageView mImgTob;
    @BindView(R.id.id_my_magic)
    public MagicIndicatorView mIndicator;
    @BindView(R.id.id_my_pager)
    public ViewPager mPager;

    public BelgiumMyPagerAdapter pagerAdapter;


    public static BelgiumMyFm newInstance() {
        return new BelgiumMyFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_belgium_my;
    }

    @Override
    public void initView() {
        // The first Countries value tested shows the alternate header image, which is clickable,
        // and hides the open-website button. The second value swaps the header image and colours
        // and shows the alternate button group. Any other value keeps the layout defaults.
        if (MyApplication.getInstance().country == Countries.Liontron) {
            mView.findViewById(R.id.id_l_my_tob_img).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.id_b_my_tob_img).setVisibility(View.GONE);
            mView.findViewById(R.id.id_my_open_website).setVisibility(View.GONE);
        } else if (MyApplication.getInstance().country == Countries.LevoLithium) {
            mImgTob.setImageResource(R.mipmap.img_ll_my_tob);
            // Eight hex digits are parsed as ARGB, so the first pair sets the alpha of the group
            // background.
            mReGroup.setBackgroundColor(Color.parseColor("#20FFE332"));
            mIndicator.setTextBold(true);
            mIndicator.setColorId(R.color.color_text_write, R.color.color_ll_text_off);
            mView.findViewById(R.id.id_my_but_group_ll).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.id_my_but_group).setVisibility(View.GONE);
        }
        mIndicator.setTextBold(true);
        // Three titles in tab order; the pager has no adapter yet at this point, because the
        // adapter is set in lazyLoad.
        mIndicator.setData(mPager, Arrays.asList(getString(R.string.str_base_info), getString(R.string.str_voltage_batteries), getString(R.string.str_protection)));
    }

    @Override
    public void lazyLoad() {
        LogUtil.log("BelgiumMyFm--lazyLoad--isVisible-->" + isVisible + "    isInit-->" + isInit + "     isFirst-->" + isFirst);
        // The adapter and page listener are set up only while isFirst is true, and isFirst is
        // cleared at the end, so repeated lazyLoad calls do not add a second page listener.
        if (isFirst) {
            pagerAdapter = new BelgiumMyPagerAdapter(getFragmentManager());
            mPager.setAdapter(pagerAdapter);
            // With three tabs, a limit of 3 keeps every page alive, so switching tabs does not
            // recreate the child fragments.
            mPager.setOffscreenPageLimit(3);
            mPager.addOnPageChangeListener(new MyPageChangeListener(this));
            LogUtil.log("BelgiumMyFm-->init");
        }
        if (isVisible) {
            // Runs on every visible call, not only the first.
            BleState.requestVoltage();
        }
        isFirst = false;
    }

    @OnClick({R.id.id_my_open_website, R.id.id_my_open_website_ll, R.id.id_my_change_language, R.id.id_my_change_language_ll, R.id.id_l_my_tob_img})
    public void onViewClicked(View view) {
        // Ids that share a case perform the same action, so the plain and alternate button groups
        // behave alike.
        switch (view.getId()) {
            case R.id.id_l_my_tob_img:
                // The header image opens its page inside the app's own WebAct rather than in an
                // outside browser.
                WebAct.start(mContext, "http://www.vendor-one.example");
                break;
            case R.id.id_my_change_language:
            case R.id.id_my_change_language_ll:
                LanguageDialog.showDialog(mContext, new MyFmLogoutListener(this));
                break;
            case R.id.id_my_open_website:
            case R.id.id_my_open_website_ll:
                // Default page address, replaced by a different one for the second Countries
                // value; the page opens in whatever app handles ACTION_VIEW.
                Uri uri = Uri.parse("http://www.vendor-two.example");
                if (MyApplication.getInstance().country == Countries.LevoLithium) {
                    uri = Uri.parse("http://www.vendor-three.example");
                }
                startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
        }
    }

}
