/*
 * Horizontal RecyclerView that treats the child nearest its middle as the selection. Side padding
 * of a third of the width lets edge items reach the centre, and a translucent rectangle over the
 * middle third is drawn before super.onDraw. Touch handling and scroll-state changes decide when
 * to snap a child to the centre with smoothScrollBy. When scrolling goes idle, or scrollToPosition
 * runs, the centred position goes to the listener, but only if it differs from the last reported
 * position.
 */
package com.valsatix.ui.timetable.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valsatix.faculty.R;

public class SnappyRecyclerView extends RecyclerView {

	private int scrollState;
	/**
	 * Set when a drag starts from rest or a quick touch arrives mid-fling; consumed and cleared on
	 * the next idle state.
	 */
	private boolean pendingSnap = false;
	/**
	 * True from the settling state until the next idle state.
	 */
	private boolean settling = false;
	private long lastTouchTime = 0;
	/**
	 * Starts at -1 so the first real position is always passed to the listener.
	 */
	private int selectedPosition = -1;
	private OnItemSelectedListener listener;
	/**
	 * When false, dispatchTouchEvent consumes every event.
	 */
	private boolean interactionEnabled = true;
	private final Paint paint = new Paint();
	private final Rect bounds = new Rect();

	public interface OnItemSelectedListener {
		void onItemSelected(int position);
	}

	public SnappyRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(ContextCompat.getColor(context, R.color.trans_black_10));
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	public void setInteractionEnabled(boolean enabled) {
		this.interactionEnabled = enabled;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			// Example: width 900 gives 300 padding per side, leaving a 300-wide middle band that
			// the first and last items can scroll into.
			int padding = getMeasuredWidth() / 3;
			setPadding(padding, 0, padding, 0);
		}
	}

	// Scroll states: 0 idle, 1 dragging, 2 settling
	@Override
	public final void onScrollStateChanged(int state) {
		super.onScrollStateChanged(state);
		if (state == 1) {
			// Only a drag that starts from rest marks a snap; a drag that begins during a fling is
			// handled in dispatchTouchEvent instead.
			if (!settling) pendingSnap = true;
		} else if (state == 0) {
			// Snaps first, then resets both flags and reports what getChildLayoutPosition returns for the centered
			// child. notifySelected drops repeats.
			if (pendingSnap) smoothScrollToView(getCenterView());
			pendingSnap = false;
			settling = false;
			notifySelected(getChildLayoutPosition(getCenterView()));
		} else if (state == 2) {
			settling = true;
		}
		// Stored for dispatchTouchEvent, which checks it together with settling.
		scrollState = state;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (!interactionEnabled) return true;

		long time = System.currentTimeMillis();
		// A drag state with settling still set means the list was grabbed during a fling. Two
		// events 15 ms apart (under 20) then mark a snap.
		if (settling && scrollState == 1 && time - lastTouchTime < 20) {
			pendingSnap = true;
		}
		lastTouchTime = time;

		View view = getChildAtX((int) event.getX());
		// A tap that lifts on a non-centred child scrolls that child to the centre and consumes
		// the event, unless a snap is pending.
		if (!pendingSnap && event.getAction() == MotionEvent.ACTION_UP && view != getCenterView()) {
			smoothScrollToView(view);
			return true;
		}

		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Any touch nearest a non-centred child is intercepted, so only the centred child receives
		// touches directly.
		if (getChildAtX((int) event.getX()) != getCenterView()) return true;
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public final void scrollToPosition(int position) {
		// Position jumps are reported to the listener as well, after super.scrollToPosition has run.
		super.scrollToPosition(position);
		notifySelected(position);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);
		// Unchanged sizes and zero dimensions leave the previous rectangle in place.
		if (w == oldW && h == oldH || w == 0 || h == 0) return;
		int third = w / 3;
		// Example: w 900 gives third 300, so the rectangle spans x 300 to 600 over the full
		// height.
		bounds.set(third, 0, w - third, h);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (getChildCount() > 0) canvas.drawRect(bounds, paint);
		super.onDraw(canvas);
	}

	private View getChildAtX(int x) {
		if (getChildCount() <= 0) return null;

		// Every child is measured against the first child's half-width, so the result matches true
		// centres only when all items share one width.
		int delta = getChildAt(0).getMeasuredWidth() / 2;
		int min = Integer.MAX_VALUE;
		View minChild = null;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int distance = Math.abs(((int) child.getX()) + delta - x);
			// Strict less-than keeps the earlier child on ties; with no children the method
			// returns null.
			if (distance < min) {
				min = distance;
				minChild = child;
			}
		}

		return minChild;
	}

	private View getCenterView() {
		return getChildAtX(getMeasuredWidth() / 2);
	}

	private void smoothScrollToView(View view) {
		if (view == null) return;
		// Stopping any running scroll first keeps an ongoing fling from carrying the list past the
		// new target.
		stopScroll();
		int offset = computeOffset(view);
		if (offset != 0) {
			smoothScrollBy(offset, 0);
		}
	}

	private int computeOffset(View child) {
		int center = getMeasuredWidth() / 2;
		int delta = getChildAt(0).getMeasuredWidth() / 2;
		// Example: width 900 gives centre 450; a child 300 wide has delta 150, so a child at x 400
		// gives offset 100.
		return (int) child.getX() + delta - center;
	}

	private void notifySelected(int position) {
		// Repeated positions are dropped, and a null listener only updates the stored position.
		if (position != selectedPosition) {
			selectedPosition = position;
			if (listener != null) listener.onItemSelected(position);
		}
	}

}
