/*
 * A ViewPager whose swiping can be switched off. With the flag false it neither intercepts nor
 * handles touches, so child views still receive them.
 */
package com.valsatix.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeSwitchableViewPager extends ViewPager {

	private boolean isEnabled = true;

	public SwipeSwitchableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the touch unconsumed.
		return isEnabled && super.onTouchEvent(event);
	}

	@Override
	public boolean performClick() {
		// Checks the view's enabled state through isEnabled(), not the swipe flag.
		return isEnabled() && super.performClick();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return isEnabled && super.onInterceptTouchEvent(event);
	}

	public void setSwipingEnabled(boolean swipingEnabled) {
		this.isEnabled = swipingEnabled;
	}
}
