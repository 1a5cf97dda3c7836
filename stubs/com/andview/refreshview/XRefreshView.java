/*
 * Shows no header or footer, and pullLoadEnable is only stored. The listener only ever receives
 * onRefresh(true), synchronously, and a second startRefresh before stopRefresh does nothing.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Stand-in for XRefreshView: a vertical container whose content, pulled down by more than
 * PULL_DISTANCE pixels from its top, starts a refresh reported as onRefresh(true) to the listener;
 * the refresh lasts until stopRefresh().
 */
public class XRefreshView extends LinearLayout {
    public static final int PULL_DISTANCE = 100;
    public SimpleXRefreshListener listener;
    public boolean pullLoadEnable = true;
    public boolean refreshing;
    public float downY;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        boolean atTop = getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
        return ev.getAction() == MotionEvent.ACTION_MOVE && atTop && ev.getY() - downY > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > PULL_DISTANCE) {
            startRefresh();
        }
        return true;
    }

    public static class SimpleXRefreshListener {
        public void onRefresh(boolean isPullDown) {
        }
    }
}
