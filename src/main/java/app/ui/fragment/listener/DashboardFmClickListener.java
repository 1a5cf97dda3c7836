/*
 * Debounced click handler for BelgiumDashboardFm. Any click that DebouncingOnClickListener lets
 * through calls the fragment's onViewClicked, with no check of which view fired it.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Belgium.fragment.BelgiumDashboardFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumDashboardFm_ViewBinding;

public class DashboardFmClickListener extends DebouncingOnClickListener {
    public final BelgiumDashboardFm_ViewBinding binding;
    public final BelgiumDashboardFm fragment;

    public DashboardFmClickListener(BelgiumDashboardFm_ViewBinding binding, BelgiumDashboardFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
