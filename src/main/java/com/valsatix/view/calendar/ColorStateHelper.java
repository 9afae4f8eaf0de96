/*
 * Builds flat-color backgrounds and color lists. Before Lollipop the list shows a darker shade
 * while pressed. From Lollipop on it holds the one color.
 */
package com.valsatix.view.calendar;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.valsatix.view.drawable.SolidColorDrawable;

/** Helper for creating correct {@link ColorStateList} and {@link Drawable}s with given flat colors. */
public final class ColorStateHelper {

	private static ColorStateList solidColorStateList(int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return ColorStateList.valueOf(color);
		} else {
			return createPressedColorStateList(color);
		}
	}

	public static Drawable createColorDrawable(int color) {
		return new SolidColorDrawable(solidColorStateList(color));
	}

	public static int darkenColor(int color) {
		float hsv[] = new float[3];
		Color.colorToHSV(color, hsv);
		// Lowers the HSV value by 0.2 and keeps hue and saturation, so a value of 0.9 becomes 0.7.
		hsv[2] -= 0.2;
		return Color.HSVToColor(hsv);
	}

	public static ColorStateList createPressedColorStateList(int color) {
		int darkColor = darkenColor(color);
		// The empty state set is last because a ColorStateList uses the first entry whose states
		// all match, so it serves as the fallback.
		int[][] states = new int[][]{{android.R.attr.state_pressed}, new int[0]};
		return new ColorStateList(states, new int[]{darkColor, color});
	}
}
