/*
 * A two-state finalize button: a LinearLayout whose text view and more icon are restyled together
 * by applyState. The look is first painted once inflation has bound the two children, then
 * repainted on every setState call.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

public class FinalizeHourButton extends LinearLayout {
    @BindView(R.id.tv_button_text)
    TextView textView;

    @BindView(R.id.bt_finalize_more)
    AppCompatImageView btMore;

    /**
     * Defaults to 1, so a freshly inflated button shows the blue look with the more icon visible.
     */
    private int state = 1;

    public FinalizeHourButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow bind, because applyState reads textView and btMore.
        applyState();
    }

    /**
     * Accepts 0 or 1; any other value makes applyState throw. Call only after inflation has
     * finished, when the child views are bound.
     */
    public void setState(int state) {
        this.state = state;
        applyState();
    }

    public void setText(int res) {
        textView.setText(res);
    }

    private void applyState() {
        switch (state) {
            // State 0 uses a slate blue background and dark slate blue text, and hides the more
            // icon.
            case 0: {
                int color = ContextCompat.getColor(getContext(), R.color.dark_slate_blue);
                setBackgroundResource(R.drawable.bg_state_slate_blue_to_dark_slate_blue);
                btMore.setVisibility(GONE);
                textView.setTextColor(color);
            }
            break;
            // State 1 uses a blue background and white text, and shows the more icon tinted white
            // on its own dark blue background.
            case 1: {
                int color = ContextCompat.getColor(getContext(), R.color.white);
                setBackgroundResource(R.drawable.bg_state_blue_to_darkblue);
                btMore.setBackgroundResource(R.drawable.bg_dark_blue_unbounded);
                textView.setTextColor(color);
                btMore.setColorFilter(color);
                btMore.setVisibility(VISIBLE);
            }
            break;
            default: {
                throw new IllegalStateException("unknown state");
            }
        }
    }
}
