package com.belmenia.android.contracts;

import androidx.annotation.NonNull;

public interface PizzaTakeoverContract {

	interface PizzaTakeoverView {
		void showTakeoverUI(@NonNull String header, @NonNull String footer);
		void showLoadingSpinner();
		void hideLoadingSpinner();
		void closeActivity();
		void goToNextScreen();
	}

	interface PizzaTakeoverPresenter {
		void loadData();
		/**
		 * Receives the fraction of the load completed; the view decides what to show or where to
		 * go next.
		 */
		void onLoadSuccess(float progress);
		void onLoadFailed();
		void onCancelButtonClick();
		void onContinueButtonClick();
		void detach();
	}

}
