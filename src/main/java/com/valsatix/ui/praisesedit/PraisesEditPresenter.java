/*
 * Calls the activity makes into its presenter: setup, teardown, state saving, reloading and
 * posting.
 */
package com.valsatix.ui.praisesedit;

import android.os.Bundle;

public interface PraisesEditPresenter {

    void initialize(Bundle savedState);

    void destroy();

    void saveState(Bundle outState, int currentItem);

    void load();

    void postPraises(Long praiseId, String comment);
}
