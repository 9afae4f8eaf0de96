/*
 * Lays out an article as one flat list: the header items first, then either the comments or a
 * single loading footer. Positions are computed from the two lists on every call. The footer
 * appears only when it is enabled, there are no comments and at least one header exists. Each
 * item's getType picks view type 0 to 5 and the matching holder; types 2 and 3 share the comment
 * holder. setComments and setShowFooter compare the old state with the new one and send the
 * narrowest change notifications they can.
 */
package com.valsatix.ui.articles.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.ui.articles.detail.item.ArticleContentItem;
import com.valsatix.ui.articles.detail.item.ArticleImageItem;
import com.valsatix.ui.articles.detail.item.ArticleItem;
import com.valsatix.ui.articles.detail.item.ArticleStatsItem;
import com.valsatix.ui.articles.detail.layout.ArticleBodyLayout;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.articles.detail.layout.ImageLayout;
import com.valsatix.ui.articles.detail.layout.MetaLayout;
import com.valsatix.view.holder.BaseHolder;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This flag is only a request; shouldShowFooter also requires that there are no comments and
     * some headers.
     */
    private boolean showFooter = true;

    List<ArticleItem> items;
    List<ArticleCommentItem> comments;

    private final LayoutInflater inflater;
    ReplyListener replyListener;
    ActionListener actionListener;

    public ArticleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override public final int getItemCount() {
        // Example: 3 headers, no comments and the footer enabled give 4 rows; 3 headers with 5
        // comments give 8, because the footer is then hidden.
        int k = getHeaderCount();
        if(comments != null) k += comments.size();
        if(shouldShowFooter()) return k + 1;
        return k;
    }

    private ArticleItem getItem(int a) {
        int headerCount = getHeaderCount();
        if(headerCount > a) {
            return items.get(a);
        } else if(shouldShowFooter()) {
            return loadingItem;
        } else {
            if(comments == null) {
                throw new IllegalStateException("No item for position");
            }
            // Example: with 3 headers, position 5 returns comments.get(2).
            return comments.get(a - headerCount);
        }
    }

    @Override public final int getItemViewType(int i) {
        // Any type outside 0 to 5 throws, so item types must stay in step with onCreateViewHolder.
        switch (getItem(i).getType()) {
            case 0: return 0;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            default:throw new IllegalStateException("Unknown item type");
        }
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case 0: return new ImageViewHolder (inflater.inflate(R.layout.list_item_article_image, parent, false));
            case 1:  return new BodyViewHolder(  (ArticleBodyLayout) inflater
                            .inflate(R.layout.list_item_article_content, parent, false));
            // The holder keeps the parent RecyclerView so it can find its adapter position on
            // click; the decorator indents the divider only for type 3.
            case 2: return  new CommentViewHolder((RecyclerView) parent, (CommentLayout) inflater
                          .inflate(R.layout.list_item_article_coment, parent, false));
            case 3: return  new CommentViewHolder((RecyclerView) parent, (CommentLayout) inflater
                          .inflate(R.layout.list_item_article_coment, parent, false));
            case 4: return  new LoadingViewHolder(inflater
                          .inflate(R.layout.partial_layout_loading_layout, parent, false));
            case 5: return  new MetaViewHolder(  (MetaLayout) inflater
                            .inflate(R.layout.list_item_article_meta, parent ,false));
            default:
                throw new RuntimeException("Illegal view type");
        }
    }

    @SuppressWarnings("unchecked")
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created above is a BaseHolder, so this cast holds for all view types.
        BaseHolder<ArticleItem> holder2 = (BaseHolder<ArticleItem>) holder;
        switch (getItemViewType(position)) {
            case 0:
            case 1:
            case 4:
            case 5:
                holder2.bind(getItem(position));
                break;
            case 2:
            case 3:
                CommentViewHolder holder3 = (CommentViewHolder) holder2;
                // Comments also learn whether they are the first row after the headers, whether
                // they are the last row, and whether reply is allowed.
                holder3.bindComment(
                        (ArticleCommentItem) getItem(position),
                        position == getHeaderCount(), position == getItemCount() - 1, allowReply()
                );
        }
    }

    /**
     * Always true here; a subclass can override it to hide the reply control.
     */
    protected boolean allowReply() {
        return true;
    }

    public interface ReplyListener {
        void onReply(ArticleCommentItem item);
    }

    public interface ActionListener {
        void onAction();
    }

    // Footer item shown while comments are still loading.
    private static final ArticleItem loadingItem = () ->
            4;

    public final class CommentViewHolder extends BaseHolder<ArticleItem>
                          implements View.OnClickListener {

        private final CommentLayout commentLayout;
        private final RecyclerView recyclerView;

        @Override public final void onClick(View v) {
            if(replyListener != null) {
                // The position is read at click time instead of being stored at bind, so it stays
                // correct after inserts and removals; NO_POSITION during layout changes is
                // ignored.
                int position = recyclerView.getChildAdapterPosition(commentLayout);
                if(position == RecyclerView.NO_POSITION) return;
                ArticleCommentItem value =
                    (ArticleCommentItem) getItem(position);
                replyListener.onReply(value);
            }
        }

        public CommentViewHolder(RecyclerView recyclerView, CommentLayout itemView) {
            super(itemView);
            this.recyclerView  = recyclerView;
            this.commentLayout = itemView;
        }

        @Override public final void bind(ArticleItem item) {
            // A plain bind shows the comment with no first or last marks and no reply; the adapter
            // itself calls bindComment.
            bindComment((ArticleCommentItem) item, false, false, false);
        }

        public final void bindComment(ArticleCommentItem item, boolean first, boolean last, boolean allowReply) {
            commentLayout.bind(item, first, last);
            commentLayout.setReplyListener(this);
            commentLayout.setReplyVisible (allowReply);
        }
    }

    public static final class LoadingViewHolder extends BaseHolder<ArticleItem> {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

        @Override public final void bind(ArticleItem item) {

        }
    }

    public final class MetaViewHolder extends BaseHolder<ArticleItem>
                       implements View.OnClickListener {

        private final MetaLayout layout;

        @Override public final void bind(ArticleItem item) {
            layout.setData((ArticleStatsItem) item);
            // Recommend clicks in the layout are routed to actionListener; the listener is set
            // both at construction and on each bind.
            layout.setRecommendListener(this);
        }

        public MetaViewHolder(MetaLayout itemView) {
            super(itemView);
            layout = itemView;
            layout.setRecommendListener(this);
        }

        @Override public final void onClick(View v) {
            if(actionListener != null) actionListener.onAction();
        }
    }

    public final class BodyViewHolder extends BaseHolder<ArticleItem>
                       implements View.OnClickListener {

        private final ArticleBodyLayout bodyLayout;

        @Override public final void bind(ArticleItem item) {
            bodyLayout.setData((ArticleContentItem) item);
        }

        public BodyViewHolder(ArticleBodyLayout itemView) {
            super(itemView);
            this.bodyLayout = itemView;
        }

        @Override public final void onClick(View v) {
            if(actionListener != null) actionListener.onAction();
        }
    }

    public static final class ImageViewHolder extends BaseHolder<ArticleItem> {
        @BindView(R.id.iv_article) ImageLayout view;

        @Override public final void bind(ArticleItem item) {
            view.imageLoader.loadImage(((ArticleImageItem) item).imageUrl, view.imageView);
        }

        public ImageViewHolder(View itemView) {
            super(itemView);
            view = (ImageLayout) itemView;
        }
    }

    public final void setComments(List<ArticleCommentItem> data) {
        // The footer state is captured before comments change, because the new list changes the
        // result of shouldShowFooter.
        boolean showFooter = shouldShowFooter();
        final List<ArticleCommentItem> oldComments = comments;
        comments = data;

        if (oldComments == null || oldComments.size() == 0) {
            if (data == null || data.size() == 0) return;

            // Example: 3 headers, footer shown, 5 new comments: position 3, the footer, is
            // removed, then 5 rows are inserted from position 3.
            if (showFooter) {
                notifyItemRemoved(getHeaderCount());
            }
            notifyItemRangeInserted(getHeaderCount(), data.size());
        } else if (data == null || data.size() == 0) {
            int i = getHeaderCount();
            notifyItemRangeRemoved(i, oldComments.size());
            // Checked again after clearing, because emptied comments can bring the footer back at
            // the first position after the headers.
            if(shouldShowFooter()) {
                notifyItemInserted(i);
            }
        } else if (oldComments.size() == data.size()) {
            notifyItemRangeChanged(getHeaderCount(), data.size());
        } else {
            int change = data.size() - oldComments.size();
            // Example: 3 headers, 5 old and 2 new comments: positions 3 and 4 are marked changed,
            // then 3 rows from position 5 are removed.
            if(change < 0) {
                int i = data.size();
                notifyItemRangeChanged(getHeaderCount(), i);
                notifyItemRangeRemoved(getHeaderCount() + i, Math.abs(change));
            } else if (change > 0) {
                int i = oldComments.size();
                notifyItemRangeChanged(getHeaderCount(), i);

                notifyItemRangeInserted(getHeaderCount() + i, change);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public final int getHeaderCount() {
        return items != null ? items.size() : 0;
    }

    public final void setShowFooter(boolean showFooter) {
        // Notifies only when the effective footer visibility flips, so while comments exist,
        // toggling the flag sends nothing.
        if(this.showFooter != showFooter) {
            boolean showFooter2 = shouldShowFooter();
            this.showFooter = showFooter;
            boolean showFooter3 = shouldShowFooter();

            if(showFooter2 != showFooter3) {
                if(showFooter3) {
                    notifyItemInserted(getHeaderCount());
                } else {
                    notifyItemRemoved(getHeaderCount());
                }
            }
        }
    }

    private boolean shouldShowFooter() {
        return showFooter &&
               CollectionHelper.isEmpty(comments) &&
               !CollectionHelper.isEmpty(items);
    }
}
