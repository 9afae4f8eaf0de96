/*
 * Base for a single absence row. After inflation it binds the child views, then asks subclass
 * hooks for item binders, a click handler, an arrow adder and an icon renderer. The last two may
 * add views to the arrow and icon containers. bind fills the title, description, excuse text and
 * attachments, and picks a background from the row's first/last position. It then sets
 * clickability and forwards the data to every item binder. Hooks run inside onFinishInflate, so
 * bind must not be called before inflation finishes.
 */
package com.valsatix.ui.absences.list.layout.absence;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.layout.absence.attachment.AttachmentAdapter;
import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowClickHandler;
import com.valsatix.ui.absences.list.layout.absence.parts.DateViewAdder;
import com.valsatix.ui.absences.list.model.UiAttachment;
import com.valsatix.util.StringUtils;
import com.valsatix.view.MultiLineTextView;
import com.valsatix.view.adapter.selection.SelectionTarget;

import java.util.List;

/**
 * Temeljni razred predstavitve posamezne odsotnosti
 */

public abstract class BaseAbsenceLayout extends LinearLayout implements AttachmentAdapter.ItemClickListener {
    protected @BindView(R.id.tv_absence_hours) MultiLineTextView tvAbsenceHours;
    @BindView(R.id.tv_excuse_description) TextView tvExcuseDescription;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.layout_main_icon) ViewGroup layoutMainIcon;
    @BindView(R.id.layout_arrow) ViewGroup layoutArrow;
    @BindView(R.id.layout_attachments) ViewGroup layoutAttachments;
    /**
     * Created once per layout in onFinishInflate and given new items on each bind that shows
     * attachments.
     */
    private AttachmentAdapter attachmentsController;
    private ArrowClickHandler clickListener;
    private List<AbsenceBinder> itemRenderers;

    public BaseAbsenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Must run before the hooks, because subclasses pass bound views such as tvAbsenceHours
        // into their binders.
        ButterKnife.bind(this);

        itemRenderers = createItemRenderers();

        clickListener = getClickListener();
        attachmentsController = new AttachmentAdapter(layoutAttachments);
        // Attachment taps reach onItemClick on this layout, which only logs them.
        attachmentsController.listener = this;

        ArrowAdder arrowDecorator = createArrowDecorator();
        // Both hooks are nullable; a null result simply leaves its container without an added
        // view.
        if (arrowDecorator != null) {
            arrowDecorator.addArrowView(layoutArrow);
        }

        DateViewAdder iconRenderer = getIconRenderer();
        if (iconRenderer != null) {
            iconRenderer.addDateView(layoutMainIcon);
        }
    }

    public void bind(UiAbsenceData absenceData, boolean isAllowed, boolean isInSelection, @NonNull SelectionTarget selection) {
        setBackground(absenceData);

        tvTitle.setText(absenceData.getTitle());
        tvDescription.setText(absenceData.getDescription());

        String excuseDescription;

        // When not allowed, the excuse is forced to null, which the check below treats as empty
        // and hides.
        if (isAllowed) {
            excuseDescription = absenceData.getExcuseDescription();
        } else {
            excuseDescription = null;
        }

        // Null or empty text hides the view without calling setText, so the old text stays but is
        // invisible.
        if (StringUtils.isEmpty((CharSequence) excuseDescription)) {
            tvExcuseDescription.setVisibility(GONE);
        } else {
            tvExcuseDescription.setText(excuseDescription);
            tvExcuseDescription.setVisibility(VISIBLE);
        }

        List<UiAttachment> attachments = absenceData.getAttachments();
        // Attachments are hidden when not allowed or when the list is null or empty; setItems runs
        // only when they will be shown.
        if (!isAllowed || com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(attachments)) {
            layoutAttachments.setVisibility(GONE);
        } else {
            attachmentsController.setItems(attachments);
            layoutAttachments.setVisibility(VISIBLE);
        }

        // The click listener attached during binding makes the view clickable; this per-row call
        // then decides whether taps reach onClick.
        setClickable(absenceData.isClickable());

        // Guards against a null or empty binder list even though createItemRenderers is marked
        // non-null.
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(itemRenderers)) return;

        for (AbsenceBinder itemRenderer : itemRenderers)
            itemRenderer.bind(absenceData, isAllowed, isInSelection, selection);
    }

    private void setBackground(UiAbsenceData absenceData) {
        // Example: in a three-row group, row 0 is first only, row 1 is neither and gets the middle
        // divider, and row 2 is last only. A lone row is both first and last and takes the
        // first-last background.
        boolean isFirstLast = absenceData.isFirst() && absenceData.isLast();
        if (isFirstLast) {
            setBackgroundResource(getFirstLastBackground(absenceData));
            return;
        }

        boolean isInMiddle = !absenceData.isFirst() && !absenceData.isLast();
        if (isInMiddle) {
            setBackgroundResource(getMiddleDividerBackground(absenceData));
            return;
        }

        if (absenceData.isFirst()) {
            setBackgroundResource(getFirstBackground(absenceData));
        } else {
            setBackgroundResource(getLastBackground(absenceData));
        }
    }

    /**
     * Default drawables; each of the four background hooks receives the absence data so subclasses
     * can vary the result per row.
     */
    protected int getFirstLastBackground(UiAbsenceData absenceData) {
        return R.drawable.bg_class_grade_card;
    }

    protected abstract DateViewAdder getIconRenderer();

    protected int getMiddleDividerBackground(UiAbsenceData absenceData) {
        return R.drawable.bg_item_divider_shadow_middle;
    }

    @NonNull
    protected abstract List<AbsenceBinder> createItemRenderers();

    protected int getFirstBackground(UiAbsenceData absenceData) {
        return R.drawable.bg_item_shadow_first;
    }

    @Nullable
    protected abstract ArrowClickHandler getClickListener();

    protected int getLastBackground(UiAbsenceData absenceData) {
        return R.drawable.bg_item_divider_shadow_last;
    }

    @Nullable
    protected abstract ArrowAdder createArrowDecorator();

    /**
     * Reached through the debouncing listener set by the binding class; does nothing when the
     * subclass returned no handler.
     */
    @OnClick public void onClick() {
        if (clickListener != null) {
            clickListener.handleClick();
        }
    }

    @Override
    public final void onItemClick(int position) {
        timber.log.Timber.d("on attachment clicked: %d", position);
    }
}
