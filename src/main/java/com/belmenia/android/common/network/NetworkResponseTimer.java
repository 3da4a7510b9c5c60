package com.belmenia.android.common.network;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.common.debug.Logger;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Logs each request and how long it took, in wall-clock milliseconds.
 */
public class NetworkResponseTimer {
    private static final String TAG = NetworkResponseTimer.class.getSimpleName();

    /**
     * A simple wrapper around {@link org.apache.http.client.HttpClient} to measure the round-trip time for the request.
     *
     * @param httpClient client used to handle outgoing requests
     * @param request    the {@link HttpRequestBase} to handle
     * @return HttpResponse the response to this request
     * @throws IOException if something goes wrong.
     */
    public static HttpResponse execute(HttpClient httpClient, HttpRequestBase request) throws IOException {

        Logger.i(TAG, String.format("Executing request to [%s]", request.getURI()));

        // Only the call that returns the response is timed; reading the body later is not
        // included, so a slow download does not show here.
        long startTime = System.currentTimeMillis();
        // Routed through the AppDynamics instrumentation hook so the call is also recorded by that
        // agent.
        HttpResponse response = InstrumentationCallbacks.execute(httpClient, request);
        long totalTime = System.currentTimeMillis() - startTime;

        // Runs only when a response came back; an IOException skips this log line and propagates
        // to the caller.
        Logger.i(TAG, String.format("Finished: %s request to Uri [%s] took [%dms]. Status code: %d", request.getMethod(), request.getURI(), totalTime, response.getStatusLine().getStatusCode()));

        return response;
    }
}
