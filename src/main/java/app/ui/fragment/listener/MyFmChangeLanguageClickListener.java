/*
 * Debounced click handler created with MyFm's view binding: doClick sends the tapped view to
 * MyFm's onViewClicked, which picks the action from it. Taps that arrive before the previous one
 * is released are ignored, so a double tap acts once.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.battery.ui.French.fragment.MyFm;
import com.priletro.battery.ui.French.fragment.MyFm_ViewBinding;

/**
 * Debounced click handler that passes the tapped view on to onViewClicked.
 */
public class MyFmChangeLanguageClickListener extends DebouncingOnClickListener {
    public final MyFm_ViewBinding binding;
    public final MyFm fragment;

    public MyFmChangeLanguageClickListener(MyFm_ViewBinding binding, MyFm fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked( view);
    }
}
