package com.belmenia.android.presenters;

import android.content.Context;

/**
 * Lifecycle hooks a presenter receives from its host screen.
 */
public interface IPresenter {

    void initialize(Context context, IView view);

    void onResume();

    void onPause();

    void onStart();

    void onStop();
}
