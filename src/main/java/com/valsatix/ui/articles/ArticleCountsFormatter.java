/*
 * Builds styled text of the form "<bold 3> <comments plural>, <bold 1> <recommends plural>". Each
 * count is bolded and followed by a space and the quantity text chosen for that same count, and a
 * comma and space separate the two parts.
 */
package com.valsatix.ui.articles;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.valsatix.faculty.R;
import com.valsatix.view.text.SpannableBuilder;

public final class ArticleCountsFormatter {
    public static CharSequence formatCounts(
            Resources _resources, int commentCount, int recommendCount) {

        SpannableBuilder builder = new SpannableBuilder()
                .appendSpan(String.valueOf(commentCount),
                        new StyleSpan(Typeface.BOLD));
        builder.append(' ')
                .append(_resources.getQuantityText(R.plurals.article_comments, commentCount))
                .append(", ");

        builder.appendSpan(String.valueOf(recommendCount),
                new StyleSpan(Typeface.BOLD))
                .append(' ')
                .append(_resources.getQuantityText(R.plurals.article_recommends, recommendCount));

        return builder;
    }
}
