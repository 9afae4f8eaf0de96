/*
 * Shows the labels of the checked items as comma-separated text and, on click, opens a modal
 * dropdown list anchored to itself. The inner DropDownPopup shares the spinner's adapter and
 * listener, and hands each row click to the SelectionListener according to the row's type. While
 * the popup is open, a global layout listener dismisses it once the spinner is no longer visible,
 * or otherwise re-shows it in place. Dismissal removes that listener and rebuilds the text from
 * the adapter's checked items. Until setAdapter runs, row clicks are ignored and the text falls
 * back to the empty string resource.
 */
package com.valsatix.view.multispinner;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.view.multispinner.item.CheckableItem;
import com.valsatix.view.util.DisplayUtils;

public class MultiSpinner extends AppCompatTextView {

    public DropDownPopup dropDown;
    private MultiSpinnerAdapter adapter;
    private SelectionListener listener;
    /**
     * Shown by updateText when there is no adapter or no item is checked.
     */
    private final String emptyText;

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Built with the spinner's own attrs. It exists from construction on, so onClick and
        // onDetachedFromWindow can use it.
        dropDown = new DropDownPopup(context, attrs);
        this.emptyText = context.getString(R.string.school_hour_overview_multispinner_empty_text);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the generated MultiSpinner_ViewBinding with this view as the click source, which
        // is what routes taps to onClick().
        ButterKnife.bind(this);
    }

    @OnClick
    void onClick() {
        // A click while the popup is already showing does nothing.
        if (!dropDown.isShowing()) {
            dropDown.show();
        }
    }


    /**
     * Without a listener, the popup ignores row clicks.
     */
    public void setOnMultiSpinnerListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Joins the checked labels with ", " and then cuts the trailing separator. For example,
     * checked items Mon and Wed give "Mon, Wed, " and then "Mon, Wed". Header rows are never part
     * of getCheckableItems, so they add nothing.
     */
    public final void updateText() {
        String text;
        StringBuilder stringBuilder = new StringBuilder();
        boolean empty = true;

        if (adapter != null) {
            for (CheckableItem item : adapter.getCheckableItems()) {
                if (item.checked) {
                    stringBuilder.append(item.label).append(", ");
                    empty = false;
                }
            }
        }

        text = stringBuilder.toString();
        if (text.length() > 2) {
            text = text.substring(0, text.length() - 2);
        }

        setText(empty ? emptyText : text);
    }

    /**
     * The text is not refreshed here. It changes on the next updateText() call, such as the one
     * made when the popup closes.
     */
    public void setAdapter(MultiSpinnerAdapter adapter) {
        this.adapter = adapter;
        dropDown.setAdapter(this.adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only acts while the popup is showing, so detaching with a closed popup needs no work.
        if (dropDown != null && dropDown.isShowing()) {
            // Dismissing also fires the dismiss listener set in show(), which unhooks the layout
            // listener and refreshes the text.
            dropDown.dismiss();
        }
    }

    public final class DropDownPopup extends ListPopupWindow implements AdapterView.OnItemClickListener {

        private final Rect visibleRect = new Rect();

        DropDownPopup(Context context, AttributeSet attrs) {
            super(context, attrs);
            setAnchorView(MultiSpinner.this);
            setModal(true);
            // The width comes from a dimension resource passed through DisplayUtils.dpToPx.
            setWidth(DisplayUtils.dpToPx(MultiSpinner.this.getResources().getDimension(R.dimen.multi_spinner_width), MultiSpinner.this.getResources()));
            MultiSpinner.this.setFocusable(true);
            // The popup registers itself as its item click listener. Its onItemClick below handles the row clicks.
            setOnItemClickListener(this);
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row clicks are dropped until both a listener and an adapter are set.
            if (listener == null || adapter == null) {
                return;
            }
            // Type 0 rows are headers and type 1 rows are checkable items. The position passed on
            // is the adapter position, with header rows counted. This method does not change any
            // item's checked flag.
            if (adapter.getItemAt(position).getType() == 0) {
                listener.onHeaderClick();
            } else if (adapter.getItemAt(position).getType() == 1) {
                listener.onItemSelected(position);
            }
        }

        @Override
        public final void show() {
            // Read before setInputMethodMode and super.show() run, so that the listener is only added when the popup
            // was not already showing.
            final boolean wasShowing = this.isShowing();

            // The popup never asks for the soft keyboard.
            setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
            super.show();

            // Only on the first show, so calling show() again never adds a second layout listener.
            if (!wasShowing) {
                ViewTreeObserver observer = MultiSpinner.this.getViewTreeObserver();
                if (observer != null) {
                    // Re-checks the anchor after every layout pass of the spinner's view tree
                    // while the popup is open.
                    final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> refreshVisibility();
                    observer.addOnGlobalLayoutListener(layoutListener);
                    // Replaces any earlier dismiss listener. On dismissal it unhooks this layout
                    // listener and refreshes the spinner text.
                    setOnDismissListener((PopupWindow.OnDismissListener) () -> removeLayoutListener(layoutListener));
                }
            }
        }

        // Dismisses the popup once the anchor is no longer visible, otherwise re-shows it in place
        private void refreshVisibility() {
            View view = MultiSpinner.this;
            // getGlobalVisibleRect returns false when no part of the view is visible. visibleRect
            // is reused, so no layout pass allocates a new Rect.
            boolean shown = ViewCompat.isAttachedToWindow(view) && view.getGlobalVisibleRect(visibleRect);
            if (!shown) {
                dismiss();
            } else {
                // Calls ListPopupWindow.show() directly, skipping this class's override. A re-show
                // therefore only repositions the open popup and does not touch the input mode or
                // the listeners.
                DropDownPopup.super.show();
            }
        }

        private void removeLayoutListener(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
            final ViewTreeObserver viewTreeObserver = MultiSpinner.this.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            }
            // Runs on every dismissal once show() has hooked it, so the text reflects the checks
            // made while the list was open.
            MultiSpinner.this.updateText();
        }
    }
}
