/*
 * Reuses the parent's four pages and its country rules, replacing only position 3 with MyFm;
 * getCount stays at four from the parent.
 */
package com.priletro.battery.ui.French.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priletro.battery.ui.Belgium.Adapter.BelgiumMainPagerAdapter;
import com.priletro.battery.ui.French.fragment.MyFm;

/**
 * IndexAct's four pages: those of the main screen, with the French MyFm as the last.
 */
public class MainPagerAdapter extends BelgiumMainPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0–2 still follow the country through the parent's getItem.
        return position == 3 ? MyFm.newInstance() : super.getItem(position);
    }
}
