/*
 * Binds MessagesActivity's views by id from a source view, and hooks the new-message button to
 * onCreateNewMessage. The base binding runs first for inherited fields, then this class fills the
 * three fields and the click listener.
 */
package com.valsatix.ui.messages.list;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class MessagesActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessagesActivity target;

    private View btnNewMessage;

    public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_absences, "field 'viewPager'", SwipeSwitchableViewPager.class);
        btnNewMessage = Utils.findRequiredView(source, R.id.btn_new_message, "method 'onCreateNewMessage'");
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled.
        btnNewMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateNewMessage();
            }
        });
    }
}
