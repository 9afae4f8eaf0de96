/*
 * RecyclerView adapter that shows each HomeworkClassItem as a row with its class name and a
 * changes marker. Every item type uses the same layout, whose root view is cast to
 * HomeworkItemLayout, so that layout has to have a HomeworkItemLayout as its root.
 */
package com.valsatix.ui.homework.classes.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.homework.classes.list.layout.HomeworkItemLayout;
import com.valsatix.ui.homework.classes.list.model.HomeworkClassItem;
import com.valsatix.view.adapter2.LayoutListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class HomeworkClassesAdapter extends LayoutListAdapter {
    @Override
    public final int getLayoutRes(int itemType) {
        return (R.layout.item_homework);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, int itemType) {
        return (new ViewHolder(view));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        ((BaseHolder) holder).bind((HomeworkClassItem) item);
    }

    public HomeworkClassesAdapter(Context context) {
        super(context);
    }

    final class ViewHolder extends BaseHolder {
        private final HomeworkItemLayout itemLayout;

        ViewHolder(View view) {
            super(view);
            // A ClassCastException here means the item layout root is not a HomeworkItemLayout.
            this.itemLayout = (HomeworkItemLayout) view;
        }

        @Override
        public final void bind(Object obj) {
            HomeworkItemLayout layout = this.itemLayout;
            HomeworkClassItem classItem = (HomeworkClassItem) obj;

            layout.tvHomeworkClassName.setText(classItem.className);
            // Both branches set the visibility, because recycled holders may still carry the
            // marker from an earlier item.
            layout.ivHasChanges.setVisibility(classItem.hasChanges ? View.VISIBLE : View.GONE);
        }
    }
}
