/*
 * Shows the hour info rows in a RecyclerView, building on ListAdapter, whose getItem supplies the
 * items. Each item reports its own view type through HourListItem. onCreateViewHolder maps that
 * type to a layout and a holder, and onBindViewHolder passes the item to the holder's bind. Types
 * 0 to 5 use the header, section, info, person title, person and empty person layouts, and types 3
 * to 5 share one holder class.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders.HourAboutHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders.HourInfoHeaderHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders.HourItemHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders.HourSectionHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourAboutItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourInfoHeaderItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourSectionItemLayout;
import com.valsatix.view.holder.BaseHolder;
import com.valsatix.view.adapter2.ListAdapter;

public final class HourInfoAdapter extends ListAdapter {

    /**
     * Relies on every holder made by onCreateViewHolder being a BaseHolder; binding is left
     * entirely to the holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(getItem(position));
    }
    //region Member variables
    private final LayoutInflater inflater;


    public HourInfoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item in the list must implement HourListItem, or this cast throws.
        return ((HourListItem) getItem(position)).getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = this.inflater;
        final int layoutId;
        // The first switch picks the layout and the second wraps the inflated view, so both must
        // list the same types. An unknown type throws before anything is inflated.
        switch (viewType) {
            case 0:
                layoutId = R.layout.item_school_hour_info_header_item;
                break;
            case 1:
                layoutId = R.layout.item_school_hour_info_section_item;
                break;
            case 2:
                layoutId = R.layout.item_school_hour_info_item;
                break;
            case 3:
                layoutId = R.layout.item_school_hour_info_person_title_item;
                break;
            case 4:
                layoutId = R.layout.item_school_hour_info_person_item;
                break;
            case 5:
                layoutId = R.layout.item_school_hour_info_person_empty_item;
                break;
            default:
                throw new IllegalArgumentException("unknown item type");
        }
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches the view itself.
        final View view = inflater.inflate(layoutId, parent, false);
        // Each cast assumes the layout's root view is of that class; a mismatch throws
        // ClassCastException.
        switch (viewType) {
            case 0:
                return new HourInfoHeaderHolder((HourInfoHeaderItemLayout) view);
            case 1:
                return new HourSectionHolder((HourSectionItemLayout) view);
            case 2:
                return new HourAboutHolder((HourAboutItemLayout) view);
            case 3:
            case 4:
            case 5:
                return new HourItemHolder((HourItemLayout) view);
            default:
                throw new IllegalArgumentException("unknown view type");
        }
    }

}
