/*
 * The French "my" page: a ViewPager with three pages, controlled by three text tabs whose icon,
 * label and underline show which page is current. selectTab is the single place that both moves
 * the pager and restyles the tabs. The click handler sends tab labels to selectTab and also opens
 * the language dialog or the website chosen by country.
 */
package com.priletro.battery.ui.French.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.LanguageDialog;
import app.ui.fragment.listener.MyFmLogoutListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.Adapter.GuidePageAdapter;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyBatteryInfoFm;
import com.priletro.battery.ui.Belgium.fragment.MyBaseInfoFm;

import de.liontron.battery.R;

import java.util.Arrays;

/**
 * 我的fm: three text tabs over base info, cell voltages and protection, plus the language and
 * website actions.
 */
public class MyFm extends BaseFm {
    @BindView(R.id.id_my_tob_1_img)
    public ImageView mTob1Img;
    @BindView(R.id.id_my_tob_1_te)
    public TextView mTob1Te;
    @BindView(R.id.id_my_tob_1_line)
    public View mTob1Line;
    @BindView(R.id.id_my_tob_2_img)
    public ImageView mTob2Img;
    @BindView(R.id.id_my_tob_2_te)
    public TextView mTob2Te;
    @BindView(R.id.id_my_tob_2_line)
    public View mTob2Line;
    @BindView(R.id.id_my_tob_3_img)
    public ImageView mTob3Img;
    @BindView(R.id.id_my_tob_3_te)
    public TextView mTob3Te;
    @BindView(R.id.id_my_tob_3_line)
    public View mTob3Line;
    @BindView(R.id.id_my_pager)
    public ViewPager mPager;

    public static MyFm newInstance() {
        return new MyFm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_my;
    }

    @Override
    public void initView() {
        // Every run of initView creates a new set of the three page fragments. Their order here is
        // the order the tabs address by index 0–2.
        mPager.setAdapter(new GuidePageAdapter(getFragmentManager(), Arrays.<Fragment>asList(
                MyBaseInfoFm.newInstance(), BelgiumMyBatteryInfoFm.newInstance(), MyProtectInfoFm.newInstance())));
        // With three pages, at most two are ever off screen, so a limit of 3 keeps all three alive
        // and switching tabs never rebuilds them.
        mPager.setOffscreenPageLimit(3);
        // Selecting tab 0 here also gives the tabs their starting style, since selectTab is what
        // sets it.
        selectTab(0);
    }

    /**
     * Shows the page and marks its tab: only the chosen tab keeps its underline and full opacity.
     */
    public final void selectTab(int index) {
        // ViewPager clamps the index to the pages it has, but the loop below marks only the tab
        // whose index equals the argument.
        mPager.setCurrentItem(index);
        // Each row holds one tab's icon, label and underline, in the same order as the pager's
        // pages.
        View[][] tabs = {{mTob1Img, mTob1Te, mTob1Line}, {mTob2Img, mTob2Te, mTob2Line}, {mTob3Img, mTob3Te, mTob3Line}};
        for (int i = 0; i < tabs.length; i++) {
            // For example, selectTab(1) gives tab 1's icon and label alpha 1 and shows its
            // underline, while tabs 0 and 2 drop to 0.4 and hide theirs.
            tabs[i][0].setAlpha(i == index ? 1f : 0.4f);
            tabs[i][1].setAlpha(i == index ? 1f : 0.4f);
            // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not
            // shift when the selection changes.
            tabs[i][2].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Only the tab labels are clickable; the icons and underlines do not switch pages.
     */
    @OnClick({R.id.id_my_tob_1_te, R.id.id_my_tob_2_te, R.id.id_my_tob_3_te, R.id.id_my_change_language, R.id.id_my_open_website})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_my_tob_1_te:
                selectTab(0);
                break;
            case R.id.id_my_tob_2_te:
                selectTab(1);
                break;
            case R.id.id_my_tob_3_te:
                selectTab(2);
                break;
            case R.id.id_my_change_language:
                // The listener is handed this fragment.
                LanguageDialog.showDialog(mContext, new MyFmLogoutListener(this));
                break;
            case R.id.id_my_open_website:
                // One country value opens one site and every other value opens the second.
                String site = MyApplication.getInstance().country == Countries.LevoLithium ? "http://www.vendor-three.example" : "http://www.vendor-two.example";
                // The action string is the same as Intent.ACTION_VIEW. startActivity throws
                // ActivityNotFoundException if no app can open the address.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(site)));
                break;
        }
    }
}
