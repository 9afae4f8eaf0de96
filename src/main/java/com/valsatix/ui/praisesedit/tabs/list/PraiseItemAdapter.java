/*
 * Feeds the praise-edit list into a RecyclerView with two row kinds, chosen by each item's
 * ListItem.getType value. Type 0 inflates a PraiseSelectItemLayout wrapped in SelectViewHolder.
 * Type 1 inflates a PraiseCommentItemLayout, injects it through the comment component, then wraps
 * it in CommentViewHolder. On binding, each holder casts its item to a model class and writes it
 * into the layout's public fields. A row's type must therefore match its model: a UiPraisesSelect
 * reports 0, and any item on a type 1 row must be a UiPraisesComment.
 */
package com.valsatix.ui.praisesedit.tabs.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesComment;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesSelect;
import com.valsatix.view.adapter2.ListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class PraiseItemAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {

    /**
     * Builds a fresh comment subcomponent for every comment row created, and its injector supplies
     * that row's listener.
     */
    private final PraiseCommentComponent commentComponent;
    /**
     * Taken once from the constructor's context and reused for every row inflated.
     */
    private final LayoutInflater inflater;

    public PraiseItemAdapter(final Context context, final PraiseCommentComponent commentComponent) {
        this.inflater = LayoutInflater.from(context);
        this.commentComponent = commentComponent;
    }

    @Override
    public int getItemViewType(final int position) {
        // The item's type becomes the view type, so it must be 0 or 1, or onCreateViewHolder
        // throws IllegalArgumentException.
        return getItem(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        int layoutResource;

        switch (viewType) {
            case 0: {
                layoutResource = R.layout.item_praises_edit_select;
                break;
            }
            case 1: {
                layoutResource = R.layout.item_praises_edit_comment;
                break;
            }
            default:
                throw new IllegalArgumentException("unknown item type");
        }

        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = inflater.inflate(layoutResource, parent, false);

        // Only comment rows are injected here; select rows inject themselves in their own
        // constructor from the activity's component.
        if (viewType == 1) {
            final PraiseCommentItemLayout layout = (PraiseCommentItemLayout) view;
            commentComponent.build().createInjector().inject(layout);
        }

        switch (viewType) {
            case 0: return new SelectViewHolder((PraiseSelectItemLayout)view);
            case 1: return new CommentViewHolder((PraiseCommentItemLayout)view);
            default: throw new IllegalArgumentException("unknown view type");
        }

    }

    /**
     * Both holder classes extend BaseHolder, so this cast holds for every holder this adapter
     * creates.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((BaseHolder) holder).bind(getItem(position));
    }

    static final class SelectViewHolder extends BaseHolder {

        private final PraiseSelectItemLayout layout;

        private SelectViewHolder(final PraiseSelectItemLayout layout) {
            super(layout);
            this.layout = layout;
        }

        @Override
        public void bind(final Object item) {
            final UiPraisesSelect select = (UiPraisesSelect) item;
            layout.selectedItem = select;
            layout.tvPraiseName.setText(select.getName());
            // Improvement items get a blue circle behind the icon, and praise items get a green
            // one.
            layout.ivIcon.setBackgroundResource(select.isImprovment() ? R.drawable.bg_blue_circle
                    : R.drawable.bg_green_circle);
            layout.imageLoader.loadImage(select.getIconUrl(), layout.ivIcon);
            // Recycled rows keep the previous item's check mark and background, so each branch
            // sets both again.
            if (layout.selectedItem.isSelected()) {
                layout.cbSelected.setVisibility(View.VISIBLE);
                layout.setBackgroundColor(layout.selectedItem.isImprovment()
                        ? layout.selectedImprovmentColor : layout.selectedPraiseColor);
                return;
            }
            layout.cbSelected.setVisibility(View.GONE);
            layout.setBackground(layout.unselectedState);
        }
    }

    static final class CommentViewHolder extends BaseHolder {

        private final PraiseCommentItemLayout layout;

        private CommentViewHolder(final PraiseCommentItemLayout layout) {
            super(layout);
            this.layout = layout;
        }

        @Override
        public void bind(final Object item) {
            final UiPraisesComment comment = (UiPraisesComment) item;
            // The comment is stored before setText because setText fires the layout's text
            // watcher, which writes the text into this comment and notifies the listener.
            layout.comment = comment;
            layout.etComment.setText(comment.getComment());
            // GONE hides the divider and also frees its space in the row.
            layout.line.setVisibility(comment.isLine() ? View.VISIBLE : View.GONE);
        }
    }
}
