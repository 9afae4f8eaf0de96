package com.valsatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A view that can display both a description and a value of some sort.
 */
public class DescriptionTextView extends FrameLayout {

    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_value) TextView tvValue;

    /** The description to apply to the view. */
    private CharSequence description;

    /** The value to apply to the view. */
    private CharSequence value;

    /**
     * Views are inflated here but bound only in onFinishInflate, so both texts are held until
     * then.
     */
    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate markup
        inflate(context, R.layout.partial_description_text_view, this);

        // Obtain styleables
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.DescriptionTextView);

        // Attributes left out of the XML read as null and leave the inflated layout's text
        // unchanged.
        description = a.getString(0);
        value = a.getString(1);

        // Recycle
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bind
        ButterKnife.bind(this);

        // Set properties
        if (description != null) {
            setDescription(description);
        }
        if (value != null) {
            setValue(value);
        }
    }

    /**
     * Updates the view's value.
     *
     * @param value The new value.
     */
    public void setValue(CharSequence value) {
        // Usable only after onFinishInflate, because tvValue is null before binding. The same
        // holds for setDescription.
        tvValue.setText(value);
    }

    /**
     * Updates the view's description.
     *
     * @param description The new description.
     */
    public void setDescription(CharSequence description) {
        tvDescription.setText(description);
    }

}
