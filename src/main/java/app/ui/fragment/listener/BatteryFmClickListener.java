package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.BatteryFm;
import com.priletro.battery.ui.French.fragment.BatteryFm_ViewBinding;

/**
 * Forwards debounced clicks to onViewClicked; the clicked view is dropped, so every bound view
 * runs the same handler.
 */
public class BatteryFmClickListener extends DebouncingOnClickListener {
    public final BatteryFm_ViewBinding binding;
    public final BatteryFm fragment;

    public BatteryFmClickListener(BatteryFm_ViewBinding binding, BatteryFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
