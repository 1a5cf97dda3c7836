/*
 * Connects the protection-event list's pull-to-refresh to its fragment: each pull runs the default
 * handling first, then reloads the stored events through the fragment's static reload.
 */
package app.battery.base.ui.belgium.fragment;

import com.andview.refreshview.XRefreshView;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyProtectInfoFm;

public class ProtectInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final BelgiumMyProtectInfoFm fragment;

    public ProtectInfoRefreshListener(BelgiumMyProtectInfoFm fragment) {
        this.fragment = fragment;
    }

    /**
     * Every pull reloads the stored protection events; isRefresh is not checked.
     */
    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        BelgiumMyProtectInfoFm.reload(fragment);
    }
}
