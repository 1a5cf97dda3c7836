package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.DashboardFm;
import com.priletro.battery.ui.French.fragment.DashboardFm_ViewBinding;

/**
 * Debounced clicks go to onViewClicked without the view, so all views bound here act the same.
 */
public class DashboardFmClickListener extends DebouncingOnClickListener {
    public final DashboardFm_ViewBinding binding;
    public final DashboardFm fragment;

    public DashboardFmClickListener(DashboardFm_ViewBinding binding, DashboardFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
