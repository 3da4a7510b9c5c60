package com.belmenia.android.eventbus;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Messages between the web view and the native screen; each factory fills only the keys its action
 * uses.
 */
public class PixelsWebAppEvent extends AbsEvent {
	public interface Actions {
		int JUMP_TO_TAKE_PHOTO = 0;
		int START_DOWNLOADING_IMAGES = 1;
		int ERROR = 2;
		int SET_TITLE = 3;
		int ENABLE_WEBVIEW_BACK_NAVIGATION = 4;
		int DISABLE_WEBVIEW_BACK_NAVIGATION = 5;
		int WEBVIEW_BACK_BUTTON_CLICKED = 6;
		int CHECK_FOR_PERMISSIONS = 7;
	}

	public interface DataKeys {
		String IMAGE_URLS = "image_urls";
		String ERROR_CODE = "error_code";
		String ERROR_MESSAGE  = "error_message";
		String TITLE = "title";
		String WEBVIEW_BACK_URL = "back_url";
	}

	/**
	 * Stores both strings under ERROR_CODE and ERROR_MESSAGE; either may be null.
	 */
	public static PixelsWebAppEvent getErrorEvent (String errorCode, String errorMessage) {
		Bundle data = new Bundle();
		data.putString(DataKeys.ERROR_CODE, errorCode);
		data.putString(DataKeys.ERROR_MESSAGE, errorMessage);

		return new PixelsWebAppEvent(Actions.ERROR, data);
	}

	/**
	 * Receivers read the array back under IMAGE_URLS; a null or empty array is stored as given.
	 */
	public static PixelsWebAppEvent getStartDownloadingImagesEvent (String[] imageUrls) {
		Bundle data = new Bundle();
		data.putStringArray(DataKeys.IMAGE_URLS, imageUrls);

		return new PixelsWebAppEvent(Actions.START_DOWNLOADING_IMAGES, data);
	}

	/**
	 * Attaches an empty Bundle, so getData() is non-null here, unlike events built from the
	 * one-argument constructor.
	 */
	public static PixelsWebAppEvent getStoragePermissionsEvent () {
		Bundle data = new Bundle();

		return new PixelsWebAppEvent(Actions.CHECK_FOR_PERMISSIONS, data);
	}

	public PixelsWebAppEvent(int action){
		super(action);
	}

	public PixelsWebAppEvent(int action, Bundle data) {
		super(action, data);
	}

	public static PixelsWebAppEvent getTitleEvent(String title) {
		Bundle data = new Bundle();
		data.putString(DataKeys.TITLE, title);

		return new PixelsWebAppEvent(Actions.SET_TITLE, data);
	}

	/**
	 * The back URL is stored under WEBVIEW_BACK_URL; the disable event carries no data.
	 */
	public static PixelsWebAppEvent getEnableWebviewBackNavigationEvent(@NonNull String backUrl) {
		Bundle data = new Bundle();
		data.putString(DataKeys.WEBVIEW_BACK_URL, backUrl);

		return new PixelsWebAppEvent(Actions.ENABLE_WEBVIEW_BACK_NAVIGATION, data);
	}

	/**
	 * Built with no Bundle, so getData() returns null.
	 */
	public static PixelsWebAppEvent getDisableWebviewBackNavigationEvent() {
		return new PixelsWebAppEvent(Actions.DISABLE_WEBVIEW_BACK_NAVIGATION);
	}

}
