/*
 * A Runnable holding one fragment; when run it makes that fragment's mRefresh view leave its
 * refreshing state, which is a view call and belongs on the main thread.
 */
package app.battery.base.ui.belgium.fragment;

import com.priletro.battery.ui.Belgium.fragment.BelgiumMyBatteryInfoFm;

/**
 * Posted by the pull refresh; stops the spinner when no voltage reply came in time.
 */
public class BatteryInfoRefreshTimeoutTask implements Runnable {
    public final BelgiumMyBatteryInfoFm fragment;

    public BatteryInfoRefreshTimeoutTask(BelgiumMyBatteryInfoFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mRefresh.stopRefresh();
    }
}
