package com.priletro.battery.ui.French.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumDashboardFm;
import com.priletro.battery.ui.Belgium.fragment.HistoryFm;
import com.priletro.battery.ui.French.fragment.MyFm;

/**
 * IndexAct's four pages, in tab order: battery list, dashboard, history, my.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BelgiumBatteryFm.getInstance();
            case 1:
                return BelgiumDashboardFm.newInstance();
            case 2:
                return HistoryFm.newInstance();
            default:
                return MyFm.newInstance();
        }
    }
}
