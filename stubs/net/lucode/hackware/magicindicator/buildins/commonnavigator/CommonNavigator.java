package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's titles over its indicator.
 */
public class CommonNavigator extends LinearLayout {
    public boolean adjustMode;
    public f.a.a.a.b.a.a.a_2 adapter;
    public final List<f.a.a.a.b.a.a.d_2> titles = new ArrayList<>();
    public f.a.a.a.b.a.a.c_2 indicator;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(f.a.a.a.b.a.a.a_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        titles.clear();
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < adapter.a(); i++) {
            f.a.a.a.b.a.a.d_2 title = adapter.a(getContext(), i);
            titles.add(title);
            row.addView((View) title, new LayoutParams(adjustMode ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, adjustMode ? 1 : 0));
        }
        addView(row);
        indicator = adapter.a(getContext());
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
