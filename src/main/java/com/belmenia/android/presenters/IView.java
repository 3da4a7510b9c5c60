package com.belmenia.android.presenters;

import com.belmenia.android.managers.ViewStateManager;

/**
 * A screen that can switch to a ViewStateManager view state.
 */
public interface IView {

    void goToState(ViewStateManager.ViewState state);
}
