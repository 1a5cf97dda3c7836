/*
 * Butter Knife click handler that holds a BelgiumBatteryFm and its view binding. Every click that
 * gets past DebouncingOnClickListener's debounce is forwarded to the fragment's onViewClicked,
 * whichever view was tapped.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumBatteryFm_ViewBinding;

public class BatteryFmClickListener extends DebouncingOnClickListener {
    public final BelgiumBatteryFm_ViewBinding binding;
    public final BelgiumBatteryFm fragment;

    public BatteryFmClickListener(BelgiumBatteryFm_ViewBinding binding, BelgiumBatteryFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
