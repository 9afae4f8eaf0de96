/*
 * Lists the classes that get field injection from the app's component: a Glide module, a password
 * input, comment and time-range layouts, the timetable view, two push broadcast receivers and the
 * auth service.
 */
package com.valsatix;

import com.valsatix.broadcast.DismissPushBroadcast;
import com.valsatix.broadcast.OpenPushBroadcast;
import com.valsatix.manager.glide.SignedGlideModule;
import com.valsatix.service.auth.AuthService;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.timetable.view.TimeTableView;

public interface AppComponent {
    /**
     * Each overload fills the injectable fields of the instance passed in.
     */
    void inject(SignedGlideModule glideModule);

    void inject(InputLayoutPassword editText);

    void inject(CommentLayout commentLayout);

    void inject(OpenPushBroadcast openPushBroadcast);

    void inject(DismissPushBroadcast dismissPushBroadcast);

    void inject(TimeRangeLayout timeRangeLayout);

    void inject(TimeTableView timeTableView);

    void inject(AuthService authService);
}
