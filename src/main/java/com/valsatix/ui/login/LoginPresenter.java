/*
 * Contract for the presenter behind AbsLoginActivity. start is called once from onCreate,
 * saveState when state is saved, and destroy from onDestroy. Both handle methods return true when
 * they consumed the event, so the activity skips its default handling.
 */
package com.valsatix.ui.login;

import android.os.Bundle;

import java.util.List;

import rx.Observable;

public interface LoginPresenter {

    void start(List<Observable<Boolean>> validObservables, Observable<Void> inputChangedObservable, Bundle savedInstanceState, boolean reenterCredentials, boolean logout);

    void saveState(Bundle savedInstanceState);
    void destroy();

    void onBackClicked();
    void onForwardClicked();

    void forgotPassword();

    boolean handleBackPressed();
    boolean handleActivityResult(int resultCode);

}
