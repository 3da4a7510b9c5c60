package com.belmenia.android.presenters;

import android.content.Context;

import com.belmenia.android.managers.ViewStateManager;

/**
 * Presenter for the onboarding flow, with the view states it drives.
 */
public interface IOnBoardPresenter extends IPresenter {

    /**
     * States the onboarding view can be sent to through IView.goToState.
     */
    enum State implements ViewStateManager.ViewState {
        NotReady,
        HasConfiguration,
        IsConnected,
        Ready
    }

    void initialize(Context context, IView view);

    boolean canShowLoginScreen();

    void startHomeScreen();
}
