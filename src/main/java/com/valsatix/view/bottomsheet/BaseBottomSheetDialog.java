/*
 * Base for bottom-sheet dialogs that, when a subclass's isFullWidth returns true, resize the
 * window on start to a fixed width taken from the calendar_bottom_sheet_width dimension.
 */
package com.valsatix.view.bottomsheet;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.Window;

import com.valsatix.faculty.R;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
    public BaseBottomSheetDialog(Context context) {
        super(context);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (this.isFullWidth()) {
            final int width = this.getContext().getResources().getDimensionPixelSize(R.dimen.calendar_bottom_sheet_width);
            final Window window = this.getWindow();
            if (window != null) {
                // -2 is the platform WRAP_CONTENT value, so only the width is fixed and the height
                // follows the content.
                window.setLayout(width, -2);
            }
        }
    }
    
    protected abstract boolean isFullWidth();
}
