package com.belmenia.android.network;

import android.text.TextUtils;

import com.belmenia.android.common.network.HttpDeleteWithBody;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.modularization.integration.RepositoryManager;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;

/**
 * Responsible for building a network request.
 *
 * @see Request
 */
public class CarnivalRequestBuilder<T> extends Request.Builder<T> {

    private RequestType mRequestType;
    private String mEndpointPath;
    /**
     * Defaults to true in the constructor; when true, build() prepends the stored base to the
     * endpoint path.
     */
    private boolean mShouldPrefixBaseUrl;
    
    private enum RequestType {POST, GET, DELETE, PUT}

    public static <TYPE> CarnivalRequestBuilder<TYPE> getGETRequestBuilder(Class<TYPE> responseClass) {
        return new CarnivalRequestBuilder<>(responseClass, RequestType.GET)
                .setAppVersion()
                .setPlatform();
    }

    public static <TYPE> CarnivalRequestBuilder<TYPE> getPUTRequestBuilder(Class<TYPE> responseClass) {
        return new CarnivalRequestBuilder<>(responseClass, RequestType.PUT)
                .setPlatform()
                .setAppVersion();
    }

    public static <TYPE> CarnivalRequestBuilder<TYPE> getPOSTRequestBuilder(Class<TYPE> responseClass) {
        return new CarnivalRequestBuilder<>(responseClass, RequestType.POST)
                .setPlatform()
                .setAppVersion();
    }

    public static <TYPE> CarnivalRequestBuilder<TYPE> getDELETERequestBuilder(Class<TYPE> responseClass) {
        return new CarnivalRequestBuilder<>(responseClass, RequestType.DELETE)
                .setPlatform()
                .setAppVersion();
    }

    /**
     * Private so requests come only from the typed factories, which fix the HTTP method at
     * creation.
     */
    private CarnivalRequestBuilder(Class<T> responseClass, RequestType type) {
        super(responseClass);
        mRequestType = type;
        mShouldPrefixBaseUrl = true;
        setApiVersion();
        setJsonMimeType();
    }

    public final CarnivalRequestBuilder<T> setRequestPath(String path) {
        mEndpointPath = path;
        return this;
    }

    /**
     * Reads the session key at call time; with no stored key the header is sent as "Bearer " with
     * an empty token.
     */
    public final CarnivalRequestBuilder<T> setAuthHeader() {
        addHeader(HeaderKey.AUTHORIZATION,
                String.format("Bearer %s",
                        CarnivalPreferenceManager.get("session_key", "")));
        return this;
    }

    /**
     * Skips the header rather than sending an empty value.
     */
    public final CarnivalRequestBuilder<T> setPlatform() {
        final String platform = RepositoryManager.cclPreferencesManager.getPlatform();
        if (!platform.isEmpty()) {
            addHeader("platform", platform);
        }
        return this;
    }

    public final CarnivalRequestBuilder<T> setAppVersion() {
        final String appVersion = RepositoryManager.cclPreferencesManager.getAppVersion();
        if (!appVersion.isEmpty()) {
            addHeader("applicationVersion", appVersion);
        }
        return this;
    }

    public final CarnivalRequestBuilder<T> setApiVersion() {
        addHeader(HeaderKey.APP_API_VERSION, "1");
        return this;
    }

    /**
     * Set to false when setRequestPath is given an absolute URL, otherwise the base would be
     * prefixed a second time.
     */
    public final CarnivalRequestBuilder<T> setShouldPrefixBaseUrl(boolean shouldPrefixBaseUrl) {
        mShouldPrefixBaseUrl = shouldPrefixBaseUrl;
        return this;
    }

    public final CarnivalRequestBuilder<T> setJsonMimeType() {
        addHeader(HeaderKey.ACCEPT, Request.AcceptType.JSON.getValue());
        setContentType(Request.ContentType.JSON);
        return this;
    }

    /**
     * Falls back to an empty voyage id when none is stored; the parameter is still added.
     */
    public final CarnivalRequestBuilder<T> setVoyageIdQueryParam() {
        addQueryParameter(QueryParamKey.VOYAGE_ID,
                CarnivalPreferenceManager.get("voyage_id", ""));
        return this;
    }

    public final CarnivalRequestBuilder<T> setCompressQueryParam(String encodedCompressString) {
        addQueryParameter(QueryParamKey.COMPRESS, encodedCompressString);
        return this;
    }

    public final CarnivalRequestBuilder<T> setDateQueryParam(String date) {
        addQueryParameter(QueryParamKey.DATE, date);
        return this;
    }

    public final CarnivalRequestBuilder<T> setVoyageDayQueryParam(String voyageDay) {
        addQueryParameter(QueryParamKey.VOYAGE_DAY, voyageDay);
        return this;
    }

    public final CarnivalRequestBuilder<T> setGuestIdQueryParam(String userId) {
        addQueryParameter(QueryParamKey.GUEST_ID, userId);
        return this;
    }

    /**
     * The raw string is normalised through ActivityTarget before being sent, so the value sent may
     * differ from the argument.
     */
    public final CarnivalRequestBuilder<T> setTargetQueryParam(String target) {
        addQueryParameter(QueryParamKey.TARGET, ActivityTarget.getActivityTargetFromString(target).getValue());
        return this;
    }

    public final CarnivalRequestBuilder<T> setExcursionsPerPortQueryParam(String excursions) {
        addQueryParameter(QueryParamKey.EXCURSIONS_PER_PORT, excursions);
        return this;
    }

    public final CarnivalRequestBuilder<T> setShowRecommendedPicksQueryParam(String shouldShow) {
        addQueryParameter(QueryParamKey.SHOW_RECOMMENDED_PICKS, shouldShow);
        return this;
    }

    /**
     * programCode must not be null, since toString() is called on it directly.
     */
    public final CarnivalRequestBuilder<T> setProgramCode(ProgramCode programCode) {
        addQueryParameter(QueryParamKey.PROGRAM_CODE, programCode.toString());
        return this;
    }

    public final CarnivalRequestBuilder<T> setSearchFilterQueryParam(String filterText) {
        addQueryParameter(QueryParamKey.SEARCH_FILTER, filterText);
        return this;
    }

    public final CarnivalRequestBuilder<T> setShorexMaxResults(int maxResults) {
        addQueryParameter(QueryParamKey.SHOREX_MAX_RESULTS, Integer.toString(maxResults));
        return this;
    }

    public final CarnivalRequestBuilder<T> setShorexPageNumber(int pageNumber) {
        addQueryParameter(QueryParamKey.SHOREX_PAGE_NUMBER, Integer.toString(pageNumber));
        return this;
    }

    @Override
    public Request<T> build() {
        if (TextUtils.isEmpty(mEndpointPath)) {
            throw new IllegalArgumentException("Endpoint path cannot be null.");
        }

        String url;
        if (mShouldPrefixBaseUrl) {
            url = String.format("%s%s", CarnivalPreferenceManager.get("endpoint_base"), mEndpointPath);
        } else {
            url = mEndpointPath;
        }

        switch (mRequestType) {
            case POST:
                setMethod(new HttpPost(url));
                break;
            case GET:
                setMethod(new HttpGet(url));
                break;
            case DELETE:
                // DELETE uses a subclass that can carry a body, which the standard Apache delete
                // method does not support.
                setMethod(new HttpDeleteWithBody(url));
                break;
            case PUT:
                setMethod(new HttpPut(url));

        }

        // Preview mode is passed to the server as a query parameter.
        addPreviewModeQueryParameterIfApplicable();

        // Do the normal building process.
        return super.build();
    }

    /**
     * Checked on every build, so preview state is taken from preferences at the moment the request
     * is built rather than when the builder was created.
     */
    private void addPreviewModeQueryParameterIfApplicable() {
        if (CarnivalPreferenceManager.isInPreviewMode()) {
            addQueryParameter(QueryParamKey.PREVIEW_MODE, "true");
        }
    }

    /**
     * HTTP header keys.
     */
    private final static class HeaderKey {
        public final static String AUTHORIZATION = "Authorization";
        public final static String APP_API_VERSION = "App-Api-Version";
        public final static String ACCEPT = "Accept";
    }

    /**
     * Query parameter keys.
     */
    private final static class QueryParamKey {
        public final static String VOYAGE_ID = "voyageid";
        public final static String COMPRESS = "compress";
        public final static String DATE = "date";
        public final static String VOYAGE_DAY = "voyageday";
        public final static String GUEST_ID = "guestid";
        public final static String TARGET = "target";
        public final static String EXCURSIONS_PER_PORT = "ExcursionsPerPort";
        public final static String SHOW_RECOMMENDED_PICKS = "ShowRecommendedPicks";
        public static final String PROGRAM_CODE = "program_code";
        public final static String SEARCH_FILTER = "filter";
        public final static String PREVIEW_MODE = "preview";
        public final static String SHOREX_MAX_RESULTS = "shorexMaxResults";
        public final static String SHOREX_PAGE_NUMBER = "shorexPageNumber";
    }
}
