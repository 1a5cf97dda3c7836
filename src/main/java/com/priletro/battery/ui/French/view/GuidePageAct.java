/*
 * Shows three guide pages in a ViewPager. init builds a GuideFm for each index from 0 to 2 and
 * hands the list to a GuidePageAdapter backed by the support fragment manager; no listeners are
 * registered.
 */
package com.priletro.battery.ui.French.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.priletro.battery.ui.BaseAct;
import com.priletro.battery.ui.Belgium.Adapter.GuidePageAdapter;
import com.priletro.battery.ui.Belgium.fragment.GuideFm;

import de.liontron.battery.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePageAct extends BaseAct {

    @BindView(R.id.id_guide_page)
    public ViewPager mPage;

    public List<Fragment> fragments;
    public GuidePageAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_guide_page;
    }

    @Override
    public void init() {
        fragments = new ArrayList<>();

        // The order of these adds is the order in which the pages appear.
        fragments.add(GuideFm.newInstance(0));
        fragments.add(GuideFm.newInstance(1));
        fragments.add(GuideFm.newInstance(2));

        pagerAdapter = new GuidePageAdapter(getSupportFragmentManager(), fragments);
        mPage.setAdapter(pagerAdapter);

    }

    @Override
    public void initListener() {

    }
}
