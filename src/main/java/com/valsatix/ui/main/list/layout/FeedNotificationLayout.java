/*
 * Notification row. The whole row triggers onActivateClicked, and a cancel button triggers
 * onCancelClicked. setData shows the item's name and makes the row focusable and clickable only
 * for keys that NotificationType.isPlusType accepts.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.util.AttributeSet;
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
import com.valsatix.ui.main.list.item.KeyedItem;

public class FeedNotificationLayout extends LinearLayout {

  @BindView(R.id.tv_notification_title) TextView tvTitle;

  @Inject FeedActions feedActions;

  private KeyedItem item;

  public FeedNotificationLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    MainActivity activity = (MainActivity) getContext();
    // Injection runs before binding and has no edit-mode check, so only a MainActivity context
    // works.
    activity.component.notificationLayoutBuilder().build().inject(this);
    ButterKnife.bind(this);
  }

  public void setData(KeyedItem item) {
    this.item = item;
    boolean knownType = NotificationType.isPlusType(item.key);
    // These flags apply to the row itself, which carries the activate listener. Since setData runs
    // after binding, they override the clickable state the listener set.
    setFocusable(knownType);
    setClickable(knownType);
    tvTitle.setText(item.name);
  }

  @OnClick void onActivateClicked() {
  }

  @OnClick void onCancelClicked() {
    // Cancel is ignored until setData has supplied an item.
    if (item != null) {
      feedActions.cancelNotification();
    }
  }
}
