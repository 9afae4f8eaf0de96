/*
 * Enables or disables every tab view at once by walking the children of the layout's first child.
 * A call made before any child exists does nothing, and tabs added after a call are not affected
 * by it.
 */
package com.valsatix.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.valsatix.view.AppTabLayout;

/**
 * An {@link AppTabLayout} whose tabs can be turned off, so that they ignore taps while the screen
 * is busy.
 */
public class SwitchableTabLayout extends AppTabLayout {

    public SwitchableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTabsEnabled(boolean enabled) {
        // The tab views sit in the strip that TabLayout keeps as its only child.
        if (getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setEnabled(enabled);
        }
    }
}
