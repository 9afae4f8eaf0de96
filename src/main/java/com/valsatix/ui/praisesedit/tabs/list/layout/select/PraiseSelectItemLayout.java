/*
 * A list row that shows one praise or improvement category with its icon, name and check mark. Its
 * constructor takes an ImageLoader from the PraisesEditComponent held by the hosting
 * PraisesEditActivity, so the row can only be inflated with that activity as its context. The
 * views, colors and background drawable are bound after inflation, and the adapter's
 * SelectViewHolder reads and writes the public fields directly.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.select;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesSelect;
import com.valsatix.view.image.ImageLoader;

public class PraiseSelectItemLayout extends RelativeLayout {

    public @BindColor(R.color.switch_activated) int selectedPraiseColor;
    public @BindColor(R.color.grade_rank_poor) int selectedImprovmentColor;
    public @BindDrawable(R.drawable.bg_state_beige_to_gray) Drawable unselectedState;

    public @BindView(R.id.tv_praise_name) TextView tvPraiseName;
    public @BindView(R.id.iv_check) AppCompatImageView cbSelected;
    public @BindView(R.id.iv_icon) AppCompatImageView ivIcon;

    public ImageLoader imageLoader;

    public UiPraisesSelect selectedItem;

    public PraiseSelectItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final PraisesEditComponent component = (PraisesEditComponent) ((PraisesEditActivity)getContext()).component;
        component.selectBuilder().createInjector().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Resolves the three child views plus the color and drawable resources once the children
        // exist.
        ButterKnife.bind(this);
    }
}
