/*
 * Listens to the activity's bottom navigation. While the application's enabled flag is set, a
 * selected tab moves the ViewPager to the same position. While it is clear, choosing any tab but
 * the first shows the "str_t_connect" toast and selects tab 0 again. Unselect and reselect events
 * are only logged.
 */
package app.ui.index.listener;

import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.ToastUtil;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.priletro.battery.MyApplication;
import com.priletro.battery.ui.French.view.IndexAct;

import de.liontron.battery.R;

public class IndexTabListener implements BottomNavigationBar.OnTabSelectedListener {

    public final IndexAct activity;

    public IndexTabListener(IndexAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(int position) {
        LogUtil.log("onTabUnselected-->" + position);
    }

    @Override
    public void onTabSelected(int position) {
        LogUtil.log("onTabSelected-->" + position);
        if (MyApplication.getInstance().enabled) {
            activity.mViewPager.setCurrentItem(position);
        } else {
            // Tab 0 stays allowed while the flag is clear, so the forced selection below, if
            // reported back here, shows no toast and does not repeat.
            if (position != 0) {
                ToastUtil.showToast(activity.getString(R.string.str_t_connect));
                activity.mBottomNavigationBar.selectTab(0);
            }
        }
    }

    @Override
    public void onTabReselected(int position) {
        LogUtil.log("onTabReselected-->" + position);
    }
}
