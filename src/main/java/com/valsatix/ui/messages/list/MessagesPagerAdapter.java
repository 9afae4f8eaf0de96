/*
 * Creates the pager's three message list pages (received, sent, draft) by position, each from its
 * own layout. The page indices are the same numbers the activity uses for tabs and for jumping to
 * the sent page.
 */
package com.valsatix.ui.messages.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;
import com.valsatix.view.viewpager.BasePagerAdapter;

public final class MessagesPagerAdapter extends BasePagerAdapter {

    public static final int PAGE_RECEIVED = 0;
    public static final int PAGE_SENT = 1;
    public static final int PAGE_DRAFT = 2;

    public MessagesPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, int position) {
        View view;
        switch (position) {
            case PAGE_RECEIVED: {
                // Each cast fails if a layout's root is not a BaseMessagesListLayout. The activity
                // relies on that type when it casts primaryView and page-change views.
                view = (BaseMessagesListLayout) inflater.inflate(R.layout.layout_messages_list_received, container, false);
                break;
            }
            case PAGE_SENT: {
                view = (BaseMessagesListLayout) inflater.inflate(R.layout.layout_messages_list_sent, container, false);
                break;
            }
            case PAGE_DRAFT: {
                view = (BaseMessagesListLayout) inflater.inflate(R.layout.layout_messages_list_draft, container, false);
                break;
            }
            default: {
                throw new IllegalStateException("Unknown page");
            }
        }

        return view;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases above; a position of 3 or more reaches the exception.
        return 3;
    }
}
