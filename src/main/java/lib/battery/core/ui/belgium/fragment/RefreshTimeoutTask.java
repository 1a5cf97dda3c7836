/*
 * A Runnable that holds one MyBaseInfoFm and stops its pull-refresh spinner when run; it stops the
 * spinner whether or not a reply has arrived.
 */
package lib.battery.core.ui.belgium.fragment;

import com.priletro.battery.ui.Belgium.fragment.MyBaseInfoFm;

/**
 * Posted by the pull refresh; stops the spinner when no detail reply came in time.
 */
public class RefreshTimeoutTask implements Runnable {
    public final MyBaseInfoFm fragment;

    public RefreshTimeoutTask(MyBaseInfoFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mRefresh.stopRefresh();
    }
}
