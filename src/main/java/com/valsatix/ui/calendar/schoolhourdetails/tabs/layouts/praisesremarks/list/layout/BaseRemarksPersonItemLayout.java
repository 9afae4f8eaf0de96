/*
 * Row container shared by person rows and empty rows. It picks a background drawable from an
 * item's position and whether the item is the last row.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valsatix.faculty.R;

public class BaseRemarksPersonItemLayout extends RelativeLayout {

    public BaseRemarksPersonItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyBackground(final int position, final boolean last) {
        // Only positions 0, 1 and 2 are handled, and positions 0 and 2 share one last-row
        // drawable. Any other value leaves the background unchanged, so a recycled view keeps
        // whatever was set last.
        switch (position) {
            case 0:
                if (last) {
                    setBackgroundResource(R.drawable.bg_item_shadow_last_right);
                } else {
                    setBackgroundResource(R.drawable.bg_state_item_middle);
                }
                break;

            case 1:
                if (last) {
                    setBackgroundResource(R.drawable.bg_item_shadow_last_left);
                } else {
                    setBackgroundResource(R.drawable.bg_item_shadow_left);
                }
                break;

            case 2:
                if (last) {
                    setBackgroundResource(R.drawable.bg_item_shadow_last_right);
                } else {
                    setBackgroundResource(R.drawable.bg_item_shadow_right);
                }
                break;
        }
    }
}
