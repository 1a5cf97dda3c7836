/*
 * A debounced click listener that forwards each click to the dashboard fragment's onViewClicked
 * without passing which view was clicked.
 */
package app.ui.dashboard.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Lion.fragment.LevoLithiumDashboardFm;
import com.priletro.battery.ui.Lion.fragment.LevoLithiumDashboardFm_ViewBinding;

public class LevoLithiumDashboardClickListener extends DebouncingOnClickListener {

    public final LevoLithiumDashboardFm_ViewBinding binding;
    public final LevoLithiumDashboardFm fragment;

    public LevoLithiumDashboardClickListener(LevoLithiumDashboardFm_ViewBinding binding, LevoLithiumDashboardFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only for clicks that pass its debounce check, so rapid
        // repeat taps reach the fragment once.
        fragment.onViewClicked();
    }
}
