/*
 * Hands a debounced tap on a MyFm view to the fragment's onViewClicked, together with the view, so
 * that one method decides the action. Taps arriving before the previous one is released are
 * ignored.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.MyFm;
import com.priletro.battery.ui.French.fragment.MyFm_ViewBinding;

/**
 * Forwards the debounced click with its view, letting one onViewClicked serve several views.
 */
public class MyFmTob2ClickListener extends DebouncingOnClickListener {
    public final MyFm_ViewBinding binding;
    public final MyFm fragment;

    public MyFmTob2ClickListener(MyFm_ViewBinding binding, MyFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked( view);
    }
}
