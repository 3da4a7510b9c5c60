package com.belmenia.android.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import com.belmenia.android.fragments.NavigationListFragment;
import com.belmenia.android.interactors.analytics.navigationList.NavigationListAnalyticsInteractor;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType.ConfigKey;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.services.NotificationService2;

/**
 * Static helpers deciding whether the relief banner shows and what it displays, all read from the
 * current configuration.
 */
public final class ReliefUtils {
	public static final String NOTIFICATION_ID = "disaster_relief";
	private static final String DEFAULT_STRING_VALUE = "";
	private static final String DEFAULT_TEXT_COLOR = "b30e1f";
	private static final String DEFAULT_BACKGROUND_COLOR = "f7f7f7";

	private ReliefUtils() {}

	public static boolean shouldShowNavDrawerReliefBanner() {
		ConfigurationWrapper wrapper = EventBusUtils.getConfigurationWrapper();
		// The per-screen flag defaults to false, so an absent key hides the banner even when title
		// and URL are set.
		return wrapper.get(ConfigKey.ReliefNavigationEnabled).getValueAsBoolean(false) &&
				shouldShowReliefBanner(wrapper);
	}

	public static boolean shouldShowHomescreenReliefBanner() {
		ConfigurationWrapper wrapper = EventBusUtils.getConfigurationWrapper();
		return wrapper.get(ConfigKey.ReliefHomescreenEnabled).getValueAsBoolean(false) &&
				shouldShowReliefBanner(wrapper);
	}

	public static String getReliefTitleText() {
		return EventBusUtils.getConfigurationWrapper().get(ConfigKey.ReliefTitle).getValue(DEFAULT_STRING_VALUE);
	}

	public static String getTextColor() {
		return EventBusUtils.getConfigurationWrapper().get(ConfigKey.ReliefTextColor).getValue(DEFAULT_TEXT_COLOR);
	}

	public static String getBackgroundColor() {
		return EventBusUtils.getConfigurationWrapper().get(ConfigKey.ReliefBackgroundColor).getValue(DEFAULT_BACKGROUND_COLOR);
	}

	/**
	 * Both banner checks require a non-empty title and a URL that URLUtil accepts; a missing key
	 * falls back to the empty string and hides the banner.
	 */
	private static boolean shouldShowReliefBanner(ConfigurationWrapper wrapper) {
		String titleText = wrapper.get(ConfigKey.ReliefTitle).getValue(DEFAULT_STRING_VALUE);
		if (DEFAULT_STRING_VALUE.equals(titleText)) {
			return false;
		}

		String urlString = wrapper.get(ConfigKey.ReliefUrl).getValue(DEFAULT_STRING_VALUE);
		if (DEFAULT_STRING_VALUE.equals(urlString)) {
			return false;
		}

		if (!URLUtil.isValidUrl(urlString)) {
			return false;
		}

		return true;
	}

	public static class ReliefClickListener implements View.OnClickListener {
		private boolean shouldHideView;
		private NavigationListAnalyticsInteractor analyticsInteractor;

		public ReliefClickListener(boolean shouldHideView) {
			this.shouldHideView = shouldHideView;
		}

		public void setAnalyticsInteractor(NavigationListAnalyticsInteractor analyticsInteractor) {
			this.analyticsInteractor = analyticsInteractor;
		}

		@Override
		public void onClick(View v) {
			// Hiding happens first, so the clicked view disappears even if starting the activity
			// later throws.
			if (shouldHideView) {
				v.setVisibility(View.GONE);
			}

			if (analyticsInteractor != null) {
				analyticsInteractor.loadSelectContentEvent(NavigationListFragment.class, ReliefUtils.getReliefTitleText());
			}

			// The URL is read again at click time rather than cached, so a configuration change
			// after the banner was shown is honoured; an invalid URL skips the launch but the
			// dismissal below still runs.
			String urlString = EventBusUtils.getConfigurationWrapper().get(ConfigKey.ReliefUrl).getValue(DEFAULT_STRING_VALUE);
			if (URLUtil.isValidUrl(urlString)) {
				Intent reliefIntent = new Intent(Intent.ACTION_VIEW);
				reliefIntent.setData(Uri.parse(urlString));
				v.getContext().startActivity(reliefIntent);
			}

			// Runs after any launch attempt so the flag is stored and the notification removed
			// whether or not a browser opened.
			CarnivalPreferenceManager.put("hasShownDisasterRelief", Boolean.TRUE);
			NotificationService2.dismissNotification(v.getContext(), NOTIFICATION_ID);
		}
	}
}
