/*
 * Shows a list of attachment rows, each displaying the attachment's name, and passes taps to an
 * optional listener as item positions. Binding stores the data position in the row's tag and
 * registers the adapter itself as the click handler, so onClick can recover which row was tapped.
 */
package com.valsatix.ui.absences.list.layout.absence.attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.absences.list.model.UiAttachment;
import com.valsatix.view.adapter3.ViewRecycler;

public final class AttachmentAdapter extends ViewRecycler<UiAttachment, AttachmentLayout> implements View.OnClickListener {

    /**
     * Set to null, or never set, and taps are ignored because onClick checks it first.
     */
    public AttachmentAdapter.ItemClickListener listener;

    @Override
    public void bindView(final AttachmentLayout view, final UiAttachment item, final int dataPosition) {
        final UiAttachment attachment = item;

        view.tvFileName.setText(attachment.getName());
        // The tag is the only link between a tapped view and its position. For example, the row
        // bound at position 2 later reports onItemClick(2).
        view.setTag(dataPosition);
        view.setOnClickListener(this);
    }

    public AttachmentAdapter(final ViewGroup rootView) {
        super(rootView);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }

        Object tag = view.getTag();
        // A view whose tag is missing or not an Integer is ignored.
        if (tag instanceof Integer) {
            final int position = (int) tag;
            ItemClickListener clickListener = listener;
            items.get(position);
            clickListener.onItemClick(position);
        }
    }

    @Override
    public AttachmentLayout createView(final LayoutInflater layoutInflater, final ViewGroup container) {
        // The row is inflated without attaching it to the container. The layout's root must be an
        // AttachmentLayout, or the cast throws ClassCastException.
        return (AttachmentLayout) layoutInflater.inflate(R.layout.item_absence_attachment, container, false);
    }

    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
