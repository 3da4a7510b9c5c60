package com.belmenia.android.contracts;

/**
 * Beta options screen: the presenter reacts to the two buttons and the view saves and closes.
 */
public interface BetaOptionsContract {

    interface Presenter {
        void onContinueButtonClick();
        void onCancelButtonClick();
        void detach();
    }

    interface View {
        void saveSettings();
        void closeActivity();
    }
}
