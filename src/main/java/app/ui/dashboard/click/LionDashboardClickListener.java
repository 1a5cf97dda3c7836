/*
 * A debounced click listener that passes each click to the dashboard fragment's onViewClicked,
 * whichever view was clicked.
 */
package app.ui.dashboard.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Lion.fragment.LionDashboardFm;
import com.priletro.battery.ui.Lion.fragment.LionDashboardFm_ViewBinding;

public class LionDashboardClickListener extends DebouncingOnClickListener {

    public final LionDashboardFm_ViewBinding binding;
    public final LionDashboardFm fragment;

    public LionDashboardClickListener(LionDashboardFm_ViewBinding binding, LionDashboardFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the base class's debounce check reach this call.
        fragment.onViewClicked();
    }
}
