package com.belmenia.android.presenters;

import androidx.annotation.NonNull;

import com.belmenia.android.contracts.BetaOptionsContract;

/**
 * Forwards button clicks to the view; the view is cleared on detach.
 */
public class BetaOptionsPresenter implements BetaOptionsContract.Presenter {

    @NonNull
    private BetaOptionsContract.View mView;

    public BetaOptionsPresenter(@NonNull BetaOptionsContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        // After detach, any further click callback would dereference a null view.
        mView = null;
    }

    @Override
    public void onCancelButtonClick() {
        mView.closeActivity();
    }

    @Override
    public void onContinueButtonClick() {
        // Settings are saved before the activity closes so the close cannot skip the save.
        mView.saveSettings();
        mView.closeActivity();
    }
}
