/*
 * Performs the bindings for the person row. Each annotated field is looked up by id in the source
 * view and checked against its type, and the padding dimension is read from resources. unbind
 * later clears the view fields, so one instance serves one bind and one unbind.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraisesRemarksPersonItemLayout_ViewBinding implements Unbinder {

    private PraisesRemarksPersonItemLayout target;

    public PraisesRemarksPersonItemLayout_ViewBinding(final PraisesRemarksPersonItemLayout target, final View source) {
        this.target = target;

        // A missing id, or a view of another type, makes these lookups throw, so the person layout
        // must contain every listed id.
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
        target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tvLastName'", TextView.class);
        target.ivSelection = Utils.findRequiredViewAsType(source, R.id.iv_selection, "field 'ivSelection'", AppCompatImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
        // count_container is looked up only as a plain View, since only its visibility is ever
        // changed.
        target.praisesCount = Utils.findRequiredView(source, R.id.count_container, "field 'praisesCount'");
        target.tvPraisesCount = Utils.findRequiredViewAsType(source, R.id.tv_praises_count, "field 'tvPraisesCount'", TextView.class);
        target.tvImprovementsCount = Utils.findRequiredViewAsType(source, R.id.tv_improvements_count, "field 'tvImprovementsCount'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);

        final Context context = source.getContext();
        final Resources resources = context.getResources();

        // getDimensionPixelSize converts the dimension to a whole number of pixels.
        target.padding = resources.getDimensionPixelSize(R.dimen.absent_person_padding);
    }

    @Override
    public void unbind() {
        PraisesRemarksPersonItemLayout target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // padding is an int, so it keeps its value after unbinding.
        target.tvPosition = null;
        target.tvFirstName = null;
        target.tvLastName = null;
        target.ivSelection = null;
        target.content = null;
        target.praisesCount = null;
        target.tvPraisesCount = null;
        target.tvImprovementsCount = null;
        target.tvCommentCount = null;
    }
}
