/*
 * Reports single taps on clickable RecyclerView rows by adapter position while leaving touch
 * handling to the list. The GestureDetector answers true only for the event that ends a single
 * tap, since onSingleTapUp is the one callback that returns true.
 */
package com.valsatix.view.touch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TapTouchListener implements RecyclerView.OnItemTouchListener {

    private ItemClickListener listener;
    private GestureDetector gestureDetector;

    public TapTouchListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only events over a clickable row, because the checks before it
        // short-circuit.
        if (childView != null && childView.isClickable() && listener != null && gestureDetector.onTouchEvent(e)
                && rv.getChildAdapterPosition(childView) != RecyclerView.NO_POSITION) {
            listener.onItemClick(rv.getChildAdapterPosition(childView));
        }
        // Never intercepting keeps scrolling and the rows' own click handling working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
