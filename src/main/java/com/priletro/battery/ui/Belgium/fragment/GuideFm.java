/*
 * Shows one page of the first-run guide as a full background image, chosen by page index and by
 * whether the app's Countries value is Belgium. The index travels in the arguments bundle and is
 * copied into pageIndex when the arguments are set, before initView reads it. Only the third page
 * shows the go button; tapping it records that the guide was seen and moves on to the index
 * screen.
 */
package com.priletro.battery.ui.Belgium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.bluetooth.kit.SpUtil;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.BaseFm;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;
import com.priletro.battery.ui.Belgium.view.GuidePageAct;

import de.liontron.battery.R;

public class GuideFm extends BaseFm {


    @BindView(R.id.id_fm_guide_pager_go)
    public View mButGo;
    @BindView(R.id.id_fm_guide_pager_group)
    public RelativeLayout mGroup;
    /**
     * Filled from the arguments in setArguments; defaults to 0 when the key is absent.
     */
    public int pageIndex;

    public static GuideFm newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", pageIndex);
        GuideFm fm = new GuideFm();
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_guide_page;
    }

    @Override
    public void initView() {
        // Hidden by default, so pages 0 and 1 never show it; an index outside 0 to 2 gets no
        // background change and no button.
        mButGo.setVisibility(View.GONE);
        if (MyApplication.getInstance().country == Countries.Belgium) {
            switch (pageIndex) {
                case 0:
                    mGroup.setBackgroundResource(R.mipmap.img_b_page_1);
                    break;
                case 1:
                    mGroup.setBackgroundResource(R.mipmap.img_b_page_2);
                    break;
                case 2:
                    mGroup.setBackgroundResource(R.mipmap.img_b_page_3);
                    mButGo.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (pageIndex) {
                case 0:
                    mGroup.setBackgroundResource(R.mipmap.img_l_page_1);
                    break;
                case 1:
                    mGroup.setBackgroundResource(R.mipmap.img_l_page_2);
                    break;
                case 2:
                    mGroup.setBackgroundResource(R.mipmap.img_l_page_3);
                    mButGo.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Reading the index here, rather than in a lifecycle method, sets pageIndex as soon as
        // newInstance assigns the bundle.
        pageIndex = args.getInt("index", 0);
    }

    @Override
    public void lazyLoad() {

    }

    @OnClick(R.id.id_fm_guide_pager_go)
    public void onViewClicked() {
        // The flag is stored under GuidePageAct's class name before leaving, then the host
        // activity is finished so that going back does not return to the guide.
        SpUtil.getInstance().put(GuidePageAct.class.getName(), "1").commit();
        startActivity(new Intent(mContext, BelgiumIndexAct.class));
        getActivity().finish();
    }
}
