/*
 * A fixed three-page adapter for the pager under BelgiumMyFm. Each getItem call builds a new
 * fragment, which the pager then keeps for that position.
 */
package com.priletro.battery.ui.Belgium.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.priletro.battery.ui.Belgium.fragment.BelgiumMyBatteryInfoFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyProtectInfoFm;
import com.priletro.battery.ui.Belgium.fragment.MyBaseInfoFm;

/**
 * The three pages under BelgiumMyFm's indicator: base info, cell voltages, protection.
 */
public class BelgiumMyPagerAdapter extends FragmentPagerAdapter {

    public BelgiumMyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MyBaseInfoFm.newInstance();
            case 1:
                return BelgiumMyBatteryInfoFm.newInstance();
            // The default branch serves position 2; getCount stops the pager from asking for any
            // position beyond it.
            default:
                return BelgiumMyProtectInfoFm.newInstance();
        }
    }
}
