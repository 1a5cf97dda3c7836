/*
 * Serves a caller-owned list of fragments to a ViewPager: the page count is the list size and page
 * i is fragments.get(i), so an index outside the list throws.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GuidePageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public GuidePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
