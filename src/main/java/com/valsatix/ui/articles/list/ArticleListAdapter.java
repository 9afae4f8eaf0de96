/*
 * Feeds a RecyclerView with article rows followed, while loading is on, by one loading footer row.
 * The items list and the showLoading flag together decide the row count and each row's view type.
 * Positions below items.size() are articles. Position items.size() is the footer, but only when
 * the list is non-empty and loading is on. addAll, setLoading and clear change that state and send
 * the matching insert or remove notices, so the footer's position always agrees with getItemCount.
 */
package com.valsatix.ui.articles.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.manager.selection.Identifiable;
import com.valsatix.manager.selection.SelectableSource;
import com.valsatix.ui.articles.list.layout.ArticleItemLayout;
import com.valsatix.ui.articles.list.model.ArticleItem;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.holder.BaseHolder;

import java.util.List;

public final class ArticleListAdapter extends RecyclerView.Adapter<BaseHolder>
  implements SelectableSource {

  public static final class LoadingViewHolder extends BaseHolder<Void> {

    public LoadingViewHolder(LoadingLayout layout) {
      super(layout);
    }

    /**
     * The footer shows a fixed loading view, so there is no model to bind.
     */
    @Override
    public final void bind(Void model) {

    }
  }

  public static final class ArticleViewHolder extends BaseHolder<ArticleItem> {

    private final ArticleItemLayout itemLayout;

    public ArticleViewHolder(ArticleItemLayout layout) {
      super(layout);
      this.itemLayout = layout;
    }

    @Override
    public final void bind(ArticleItem article) {
      itemLayout.bind(
        article.title,
        article.summary,
        article.image,
        article.commentsCount,
        article.recommendedCount
      );
    }
  }

  private static final int VIEW_TYPE_ITEM = 0;
  private static final int VIEW_TYPE_FOOTER = 1;

  private final LayoutInflater inflater;
  private List<ArticleItem> items;

  private boolean showLoading;

  public ArticleListAdapter(Context context) {
    inflater = LayoutInflater.from(context);
    // Stable ids let the RecyclerView match rows across notifications; article rows use the
    // article id and the footer gets NO_ID.
    setHasStableIds(true);
  }

  @Override
  public final long getItemId(int position) {
    // The footer position equals items.size(), so it fails this check and falls through to NO_ID.
    if (items != null && position < items.size()) {
      return items.get(position).id;
    }

    return RecyclerView.NO_ID;
  }

  @Override
  public final BaseHolder onCreateViewHolder(ViewGroup parent, int type) {
    switch (type) {
      case VIEW_TYPE_ITEM:
        final ArticleItemLayout itemLayout = (ArticleItemLayout)
          inflater.inflate(R.layout.list_item_article, parent, false);

        return new ArticleViewHolder(itemLayout);
      case VIEW_TYPE_FOOTER:
        final LoadingLayout loadingLayout = (LoadingLayout)
          inflater.inflate(R.layout.partial_layout_loading_layout, parent, false);

        return new LoadingViewHolder(loadingLayout);
      default:
        throw new IllegalStateException("Invalid view type");
    }
  }

  @Override
  public final void onBindViewHolder(BaseHolder holder, int position) {
    // The cast is unchecked, but only article rows are bound; a footer holder is left untouched.
    @SuppressWarnings("unchecked")
    final BaseHolder<ArticleItem> item = holder;

    switch (getItemViewType(position)) {
      case VIEW_TYPE_ITEM:
        item.bind(items.get(position));
        break;
    }
  }

  @Override
  public final int getItemCount() {
    int count = 0;

    if (items != null) {
      count += items.size();
    }

    // The footer counts only when at least one article exists. For example, 3 items with loading
    // on give 4 rows, while 0 items give 0 rows whatever the flag.
    return count > 0 && showLoading
      ? count + 1
      : count;
  }

  @Override
  public final int getItemViewType(int position) {
    if (items != null && items.size() > 0) {
      if (items.size() > position) {
        return VIEW_TYPE_ITEM;
      } else if (showLoading) {
        return VIEW_TYPE_FOOTER;
      }
    }

    // Reached for a position beyond the rows that getItemCount reports, or when there are no items
    // at all.
    throw new IllegalStateException("Invalid position for data type");
  }

  @Override
  public final void addAll(List items) {
    if (this.items == null) {
      // With no list yet, the given list itself is kept, and later addAll calls append into it.
      this.items = items;

      if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(items)) {
        final int appendStart = items.size();

        notifyItemRangeInserted(0, appendStart);

        if (showLoading) {
          // The footer sits right after the new items; for example, 5 items put it at position 5.
          notifyItemInserted(appendStart);
        }
      }
    } else if (items != null) {
      final int appendStart = this.items.size();
      this.items.addAll(items);
      notifyItemRangeInserted(appendStart, items.size());

      // Appending to an empty list is when the footer first becomes countable, so it is announced
      // at the end. With earlier items it was already counted and the range insert just shifts it
      // down.
      if (appendStart == 0 && showLoading) {
        notifyItemInserted(items.size());
      }
    }
  }

  @Override
  public final void setLoading(boolean loading) {
    if (showLoading != loading) {
      showLoading = loading;

      // Without items getItemCount hides the footer, so flipping the flag then needs no notice.
      final boolean hasItems = items != null && items.size() > 0;

      if (hasItems) {
        if (loading) {
          notifyItemInserted(items.size());
        } else {
          notifyItemRemoved(items.size());
        }
      }
    }
  }

  @Override
  public final void clear() {
    if (items != null) {
      final int removeCount = items.size();

      items = null;

      // Sent after items is nulled, so getItemCount already reports the smaller size when the
      // RecyclerView checks.
      notifyItemRangeRemoved(0, removeCount);

      // with the items gone the loading footer is the first row
      if (removeCount > 0 && showLoading) {
        notifyItemRemoved(0);
      }
    }
  }

  @Override
  public final Identifiable getItem() {
    if (items != null) {
      // Returns the last article, which is the one most recently appended.
      return items.get(items.size() - 1);
    } else {
      return null;
    }
  }
}
