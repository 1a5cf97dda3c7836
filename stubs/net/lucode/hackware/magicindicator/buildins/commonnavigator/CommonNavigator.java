package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's titles over its indicator.
 */
public class CommonNavigator extends LinearLayout {
    public boolean adjustMode;
    public CommonNavigatorAdapter adapter;
    public final List<IPagerTitleView> titles = new ArrayList<>();
    public IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        titles.clear();
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            // adjustMode is read here, so setAdjustMode must come before setAdapter; the library
            // reads it on attach.
            row.addView((View) title, new LayoutParams(adjustMode ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, adjustMode ? 1 : 0));
        }
        addView(row);
        indicator = adapter.getIndicator(getContext());
        // A null indicator throws here; the library skips it.
        addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position, titles.size());
        }
    }
}
