/*
 * Comment row view that shows a comment's text, a line with the author and date, and a reply
 * button. Its background depends on the row's position in a group, and its start padding depends
 * on the comment type. Child views and padding sizes come from ButterKnife and the date formatter
 * comes from the app component, both in onFinishInflate. Call bind only after inflation has
 * finished.
 */
package com.valsatix.ui.articles.detail.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;

import org.threeten.bp.LocalDate;

public class CommentLayout extends RelativeLayout {

  /**
   * Set by the app component in onFinishInflate. bind only uses it when the comment has a creation
   * date.
   */
  DateFormatter dateFormatter;
  @BindView(R.id.tv_comment) TextView commentTextView;
  @BindView(R.id.tv_comment_meta) TextView metaDataTextView;
  @BindView(R.id.reply) Button replyButton;

  @BindDimen(R.dimen.article_comment_content_margin_small) int paddingSmall;
  @BindDimen(R.dimen.article_comment_content_margin_large) int paddingLarge;

  public CommentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    App.getComponent(getContext()).inject(this);
  }

  public void setReplyListener(OnClickListener replyListener) {
    if (this.replyButton != null) {
      this.replyButton.setOnClickListener(replyListener);
    }
  }

  /**
   * top and bottom give the row's place within a visual group and choose one of four backgrounds.
   */
  public final void bind(ArticleCommentItem comment, boolean top, boolean bottom) {
    setBackgroundByPosition(top, bottom);
    setPadding(comment.getType());

    this.commentTextView.setText(comment.content);

    // The meta line is the author, then ", " and the medium-format date if there is one. For
    // example, author A with no date shows just "A".
    StringBuilder sb = new StringBuilder(comment.author);
    LocalDate createdDate = comment.created;
    if (createdDate != null) {
      sb.append(", ");
      sb.append(dateFormatter.formatMediumDate(createdDate));
    }

    this.metaDataTextView.setText(sb.toString());
  }

  /**
   * Both true means a group of one row, neither true means a middle row, and only top or only
   * bottom picks the first or last background.
   */
  private void setBackgroundByPosition(boolean top, boolean bottom) {
    if (top && bottom) {
      setBackgroundResource(R.drawable.bg_class_grade_card);
    } else if (!top && !bottom) {
      setBackgroundResource(R.drawable.bg_item_shadow_middle);
    } else if (top) {
      setBackgroundResource(R.drawable.bg_item_shadow_first);
    } else {
      setBackgroundResource(R.drawable.bg_item_shadow_last);
    }
  }

  private void setPadding(int type) {
    // Type 3 gets the large start padding and every other type gets the small one. Top, end and
    // bottom padding keep their current values.
    int paddingStart = type == 3 ? paddingLarge : paddingSmall;
    // Relative padding is used from API 17 on; older devices set the left padding instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      setPaddingRelative(paddingStart, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
    } else {
      setPadding(paddingStart, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }
  }

  public final void setReplyVisible(boolean visible) {
    // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the same
    // whether or not reply is shown.
    this.replyButton.setVisibility(visible ? VISIBLE : INVISIBLE);
  }
}
