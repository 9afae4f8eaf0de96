package com.valsatix.ui.praisesedit.tabs.layout;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesComment;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesSelect;
import com.valsatix.util.StringUtils;

import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

/**
 * In this presenter, is defined behavior of individual tabs.
 * Type 0 items are selectable categories, type 1 items hold the comment.
 */
public abstract class PraisesTabPresenter
        implements PraisesTabView {
    private final PraisesEditPresenter editor;
    private final BasePraisesTabLayout view;
    private String comment;
    private long categoryId;
    /**
     * It is never reset to false by setItems; only a deselect or an emptied comment clears it.
     */
    private boolean confirmEnabled = false;
    private List<ListItem> items;

    protected PraisesTabPresenter(PraisesEditPresenter editor,
                                  BasePraisesTabLayout view) {
        this.editor = editor;
        this.view = view;
    }

    public abstract boolean isCommentMode();

    @Override
    public final void setItems(List<ListItem> items) {
        this.items = items;
        // For a null or empty list, the current confirm state is pushed unchanged.
        if (CollectionHelper.isEmpty(items)){
            view.setConfirmEnabled(confirmEnabled);
            return;
        }
        for (ListItem item : items){
            // The comment row may be bound only later, so a comment kept in the items is read here.
            if (item.getType() == 1) {
                comment = ((UiPraisesComment) item).getComment();
            }
        }
        for (ListItem item : items){
            // Outside comment mode a selected type 0 item enables confirm; in comment mode a type
            // 1 item with text does.
            if (!isCommentMode() && item.getType() == 0 && ((UiPraisesSelect)item).isSelected()){
                categoryId = ((UiPraisesSelect) item).getCategoryId();
                confirmEnabled = true;
                break;
            }
            if (isCommentMode() && item.getType() == 1){
                if (!StringUtils.isEmpty(((UiPraisesComment) item).getComment())){
                    confirmEnabled = true;
                    break;
                }
            }
        }
        view.setConfirmEnabled(confirmEnabled);
    }

    // Posts the selected category, or only the comment in comment mode

    @Override
    public final void save() {
        // Does nothing while confirm is disabled.
        if (confirmEnabled) {
            if (!isCommentMode()) {
                // categoryId is from the last selected item; comment is null until it is first
                // loaded or edited.
                editor.postPraises(categoryId, comment);
            } else {
                editor.postPraises(null, comment);
            }
        }
    }

    // Stores the edited comment; in comment mode confirming needs a non-empty comment
    @Override
    public final void onCommentChanged(UiPraisesComment data) {
        // Data must equal an element of items, otherwise indexOf gives -1 and set throws.
        int pos = items.indexOf(data);
        items.set(pos, data);
        comment = data.getComment();
        // Outside comment mode the comment is stored but the confirm state is left alone.
        if (isCommentMode()) {
            confirmEnabled = !StringUtils.isEmpty(comment);
            view.setConfirmEnabled(confirmEnabled);
        }
    }

    //This is the logic that occurs when we click on an item in the list
    @Override
    public final void onItemClicked(int position) {
        // Clicks on items other than type 0 are ignored.
        if (items.get(position).getType() == 0) {
            UiPraisesSelect item = (UiPraisesSelect) items.get(position);
            // Clicking a selected item deselects it and disables confirm, and clicking an
            // unselected one does the opposite.
            confirmEnabled = !item.isSelected();
            categoryId = item.getCategoryId();
            item.setSelected(confirmEnabled);
            items.set(position, item);

            //If we select one item, we will deselect all others.
            if (item.isSelected()) {
                // Keeps at most one type 0 item selected. For example, selecting index 2 clears 0,
                // 1 and 3.
                for (int i = 0; i < items.size(); i++) {
                    if (i != position && items.get(i).getType() == 0) {
                        UiPraisesSelect o = (UiPraisesSelect) items.get(i);
                        o.setSelected(false);
                        items.set(i, o);
                    }
                }
            }

            // A full refresh, since several rows may have changed.
            view.adapter.notifyDataSetChanged();
            view.setConfirmEnabled(confirmEnabled);
        }
    }
}
