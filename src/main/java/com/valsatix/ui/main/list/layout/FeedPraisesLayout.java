/*
 * Commendations feed card. The description is the bold item.title, then ", ", then body, or footer
 * when body is empty. The card title comes from subtitle. item.link selects the icon from three
 * known types.
 */
package com.valsatix.ui.main.list.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.DescriptionItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.text.SpannableBuilder;

public class FeedPraisesLayout extends BaseFeedCardLayout<DescriptionItem> {

  @Inject FeedActions feedActions;

  public FeedPraisesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      MainActivity activity = (MainActivity) getContext();
      activity.component.praisesLayoutBuilder().build().inject(this);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * No widget is added here; the icon view is created on the first showIcon call in setItemData.
   */
  @Override protected final void inflateContent(ViewGroup layout) {}

  @SuppressLint("WrongConstant")
  @Override protected void setItemData(DescriptionItem item) {
    SpannableStringBuilder description;
    if (StringUtils.isEmpty((CharSequence) item.body)) {
      description = new SpannableBuilder().appendSpan(item.title, new StyleSpan(Typeface.BOLD))
          .append(", ")
          .append(item.footer);
    } else {
      description = new SpannableBuilder().appendSpan(item.title, new StyleSpan(Typeface.BOLD))
          .append(", ")
          .append(item.body);
    }
    setTitleAndDescription(item.subtitle, description);

    String type = item.link;
    // Any other link value throws IllegalStateException. A null link throws NullPointerException,
    // because a switch on a String calls hashCode.
    switch(type) {
      case "praise":
        showIcon(mainIconLayout, R.drawable.ic_commendation_praise);
        break;
      case "entry":
        showIcon(mainIconLayout, R.drawable.ic_commendation_improvement);
        break;
      case "comment":
        showIcon(mainIconLayout, R.drawable.ic_commendation_comment);
        break;
      default:
        throw new IllegalStateException("Unknown commendation type: " + item.link);
    }
  }

  @Override @OnClick
  public void onClicked() {
    // Opens the commendations screen whatever the item type.
    feedActions.openPraises();
  }
}
