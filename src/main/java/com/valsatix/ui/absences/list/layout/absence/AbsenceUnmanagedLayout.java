/*
 * Shows an absence whose text colours, arrow icon and backgrounds depend on whether it has been
 * seen. A row click goes to the presenter's onExcuseClicked. The presenter is injected in the
 * constructor through the activity's component. The arrow is a plain image view that bind shows or
 * hides and re-tints on each call. bind always passes true as isAllowed to the base, so the excuse
 * text and attachments appear whenever the data has them.
 */
package com.valsatix.ui.absences.list.layout.absence;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindColor;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.AbsencesActivity;
import com.valsatix.ui.absences.AbsencesComponent;
import com.valsatix.ui.absences.AbsencesPresenter;
import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowClickHandler;
import com.valsatix.ui.absences.list.layout.absence.parts.DateViewAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.date.DateViewHolder;
import com.valsatix.ui.absences.list.layout.absence.parts.hours.HourTextSimple;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.util.DisplayUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Predstavitev neurejene odsotnosti
 */

public class AbsenceUnmanagedLayout extends BaseAbsenceLayout {
    /**
     * Set by the binding class when the base onFinishInflate calls ButterKnife.bind; used as the
     * text colour of every text view for an unseen absence.
     */
    @BindColor(R.color.beige)
    int whiteTextColor;
    @BindColor(R.color.theme_blue_color_primary)
    int blueColor;
    /**
     * Package-visible so the members injector can assign it; it is set in the constructor, before
     * any click can reach clickListener2.
     */
    AbsencesPresenter presenter;
    /**
     * Returned by getClickListener, so the base onClick forwards row taps here instead of to an
     * arrow holder.
     */
    private final ArrowClickHandler clickListener2 = new ArrowClickHandler() {
        @Override
        public final void handleClick() {
            presenter.onExcuseClicked();
        }
    };
    /**
     * Saved from the inflated layout in onFinishInflate because bind overwrites the colours for
     * unseen rows; a later bind of a seen absence restores these values.
     */
    private int seenTitleColor;
    private int seenDescriptionColor;
    private int seenHoursColor;
    /**
     * Created by addArrowView during the base onFinishInflate; bind dereferences it, so bind must
     * only run after inflation has finished.
     */
    private ImageView arrowView;
    private final DateViewHolder iconRenderer = new DateViewHolder();

    /**
     * The context is cast to AbsencesActivity, so inflating this view with any other context
     * throws ClassCastException before injection runs.
     */
    public AbsenceUnmanagedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((AbsencesComponent) ((AbsencesActivity) getContext()).component)
                .createInjector()
                .createInjector()
                .injectMembers(this);
    }

    @Override
    @NonNull
    protected final DateViewAdder getIconRenderer() {
        return iconRenderer;
    }

    @Override
    @NonNull
    protected final List<AbsenceBinder> createItemRenderers() {
        // Unlike AbsenceLayout there is no arrow binder in this list; bind handles the arrow's
        // visibility and icon directly.
        return Arrays.asList(iconRenderer, new HourTextSimple(tvAbsenceHours));
    }

    @Override
    protected void onFinishInflate() {
        // Must come first: ButterKnife binds tvTitle, tvDescription and tvAbsenceHours inside the
        // base method, and the lines below read them.
        super.onFinishInflate();

        seenTitleColor = tvTitle.getCurrentTextColor();
        seenDescriptionColor = tvDescription.getCurrentTextColor();
        seenHoursColor = tvAbsenceHours.getCurrentTextColor();

        // Keeps the current typeface family and only adds the bold style.
        tvDescription.setTypeface(tvDescription.getTypeface(), Typeface.BOLD);
    }

    @Override
    @NonNull
    protected final ArrowAdder createArrowDecorator() {
        // The base calls this with layoutArrow during onFinishInflate, so arrowView is created
        // there.
        return this::addArrowView;
    }

    private void addArrowView(ViewGroup parent) {
        arrowView = new AppCompatImageView(getContext());

        // The width and height are converted from dp, giving an 18 by 27 dp arrow regardless of
        // screen density.
        parent.addView(arrowView,
                DisplayUtils.dpToPx(18.0F, getResources()),
                DisplayUtils.dpToPx(27.0F, getResources()));
    }

    @Override
    @NonNull
    protected final ArrowClickHandler getClickListener() {
        return clickListener2;
    }

    @Override
    public final void bind(UiAbsenceData absenceData, boolean isAllowed, boolean isInSelection, @NonNull SelectionTarget selection) {
        // Passes true whatever the caller's isAllowed is, so the base and every item binder treat
        // this absence as allowed.
        super.bind(absenceData, true, isInSelection, selection);

        // The arrow follows the same flag the base uses for setClickable, so it is hidden exactly
        // when taps are ignored.
        if (absenceData.isClickable())
            arrowView.setVisibility(VISIBLE);
        else
            arrowView.setVisibility(GONE);

        // Seen rows get the blue arrow and the layout's original colours; unseen rows get the
        // white arrow and whiteTextColor on all three texts.
        if (absenceData.isSeen()) {
            arrowView.setImageResource(R.drawable.ic_forward_blue);

            tvTitle.setTextColor(seenTitleColor);
            tvDescription.setTextColor(seenDescriptionColor);
            tvAbsenceHours.setTextColor(seenHoursColor);
        } else {
            arrowView.setImageResource(R.drawable.ic_forward_white);

            tvTitle.setTextColor(whiteTextColor);
            tvDescription.setTextColor(whiteTextColor);
            tvAbsenceHours.setTextColor(whiteTextColor);
        }
    }

    /**
     * Each of the four background hooks returns the base-style drawable for seen rows and a blue
     * variant for unseen ones; the base setBackground decides which hook to call.
     */
    @Override
    protected final int getFirstLastBackground(UiAbsenceData absenceData) {
        if (absenceData.isSeen()) {
            return R.drawable.bg_state_item_shadow_first_last;
        } else {
            return R.drawable.bg_state_item_shadow_first_last_blue;
        }
    }

    @Override
    protected final int getMiddleDividerBackground(UiAbsenceData absenceData) {
        if (absenceData.isSeen()) {
            return R.drawable.bg_state_item_divider_middle;
        } else {
            return R.drawable.bg_state_item_divider_middle_blue;
        }
    }

    @Override
    protected final int getFirstBackground(UiAbsenceData absenceData) {
        if (absenceData.isSeen()) {
            return R.drawable.bg_state_item_shadow_first;
        } else {
            return R.drawable.bg_state_item_shadow_first_blue;
        }
    }

    @Override
    protected final int getLastBackground(UiAbsenceData absenceData) {
        if (absenceData.isSeen()) {
            return R.drawable.bg_state_item_shadow_last;
        } else {
            return R.drawable.bg_state_item_shadow_last_blue;
        }
    }
}
