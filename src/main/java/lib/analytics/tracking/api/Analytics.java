/*
 * Callers can supply another lookup; the default one casts the view with the platform content id
 * to a ViewGroup.
 */
package lib.analytics.tracking.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The container that an activity's layout is inflated into. The field a is the default one: the
 * activity's own content view.
 */
public interface Analytics {

    Analytics a = activity -> (ViewGroup) activity.findViewById(android.R.id.content);

    ViewGroup a(Activity activity);
}
