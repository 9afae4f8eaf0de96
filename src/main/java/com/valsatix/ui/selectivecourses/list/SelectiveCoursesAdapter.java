/*
 * Shows the selective courses screen as one list: an intro row, an optional header and draggable
 * course rows. Each row's layout and holder are picked by the item's own view type (0 intro, 1
 * course, 2 header). setItems stores the rows together with the count of rows before the courses.
 * That count reaches every course holder through a shared offset provider, so a row shows its
 * 1-based course rank rather than its list position. Drag moves arrive through onItemMove, which
 * reorders the rows in place and forwards the move. setLoading and setSelectionEnabled push a flag
 * into every item and rebind the whole list, because holders read those flags only in bind.
 */
package com.valsatix.ui.selectivecourses.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.adapter.HeaderTextHolder;
import com.valsatix.ui.base.list.ListHeaderTextView;
import com.valsatix.ui.selectivecourses.list.item.CourseItem;
import com.valsatix.ui.selectivecourses.list.item.IntroItem;
import com.valsatix.ui.selectivecourses.list.item.SelectiveCourseListItem;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayout;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseLayout;
import com.valsatix.view.LoadingButton;
import com.valsatix.view.adapter.selection.SelectableListAdapter;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.drag.DraggableHolder;
import com.valsatix.view.drag.HolderActionListener;
import com.valsatix.view.drag.ItemMoveListener;
import com.valsatix.view.holder.selection.SelectableHolder;

import java.util.Collections;
import java.util.List;

/**
 * Selective courses list adapter.
 */
public final class SelectiveCoursesAdapter
        extends SelectableListAdapter<SelectiveCourseListItem, SelectableHolder<SelectiveCourseListItem>>
        implements ItemMoveListener {

    /**
     * Lets course holders read the current header count each time they bind, instead of copying it
     * when they are created.
     */
    interface OffsetProvider {

        /**
         * Returns the offset index of course items in list
         *
         * @return offset index
         */
        int getOffset();
    }

    private final HolderActionListener dragStarter;
    private final ItemMoveListener moveListener;
    /**
     * Reads the field on every call, so holders built before a later setItems still use the new
     * count.
     */
    private final OffsetProvider offsetProvider = new OffsetProvider() {
        @Override
        public int getOffset() {
            return headerCount;
        }
    };

    private int headerCount;

    public SelectiveCoursesAdapter(Context context, HolderActionListener itemTouchHelperAdapter, ItemMoveListener moveListener) {
        super(context);
        this.dragStarter = itemTouchHelperAdapter;
        this.moveListener = moveListener;
    }

    /**
     * headerCount must be the number of rows before the first course: 2 for intro plus header, 1
     * for intro alone.
     */
    public void setItems(List<SelectiveCourseListItem> items, int headerCount) {
        super.setItems(items);
        this.headerCount = headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so it must match a case in getLayoutRes and
        // createViewHolder, or they throw.
        return ((SelectiveCourseListItem) getItem(position)).getViewType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_selective_course_intro;

            case 1:
                return R.layout.item_selective_course;

            case 2:
                return R.layout.item_list_header;

            default:
                throw new IllegalArgumentException("invalid view type");
        }
    }

    @Override
    public SelectableHolder createViewHolder(View view, int viewType) {
        switch (viewType) {
            case 0:
                return new IntroViewHolder((SelectiveCourseIntroLayout) view, this);

            case 1:
                // Only course holders get the drag starter and the offset provider; intro and
                // header rows cannot start a drag.
                return new CourseViewHolder((SelectiveCourseLayout) view, this, dragStarter, offsetProvider);

            case 2:
                return new HeaderTextHolder((ListHeaderTextView) view, this);

            default:
                throw new IllegalArgumentException("invalid view type");
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two rows at raw list positions, so the header rows are counted, and the
        // forwarded call gets the same raw values.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (moveListener != null) {
            moveListener.onItemMove(fromPosition, toPosition);
        }
        // The move is always reported as accepted.
        return true;
    }

    /**
     * Passes the flag to every setLoading: the intro shows progress instead of its button, course
     * rows become disabled so their handles stop starting drags, the header ignores it.
     */
    public void setLoading(boolean loading) {
        for (SelectiveCourseListItem item : (List<SelectiveCourseListItem>) items) {
            item.setLoading(loading);
        }
        // A full rebind is needed because holders apply loading and enabled state only in bind.
        notifyDataSetChanged();
    }

    public void setSelectionEnabled(boolean enabled) {
        // The header ignores this flag; a disabled course row loses its drag start, and the intro
        // button takes the flag as its enabled state.
        for (SelectiveCourseListItem item : (List<SelectiveCourseListItem>) items) {
            item.setEnabled(enabled);
        }
        notifyDataSetChanged();
    }


    /**
     * Course intro view holder
     */
    static final class IntroViewHolder extends SelectableHolder {

        private final SelectiveCourseIntroLayout layout;

        @Override
        public void bind(Object data, boolean selected, boolean expanded, SelectionTarget itemSelector) {
            IntroItem item = (IntroItem) data;

            // Clicking more info toggles this row's selection through the selector; the selected
            // state then shows the additional description and switches the link text.
            layout.moreInfoListener = itemSelector;
            layout.tvTitle.setText(item.title);
            layout.tvDescription.setText(item.description);

            // show progress instead of the button while the item is marked
            LoadingButton loadingButton = layout.loadingButton;
            boolean loading = item.loading;
            // Throws if the loading button's inner views are not bound yet.
            if (loadingButton.button == null || loadingButton.progressBar == null) {
                throw new IllegalStateException("view not ready yet");
            }
            loadingButton.button.setEnabled(!loading);
            loadingButton.button.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            loadingButton.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);

            // Enabled state is applied after loading, so the button's final enabled flag follows
            // item.enabled while its visibility still follows loading.
            LoadingButton enabledButton = layout.loadingButton;
            boolean enabled = item.enabled;
            if (enabledButton.button == null || enabledButton.progressBar == null) {
                throw new IllegalStateException("view not ready yet");
            }
            enabledButton.setEnabled(enabled);
            enabledButton.button.setEnabled(enabled);

            layout.tvAdditionalDescription.setText(item.additionalDescription);
            layout.tvAdditionalDescription.setVisibility(selected ? View.VISIBLE : View.GONE);
            layout.tvMoreInfo.setText(selected ? R.string.selective_courses_more_info_hide : R.string.selective_courses_more_info);
        }

        IntroViewHolder(SelectiveCourseIntroLayout layout, SelectionController selectionController) {
            super(layout, selectionController);
            this.layout = layout;
        }
    }

    /**
     * Course view holder
     */
    static final class CourseViewHolder extends SelectableHolder implements View.OnTouchListener, DraggableHolder {

        private final SelectiveCourseLayout layout;
        private final HolderActionListener dragStarter;
        private final OffsetProvider offsetProvider;

        CourseViewHolder(SelectiveCourseLayout layout,
                         SelectionController selectionController,
                         HolderActionListener dragStarter,
                         OffsetProvider offsetProvider) {
            super(layout, selectionController);
            this.layout = layout;
            this.offsetProvider = offsetProvider;
            this.dragStarter = dragStarter;
        }

        @Override
        public void bind(Object data, boolean selected, boolean expanded, SelectionTarget itemSelector) {
            CourseItem item = (CourseItem) data;

            layout.setData(item);
            // Example: with intro and header, headerCount is 2, so the row at adapter position 2
            // is shown as course 1.
            layout.setPosition(getAdapterPosition() - offsetProvider.getOffset());
            // Holders are recycled, so a disabled row clears the listener explicitly; otherwise a
            // reused holder would keep the drag start from its previous bind.
            if (item.enabled) {
                layout.getDragHandleView().setOnTouchListener(this);
            } else {
                layout.getDragHandleView().setOnTouchListener(null);
            }
        }

        @Override
        public void onDragStart() {
            layout.setHighlighted(true);
        }

        @Override
        public void onDragEnd() {
            layout.setHighlighted(false);
        }

        @Override
        public void setDragPosition(int position) {
            // Called during a drag with the row's current adapter position, so the shown rank
            // updates as the row moves.
            layout.setPosition(position - offsetProvider.getOffset());
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Only the press starts the drag; returning true consumes every event on the handle,
            // so later move and up events do nothing here.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragStarter.onHolderAction(this);
            }
            return true;
        }
    }
}
