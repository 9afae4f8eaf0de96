// Stand-in for KeyboardWatcher (com.azimolabs.keyboardwatcher:keyboardwatcher 0.1.3, not served by
// any registry): watches the activity's root view with a global layout listener, compares the
// visible window frame with the root view's height and tells the listener when the soft keyboard
// shows or hides. The activity needs windowSoftInputMode adjustResize (or adjustPan) for that.
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardWatcher {

    /** A height difference above this share of the root height is taken as a shown keyboard. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    private final WeakReference<Activity> activityRef;
    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private WeakReference<OnKeyboardToggleListener> listenerRef;
    private boolean keyboardShown;

    public KeyboardWatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        View content = activity.findViewById(android.R.id.content);
        this.rootView = content != null ? content.getRootView() : activity.getWindow().getDecorView();
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /** Stops watching; call it from the activity's onDestroy. */
    public void destroy() {
        if (rootView != null && layoutListener != null) {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
        }
        rootView = null;
        layoutListener = null;
        listenerRef = null;
    }

    private void check() {
        View root = rootView;
        if (root == null || activityRef.get() == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int rootHeight = root.getHeight();
        int keyboardHeight = rootHeight - visible.bottom;
        boolean shown = rootHeight > 0 && keyboardHeight > rootHeight * KEYBOARD_MIN_SHARE;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        OnKeyboardToggleListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.onKeyboardShown(keyboardHeight);
        } else {
            listener.onKeyboardClosed();
        }
    }

    public interface OnKeyboardToggleListener {

        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }
}
