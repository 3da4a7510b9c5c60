package com.belmenia.android.models.pixels;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.eventbus.PixelsWebAppEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.LogoutUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Turns a carnivalpixel-scheme url from the pixels web app into preference writes, dialogs and
 * EventBus events, one action per query key.
 */
public class PixelsUriProcessor {

    static final String SCHEME = "carnivalpixel";
    static final String JUMP_TO_TAKE_PHOTO = "takePhoto";

    static final String TAG = "PixelsUriProcessor";

    /**
     * Set only by handleTitle while enableBack is on, and read by the backUrl case; it keeps the
     * last title's root-page result.
     */
    private boolean isRootPage = false;

    private boolean enableBack;

    public void setEnableBack(boolean enableBack) {
        this.enableBack = enableBack;
    }

    /**
     * Handles every query parameter of a pixels scheme url.
     *
     * @return true if the url uses the pixels scheme and was handled.
     */
    public boolean process(String url) {

        // Urls of any other scheme return false so the caller can treat them as ordinary
        // navigation.
        if (TextUtils.isEmpty(url) || !isPixelsScheme(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        Set<String> queryStringKeys = uri.getQueryParameterNames();

        // Keys are handled in the order getQueryParameterNames returns them, so a title in the
        // same url only affects isRootPage for backUrl if it comes first.
        for (String key : queryStringKeys) {
            handle(key, uri);
        }

        return true;
    }

    /**
     * Handler for uriQueryStrings.
     *
     * @param key uri query string key to be handled
     */
    private void handle(String key, Uri uri) {

        String value = uri.getQueryParameter(key);
        // Keys that match no enum name map to unknown and fall through to the default case, so
        // unrecognised keys are ignored.
        PixelsUriQueryParameter pixelsUriQueryParameter = PixelsUriQueryParameter.from(key);

        switch (pixelsUriQueryParameter) {
            case jumpTo:
                handleJumpTo(value);
                break;
            case downloadUrl:
                handleDownloadImages(value);
                break;
            case checkForPermissions:
                handlePermissions();
                break;
            case headerDismissedDay:
                CarnivalPreferenceManager.put("pixels_web_app_header_dismissed_day", value);
                break;
            case upSellDismissedDay:
                CarnivalPreferenceManager.put("pixels_web_app_up_sell_dismissed_day", value);
                break;
            case feedbackDismissedDay:
                CarnivalPreferenceManager.put("pixels_web_app_feedback_dismissed_day", value);
                break;
            case title:
                handleTitle(value);
                break;
            case event:
                handleAnalyticsEvent(uri, value);
                break;
            case logout:
                logout(value);
                break;
            case errorStatus:
                handleError(uri, value);
                break;
            case backUrl:
                // On a root page with back enabled, back navigation is switched off instead of
                // pointed at a url.
                if (isRootPage && enableBack) {
                    postDisableBackNavigationEvent();
                } else {
                    postEnableBackNavigationEvent(value);
                }
                break;
            default:
                break;
        }
    }

    private void logout(String errorMessage) {
        // Only a case-insensitive "true" logs out; null or any other text parses to false.
        Boolean shouldLogOut = Boolean.valueOf(errorMessage);

        if (shouldLogOut) {
            LogoutUtil.showLogoutDialog(CarnivalApplication.getContext());
        }
    }

    private void handleError(Uri uri, String errorStatus) {

        // The message travels as a separate errorMessage key and may be null when the url lacks
        // it.
        String errorMessage = uri.getQueryParameter(PixelsUriQueryParameter.errorMessage.name());
        EventBus.getDefault().post(PixelsWebAppEvent.getErrorEvent(errorStatus, errorMessage));
    }

    protected void handleAnalyticsEvent(Uri uri, String analyticsEventName) {
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null one; only the first is caught here.
            PixelsAnalyticsEvent eventName = PixelsAnalyticsEvent.valueOf(analyticsEventName);

            switch (eventName) {
                case albums_feed_page_view:
                case cart_view:
                case favorites_feed_view:
                case purchase_options_page_view:
                case more_purchase_options_page_view:
                case single_album_feed_view:
                case zoom_page_view:
                    sendPixelsAnalyticsEvent(analyticsEventName, getExtrasMap(uri, eventName));
                    break;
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
                    sendPixelsAnalyticsAction(analyticsEventName, getExtrasMap(uri, eventName));
                    break;
            }
        } catch (IllegalArgumentException e) {
            Logger.d(TAG, "Unknown analytics event = " + analyticsEventName);
        }
    }

    protected HashMap<String, String> getExtrasMap(Uri uri, PixelsAnalyticsEvent event) {
        // Each event declares which query keys it reports; a key absent from the url is stored
        // with a null value.
        Set<String> keys = event.getAssociatedKeys();
        HashMap<String, String> map = new HashMap<>(keys.size());
        for (String key : keys) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }

    private void sendPixelsAnalyticsEvent(String analyticsEventName, Map<String, String> extras) {
        Logger.d(TAG, "Pixels Analytics - view: " + analyticsEventName + ", extras: " + extras.toString());
    }

    private void sendPixelsAnalyticsAction(String analyticsEventName, Map<String, String> extras) {
        Logger.d(TAG, "Pixels Analytics - action: " + analyticsEventName + ", extras: " + extras.toString());
    }

    protected boolean isPixelsScheme(String url) {
        return !TextUtils.isEmpty(url) && SCHEME.equals(Uri.parse(url).getScheme());
    }

    /**
     * Handler for {@link PixelsUriQueryParameter#jumpTo}.
     *
     * @param value value associated with {@link PixelsUriQueryParameter#jumpTo}.
     */
    protected void handleJumpTo(String value) {
        if (JUMP_TO_TAKE_PHOTO.equals(value)) {
            // Only the takePhoto value posts an event; any other jumpTo value is ignored.
            EventBus.getDefault().post(new PixelsWebAppEvent(0));
        }
    }

    protected void handlePermissions() {
        EventBus.getDefault().post(PixelsWebAppEvent.getStoragePermissionsEvent());
    }

    protected void handleDownloadImages(String b64EncImagesUrls) {

        String decodedBase64EncImagesUrls;
        try {
            decodedBase64EncImagesUrls = decodeBase64Str(b64EncImagesUrls);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // The fallback decodes to an array with one empty string, so a download event is still
            // posted.
            decodedBase64EncImagesUrls = getEmptyJsonStringArray();
        }

        String[] imageUrls = convertToArray(decodedBase64EncImagesUrls);
        EventBus.getDefault().post(PixelsWebAppEvent.getStartDownloadingImagesEvent(imageUrls));
    }

    private String[] convertToArray(String string) {

        String[] array;
        try {
            array = deserializeJsonStringArray(string);
        } catch (ParseException e) {
            array = new String[]{string};
        }

        return array;
    }

    private String[] deserializeJsonStringArray(String jsonStringArray) throws ParseException {
        try {
            return new Gson().fromJson(jsonStringArray, new TypeToken<String[]>() {}.getType());
        } catch (JsonParseException e) {
            throw new ParseException("Failed to parse JSON", 0);
        }
    }

    /**
     * @param b64EncTitle base 64 encoded title.
     */
    private void handleTitle(String b64EncTitle) {

        String title = null;
        try {
            title = decodeBase64Str(b64EncTitle);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            title = getDefaultPixelsTitle();
        }

        if (enableBack) {
            // isRootPage needs a non-null title; both branches above supply one.
            isRootPage = isRootPage(title);
        }

        EventBus.getDefault().post(PixelsWebAppEvent.getTitleEvent(title));
    }

    protected String getDefaultPixelsTitle() {
        return EventBusUtils
                .getPixelsConfigurationWrapper()
                .get(PixelsConfigType.ConfigKey.PixelsWebViewTitle)
                .getValue("Pixels");
    }

    /**
     * @param b64EncUrl base 64 encoded url.
     */
    private void postEnableBackNavigationEvent(String b64EncUrl) {
        // An undecodable backUrl falls back to the default home url.
        String url = "";
        try {
            url = decodeBase64Str(b64EncUrl);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            url = getDefaultPixelsHomeUrl();
        }
        EventBus.getDefault().post(PixelsWebAppEvent.getEnableWebviewBackNavigationEvent(url));
    }

    private void postDisableBackNavigationEvent() {
        EventBus.getDefault().post(PixelsWebAppEvent.getDisableWebviewBackNavigationEvent());
    }

    protected String getDefaultPixelsHomeUrl() {
        return EventBusUtils.getPixelsConfigurationWrapper()
                            .get(PixelsConfigType.ConfigKey.PixelsURL)
                            .getValue("about:blank");
    }

    protected String decodeBase64Str(String b64EncStr) throws UnsupportedEncodingException {
        // Base64.DEFAULT accepts padded input with line breaks; the bytes are read as UTF-8.
        byte[] decodedBytes = Base64.decode(b64EncStr, Base64.DEFAULT);
        return new String(decodedBytes, "UTF-8");
    }

    /**
     * Comparison ignores case, so "Cart" and "CART" both count as root pages.
     */
    public static boolean isRootPage(String title) {
        return title.compareToIgnoreCase("pixels") == 0 || title.compareToIgnoreCase("favorites") == 0 ||
                title.compareToIgnoreCase("cart") == 0 || title.compareToIgnoreCase("purchased") == 0;
    }

    private String getEmptyJsonStringArray() {
        return "[\"\"]";
    }
}
