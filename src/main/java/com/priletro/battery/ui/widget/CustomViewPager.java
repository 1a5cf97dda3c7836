/*
 * A ViewPager whose swiping can be switched off and whose page changes are instant by default.
 * While canMove is false, touch events are neither intercepted nor handled, so pages change only
 * through setCurrentItem.
 */
package com.priletro.battery.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager{
	/**
	 * Starts false, so swiping stays off until setCanMove(true) is called.
	 */
	public boolean canMove=false;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		try {
			// Reports one map view class as scrollable, so the pager leaves horizontal drags on
			// that view to the map.
			String className = v.getClass().getName();
			if (className.equals("com.baidu.mapapi.map.MapView"))
				return true;
		}catch (Exception e){
			e.printStackTrace();
		}
		return super.canScroll(v, checkV, dx, x, y);
	}

	@Override
	public void setCurrentItem(int item) {
		// The one-argument form never animates; a caller who wants animation passes true to the
		// two-argument form.
		super.setCurrentItem(item,false);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return canMove ? super.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return canMove?super.onTouchEvent(ev):false;
	}

	public void setCanMove(boolean canMove) {
		this.canMove = canMove;
	}
}
