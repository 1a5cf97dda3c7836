/*
 * Click handler from HistoryFm's view binding. After DebouncingOnClickListener filters out
 * repeated clicks, each remaining click calls HistoryFm.onViewClicked, whatever view was clicked.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Belgium.fragment.HistoryFm;
import com.priletro.battery.ui.Belgium.fragment.HistoryFm_ViewBinding;

public class HistoryFmClickListener extends DebouncingOnClickListener {
    public final HistoryFm_ViewBinding binding;
    public final HistoryFm fragment;

    public HistoryFmClickListener(HistoryFm_ViewBinding binding, HistoryFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
