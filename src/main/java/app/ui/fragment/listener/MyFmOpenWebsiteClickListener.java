/*
 * Click handler for one of MyFm's views: DebouncingOnClickListener drops a tap arriving before the
 * previous one is released, and doClick passes the accepted view to the fragment's onViewClicked,
 * which branches on it.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.MyFm;
import com.priletro.battery.ui.French.fragment.MyFm_ViewBinding;

/**
 * Sends the debounced click and its view to onViewClicked, shared by the other MyFm listeners.
 */
public class MyFmOpenWebsiteClickListener extends DebouncingOnClickListener {
    public final MyFm_ViewBinding binding;
    public final MyFm fragment;

    public MyFmOpenWebsiteClickListener(MyFm_ViewBinding binding, MyFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked( view);
    }
}
