package com.valsatix.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.valsatix.faculty.R;

/**
 * A {@link SwipeRefreshLayout} with basic defaults.
 */
public class DefaultSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * @param context The context.
     * @param attrs The attributes
     */
    public DefaultSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Apply theme color
        TypedValue resolved = new TypedValue();
        // colorAccent has to resolve to a color resource, since only the resolved resourceId is
        // passed on. True follows references to it.
        context.getTheme().resolveAttribute(R.attr.colorAccent, resolved, true);
        setColorSchemeResources(resolved.resourceId);
    }

}
