/*
 * Adapts a meal list row: createView inflates the meal item layout as a MealItemLayout, and
 * bindView hands each UiMeal to that layout's setData.
 */
package com.valsatix.ui.meals.list.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.meals.list.layout.mealitem.MealItemLayout;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.view.adapter3.ViewRecycler;

public final class MealItemViewHolder extends ViewRecycler {

    public MealItemViewHolder(ViewGroup parent) {
        super(parent);
    }

    /**
     * Both casts assume the view came from createView and the list data is a UiMeal; any other
     * type throws ClassCastException.
     */
    @Override public final void bindView(View view, Object data, int position) {
        ((MealItemLayout) view).setData((UiMeal) data);
    }

    /**
     * attachToRoot is false, so the row is returned unattached to root.
     */
    @Override public final View createView(LayoutInflater inflater, ViewGroup root) {
        return (MealItemLayout) inflater.inflate(R.layout.layout_item_meal, root, false);
    }
}
