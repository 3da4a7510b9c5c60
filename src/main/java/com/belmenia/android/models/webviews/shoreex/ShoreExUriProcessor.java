package com.belmenia.android.models.webviews.shoreex;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.eventbus.ShorexWebAppEvent;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.LogoutUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ShoreExUriProcessor {

    static final String TAG = "ShoreExUriProcessor";
    static final String SCHEME = "carnivalshoreex";

    /**
     * Returns true for any non-empty URI with the carnivalshoreex scheme, even if none of its
     * parameters is recognised.
     */
    public boolean process(String uriString) {
        boolean handled = false;

        if (!TextUtils.isEmpty(uriString)) {
            if (isPixelsScheme(uriString)) {
                handled = true;

                Uri uri = Uri.parse(uriString);
                // Every parameter is dispatched in the order getQueryParameterNames gives;
                // repeated names are visited once and read with their first value.
                for (String key : uri.getQueryParameterNames()) {
                    handle(key, uri);
                }
            }
        }

        return handled;
    }

    /**
     * Parameters not listed in the switch, including unknown ones, are ignored.
     */
    private void handle(String parameter, Uri uri) {
        String value = uri.getQueryParameter(parameter);
        ShoreExUriQueryParameter uriParameter = ShoreExUriQueryParameter.from(parameter);
        switch (uriParameter) {
            case title:
                handleTitle(value);
                break;
            case backUrl:
                postEnableBackNavigationEvent(value);
                break;
            case logout:
                logout(value);
                break;
            case errorStatus:
                // The error message is read from the same URI alongside errorStatus.
                handleError(uri, value);
                break;
            case event:
                handleAnalyticsEvent(uri, value);
        }
    }

    /**
     * Names that are not constants make valueOf throw IllegalArgumentException, which is only
     * logged; a null name makes valueOf throw NullPointerException, which is not caught.
     */
    protected void handleAnalyticsEvent(Uri uri, String eventString) {
        try {
            ShoreExAnalyticsEvent event = ShoreExAnalyticsEvent.valueOf(eventString);
            switch (event) {

                /**
                 * For the cases below, send analytics as action:
                 */
                case albums_fetch_more:
                case cart_prompt_to_purchase:
                case cart_purchase:
                case cart_prompt_to_delete:
                case cart_item_deleted:
                case cart_item_added:
                case favorites_fetch_more:
                case image_favorited:
                case image_unfavorited:
                case image_prompt_to_delete:
                case image_deleted:
                case album_images_fetch_more:
                case learn_more_about_products:
                case purchase_option_selected:
                case purchase_option_confirmed:
                case purchase_media_item_selected:
                case media_item_buy_now:
                    sendPixelsAnalyticsAction(eventString, getExtrasMap(uri, event));
                    break;

                /**
                 * For the cases below, send analytics as view:
                 */
                case albums_feed_page_view:
                case cart_view:
                case favorites_feed_view:
                case purchase_options_page_view:
                case more_purchase_options_page_view:
                case single_album_feed_view:
                case zoom_page_view:
                    sendPixelsAnalyticsEvent(eventString, getExtrasMap(uri, event));
                    break;

                /**
                 * No analytics to process for the cases below:
                 */
                case unknown:
                case pixels_selfie_take:
                case pixels_selfie_skipped:
                case pixels_review_retake:
                case pixels_review_next:
                case pixels_terms_and_conditions_decline:
                case pixels_terms_and_conditions_agree:
            }
        } catch (IllegalArgumentException e) {
            Logger.d(TAG, "Unknown analytics event = " + eventString);
        }
    }

    /**
     * Keys missing from the URI are put with null values, so the map always holds every associated
     * key.
     */
    protected HashMap<String, String> getExtrasMap(Uri uri, ShoreExAnalyticsEvent analyticsEvent) {
        Set<String> keyMap = analyticsEvent.getAssociatedKeys();
        HashMap<String, String> extrasMap = new HashMap<>(keyMap.size());
        for (String key : keyMap) {
            extrasMap.put(key, uri.getQueryParameter(key));
        }
        return extrasMap;
    }

    private void sendPixelsAnalyticsEvent(String eventId, Map<String, String> extras) {
        Logger.d(TAG, "Pixels Analytics - view: " + eventId + ", extras: " + extras.toString());
    }

    private void sendPixelsAnalyticsAction(String eventId, Map<String, String> extras) {
        Logger.d(TAG, "Pixels Analytics - action: " + eventId + ", extras: " + extras.toString());
    }

    protected boolean isPixelsScheme(String uriString) {
        // Scheme comparison is exact and case-sensitive.
        return !TextUtils.isEmpty(uriString) && SCHEME.equals(Uri.parse(uriString).getScheme());
    }

    private void handleError(Uri uri, String errorStatus) {
        String errorMsg = uri.getQueryParameter(ShoreExUriQueryParameter.errorMessage.name());
        EventBus.getDefault().post(ShorexWebAppEvent.getErrorEvent(errorStatus, errorMsg));
    }

    private void logout(String logout) {
        // Only the text "true", in any letter case, opens the logout dialog; null or anything else
        // does nothing.
        if (Boolean.valueOf(logout)) {
            LogoutUtil.showLogoutDialog(CarnivalApplication.getContext());
        }
    }

    /**
     * A JSON array string yields its elements; any other text becomes a one-element array, e.g.
     * "abc" gives ["abc"].
     */
    private String[] convertToArray(String arrayString) {
        String[] array;

        try {
            array = deserializeJsonStringArray(arrayString);
        } catch (ParseException e) {
            // not a JSON array, treat the whole string as a single element
            array = new String[]{ arrayString };
        }

        return array;
    }

    private String[] deserializeJsonStringArray(String jsonStringArray) throws ParseException {
        String[] stringArray;

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<String[]>(){}.getType();
            // Gson returns null for empty input rather than throwing, so the result may be null.
            stringArray = gson.fromJson(jsonStringArray, type);
        } catch (JsonParseException e) {
            // The parse position is always reported as 0.
            throw new ParseException("Failed to parse JSON", 0);
        }

        return stringArray;
    }

    private String getEmptyJsonStringArray() {
        return "[\"\"]";
    }

    private void handleTitle(String title) {
        String decoded;
        try {
            decoded = decodeBase64Str(title);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // The fallback applies when UTF-8 is unsupported or the input is not valid Base64.
            decoded = getDefaultPixelsTitle();
        }

        EventBus.getDefault().post(ShorexWebAppEvent.getTitleEvent(decoded));
    }

    protected String getDefaultPixelsTitle() {
        return EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.ShoreExWebViewTitle)
                .getValue("Pixels");
    }

    private void postEnableBackNavigationEvent(String backUrl) {
        String decoded;
        try {
            decoded = decodeBase64Str(backUrl);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            decoded = getDefaultPixelsHomeUrl();
        }

        EventBus.getDefault().post(ShorexWebAppEvent.getEnableWebviewBackNavigationEvent(decoded));
    }

    protected String getDefaultPixelsHomeUrl() {
        return EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.ShoreExUrl)
                .getValue("about:blank");
    }

    /**
     * A null input makes Base64.decode throw rather than return an empty string.
     */
    protected String decodeBase64Str(String base64encoded) throws UnsupportedEncodingException {
        byte[] bytes = Base64.decode(base64encoded, Base64.DEFAULT);
        return new String(bytes, "UTF-8");
    }
}
