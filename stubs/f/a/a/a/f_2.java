package f.a.a.a;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Stand-in for MagicIndicator's ViewPagerHelper: a(indicator, pager) makes the indicator follow
 * the pager.
 */
public class f_2 {
    public static void a(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.b(position);
            }
        });
    }
}
