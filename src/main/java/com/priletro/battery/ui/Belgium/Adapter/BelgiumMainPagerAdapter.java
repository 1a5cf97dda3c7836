/*
 * Supplies the main screen's pages to a ViewPager, always four as getCount fixes. getItem builds a
 * new fragment for each position, except the battery list, which comes from
 * BelgiumBatteryFm.getInstance(). The dashboard and history pages depend on MyApplication's
 * country at the moment the pager first asks for that position.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.priletro.battery.MyApplication;
import com.priletro.battery.bean.Countries;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumDashboardFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm;
import com.priletro.battery.ui.Belgium.fragment.HistoryFm;
import com.priletro.battery.ui.Lion.fragment.LevoLithiumDashboardFm;
import com.priletro.battery.ui.Lion.fragment.LionDashboardFm;
import com.priletro.battery.ui.Lion.fragment.LionHistoryFm;

/**
 * The four pages of the main screen's bottom bar, in tab order: battery list, dashboard, history,
 * my. The dashboard and history follow the country.
 */
public class BelgiumMainPagerAdapter extends FragmentPagerAdapter {

    public BelgiumMainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        // The country is read on every call. FragmentPagerAdapter calls getItem only for a
        // position it holds no fragment for, so changing the country later does not replace pages
        // that were already made.
        Countries country = MyApplication.getInstance().country;
        switch (position) {
            case 0:
                return BelgiumBatteryFm.getInstance();
            case 1:
                if (country == Countries.Belgium) {
                    return BelgiumDashboardFm.newInstance();
                }
                // Any value other than the two tested, null included, gets LevoLithiumDashboardFm.
                return country == Countries.Liontron ? LionDashboardFm.newInstance() : LevoLithiumDashboardFm.newInstance();
            case 2:
                // Only Countries.LevoLithium uses LionHistoryFm; every other value, null included,
                // gets HistoryFm.
                return country == Countries.LevoLithium ? LionHistoryFm.newInstance() : HistoryFm.newInstance();
            // The default branch serves position 3 and any position beyond it.
            default:
                return BelgiumMyFm.newInstance();
        }
    }
}
