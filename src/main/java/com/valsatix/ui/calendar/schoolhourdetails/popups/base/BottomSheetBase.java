/*
 * Bottom sheet frame shared by subclasses: it sets a title header and a close icon, and inflates
 * the subclass's own layout into a common container. Subclasses supply that layout through
 * getLayoutId and may redefine close, which the close icon triggers.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.base;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsatix.faculty.R;

public abstract class BottomSheetBase extends BottomSheetDialog {

    private final ViewGroup container;

    public BottomSheetBase(Context context, int titleRes) {
        super(context);
        setContentView(R.layout.partial_layout_hour_details_base_bottom_sheet);
        container = ButterKnife.findById(this, R.id.ll_root);
        TextView header = ButterKnife.findById(this, R.id.tv_header);

        ButterKnife.findById(this, R.id.iv_close)
                .setOnClickListener(this::onCloseClicked);
        // Touches outside the sheet do not dismiss it.
        setCanceledOnTouchOutside(false);

        // getLayoutId runs here inside the constructor, before subclass fields are assigned, so
        // overrides must return a constant.
        LayoutInflater.from(context).inflate(getLayoutId(), container, true);

        header.setText(titleRes);
    }

    private void onCloseClicked(View view) {
        close();
    }

    protected void close() {
        dismiss();
    }

    protected abstract int getLayoutId();
}
