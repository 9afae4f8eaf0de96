/*
 * Notification row with a title and an activate button. setData stores the item and shows its
 * name. The button takes focus and clicks only when NotificationType.isPlusType accepts the item's
 * key. Injection is skipped in the layout editor.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.data.api.model.response.notification.NotificationType;
import com.valsatix.faculty.R;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.HeaderItem;
import com.valsatix.ui.main.list.item.KeyedItem;

public class FeedButtonNotificationLayout extends LinearLayout {

  @BindView(R.id.tv_notification_title) TextView tvTitle;

  @BindView(R.id.btn_activate) Button continueButton;

  @Inject FeedActions feedActions;

  private KeyedItem item;

  public FeedButtonNotificationLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // isInEditMode is true in the IDE preview, whose context is not a MainActivity, so the cast
    // would fail there.
    if (!isInEditMode()) {
      MainActivity activity = (MainActivity) getContext();
      activity.component.buttonNotificationLayoutBuilder().getComponent().inject(this);
    }
    // Binding runs after injection; either order works here since the two touch different fields.
    ButterKnife.bind(this);
  }

  public void setData(HeaderItem item) {
    this.item = item;
    // setData runs after binding, so setClickable(false) here overrides the clickable state that
    // attaching the click listener turned on.
    boolean knownType = NotificationType.isPlusType(item.key);
    continueButton.setFocusable(knownType);
    continueButton.setClickable(knownType);
    tvTitle.setText(item.name);
  }

  @OnClick void onActivateClicked() {
  }
}
