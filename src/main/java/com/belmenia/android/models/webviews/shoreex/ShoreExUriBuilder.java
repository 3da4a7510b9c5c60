package com.belmenia.android.models.webviews.shoreex;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds a URL by appending "key=value" pairs; values are percent-encoded before they are
 * appended.
 */
public class ShoreExUriBuilder {

    private StringBuilder mUrl;
    private StringBuilder mQueryParams;

    public ShoreExUriBuilder(String url) {
        mUrl = new StringBuilder(url);
        mQueryParams = new StringBuilder();
    }

    public ShoreExUriBuilder(String scheme, String authority) {
        String baseUrl = new Uri.Builder().scheme(scheme).authority(authority).toString();
        mUrl = new StringBuilder(baseUrl);
        mQueryParams = new StringBuilder();
    }

    public ShoreExUriBuilder setAuthToken(String authToken) {
        appendQueryParameter(ShoreExUriQueryParameter.authToken.name(), authToken);
        return this;
    }

    public ShoreExUriBuilder setPreSaleId(String preSaleId) {
        appendQueryParameter(ShoreExUriQueryParameter.preSaleId.name(), preSaleId);
        return this;
    }

    /**
     * The folio number is sent under the guestId parameter name.
     */
    public ShoreExUriBuilder setFolioNumber(String folioNumber) {
        appendQueryParameter(ShoreExUriQueryParameter.guestId.name(), folioNumber);
        return this;
    }

    public ShoreExUriBuilder setPortCode(String portCode) {
        appendQueryParameter(ShoreExUriQueryParameter.portCode.name(), portCode);
        return this;
    }

    public ShoreExUriBuilder setPortDate(String portDate) {
        appendQueryParameter(ShoreExUriQueryParameter.portDate.name(), portDate);
        return this;
    }

    public ShoreExUriBuilder setPortDay(String portDay) {
        appendQueryParameter(ShoreExUriQueryParameter.portDay.name(), portDay);
        return this;
    }

    public ShoreExUriBuilder setPortNumber(String portNumber) {
        appendQueryParameter(ShoreExUriQueryParameter.portNumber.name(), portNumber);
        return this;
    }

    public ShoreExUriBuilder setApiUrl(String url) {
        appendQueryParameter(ShoreExUriQueryParameter.apiUrl.name(), url);
        return this;
    }

    public ShoreExUriBuilder setVoyageId(String voyageId) {
        appendQueryParameter(ShoreExUriQueryParameter.voyageId.name(), voyageId);
        return this;
    }

    public ShoreExUriBuilder setJumpTo(String jumpTo) {
        appendQueryParameter(ShoreExUriQueryParameter.jumpTo.name(), jumpTo);
        return this;
    }

    /**
     * The caller supplies the Base64 text; the processor decodes title and backUrl on the way
     * back.
     */
    public ShoreExUriBuilder setBase64EncodedTitle(String title) {
        appendQueryParameter(ShoreExUriQueryParameter.title.name(), title);
        return this;
    }

    public ShoreExUriBuilder setBase64EncodedBackUrl(String backUrl) {
        appendQueryParameter(ShoreExUriQueryParameter.backUrl.name(), backUrl);
        return this;
    }

    /**
     * Appends the query each time it is called, so calling build twice repeats "?..." in the
     * result.
     */
    public String build() {
        if (mQueryParams.length() > 0) mUrl.append("?").append(mQueryParams);
        return mUrl.toString();
    }

    private void appendQueryParameter(String key, String value) {
        // Null or empty values are skipped, so an unset field leaves no "key=" in the URL.
        if (!TextUtils.isEmpty(value)) {
            // Only the second and later pairs get "&", e.g. "a=1&b=2".
            if (mQueryParams.length() > 0) {
                mQueryParams.append("&");
            }
            mQueryParams.append(key).append("=").append(Uri.encode(value));
        }
    }
}
