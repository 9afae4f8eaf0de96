/*
 * Text view that shows a header from a HeaderTextSource, resolving the text against its own
 * resources and upper-casing it when the source asks.
 */
package com.valsatix.ui.base.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

public class ListHeaderTextView extends AppCompatTextView {

    public ListHeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setHeaderSource(HeaderTextSource source) {
        Resources resources = getResources();
        String text = source.resolveText(resources);
        if (source.isUpperCase()) {
            // Uses the default locale, so the casing follows the device's language rules.
            text = text.toUpperCase(Locale.getDefault());
        }
        setText(text);
    }

}
