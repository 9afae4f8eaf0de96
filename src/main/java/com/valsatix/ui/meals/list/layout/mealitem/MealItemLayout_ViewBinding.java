/*
 * Wires a MealItemLayout to its inflated children. The constructor finds the title, courses,
 * notification and arrow views by id and puts a debounced click listener on the root view that
 * calls onCoursesClick. It also resolves the two text colours from the context. unbind reverses
 * this once: it nulls the view fields, removes the click listener and drops both references, so a
 * second call throws.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class MealItemLayout_ViewBinding implements Unbinder {
    private MealItemLayout target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View view;

    public MealItemLayout_ViewBinding(final MealItemLayout target, View source) {
        this.target = target;
        target.mealName = Utils.findRequiredViewAsType(source, R.id.meal_title, "field 'mealName'", TextView.class);
        target.menuDescription = Utils.findRequiredViewAsType(source, R.id.meal_courses, "field 'menuDescription'", TextView.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notification'", TextView.class);
        target.forwardIcon = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'forwardIcon'", ImageView.class);
        view = source;
        // DebouncingOnClickListener ignores clicks that follow one another too closely, so a quick
        // double tap reaches onCoursesClick once.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View v) {
                target.onCoursesClick();
            }
        });

        Context context = source.getContext();
        // The colours are plain ints read once here, which is why unbind leaves them untouched.
        target.textColorDisabled = ContextCompat.getColor(context, R.color.text_gray);
        target.textColorEnable = ContextCompat.getColor(context, R.color.article_send_blue);
    }

    @Override
    public void unbind() {
        MealItemLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mealName = null;
        target.menuDescription = null;
        target.notification = null;
        target.forwardIcon = null;

        view.setOnClickListener(null);
        view = null;
    }
}
