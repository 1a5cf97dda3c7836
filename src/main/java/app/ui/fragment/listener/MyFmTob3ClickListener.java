/*
 * Forwards debounced taps from a MyFm view to the fragment's onViewClicked, with the tapped view,
 * which selects what happens. DebouncingOnClickListener discards taps that come before the
 * previous one is released.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.MyFm;
import com.priletro.battery.ui.French.fragment.MyFm_ViewBinding;

/**
 * The clicked view goes through to onViewClicked unchanged; repeated fast clicks are debounced.
 */
public class MyFmTob3ClickListener extends DebouncingOnClickListener {
    public final MyFm_ViewBinding binding;
    public final MyFm fragment;

    public MyFmTob3ClickListener(MyFm_ViewBinding binding, MyFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked( view);
    }
}
