/*
 * Turns a flat list of ListItem rows into RecyclerView views for the school-hour details overview.
 * Each item's getType() value serves as its view type. onCreateViewHolder maps that number to a
 * layout, inflates it, injects the views that need dependencies through child components taken
 * from the DetailsOverviewComponent, and wraps the view in a holder for that type.
 * onBindViewHolder then lets the holder bind the item at that position. The rows live in the
 * ListAdapter base class, and setItems2 replaces them as a whole.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.CheckableItemHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.InfoItemHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.PlaceholderHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.SectionHeaderHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.TextHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.AbsencesSectionHeaderHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.StudentHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders.ThemeItemHolder;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.AbsencesSectionHeaderLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsInfoItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.ThemeItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem.CheckableItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutModule;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutModuleHolder;
import com.valsatix.view.adapter2.ListAdapter;
import com.valsatix.view.holder.BaseHolder;

import java.util.List;

public final class DetailsOverviewAdapter extends ListAdapter {

    /**
     * Parent injector; a fresh child component is requested from it for each inflated row that
     * needs dependencies.
     */
    private final DetailsOverviewComponent component;
    private final LayoutInflater inflater;

    public DetailsOverviewAdapter(Context context, DetailsOverviewComponent component) {
        super();

        this.inflater = LayoutInflater.from(context);
        this.component = component;
    }

    /**
     * The item's getType() is used directly as the view type, so the numbers in the switches below
     * must match the item classes: 0 StringItem, 1 TitleItem, 2 SectionHeaderItem, 3
     * CheckableItem, 4 SelectableItem, 5 BoldHeaderItem, 6 TextItem, 7 SchoolHourItem, 9
     * PlaceholderItem and 11 DividerItem.
     */
    @Override
    public final int getItemViewType(int node) {
        // Every stored item must be a ListItem, or this cast throws ClassCastException.
        ListItem item = (ListItem) getItem(node);

        return item.getType();
    }

    /**
     * Works in three passes over viewType: choose and inflate the layout, inject the views that
     * need dependencies, then wrap the view in its holder. Each pass casts the view to the class
     * the inflated layout is expected to produce.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            // Types 0 and 1 share the section header layout and holder, but only type 1 is
            // injected below.
            case 0:
            case 1:
                layoutId = R.layout.item_school_hour_detail_section_header;
                break;
            case 10:
                layoutId = R.layout.item_theme_layout;
                break;
            case 2:
                layoutId = R.layout.item_school_hour_overview_info_item;
                break;
            case 7:
                layoutId = R.layout.item_absent_person_layout;
                break;
            case 3:
            case 4:
                layoutId = R.layout.item_school_hour_overview_checkable_item;
                break;
            case 6:
                layoutId = R.layout.item_absences_section_header;
                break;
            case 8:
                layoutId = R.layout.item_absences_last_item;
                break;
            case 5:
                layoutId = R.layout.item_school_hour_details_bold_section_header;
                break;
            case 9:
                layoutId = R.layout.dummy_item_absent_person;
                break;
            case 11:
                layoutId = R.layout.item_school_hour_detail_divider;
                break;
            // An unknown type fails here, before anything is inflated.
            default:
                throw new IllegalArgumentException("unknown item type");
        }

        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's params be resolved.
        View view = inflater.inflate(layoutId, parent, false);

        // handle injection
        switch (viewType) {
            case 3:
            case 4: {
                CheckableItemLayout layout = (CheckableItemLayout) view;
                // A new builder is requested on each inflation, so each row gets its own component
                // instance.
                component.getCheckableItemComponent()
                        .build()
                        .inject(layout);
                break;
            }
            case 7: {
                StudentLayout layout = (StudentLayout) view;
                // A module set in the static StudentLayoutModuleHolder is reused for every student
                // row; otherwise each row gets a new module built around its own layout.
                StudentLayoutModule module = StudentLayoutModuleHolder.module != null ? StudentLayoutModuleHolder.module : new StudentLayoutModule(layout);

                component.getStudentComponent()
                        .module(module)
                        .getComponent()
                        .inject(layout);
                break;
            }
            case 1: {
                SchoolHourDetailsSectionHeaderLayout layout = (SchoolHourDetailsSectionHeaderLayout) view;
                component.getSectionHeaderComponent()
                        .getComponent()
                        .inject(layout);
                break;
            }
            case 6: {
                AbsencesSectionHeaderLayout layout = (AbsencesSectionHeaderLayout) view;
                component.getAbsencesSectionHeaderComponent()
                        .createInjector()
                        .inject(layout);
                break;
            }
            case 10: {
                ThemeItemLayout layout = (ThemeItemLayout) view;
                component.getThemeItemComponent()
                        .build()
                        .inject(layout);
                break;
            }
        }

        // initialize view holder
        switch (viewType) {
            case 0:
            case 1:
                return new SectionHeaderHolder((SchoolHourDetailsSectionHeaderLayout) view);
            case 10:
                return new ThemeItemHolder((ThemeItemLayout) view);
            case 2:
                return new InfoItemHolder(((SchoolHourDetailsInfoItemLayout) view));
            case 7:
                return new StudentHolder((StudentLayout) view);
            case 3:
            case 4:
                return new CheckableItemHolder((CheckableItemLayout) view);
            case 5:
                // For type 5 the layout root itself is the TextView.
                return new TextHolder(((TextView) view));
            case 6:
                return new AbsencesSectionHeaderHolder(((AbsencesSectionHeaderLayout) view));
            case 8:
            case 9:
            case 11:
                // Types 8, 9 and 11 share the generic PlaceholderHolder.
                return new PlaceholderHolder(view);
        }

        // Reached only if a type passes the first switch but has no holder case here, so a new
        // type needs entries in every switch.
        throw new IllegalArgumentException("unknown view type");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class was fixed by the view type chosen above; it receives the item at this
        // position.
        BaseHolder vh = (BaseHolder) holder;
        vh.bind(getItem(position));
    }

    /**
     * Replaces the contents of the base list in place, keeping the same list object, and raises no
     * change notification itself.
     */
    public final void setItems2(List<ListItem> items2) {
        this.items.clear();
        this.items.addAll(items2);
    }
}
