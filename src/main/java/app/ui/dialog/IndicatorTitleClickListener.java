/*
 * Moves the indicator view's ViewPager to this title's index when the title is clicked.
 */
package app.ui.dialog;

import android.view.View;

import com.priletro.battery.ui.widget.MagicIndicatorView;

public class IndicatorTitleClickListener implements View.OnClickListener {

    public final MagicIndicatorAdapter owner;
    public final int index;

    public IndicatorTitleClickListener(MagicIndicatorAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The pager is looked up twice; when the lookup returns null, the click does nothing.
        if (MagicIndicatorView.getViewPager(owner.indicatorView) != null)
            MagicIndicatorView.getViewPager(owner.indicatorView).setCurrentItem(index);
    }
}
