/*
 * RecyclerView adapter for the recipient picker, showing category headers and person rows from one
 * flat list of PickerItem. Each row type has its own holder that renders the bound item. Header
 * button clicks go out through Listener, while person taps are handled outside the adapter.
 * updateItems swaps the whole list and sends range notifications based on size. ItemChange records
 * finer changes, which PickerLayout applies directly to the items field.
 */
package com.valsatix.ui.messages.add.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.add.category.CategoryLayout;
import com.valsatix.ui.messages.add.person.PersonLayout;
import com.valsatix.ui.messages.add.picker.model.FolderItem;
import com.valsatix.ui.messages.add.picker.model.LeafItem;
import com.valsatix.ui.messages.add.picker.model.PickerItem;
import com.valsatix.view.holder.BaseHolder;
import com.valsatix.view.text.SpannableBuilder;

import java.util.List;

public final class PickerAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;

    public PickerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Read and written directly by PickerLayout.applyChanges; getItemCount treats null as zero,
     * but getItem needs a list.
     */
    List<PickerItem> items;
    /**
     * Receives header button clicks; while null, those clicks are dropped.
     */
    Listener listener;

    @Override
    public final int getItemViewType(int position) {
        PickerItem item = getItem(position);
        // Item view types must equal CATEGORY_TYPE or PERSON_TYPE (0 and 1); any other value
        // throws.
        switch (item.getViewType()) {
            case CATEGORY_TYPE:
                return CATEGORY_TYPE;
            case PERSON_TYPE:
                return PERSON_TYPE;
            default:
                throw new IllegalStateException("Unknown View type");
        }
    }

    // Notifies only the ranges that differ in size, the overlapping part as changed
    public final void updateItems(List<PickerItem> items) {
        // Empty old list: a non-empty new list is inserted whole, while an empty new one changes
        // nothing and keeps the old reference.
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(this.items)) {
            if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(items)) {
                this.items = items;
                notifyItemRangeInserted(0, items.size());
            }
        } else {
            // A non-empty old list replaced by an empty one removes all old rows, using the size
            // read before the swap.
            if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(items)) {
                int size = this.items.size();
                this.items = items;
                notifyItemRangeRemoved(0, size);

            } else {
                int size = this.items.size();
                int newSize = items.size();
                this.items = items;

                // Example: going from 5 rows to 8 marks 0..4 changed and inserts 3 at position 5;
                // going from 8 to 5 marks 0..4 changed and removes 3 at position 5.
                if (size < newSize) {
                    notifyItemRangeChanged(0, size);
                    notifyItemRangeInserted(size, newSize - size);

                } else if (size > newSize) {
                    notifyItemRangeChanged(0, newSize);
                    notifyItemRangeRemoved(newSize, size - newSize);

                } else {
                    notifyItemRangeChanged(0, size);
                }
            }
        }
    }

    public final PickerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CATEGORY_TYPE:
                // The parent handed in here is the RecyclerView, which the header holder keeps.
                return new CategoryViewHolder(
                        inflater.inflate(R.layout.list_item_person_category, parent, false),
                        (RecyclerView) parent);
            case PERSON_TYPE:
                return new PersonViewHolder(
                        inflater.inflate(R.layout.list_item_person, parent, false));
            default:
                throw new IllegalStateException("Unknown View type");
        }
    }

    /**
     * Each holder casts the item to its own model type, so the view type and the item class must
     * agree.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(getItem(position));
    }

    /**
     * Header holder: listens to its own two buttons and forwards clicks with the FolderItem at its
     * current position.
     */
    final class CategoryViewHolder extends BaseHolder implements View.OnClickListener {

        private final RecyclerView recyclerView;
        private final CategoryLayout layout;

        CategoryViewHolder(View itemView, RecyclerView recyclerView) {
            super(itemView);
            this.recyclerView = recyclerView;
            layout = (CategoryLayout) itemView;
            layout.setCategoryListener(this);
        }

        @Override
        public final void bind(Object o) {
            FolderItem item = (FolderItem) o;
            // Builds the bold label followed by the plural-formatted count in parentheses; the
            // count both chooses the plural form and fills it.
            layout.nameView.setText(new SpannableBuilder()
                    .appendSpan(item.label, new StyleSpan(Typeface.BOLD))
                    .append(" (")
                    .append(layout.getResources().getQuantityString(
                            R.plurals.messages_contacts_cnt, item.count, item.count)
                    )
                    .append(')')
            );
            // The button reads remove-all when the folder is selected and add-all otherwise.
            if (item.selected) {
                layout.addAllButton.setText(R.string.messages_remove_all);
            } else {
                layout.addAllButton.setText(R.string.messages_add_all);
            }
            // A folder with zero contacts has nothing to expand or add, so both buttons are
            // hidden.
            if (item.count == 0) {
                layout.toggleButton.setVisibility(View.GONE);
                layout.addAllButton.setVisibility(View.GONE);
            } else {
                layout.toggleButton.setVisibility(View.VISIBLE);
                layout.addAllButton.setVisibility(View.VISIBLE);
            }
            if (item.expanded) {
                layout.toggleButton.setImageResource(R.drawable.ic_collapse);
            } else {
                layout.toggleButton.setImageResource(R.drawable.ic_expand);
            }
        }

        @Override
        public final void onClick(View view) {
            // Any click not from the add-all button is treated as the expand toggle.
            if (view.getId() == R.id.btn_add_all) {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the holder is detached or awaiting layout, and such
                // clicks are ignored.
                if (PickerAdapter.this.listener != null && position != RecyclerView.NO_POSITION) {
                    PickerAdapter.this.listener.onSelectAllClicked((FolderItem) PickerAdapter.this.getItem(position));
                }
            } else {
                int position = getAdapterPosition();
                if (PickerAdapter.this.listener != null && position != RecyclerView.NO_POSITION) {
                    PickerAdapter.this.listener.onFolderClicked((FolderItem) PickerAdapter.this.getItem(position));
                }
            }
        }

    }

    final class PersonViewHolder extends BaseHolder {

        private final PersonLayout layout;

        PersonViewHolder(View itemView) {
            super(itemView);
            layout = (PersonLayout) itemView;
        }

        @Override
        public final void bind(Object o) {
            LeafItem item = (LeafItem) o;
            layout.personNameText.setText(item.title);
            if (item.isSelected()) {
                layout.selectedView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does
                // not shift when selection changes.
                layout.selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface Listener {

        void onFolderClicked(FolderItem item);

        void onSelectAllClicked(FolderItem item);
    }

    /**
     * One change record: type is REMOVED, ADDED or CHANGED, position is the first affected index,
     * and count is the number of rows.
     */
    public static final class ItemChange {

        static final int REMOVED = 0;
        static final int ADDED = 1;
        static final int CHANGED = 2;

        final int type;
        final int position;
        final int count;

        /**
         * Single-row change; count is fixed at 1.
         */
        public ItemChange(int type, int position) {
            this.type = type;
            this.position = position;
            count = 1;
        }

        public ItemChange(int type, int position, int count) {
            this.type = type;
            this.position = position;
            this.count = count;
        }
    }

    /**
     * These must match the PickerItem view-type values compared in getItemViewType.
     */
    private static final int CATEGORY_TYPE = 0;
    private static final int PERSON_TYPE = 1;

}
