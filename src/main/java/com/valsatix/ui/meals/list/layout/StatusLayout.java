/*
 * Shows a meal pricing summary as three labelled lines, each "Label: value" with only the value in
 * bold. ButterKnife binds the TextViews once inflation finishes, so setData can run only after
 * onFinishInflate. Each call first points the shared currency formatter at the meal's currency,
 * then formats the used/ordered count, the price and the subsidy.
 */
package com.valsatix.ui.meals.list.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.meals.model.MealPricing;
import com.valsatix.view.text.SpannableBuilder;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class StatusLayout extends LinearLayout {

    @BindView(R.id.meals_consumed_vs_ordered)
    TextView consumedVsOrderedMeals;
    @BindView(R.id.meals_price)
    TextView mealsPrice;
    @BindView(R.id.meals_subsidy_amount)
    TextView subsidyAmount;

    /**
     * Currency formatter for the default locale; setData replaces its currency on every call, so
     * price and subsidy always use the currency of the latest MealPricing.
     */
    private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(MealPricing meal) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency, and this happens before any text is changed.
        currencyFormat.setCurrency(Currency.getInstance(meal.currency));

        // With usedCount 3 and orderedCount 10, the value reads "3/10".
        CharSequence consumedVsOrderedMeals = formatLabel(
                R.string.meals_consumed_vs_ordered,
                String.format(Locale.getDefault(),
                        "%d/%d",
                        meal.usedCount,
                        meal.orderedCount));
        this.consumedVsOrderedMeals.setText(consumedVsOrderedMeals);

        CharSequence price = formatLabel(
                R.string.meals_price,
                currencyFormat.format(meal.price));
        mealsPrice.setText(price);

        CharSequence subsidy = formatLabel(
                R.string.meals_subsidy_amount,
                currencyFormat.format(meal.subsidy));
        subsidyAmount.setText(subsidy);
    }

    /**
     * Concatenates the resource label, a ": " separator and the value wrapped in a bold StyleSpan.
     * The builder itself is returned as the Spannable.
     */
    private Spannable formatLabel(int resourceId, String text) {
        String label = getResources().getString(resourceId);
        SpannableBuilder builder = new SpannableBuilder(label);
        builder.append(": ");
        builder.appendSpan(text, new StyleSpan(Typeface.BOLD));
        return builder;
    }
}
