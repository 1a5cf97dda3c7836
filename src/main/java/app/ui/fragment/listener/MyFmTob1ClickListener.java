/*
 * Debounced tap handler for MyFm: the tapped view goes unchanged to the fragment's onViewClicked,
 * where the action is chosen. A second tap before the first is released is ignored, so repeated
 * taps act once.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.MyFm;
import com.priletro.battery.ui.French.fragment.MyFm_ViewBinding;

/**
 * Passes the clicked view through so onViewClicked can branch on it; clicks are debounced.
 */
public class MyFmTob1ClickListener extends DebouncingOnClickListener {
    public final MyFm_ViewBinding binding;
    public final MyFm fragment;

    public MyFmTob1ClickListener(MyFm_ViewBinding binding, MyFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked( view);
    }
}
