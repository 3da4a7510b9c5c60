package com.belmenia.android.eventbus;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Like the Pixels web app event but with its own numbering starting at 0. Codes overlap, so always
 * check the event class before reading the action.
 */
public class ShorexWebAppEvent extends AbsEvent {
	public interface Actions {
		int ERROR = 0;
		int SET_TITLE = 1;
		int ENABLE_WEBVIEW_BACK_NAVIGATION = 2;
		int DISABLE_WEBVIEW_BACK_NAVIGATION = 3;
		int WEBVIEW_BACK_BUTTON_CLICKED = 4;
	}

	public interface DataKeys {
		String ERROR_CODE = "error_code";
		String ERROR_MESSAGE  = "error_message";
		String TITLE = "title";
		String WEBVIEW_BACK_URL = "back_url";
	}

	/**
	 * Error code and message go under separate keys; nulls are stored as given.
	 */
	public static ShorexWebAppEvent getErrorEvent (String errorCode, String errorMessage) {
		Bundle data = new Bundle();
		data.putString(DataKeys.ERROR_CODE, errorCode);
		data.putString(DataKeys.ERROR_MESSAGE, errorMessage);

		return new ShorexWebAppEvent(Actions.ERROR, data);
	}

	public ShorexWebAppEvent(int action){
		super(action);
	}

	public ShorexWebAppEvent(int action, Bundle data) {
		super(action, data);
	}

	/**
	 * Title stored under DataKeys.TITLE for SET_TITLE receivers.
	 */
	public static ShorexWebAppEvent getTitleEvent(String title) {
		Bundle data = new Bundle();
		data.putString(DataKeys.TITLE, title);

		return new ShorexWebAppEvent(Actions.SET_TITLE, data);
	}

	/**
	 * Receivers read the URL under WEBVIEW_BACK_URL; the disable event carries no Bundle.
	 */
	public static ShorexWebAppEvent getEnableWebviewBackNavigationEvent(@NonNull String backUrl) {
		Bundle data = new Bundle();
		data.putString(DataKeys.WEBVIEW_BACK_URL, backUrl);

		return new ShorexWebAppEvent(Actions.ENABLE_WEBVIEW_BACK_NAVIGATION, data);
	}

	public static ShorexWebAppEvent getDisableWebviewBackNavigationEvent() {
		return new ShorexWebAppEvent(Actions.DISABLE_WEBVIEW_BACK_NAVIGATION);
	}

}
