/*
 * Base class for the feed card rows. After inflation it binds the title, description, forward
 * arrow and icon container, then passes the icon container to the subclass's inflateContent so
 * each card can add its own leading widget. Callers then pass an item to setData. setData first
 * applies styling from the item's visible, selected and enabled flags, and only then calls
 * setItemData, so subclasses fill text into a card that is already styled. showIcon keeps one icon
 * view per card and creates it on first use.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.list.item.FlaggedItem;

public abstract class BaseFeedCardLayout<D extends FlaggedItem> extends RelativeLayout {

  /**
   * Colors are filled at bind time; setStyle chooses between the two initial colors and
   * whiteTextColor.
   */
  @BindColor(R.color.class_grades_title_text) int titleInitialColor;
  @BindColor(R.color.class_grades_info_text) int descriptionInitialColor;
  @BindColor(R.color.beige) int whiteTextColor;

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_description) TextView tvDescription;
  @BindView(R.id.iv_forward) ImageView ivForward;

  @BindView(R.id.layout_main_icon) ViewGroup mainIconLayout;

  private AppCompatImageView iconView;

  public BaseFeedCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must come before inflateContent, because mainIconLayout is null until it is bound.
    ButterKnife.bind(this);
    inflateContent(mainIconLayout);
  }

  /** Lazily adds a single icon view to the parent; a zero resource leaves the current image. */
  protected final ImageView showIcon(ViewGroup parent, int iconRes) {
    // The cached field makes repeated calls reuse the same view instead of adding another child.
    // The parent argument only matters on the first call.
    AppCompatImageView iconView = this.iconView;
    if (iconView == null) {
      iconView = new AppCompatImageView(parent.getContext());
      parent.addView(iconView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      this.iconView = iconView;
    }
    if (iconRes != 0) {
      iconView.setImageResource(iconRes);
    }
    return iconView;
  }

  /**
   * Bound to a click on the whole card.
   */
  @OnClick
  public abstract void onClicked();

  protected abstract void inflateContent(ViewGroup layout);

  public final void setData(D item) {
    setStyle(item);
    setItemData(item);
  }

  protected abstract void setItemData(D item);

  protected final void setTitleAndDescription(CharSequence title, CharSequence description) {
    tvTitle.setText(title);
    tvDescription.setText(description);
  }

  private void setStyle(D item) {
    setItemBackground(item);
    // A card that is not visible gets the blue arrow and the initial text colors. A visible card
    // gets the white arrow, and both texts use whiteTextColor.
    boolean whiteColor = !item.visible;
    ivForward.setImageResource(whiteColor ? R.drawable.ic_forward_blue : R.drawable.ic_forward_white);
    tvTitle.setTextColor(whiteColor ? titleInitialColor: whiteTextColor);
    tvDescription.setTextColor(whiteColor ? descriptionInitialColor : whiteTextColor);
  }

  /**
   * Picks one of eight backgrounds. The visible flag chooses the blue set, then selected and
   * enabled choose the shape. For example, visible, selected and not enabled gives
   * bg_state_item_shadow_first_blue. Subclasses may override this.
   */
  protected void setItemBackground(D item) {
    if (item.visible) {
      if (item.selected && item.enabled) {
        setBackgroundResource(R.drawable.bg_state_item_shadow_first_last_blue);
      } else if (item.enabled) {
        setBackgroundResource(R.drawable.bg_state_item_shadow_last_blue);
      } else if (item.selected) {
        setBackgroundResource(R.drawable.bg_state_item_shadow_first_blue);
      } else {
        setBackgroundResource(R.drawable.bg_state_item_divider_middle_blue);
      }
    } else {
      if (item.selected && item.enabled) {
        setBackgroundResource(R.drawable.bg_state_item_shadow_first_last);
      } else if (item.enabled) {
        setBackgroundResource(R.drawable.bg_state_item_shadow_last);
      } else if (item.selected) {
        setBackgroundResource(R.drawable.bg_state_item_shadow_first);
      } else {
        setBackgroundResource(R.drawable.bg_state_item_divider_middle);
      }
    }
  }
}
