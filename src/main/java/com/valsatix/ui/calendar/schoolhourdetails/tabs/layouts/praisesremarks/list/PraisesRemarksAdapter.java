/*
 * Feeds a RecyclerView with three kinds of rows built from a list of ListItem models: section
 * titles, person rows and empty filler rows. Each item reports its own view type,
 * onCreateViewHolder inflates the matching layout and wraps it in one of the nested holders, and
 * onBindViewHolder hands the item to that holder's bind. Title rows also receive the tab's
 * presenter through the injector factory of the PraisesRemarksTabComponent passed in, so their
 * click handlers can call back into it. An item's view type and its model class must agree,
 * because every holder casts the item it is given to one class.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.BaseRemarksPersonItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.PraisesRemarksPersonItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.PraisesRemarksTitleItemLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.EmptyItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.PersonItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.TitleItem;
import com.valsatix.view.adapter2.ListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class PraisesRemarksAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Used only to reach the title-row injector factory; the adapter never calls the presenter
     * itself.
     */
    private final PraisesRemarksTabComponent presenter;

    public PraisesRemarksAdapter(final Context context, final PraisesRemarksTabComponent presenter) {
        inflater = LayoutInflater.from(context);

        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(final int position) {
        // Delegates to the model, so a PersonItem yields VIEW_TYPE_PERSON (1) and gets the person
        // layout and PersonViewHolder below.
        return getItem(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final int layout;

        // The first switch only chooses the layout resource, so an unknown type throws before
        // anything is inflated.
        switch (viewType) {
            case ListItem.VIEW_TYPE_TITLE:
                layout = R.layout.item_school_hour_praise_remakrs_title_item;
                break;

            case ListItem.VIEW_TYPE_PERSON:
                layout = R.layout.item_school_hour_praises_remarks_item;
                break;

            case ListItem.VIEW_TYPE_EMPTY:
                layout = R.layout.item_school_hour_praise_remarks_empty_item;
                break;

            default:
                throw new IllegalArgumentException("unknown item type");
        }

        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The root
        // of each layout must be the custom class it is cast to below, or the cast throws
        // ClassCastException.
        final View view = inflater.inflate(layout, parent, false);

        switch (viewType) {
            case ListItem.VIEW_TYPE_PERSON:
                return new PersonViewHolder((PraisesRemarksPersonItemLayout) view);

            case ListItem.VIEW_TYPE_TITLE:
                final PraisesRemarksTitleItemLayout titleItemLayout = (PraisesRemarksTitleItemLayout) view;
                // the title layout gets its presenter through member injection
                presenter.titleItemInjectorFactory().createInjector().inject(titleItemLayout);
                return new TitleViewHolder(titleItemLayout);

            case ListItem.VIEW_TYPE_EMPTY:
                // Empty rows are cast only to the base layout, since the empty holder needs
                // nothing beyond applyBackground.
                return new BaseRemarksViewHolder((BaseRemarksPersonItemLayout) view);

            default:
                throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((BaseHolder) holder).bind(getItem(position));
    }

    /**
     * Renders one PersonItem: its number, first and last name, the praise, improvement and comment
     * counters, and the selection state.
     */
    static final class PersonViewHolder extends BaseHolder {

        private final PraisesRemarksPersonItemLayout layout;

        PersonViewHolder(final PraisesRemarksPersonItemLayout layout) {
            super(layout);

            this.layout = layout;
        }

        @Override
        public void bind(final Object item) {
            final PersonItem personItem = (PersonItem) item;
            layout.applyBackground(personItem.position, personItem.last);

            layout.tvPosition.setText(String.valueOf(personItem.number));
            layout.tvFirstName.setText(personItem.firstName);
            layout.tvLastName.setText(personItem.lastName);
            // A selected row shows the selection icon in place of the counter block, so the two
            // always have opposite visibility.
            layout.ivSelection.setVisibility(personItem.selected ? View.VISIBLE : View.GONE);
            layout.praisesCount.setVisibility(personItem.selected ? View.GONE : View.VISIBLE);
            // Each counter shows only when it is above zero. For example, praises 0, improvements
            // 3 and comments 1 show just "3" and "1".
            layout.tvPraisesCount.setVisibility(personItem.praisesCount > 0 ? View.VISIBLE : View.GONE);
            layout.tvImprovementsCount.setVisibility(personItem.improvementsCount > 0 ? View.VISIBLE : View.GONE);
            layout.tvCommentCount.setVisibility(personItem.commentCount > 0 ? View.VISIBLE : View.GONE);

            layout.tvPraisesCount.setText(String.valueOf(personItem.praisesCount));
            layout.tvImprovementsCount.setText(String.valueOf(personItem.improvementsCount));
            layout.tvCommentCount.setText(String.valueOf(personItem.commentCount));

            // The highlighted look needs both flags. A row that is selected but not expanded falls
            // into the plain branch below.
            if (personItem.selected && personItem.expanded) {
                layout.ivSelection.setImageResource(R.drawable.ic_check_white);
                layout.content.setBackgroundResource(R.drawable.bg_state_card_green_all_sides);
                // Padding is set again after the background because assigning a background
                // drawable can replace the view's padding with the drawable's own.
                layout.content.setPadding(layout.padding, layout.padding, layout.padding, layout.padding);

                layout.setTextColorRes(R.color.beige, layout.tvPosition);
                layout.setTextColorRes(R.color.beige, layout.tvFirstName);
                layout.setTextColorRes(R.color.beige, layout.tvLastName);
            } else {
                layout.ivSelection.setImageResource(R.drawable.ic_plus);
                layout.content.setBackgroundResource(R.drawable.bg_state_card_all_sides);
                layout.content.setPadding(layout.padding, layout.padding, layout.padding, layout.padding);

                // Only a gender of exactly "m" gives sky blue. Any other value, including null,
                // gives the other color, because "m".equals(null) is false.
                layout.setTextColorRes("m".equals(personItem.gender) ? R.color.sky_blue : R.color.login_error_dark, layout.tvPosition);
                layout.setTextColorRes(R.color.trans_black_60, layout.tvLastName);
                layout.setTextColorRes(R.color.text_gray, layout.tvFirstName);
            }
        }
    }

    static final class TitleViewHolder extends BaseHolder {

        private final PraisesRemarksTitleItemLayout layout;

        TitleViewHolder(final PraisesRemarksTitleItemLayout view) {
            super(view);

            this.layout = view;
        }

        @Override
        public void bind(final Object item) {
            final TitleItem titleItem = (TitleItem) item;
            // The item is stored on the layout so its select-all click can pass this exact item to
            // the presenter. Rebinding a recycled view replaces it.
            layout.item = titleItem;
            layout.tvTitle.setText(titleItem.title);
            layout.ivSelectAll.setVisibility(titleItem.selected ? View.VISIBLE : View.GONE);
            // The select-all icon is turned 45 degrees when the item is expanded and 90 degrees
            // otherwise.
            layout.ivSelectAll.setRotation(titleItem.expanded ? 45 : 90);
            // The select-groups icon appears only while groups are hidden.
            layout.ivSelectGroups.setVisibility(titleItem.groupsHidden ? View.VISIBLE : View.GONE);
        }
    }

    static final class BaseRemarksViewHolder extends BaseHolder {

        private final BaseRemarksPersonItemLayout layout;

        BaseRemarksViewHolder(final BaseRemarksPersonItemLayout layout) {
            super(layout);

            this.layout = layout;
        }

        @Override
        public void bind(final Object item) {
            final EmptyItem listItem = (EmptyItem) item;
            // Empty items always have last set, so only the last-row drawables of applyBackground
            // apply to them.
            layout.applyBackground(listItem.position, listItem.last);
        }
    }
}
