/*
 * No code of its own: taps on its view go, debounced, to the fragment's shared onViewClicked, just
 * as in MyTobImgClickListener.
 */
package app.battery.base.ui.belgium.fragment;

import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm;
import com.priletro.battery.ui.Belgium.fragment.BelgiumMyFm_ViewBinding;

/**
 * Same forwarding as MyTobImgClickListener, for its own view.
 */
public class MyChangeLanguageLlClickListener extends MyTobImgClickListener {
    public MyChangeLanguageLlClickListener(BelgiumMyFm_ViewBinding binding, BelgiumMyFm fragment) {
        super(binding, fragment);
    }
}
