/*
 * Debounced tap handler for BelgiumMyFm. doClick hands the tapped view to the fragment's
 * onViewClicked, which decides what the tap does. The subclasses add no code, so every view bound
 * with them reaches that same method.
 */
package app.battery.base.ui.belgium.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm_ViewBinding;

/**
 * Passes the clicked view through so onViewClicked can branch on it; clicks are debounced.
 */
public class MyTobImgClickListener extends DebouncingOnClickListener {
    public final BelgiumMyFm_ViewBinding binding;
    public final BelgiumMyFm fragment;

    public MyTobImgClickListener(BelgiumMyFm_ViewBinding binding, BelgiumMyFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
