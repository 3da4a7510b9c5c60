package com.belmenia.android.network;

import android.text.TextUtils;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;

/**
 * Builds absolute endpoint URLs by prefixing a base read from the "endpoint_base" preference; the
 * base is cached statically.
 */
public class CarnivalEndpoints {

    private static final String TAG = "CarnivalEndpoints";

    private static final String CHAT_PROFILE = "/api/guest/ChatProfile";
    private static final String IS_GUARDIAN = "/api/guest/IsGuardian";
    private static final String CONFIGURATION = "/api/configurations";
    private static final String CONTACTS = "/api/contacts";
    private static final String ADD_CONTACT = CONTACTS + "/%s";
    private static final String ACCEPT_CONTACT = CONTACTS + "/request/%s";
    private static final String PURCHASE_CHAT = "/api/purchase/chat";
    private static final String AVATAR_UPLOAD = "/api/avatar";
    private static final String PIZZA_UPLOAD = "/api/Image/OrderSelfie";
    private static final String SELFIE_UPLOAD = "/api/uploadSelfie";
    private static final String ASSETS = "/api/Assets";

    private static String base = "";

    /**
     * Call after the stored "endpoint_base" changes; the cached base is otherwise reused and never
     * re-read while non-empty.
     */
    public static void updateBaseUrl() {
        String newBase = CarnivalPreferenceManager.get("endpoint_base", "");
        ShieldedExceptions.Log.d(TAG, String.format("Setting endpoint to: %s", newBase));
        base = newBase;
    }

    /**
     * Lazily loads the base on first use. If the preference is still empty, every call re-reads it
     * and the returned URLs are bare paths.
     */
    public static String getBaseUrl() {
        if (TextUtils.isEmpty(base)) {
            updateBaseUrl();
        }
        return base;
    }

    public static String getConfigurationEndpoint() {
        return getBaseUrl() + CONFIGURATION;
    }

    public static String getContactsEndpoint() {
        return getBaseUrl() + CONTACTS;
    }

    /**
     * The result still contains a "%s" placeholder that the caller must fill with String.format.
     */
    public static String getAddContactEndpoint() {
        return getBaseUrl() + ADD_CONTACT;
    }

    public static String getAcceptContactEndpoint() {
        return getBaseUrl() + ACCEPT_CONTACT;
    }

    public static String getPurchaseChatEndpoint() {
        return getBaseUrl() + PURCHASE_CHAT;
    }

    public static String getAvatarUrl() {
        return getBaseUrl() + AVATAR_UPLOAD;
    }

    public static String getPizzaUpload() { return getBaseUrl() + PIZZA_UPLOAD; }

    public static String getSelfieUrl() {
        return getBaseUrl() + SELFIE_UPLOAD;
    }

    /**
     * encUserName is appended as is with no encoding here, so it must already be URL-safe.
     */
    public static String getChatProfileEndpoint(String encUserName) {
        return getBaseUrl() + CHAT_PROFILE + "/" + encUserName;
    }

    public static String getIsGuardianEndpoint() {
        return getBaseUrl() + IS_GUARDIAN;
    }


    public static String getAssets() {
        return getBaseUrl() + ASSETS;
    }
}
