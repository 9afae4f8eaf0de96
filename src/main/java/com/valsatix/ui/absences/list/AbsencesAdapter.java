/*
 * Maps each absence list item to one of five row kinds and binds it through a selection-aware
 * holder. Each item reports its own view type, which picks both the layout to inflate and the
 * holder class, and types 2 and 3 share one holder over different layouts. The adapter passes
 * itself as the selection controller to every holder. Each holder's bind receives the row's
 * selected and animate flags plus a selection listener. The summary row uses the selected flag to
 * expand its per-key lines and arrow, the buttons row ignores it, and absence rows pass it on to
 * their layout.
 */
package com.valsatix.ui.absences.list;

import android.content.Context;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.adapter.HeaderTextHolder;
import com.valsatix.ui.absences.list.layout.AbsencesButtonsLayout;
import com.valsatix.ui.absences.list.layout.AbsencesSummaryLayout;
import com.valsatix.ui.absences.list.layout.absence.BaseAbsenceLayout;
import com.valsatix.ui.absences.list.model.AbsenceListItem;
import com.valsatix.ui.absences.list.model.ExpandableAbsenceItem;
import com.valsatix.ui.absences.list.model.SectionHeaderItem;
import com.valsatix.ui.absences.list.model.entry.AbsenceGroup;
import com.valsatix.ui.base.list.ListHeaderTextView;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.adapter.selection.SelectableListAdapter;
import com.valsatix.view.holder.selection.SelectableHolder;
import com.valsatix.view.util.MarginUtils;

public final class AbsencesAdapter extends SelectableListAdapter<AbsenceListItem, SelectableHolder<AbsenceListItem>>
{
    public AbsencesAdapter(Context context)
    {
        super(context);
    }

    /**
     * Delegates to the item itself, so every item in the list must report one of the types 0–4
     * that getLayoutRes and createViewHolder accept.
     */
    @Override
    public final int getItemViewType(int position)
    {
        return ((AbsenceListItem) getItem(position)).getViewType();
    }

    @Override
    public final int getLayoutRes(int viewType)
    {
        // The layout chosen here must inflate to the view class that createViewHolder casts to for
        // the same type. For example, type 0 must yield an AbsencesSummaryLayout root, or the cast
        // fails with ClassCastException.
        switch (viewType) {
            case 0:
                return R.layout.item_absences_summary;
            case 1:
                return R.layout.item_absences_buttons;
            case 2:
                return R.layout.item_absence;
            case 3:
                return R.layout.item_absence_unmanaged;
            case 4:
                return R.layout.item_list_header;
            // Any type outside 0–4 fails fast here instead of inflating nothing.
            default:
                throw new IllegalArgumentException("invalid view type");
        }
    }

    @Override
    public final SelectableHolder<AbsenceListItem> createViewHolder(View view, int viewType)
    {
        switch (viewType) {
            case 0:
                return new SummaryViewHolder((AbsencesSummaryLayout)view, this);
            case 1:
                return new ButtonsViewHolder((AbsencesButtonsLayout)view, this);
            // Both absence row types use the same holder and differ only in the inflated layout,
            // so both layouts must have a BaseAbsenceLayout root.
            case 2:
            case 3:
                return new AbsenceViewHolder((BaseAbsenceLayout) view, this);
            case 4:
                return new HeaderTextHolder((ListHeaderTextView)view, this);
            default:
                throw new IllegalArgumentException("invalid view type");
        }
    }

    /**
     * Binds the summary row, meaning its three count lines, their spacing and the expand arrow,
     * all driven by whether the row is currently selected.
     */
    static final class SummaryViewHolder extends SelectableHolder<AbsenceListItem> {

        private final AbsencesSummaryLayout layout;

        SummaryViewHolder(AbsencesSummaryLayout root, SelectionController selectionController) {
            super(root, selectionController);
            this.layout = root;
        }

        @Override
        public final void bind(AbsenceListItem item, boolean selected, boolean animate, SelectionTarget listener) {
            // Rows of view type 0 must carry an AbsenceGroup, otherwise this cast throws.
            AbsenceGroup group = (AbsenceGroup) item;
            // Gives the layout the current listener so a tap on the row reaches onSelectionClick.
            // Every bind replaces it, so a recycled view does not keep the listener of its
            // previous row.
            layout.listener = listener;
            // Passing null instead of the group's lists when the row is not selected makes
            // bindLines draw only the total line. When the row is selected, each list adds one
            // line per key.
            layout.bindLines(layout.tvUnmanaged, layout.unmanagedString, group.key, selected ? group.absent : null);
            layout.bindLines(layout.tvExcused, layout.excusedString, group.count, selected ? group.excused : null);
            layout.bindLines(layout.tvUnexcused, layout.unexcusedString, group.kind, selected ? group.late : null);
            // Expanded rows use the fixed expanded spacing, and collapsed rows go back to the
            // margin captured from the inflated layout, so a recycled view is right in either
            // state.
            MarginUtils.setTopMargin(layout.tvExcused, selected ? layout.expandedTextSpacing : layout.excusedTopMargin);
            MarginUtils.setTopMargin(layout.tvUnexcused, selected ? layout.expandedTextSpacing : layout.excusedTopMargin);
            // The arrow is hidden for groups without entries, but its state is still set below, so
            // it is correct if a later bind shows it.
            layout.expandableArrow.setVisibility(group.hasEntries() ? View.VISIBLE : View.GONE);
            if (animate) {
                // start from the previous state so the arrow animates into the new one
                layout.expandableArrow.setExpandedImmediately(!selected);
                layout.expandableArrow.animateExpanded(selected);
                return;
            }
            // Without animation the arrow snaps straight to the current state.
            layout.expandableArrow.setExpandedImmediately(selected);
        }
    }

    static final class ButtonsViewHolder extends SelectableHolder<AbsenceListItem> {

        private final AbsencesButtonsLayout layout;

        ButtonsViewHolder(AbsencesButtonsLayout root, SelectionController selectionController) {
            super(root, selectionController);
            this.layout = root;
        }

        @Override
        public final void bind (AbsenceListItem item, boolean selected, boolean animate, SelectionTarget listener) {
            // Only the highlighted flag is used here. Selection state, animation and the listener
            // are ignored because this row does not expand.
            SectionHeaderItem header = (SectionHeaderItem)item;
            layout.setData(header);
        }
    }

    static final class AbsenceViewHolder extends SelectableHolder<AbsenceListItem> {

        private final BaseAbsenceLayout layout;

        AbsenceViewHolder(BaseAbsenceLayout root, SelectionController selectionController) {
            super(root, selectionController);
            layout = root;
        }

        @Override
        public final void bind(AbsenceListItem item, boolean selected, boolean animate, SelectionTarget listener) {
            // Absence rows unwrap the item's absence data and leave selection and animation
            // handling to the layout.
            ExpandableAbsenceItem child = (ExpandableAbsenceItem) item;
            layout.bind(child.getAbsenceData(), selected, animate, listener);
        }
    }
}
