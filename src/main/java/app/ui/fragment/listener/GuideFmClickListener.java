/*
 * Forwards debounced clicks from GuideFm's bound views to GuideFm.onViewClicked. The clicked view
 * is not passed on, so the fragment handles every such click the same way.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Belgium.fragment.GuideFm;
import com.priletro.battery.ui.Belgium.fragment.GuideFm_ViewBinding;

public class GuideFmClickListener extends DebouncingOnClickListener {
    public final GuideFm_ViewBinding binding;
    public final GuideFm fragment;

    public GuideFmClickListener(GuideFm_ViewBinding binding, GuideFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
