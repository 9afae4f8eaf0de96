/*
 * Single legend row: an icon and a text label are bound by ButterKnife after inflation, and bind
 * shows the label and picks how to draw the icon from the item's concrete type.
 */
package com.valsatix.ui.calendar.legend.list.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.legend.list.model.ColorLegendItem;
import com.valsatix.ui.calendar.legend.list.model.LegendItem;

public class LegendItemLayout extends LinearLayout {
	@BindView(R.id.iv_icon)
	ImageView icon;
	@BindView(R.id.tv_text)
	TextView text;

	public LegendItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	public final void bind(LegendItem item) {
		text.setText(item.label);
		// Color items tint the first layer of a bordered drawable with their color value; all
		// other items treat getValue as a drawable resource id and use it as the icon background.
		if (item instanceof ColorLegendItem) {
			LayerDrawable background = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.corner_with_stroke);
			// mutate gives this drawable its own state, so the color filter does not tint other
			// users of the same resource.
			background.mutate();
			background.getDrawable(0).setColorFilter(item.getValue(), PorterDuff.Mode.SRC_ATOP);
			icon.setImageDrawable(background);
		} else {
			// Clears any tinted drawable left over from an earlier bind of a recycled row.
			icon.setImageDrawable(null);
			icon.setBackgroundResource(item.getValue());
		}
	}
}
