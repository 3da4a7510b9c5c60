package com.belmenia.android.ui.pizzaselfie;

import androidx.annotation.NonNull;

import com.belmenia.android.activities.SelfieCameraActivity;

/**
 * Contract for the full-screen pizza selfie takeover, implemented by the presenter and driven by
 * its fragment.
 */
public interface PizzaSelfieTakeoverContract {
    interface PizzaSelfieTakeoverPresenter{
        void onContinueButtonClicked(@NonNull SelfieCameraActivity activity);

        void onDismissButtonClicked();

        <T> void loadFoodOrderSelfiePrompt(Class<T> clazz);
    }
}
