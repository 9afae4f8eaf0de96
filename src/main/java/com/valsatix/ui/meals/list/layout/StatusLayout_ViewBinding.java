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

        target.consumedVsOrderedMeals = Utils.b(source, R.id.meals_consumed_vs_ordered, "field 'consumedVsOrderedMeals'", TextView.class);
        target.mealsPrice = Utils.b(source, R.id.meals_price, "field 'mealsPrice'", TextView.class);
        target.subsidyAmount = Utils.b(source, R.id.meals_subsidy_amount, "field 'subsidyAmount'", TextView.class);
    }
}
