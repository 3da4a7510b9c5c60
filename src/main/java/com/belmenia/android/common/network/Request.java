package com.belmenia.android.common.network;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.services.TimeService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * One prepared HTTP call whose JSON body is mapped to T on demand.
 */
public class Request<T> {

    final HttpRequestBase mRequest;
    final Class<T> mResponseType;

    private Request(HttpRequestBase request, Class<T> responseType) {
        mRequest = request;
        mResponseType = responseType;
    }

    /**
     * A new DefaultHttpClient is created per call, so no connection state is shared between
     * requests.
     */
    public ResponseWrapper<T> execute() throws NetworkException {
        DefaultHttpClient client = new DefaultHttpClient();
        HttpResponse response;
        try {
            response = NetworkResponseTimer.execute(client, mRequest);
        } catch (IOException e) {
            TimeService.ShipTime shipTime = TimeService.getShipTimeBasedOnCore();
            EventBus.getDefault().postSticky(shipTime);
            throw new NetworkException(e);
        }

        // Reads the whole body here; a stream failure surfaces as NetworkException with
        // STREAM_ERROR.
        return new ResponseWrapper<>(response, mResponseType);
    }

    /**
     * Collects headers, content type, entity and query parameters, and applies them all to the
     * method object in build.
     */
    public static class Builder<T> {

        private HttpRequestBase mMethod = null;
        private ContentType mContentType = null;
        private Map<String, String> mHeaders = new HashMap<>();
        private HttpEntity mEntity = null;
        private Class<T> mResponseType = null;

        private List<NameValuePair> mHttpParams = new ArrayList<>();

        public Builder(Class<T> responseType) {
            mResponseType = responseType;
        }

        public Builder setMethod(HttpRequestBase method) {
            mMethod = method;
            return this;
        }

        public Builder setContentType(ContentType contentType) {
            mContentType = contentType;
            return this;
        }

        public Builder addHeader(String headerName, String headerValue) {
            // Map keyed by name, so adding the same header twice keeps only the last value.
            mHeaders.put(headerName, headerValue);
            return this;
        }

        public Builder addQueryParameter(String httpParamName, String httpParamValue) {
            // Kept as a list, so duplicate names are sent as repeated parameters.
            mHttpParams.add(new BasicNameValuePair(httpParamName, httpParamValue));
            return this;
        }

        public Builder setEntity(HttpEntity entity) {
            mEntity = entity;
            return this;
        }

        /**
         * Mutates the given method object; calling build twice adds the headers and query string a
         * second time.
         */
        public Request<T> build() {
            Objects.requireNonNull(mMethod, "Method type can not be null.");

            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                mMethod.addHeader(header.getKey(), header.getValue());
            }

            if (mContentType != null) {
                // Added after the custom headers, so a Content-Type set through addHeader is sent
                // alongside this one, not replaced.
                mMethod.addHeader("Content-Type", mContentType.getValue());
            }

            // Only entity-carrying methods accept a body; any other method with an entity set
            // fails here.
            if (mEntity != null) {
                if (mMethod instanceof HttpPost) {
                    HttpPost post = (HttpPost) mMethod;
                    post.setEntity(mEntity);
                } else if (mMethod instanceof HttpPut) {
                    HttpPut put = (HttpPut) mMethod;
                    put.setEntity(mEntity);
                } else if (mMethod instanceof HttpDeleteWithBody) {
                    HttpDeleteWithBody delete = (HttpDeleteWithBody) mMethod;
                    delete.setEntity(mEntity);
                } else {
                    throw new IllegalStateException("Can only set entity for POST, PUT or \"DELETE with body\" http " +
                            "methods.");
                }
            }

            // Appends with "?", or with "&" when the URI already has a query string, e.g.
            // "/a?x=1" plus y=2 becomes "/a?x=1&y=2".
            if (mHttpParams.size() > 0) {
                try {
                    String separator = mMethod.getURI().getRawQuery() == null ? "?" : "&";
                    mMethod.setURI(new URI(String.format("%s%s%s", mMethod.getURI().toString(), separator,
                            URLEncodedUtils.format(mHttpParams, "UTF-8"))));
                } catch (URISyntaxException ignore) {
                }
            }

            // Checked after the method has already been modified, so a failure here leaves headers
            // applied.
            if (mResponseType == null) {
                throw new IllegalStateException("You must set a response type.");
            }

            return new Request<>(mMethod, mResponseType);
        }
    }

    public enum AcceptType {
        JSON("application/json");

        private final String mValue;

        AcceptType(String acceptType) {
            mValue = acceptType;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum ContentType {
        JSON("application/json"),
        IMAGE_JPEG("image/jpeg");

        private final String mValue;

        ContentType(String contentType) {
            mValue = contentType;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Snapshot of status, headers and body; the entity stream is consumed once in the constructor.
     */
    public static class ResponseWrapper<T> {

        private final HttpResponse mResponse;
        private final int mHttpStatusCode;
        private final Header[] mHeaders;
        private final String mResponseBody;
        private final Class<T> mType;

        private ResponseWrapper(HttpResponse response, Class<T> type) throws NetworkException {
            mResponse = response;
            mType = type;
            mHttpStatusCode = response.getStatusLine().getStatusCode();
            mHeaders = response.getAllHeaders();

            final HttpEntity responseEntity = response.getEntity();

            if (responseEntity != null) {
                String responseBody = null;
                try {
                    responseBody = StringUtils.convertInputStreamToString(responseEntity.getContent());
                } catch (IOException e) {
                    throw new NetworkException(ErrorCodes.Network.STREAM_ERROR, e.getMessage(), e);
                }
                mResponseBody = responseBody;
            } else {
                // No entity means a null body; getTypedResponse then returns null because Gson
                // maps null JSON input to null.
                mResponseBody = null;
            }
        }

        public int getHttpStatusCode() {
            return mHttpStatusCode;
        }

        public String getResponseBody() {
            return mResponseBody;
        }

        /**
         * A new Gson is built on every call; URI fields go through CustomUriTypeAdapter.
         */
        public T getTypedResponse() {
            Gson gson = new GsonBuilder().registerTypeAdapter(URI.class, new CustomUriTypeAdapter()).create();
            return gson.fromJson(mResponseBody, mType);
        }

        public Header[] getHeaders() {
            return mHeaders;
        }

        /**
         * Custom GSON treatment for URI values.
         */
        class CustomUriTypeAdapter extends TypeAdapter<URI> {

            @Override
            public void write(JsonWriter out, URI value) throws IOException {
                out.value(value == null ? null : value.toASCIIString());
            }

            @Override
            public URI read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                try {
                    final String nextString = in.nextString();

                    // The literal string "null" is treated like JSON null.
                    return nextString == null || "null".equals(nextString) ? null : new URI(nextString);
                } catch (URISyntaxException e) {
                    // A malformed URI is logged and mapped to null instead of failing the whole
                    // parse.
                    Logger.e(getClass().getSimpleName(), e.getMessage());
                }
                return null;
            }
        }
    }
}
