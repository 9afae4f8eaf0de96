/*
 * Helpers for UI tests that walk a view tree, find views by their displayed text, force
 * RecyclerViews to lay out their rows, and deliver taps. Every lookup goes through all, a
 * depth-first walk. Taps go either through Screen.tap followed by draining the main looper, or as
 * raw touch events dispatched to a RecyclerView, for lists that read taps in an item touch
 * listener. tapPosition waits with AppGraph.idleUntil, because rows are bound from background
 * work.
 */
package com.valsatix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsatix.data.AppGraph;

import java.util.ArrayList;
import java.util.List;

import stubs.phone.Screen;

/** Test support: finding the views that show a text, and tapping them as a finger does. */
public final class Views {

    private Views() {
    }

    /** root and every view under it, depth first. */
    public static List<View> all(View root) {
        // Preorder: a parent comes before its children, and children in index order, so texts and
        // withText report views in layout order.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(all(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            // isShown requires the view and all its ancestors to be visible; empty texts are
            // skipped.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The first shown view under root showing exactly this text, or null. */
    public static View withText(View root, CharSequence text) {
        for (View v : all(root)) {
            // The match is exact after toString, so styling spans make no difference; the first
            // match in depth-first order wins.
            if (v instanceof TextView && v.isShown() && text.toString().equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** The row (a RecyclerView child) of a list on the page that shows this text somewhere. */
    public static View row(View page, String text) {
        for (View v : all(page)) {
            if (v instanceof RecyclerView) {
                for (View r : rows((RecyclerView) v)) {
                    for (View t : all(r)) {
                        // Unlike withText, this matches a substring and does not check visibility;
                        // the first list, and its first row, that contain the text win.
                        if (t instanceof TextView && ((TextView) t).getText().toString().contains(text)) {
                            return r;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Lays the list out tall enough for all its rows and returns them. */
    public static List<View> rows(RecyclerView list) {
        // An exact 720×6000 px size lets the layout manager bind as many rows as fit in 6000 px;
        // rows beyond that are not bound and are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are the bound row views in layout order, which need not start at adapter
            // position 0.
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the TextView textId in each child of rows, in order (a list laid out as plain children). */
    public static List<String> childTexts(ViewGroup rows, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every child must contain a TextView with textId, or the lookup fails.
            out.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** Waits for the list's row at the adapter position to be on screen, and taps it. */
    public static void tapPosition(RecyclerView list, int position) {
        // The holder is looked up again on each poll and once more afterwards, since binding
        // happens asynchronously; a row not shown within 15 s fails the test.
        AppGraph.idleUntil("row " + position + " on screen", () -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.isShown());
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger's tap in the middle of a view's part on screen, as the phone stand-in taps. */
    public static void tap(View view) {
        // getGlobalVisibleRect returns false when no part of the view is on screen, for example
        // when it is scrolled out or clipped away.
        assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(new Rect()));
        Screen.tap(view);
        // Draining the main looper lets click handlers, and whatever they post, run before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on a row of a list laid out by rows (lists that take taps through an item touch listener). */
    public static void tapRow(RecyclerView list, View row) {
        // left and top are in the list's coordinates, which is what dispatchTouchEvent on the list
        // expects; the point is the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        // DOWN then UP at the same point and time makes a tap, not a long press or a drag; unlike
        // tap, the looper is not drained afterwards.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            list.dispatchTouchEvent(event);
            // recycle returns each event to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
    }
}
