/*
 * An AppToolbar that also binds a required child image view. The public constructor goes through
 * the private three-argument one, which passes the byte marker on to AppToolbar's matching
 * constructor.
 */
package com.valsatix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A toolbar that also shows a child image.
 */
public class ChildToolbar extends AppToolbar {

    @BindView(R.id.iv_child_image) ImageView childImageView;

    public ChildToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    @SuppressLint({"PrivateResource", "CustomViewStyleable"})
    private ChildToolbar(Context context, AttributeSet attrs, byte defStyleAttr) {
        // The byte only selects the overload, and AppToolbar always uses the toolbarStyle
        // attribute whatever its value.
        super(context, attrs, (byte) 0);
    }

    @Override
    protected void onFinishInflate() {
        // AppToolbar's setup runs first: it applies the stored title appearance and color, and
        // sets the back icon when that button exists.
        super.onFinishInflate();
        // Bind markup
        ButterKnife.bind(this);
    }

}
