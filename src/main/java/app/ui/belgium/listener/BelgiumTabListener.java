/*
 * Routes bottom navigation tab selections to the activity's view pager, but only while the
 * application-wide enabled flag is set. Otherwise it keeps the user on the first tab and shows a
 * toast asking them to connect. Unselect and reselect events are only logged.
 */
package app.ui.belgium.listener;

import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.ToastUtil;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.priletro.battery.MyApplication;
import com.priletro.battery.ui.Belgium.view.BelgiumIndexAct;

import de.liontron.battery.R;

public class BelgiumTabListener implements
        BottomNavigationBar.OnTabSelectedListener
{
    public final BelgiumIndexAct activity;
    public BelgiumTabListener(BelgiumIndexAct belgiumIndexAct)
    {
        this.activity = belgiumIndexAct;
    }

    @Override
    public void onTabUnselected(int position)
    {
        LogUtil.log("onTabUnselected-->" + position);
    }

    @Override
    public void onTabSelected(int position)
    {
        LogUtil.log("onTabSelected-->" + position);
        if (MyApplication.getInstance().enabled)
        {
            activity.mViewPager.setCurrentItem(position);
        }
        else
        {
            // Tab 0 stays reachable without a connection. Picking, say, tab 2 while disabled shows
            // the toast and snaps the bar back to tab 0, and mViewPager is never moved.
            if (position != 0)
            {
                ToastUtil.showToast(activity.getString(R.string.str_t_connect));
                activity.mBottomNavigationBar.selectTab(0);
            }
        }
    }

    @Override
    public void onTabReselected(int position)
    {
        LogUtil.log("onTabReselected-->" + position);
    }
}
