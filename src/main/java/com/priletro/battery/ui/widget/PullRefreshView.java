/*
 * A thin XRefreshView subclass used as the pull-to-refresh layout. It has only the constructor
 * that takes attributes, which is the one layout inflation calls.
 */
package com.priletro.battery.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.andview.refreshview.XRefreshView;

/**
 * Pull-to-refresh container of the list and chart pages.
 */
public class PullRefreshView extends XRefreshView {

    public PullRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switches pulling up to load more on or off; the pages only pull down to refresh.
     */
    public void setPullLoad(boolean enable) {
        setPullLoadEnable(enable);
    }
}
