/*
 * Hosts the recipient picker list and connects it to its presenter. On inflation it builds its
 * injector from the activity's component, reusing a module kept in PickerStateHolder when one is
 * present. It attaches an adapter and forwards header clicks and row taps to the presenter. The
 * presenter pushes data back through showItems for a full replacement or through applyChanges for
 * targeted notifications.
 */
package com.valsatix.ui.messages.add.picker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.add.CreateMessageActivity;
import com.valsatix.ui.messages.add.CreateMessageComponent;
import com.valsatix.ui.messages.add.picker.PickerAdapter.ItemChange;
import com.valsatix.ui.messages.add.picker.model.FolderItem;
import com.valsatix.ui.messages.add.picker.model.LeafItem;
import com.valsatix.ui.messages.add.picker.model.PickerItem;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public class PickerLayout extends FrameLayout implements PickerView, PickerAdapter.Listener, ItemClickListener {

    public PickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are inflated in the constructor so that onFinishInflate can bind recycler_view.
        inflate(getContext(), R.layout.layout_person_picker, this);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public PickerPresenter presenter;

    private PickerAdapter adapter;

    @SuppressWarnings("deprecation")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The context must be CreateMessageActivity; any other host throws ClassCastException.
        CreateMessageComponent component = (CreateMessageComponent) ((CreateMessageActivity) getContext()).component;
        PickerScreen.Builder builder = component.pickerBuilder();
        // A saved module from PickerStateHolder is reused if present; otherwise a new PickerModule
        // binds this view.
        this.component = builder
                .module(PickerStateHolder.current != null
                        ? PickerStateHolder.current
                        : new PickerModule(this))
                .createInjector();
        this.component.setLayout(this);
        adapter = new PickerAdapter(getContext());
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // Row taps arrive through TapTouchListener as onItemClick, while header buttons use the
        // adapter listener.
        recyclerView.addOnItemTouchListener(new TapTouchListener(getContext(), this));
    }

    @Override
    public final void showItems(List<PickerItem> items) {
        adapter.updateItems(items);
    }

    @Override
    public void applyChanges(List<PickerItem> updatedItems, ItemChange... changes) {
        // Null changes mean a full refresh: re-applying the same list hits the equal-size branch
        // of updateItems, so every row is notified as changed.
        if (changes == null) {
            adapter.updateItems(adapter.items);
            return;
        }
        // The new list is set before notifying so the RecyclerView reads rows from it.
        adapter.items = updatedItems;
        for (ItemChange change : changes) {
            switch (change.type) {
                case ItemChange.ADDED:
                    // A count above 1 uses the range call; a count of 1 uses the single-position
                    // call.
                    if (change.count > 1) {
                        adapter.notifyItemRangeInserted(change.position, change.count);
                    } else if (change.count == 1) {
                        adapter.notifyItemInserted(change.position);
                    }
                    break;
                case ItemChange.REMOVED:
                    if (change.count > 1) {
                        adapter.notifyItemRangeRemoved(change.position, change.count);
                    } else if (change.count == 1) {
                        adapter.notifyItemRemoved(change.position);
                    }
                    break;
                case ItemChange.CHANGED:
                    // ADDED and REMOVED skip counts below 1, but here any count up to 1 notifies
                    // the single position.
                    if (change.count > 1) {
                        adapter.notifyItemRangeChanged(change.position, change.count);
                    } else {
                        adapter.notifyItemChanged(change.position);
                    }
                    break;
            }
        }
    }

    private PickerScreen component;

    /**
     * Returns the picker injector built in onFinishInflate; it is null before that.
     */
    public di.base.component.BaseComponent getComponent() {
        return component;
    }

    // listener

    @Override
    public final void onFolderClicked(FolderItem item) {
        presenter.toggleFolder(item);
    }

    @Override
    public final void onSelectAllClicked(FolderItem item) {
        presenter.selectAllInFolder(item);
    }

    @Override
    public final void onItemClick(int position) {
        // The tapped row must be a person row, because the item is cast to LeafItem.
        LeafItem person = (LeafItem) adapter.getItem(position);
        presenter.toggleItem(person);
    }

}
