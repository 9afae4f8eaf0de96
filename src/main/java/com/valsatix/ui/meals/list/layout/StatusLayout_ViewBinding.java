/*
 * Binds and clears StatusLayout's three TextView fields. The constructor looks each one up by id
 * in source and fails if a view is missing or has another type. unbind nulls the fields and may
 * run only once.
 */
package com.valsatix.ui.meals.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class StatusLayout_ViewBinding implements Unbinder {
    private StatusLayout target;

    public StatusLayout_ViewBinding(StatusLayout target, View source) {
        this.target = target;

        target.consumedVsOrderedMeals = Utils.findRequiredViewAsType(source, R.id.meals_consumed_vs_ordered, "field 'consumedVsOrderedMeals'", TextView.class);
        target.mealsPrice = Utils.findRequiredViewAsType(source, R.id.meals_price, "field 'mealsPrice'", TextView.class);
        target.subsidyAmount = Utils.findRequiredViewAsType(source, R.id.meals_subsidy_amount, "field 'subsidyAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        StatusLayout target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.consumedVsOrderedMeals = null;
        target.mealsPrice = null;
        target.subsidyAmount = null;
    }
}
