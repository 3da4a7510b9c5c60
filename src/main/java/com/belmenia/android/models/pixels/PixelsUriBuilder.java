package com.belmenia.android.models.pixels;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds a URL by plain string joining; values are percent-encoded before they are appended.
 */
public class PixelsUriBuilder {

    private StringBuilder mUrl;
    private StringBuilder mQueryParams;

    public PixelsUriBuilder(String url) {
        mUrl = new StringBuilder(url);
        mQueryParams = new StringBuilder();
    }

    public PixelsUriBuilder(String scheme, String authority) {
        String url = new Uri.Builder()
                .scheme(scheme)
                .authority(authority)
                .toString();
        mUrl = new StringBuilder(url);
        mQueryParams = new StringBuilder();
    }

    public PixelsUriBuilder setAuthToken(String authToken) {
        appendQueryParameter(PixelsUriQueryParameter.authToken.name(), authToken);
        return this;
    }

    public PixelsUriBuilder setFolioNumber(String folioNumber) {
        appendQueryParameter(PixelsUriQueryParameter.guestId.name(), folioNumber);
        return this;
    }

    public PixelsUriBuilder setApiUrl(String apiUrl) {
        appendQueryParameter(PixelsUriQueryParameter.apiUrl.name(), apiUrl);
        return this;
    }

    public PixelsUriBuilder setVoyageId(String voyageId) {
        appendQueryParameter(PixelsUriQueryParameter.voyageId.name(), voyageId);
        return this;
    }

    public PixelsUriBuilder setChannel(String channel) {
        appendQueryParameter(PixelsUriQueryParameter.channel.name(), channel);
        return this;
    }

    /**
     * Each setter adds a new pair, so calling one twice repeats the key.
     */
    public PixelsUriBuilder setHeaderDismissedDay(String day) {
        appendQueryParameter(PixelsUriQueryParameter.headerDismissedDay.name(), day);
        return this;
    }

    public PixelsUriBuilder setUpSellDismissedDay(String day) {
        appendQueryParameter(PixelsUriQueryParameter.upSellDismissedDay.name(), day);
        return this;
    }

    public PixelsUriBuilder setFeedbackDismissedDay(String day) {
        appendQueryParameter(PixelsUriQueryParameter.feedbackDismissedDay.name(), day);
        return this;
    }

    public PixelsUriBuilder setDownloadUrl(String downloadUrl) {
        appendQueryParameter(PixelsUriQueryParameter.downloadUrl.name(), downloadUrl);
        return this;
    }

    public PixelsUriBuilder setJumpTo(String jumpTo) {
        appendQueryParameter(PixelsUriQueryParameter.jumpTo.name(), jumpTo);
        return this;
    }

    /**
     * The value should already be Base64; its characters + / = are percent-encoded here.
     */
    public PixelsUriBuilder setBase64EncodedTitle(String base64EncodedTitle) {
        appendQueryParameter(PixelsUriQueryParameter.title.name(), base64EncodedTitle);
        return this;
    }

    public PixelsUriBuilder setBase64EncodedBackUrl(String base64EncodedBackUrl) {
        appendQueryParameter(PixelsUriQueryParameter.backUrl.name(), base64EncodedBackUrl);
        return this;
    }

    /**
     * Appending to mUrl changes the builder, so a second call adds another "?" and the parameters
     * again.
     */
    public String build() {
        // Assumes the base URL has no query yet, since a "?" is always added; with no parameters
        // the URL is returned unchanged.
        if(mQueryParams.length() > 0) mUrl.append("?").append(mQueryParams);
        return mUrl.toString();
    }

    private void appendQueryParameter(String key, String value) {
        // Null or empty values are skipped, so the key is left out entirely rather than sent
        // blank.
        if(!TextUtils.isEmpty(value)) {
            if(mQueryParams.length() > 0) mQueryParams.append("&");
            mQueryParams.append(key).append("=").append(Uri.encode(value));
        }
    }
}
