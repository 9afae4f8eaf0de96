/*
 * Supplies the dropdown's rows from the public items list, which callers assign directly. Each
 * row's view type is its item's getType(): 0 for headers and 1 for checkable items. getView
 * inflates and fills the layout that matches that type. getCheckableItems filters the same list
 * for the spinner's summary text.
 */
package com.valsatix.view.multispinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.multispinner.item.CheckableItem;
import com.valsatix.view.multispinner.item.HeaderItem;
import com.valsatix.view.multispinner.item.Item;

import java.util.ArrayList;
import java.util.List;

public final class MultiSpinnerAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    /**
     * A null list counts as empty for getCount and getCheckableItems.
     */
    public List<Item> items;

    public MultiSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView can be reused as is because the list recycles views per view type, so a
        // recycled view already has the layout for its type.
        int type = getItemViewType(position);
        switch (type) {
            case 0: {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_multi_spinner_header, parent, false);
                }
                HeaderItem item = (HeaderItem) getItemAt(position);
                ((TextView) ButterKnife.findById(convertView, R.id.tv_spinner_title)).setText(item.titleResId);
                break;
            }
            case 1: {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_multi_spinner, parent, false);
                }
                CheckableItem item = (CheckableItem) getItemAt(position);
                TextView textView = (TextView) ButterKnife.findById(convertView, R.id.tv_spinner_text);
                CheckBox checkBox = (CheckBox) ButterKnife.findById(convertView, R.id.cb_spinner);
                textView.setText(item.label);
                checkBox.setChecked(item.checked);
                break;
            }
            default:
                // Only types 0 and 1 have a layout here.
                throw new RuntimeException("Unknown view type!");
        }


        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types, so getItemViewType must stay within 0 and 1.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemAt(position).getType();
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return position;
    }

    /**
     * Returns a new list, in item order, holding the same item objects. Setting checked on its
     * entries therefore changes the adapter's items too.
     */
    public final List<CheckableItem> getCheckableItems() {
        List<CheckableItem> checkableItems = new ArrayList<>();
        if (items != null) {
            for (Item item : items) {
                if (item.getType() == 1) {
                    checkableItems.add((CheckableItem) item);
                }
            }
        }

        return checkableItems;
    }


    public final Item getItemAt(int position) {
        return items.get(position);
    }
}
