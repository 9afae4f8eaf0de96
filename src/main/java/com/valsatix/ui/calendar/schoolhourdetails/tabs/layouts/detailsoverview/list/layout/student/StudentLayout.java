/*
 * Student row of the school hour overview that turns the StudentView calls of its presenter into
 * card styling and forwards taps on its buttons to that presenter. Shared card views and the
 * yellow and red state handling come from BaseStudentLayout; this class adds the card reset in
 * setType, the background choice by position code, and a uniform padding that is re-applied after
 * each state change.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.base.BaseStudentLayout;

public class StudentLayout extends BaseStudentLayout implements StudentView {

    @BindView(R.id.iv_button_first)
    View firstButton;
    @BindView(R.id.iv_button_second)
    View secondButton;
    @BindView(R.id.tv_time)
    View timeButton;

    /**
     * Set by StudentLayout_MembersInjector; the click handlers call it without a null check, so
     * injection must happen before any tap.
     */
    public StudentPresenter presenter;

    public StudentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getRedBackgroundResource() {
        return R.drawable.bg_red_card_all_sides;
    }

    @Override
    public int getYellowBackgroundResource() {
       return R.drawable.bg_card_mustard_all_sides;
    }

    @Override
    public final void setType(String type) {
        // Resets the card: neutral background, clock and cross icons, first button (late) shown and
        // time invisible.
        content.setBackgroundResource(R.drawable.bg_card_all_sides);

        // Only the exact string "m" gives the sky blue position tint; any other value, null
        // included, gives the dark red one.
        tintText("m".equals(type) ? R.color.sky_blue : R.color.login_error_dark, tvPosition);

        ivFirstButton.setImageResource(R.drawable.ic_clock);
        ivSecondButton.setImageResource(R.drawable.ic_absence_cross);


        tintButton(ivFirstButton, R.color.mustard_yellow);
        tintButton(ivSecondButton, R.color.login_error_dark);

        // Clears any dot left on the first button from an earlier state.
        ivFirstButton.setShowDot(false);
        ivFirstButton.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.INVISIBLE);
        tintLabels();
    }

    /**
     * Both state setters defer to the base class and then restore padding through tintLabels, so
     * padding stays the same whatever the state.
     */
    @Override
    public final void setYellowState(boolean selected) {
        super.setYellowState(selected);
        tintLabels();
    }

    @Override
    public final void setRedState(boolean selected) {
        super.setRedState(selected);
        tintLabels();
    }

    /**
     * Sets the row background from a position code: 1 gives the left shadow, 2 the right shadow, 0
     * the middle; any other code leaves the background unchanged.
     */
    @Override
    public final void getColor(int color) {
        switch (color) {
            case 1:
                setBackgroundResource(R.drawable.bg_item_shadow_left);
                break;
            case 2:
                setBackgroundResource(R.drawable.bg_item_shadow_right);
                break;
            case 0:
                setBackgroundResource(R.drawable.bg_state_item_middle);
                break;
        }
    }

    /**
     * No ids are given here; StudentLayout_ViewBinding wires both the first button and the time
     * label to this handler.
     */
    @OnClick
    void onFirstButtonClick() {
        presenter.onFirstButtonClick();
    }

    @OnClick
    void onSecondButtonClick() {
        presenter.onSecondButtonClick();
    }

    /**
     * Sets only padding: the item padding on all four sides of the row and as left padding of the
     * content, with zero on the content's other sides.
     */
    private void tintLabels() {
        Resources resources = getResources();

        int padding = resources.getDimensionPixelSize(R.dimen.school_hour_overview_item_padding);
        setPadding(padding, padding, padding, padding);

        content.setPadding(padding, 0, 0, 0);
    }

}
