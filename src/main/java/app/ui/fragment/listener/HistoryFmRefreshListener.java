/*
 * Pull-to-refresh hook for HistoryFm. After XRefreshView's default onRefresh, it asks the fragment
 * to reload its charts, whatever isRefresh says.
 */
package app.ui.fragment.listener;

import com.andview.refreshview.XRefreshView;
import com.priletro.battery.ui.Belgium.fragment.HistoryFm;

public class HistoryFmRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final HistoryFm fragment;

    public HistoryFmRefreshListener(HistoryFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        HistoryFm.reloadChartsFor(fragment);
    }
}
