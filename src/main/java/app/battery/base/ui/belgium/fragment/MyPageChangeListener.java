/*
 * Links the fragment's ViewPager to its indicator: whenever the pager settles on a page, that
 * position goes to mIndicator unchanged, so both must hold the same page count.
 */
package app.battery.base.ui.belgium.fragment;

import androidx.viewpager.widget.ViewPager;

import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm;

/**
 * Keeps the indicator on the page the pager shows.
 */
public class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BelgiumMyFm fragment;

    public MyPageChangeListener(BelgiumMyFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.mIndicator.setCurrentItem(position);
    }
}
