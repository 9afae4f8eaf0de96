/*
 * Base row view for BaseHourItem rows. bindItem sets the background drawable from the item's
 * viewType and isLast, and the subclasses call it first before filling their own fields.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.BaseHourItem;

public abstract class HourItemLayout extends RelativeLayout {

    public HourItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindItem(BaseHourItem item) {
        int viewType = item.viewType;
        boolean isLast = item.isLast;
        // Only viewType 0, 1 and 2 are handled; any other value leaves the background as it
        // already is.
        switch (viewType) {
            case 0:
                // Case 0 with isLast uses the same last-right drawable as case 2; without isLast
                // it uses the middle drawable that HourSectionHolder also uses.
                if (isLast) {
                    setBackgroundResource(R.drawable.bg_item_shadow_last_right);
                    break;
                } else {
                    setBackgroundResource(R.drawable.bg_state_item_middle);
                    break;
                }
            case 1:
                if (isLast) {
                    setBackgroundResource(R.drawable.bg_item_shadow_last_left);
                    break;
                } else {
                    setBackgroundResource(R.drawable.bg_item_shadow_left);
                    break;
                }
            case 2:
                if (isLast) {
                    setBackgroundResource(R.drawable.bg_item_shadow_last_right);
                    break;
                } else {
                    setBackgroundResource(R.drawable.bg_item_shadow_right);
                    break;
                }
        }
    }
}
