/*
 * Renders one meal row. The row shows the meal title in bold, then the selected menu's name or a
 * prompt to choose one, coloured by editability, plus the menu description, a notification line
 * and a forward arrow. After inflation it binds its child views and colours with ButterKnife, then
 * has the host activity's screen component inject its presenter. Data enters through setData and
 * goes to the presenter, which calls back the MealItemView methods here; taps on the row also go
 * to the presenter.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.meals.list.MealsActivity;
import com.valsatix.ui.meals.list.MealsListScreen;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.UiMenu;
import com.valsatix.view.text.SpannableBuilder;

public class MealItemLayout extends RelativeLayout implements MealItemView {

    @BindView(R.id.meal_title)
    TextView mealName;
    @BindView(R.id.meal_courses)
    TextView menuDescription;
    @BindView(R.id.notification_text)
    TextView notification;
    @BindView(R.id.iv_forward)
    ImageView forwardIcon;

    @BindColor(R.color.text_gray)
    int textColorDisabled;
    @BindColor(R.color.article_send_blue)
    int textColorEnable;

    /**
     * Filled by injection at the end of onFinishInflate, so setData and clicks need inflation to
     * have finished.
     */
    MealItemPresenter presenter;

    public MealItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The layout editor renders without a real activity, so injection is skipped there.
        if (!isInEditMode()) {
            // The context must be a MealsActivity whose component is a MealsListScreen, or these
            // casts throw ClassCastException. A module placed in MealItemModuleHolder is used
            // instead of a new MealItemModule bound to this view.
            MealsActivity activity = (MealsActivity) getContext();
            ((MealsListScreen) activity.component)
                    .getComponent()
                    .setModule(MealItemModuleHolder.module != null
                            ? MealItemModuleHolder.module
                            : new MealItemModule(this))
                    .createInjector()
                    .inject(this);
        }
    }

    public void setData(UiMeal meal) {
        presenter.bindMeal(meal);
    }

    /**
     * With no ids given, the listener goes on the row itself, as the binding class sets it on the
     * source view.
     */
    @OnClick
    public void onCoursesClick() {
        presenter.onItemClick();
    }

    /**
     * The title is the meal's localized string resource plus a colon. Without a menu, the
     * choose-menu string takes the menu's place. Example: an editable meal titled "Lunch" with
     * menu "Menu A" shows a bold "Lunch:", a space, then "Menu A" in textColorEnable.
     */
    @Override public final void showMeal(UiMeal meal, UiMenu menu) {

        CharSequence name = new SpannableBuilder()
                .appendSpan(getResources().getString(meal.getLocalizedTitle()) + ":",
                        new StyleSpan(Typeface.BOLD))
                .append(' ')
                .append(new SpannableBuilder()
                                .appendSpan(menu != null
                                                ? menu.getTitle()
                                                : getResources().getString(R.string.meals_choose_menu),
                                        new ForegroundColorSpan(meal.isEditable()
                                                ? textColorEnable
                                                : textColorDisabled)));
        mealName.setText(name);

        if (menu != null) {
            menuDescription.setText(menu.getDescription());
        } else {
            // Clearing the text keeps a reused row from showing the previous meal's description.
            menuDescription.setText(null);
        }
    }

    @Override
    public void setNotificationText(int resId) {
        notification.setText(resId);
    }

    @Override public final void setItemPosition(boolean isFirst, boolean isLast) {
        // setBackgroundResource can apply the new drawable's own padding, so the current padding
        // is saved first and restored below.
        Rect padding = new Rect(getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                getPaddingBottom());
        // The both-first-and-last case must be tested first, because it would also match each of
        // the two single checks after it.
        if (isFirst && isLast) {
            setBackgroundResource(R.drawable.bg_state_item_shadow_first_last);
        } else if (isLast) {
            setBackgroundResource(R.drawable.bg_state_item_shadow_last);
        } else if (isFirst) {
            setBackgroundResource(R.drawable.bg_state_item_shadow_first);
        } else {
            setBackgroundResource(R.drawable.bg_state_item_divider_middle);
        }
        setPadding(padding.left,
                padding.top,
                padding.right,
                padding.bottom);
    }

    /**
     * INVISIBLE hides the arrow but keeps its space, so the row's content does not shift.
     */
    @Override public final void showDisabled() {
        setEnabled(false);
        notification.setVisibility(VISIBLE);
        forwardIcon.setVisibility(INVISIBLE);
    }

    /**
     * GONE removes the notification from the layout entirely while the row is enabled.
     */
    @Override public final void showEnabled() {
        setEnabled(true);
        notification.setVisibility(GONE);
        forwardIcon.setVisibility(VISIBLE);
    }
}
