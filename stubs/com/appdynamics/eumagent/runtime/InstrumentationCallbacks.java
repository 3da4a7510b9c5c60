// Stands in for the AppDynamics agent (com.appdynamics.eumagent.runtime), which no registry serves:
// a plain stand-in written from the callers. It records nothing; the listener hooks set the listener.
package com.appdynamics.eumagent.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The agent's hooks. The app calls the listener hooks instead of setting listeners itself, so
 * they set the listener on the view; the network hooks do the call they stand for; the reporting
 * hooks do nothing.
 */
public final class InstrumentationCallbacks {

    private InstrumentationCallbacks() {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnItemClickListenerCalled(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static void requestAboutToBeSent(HttpURLConnection connection) {
    }

    public static void requestHarvestable(HttpURLConnection connection) {
    }

    public static void networkError(HttpURLConnection connection, IOException error) {
    }

    public static void loadUrlCalled(WebView webView) {
    }

    public static void onPageFinishedCalled(WebViewClient client, WebView webView, String url) {
    }

    public static void onStartCalled(Object component) {
    }

    public static void onStopCalled(Object component) {
    }
}
