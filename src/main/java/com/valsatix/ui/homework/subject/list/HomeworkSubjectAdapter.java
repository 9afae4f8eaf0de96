/*
 * Feeds HomeworkSubjectItem values into a RecyclerView, using one layout for every row. Each row
 * root is cast to HomeworkSubjectItemLayout, which draws the item through setItem.
 */
package com.valsatix.ui.homework.subject.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemLayout;
import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;
import com.valsatix.view.adapter2.LayoutListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class HomeworkSubjectAdapter extends LayoutListAdapter {

    public HomeworkSubjectAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The cast assumes every item is a HomeworkSubjectItem; the row's id comes from the item's
        // id.
        return ((HomeworkSubjectItem)getItem(position)).id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new HomeworkSubjectViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item) {
        ((HomeworkSubjectViewHolder) holder).bindItem((HomeworkSubjectItem) item);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_homework_subject;
    }

    static final class HomeworkSubjectViewHolder extends BaseHolder {

        private final HomeworkSubjectItemLayout itemLayout;

        HomeworkSubjectViewHolder(View itemView) {
            super(itemView);
            // The root of item_homework_subject must be a HomeworkSubjectItemLayout, or this cast
            // throws ClassCastException.
            itemLayout = (HomeworkSubjectItemLayout) itemView;
        }

        public void bindItem(HomeworkSubjectItem item) {
            itemLayout.setItem(item);
        }

        @Override
        public void bind(Object item) {
            // Both bind paths end in setItem, so the row looks the same whichever one the base
            // adapter calls.
            bindItem((HomeworkSubjectItem) item);
        }
    }
}
