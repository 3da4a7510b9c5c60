package com.belmenia.android.fragments.pixels;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentActivity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.eventbus.PixelsWebAppEvent;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.models.pixels.PixelsUriBuilder;
import com.belmenia.android.models.pixels.PixelsUriProcessor;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.utils.EventBusUtils;

import de.greenrobot.event.EventBus;

public class PixelsWebAppFragment extends CarnivalFragment implements IInterceptOnBackPressed {
    private static final String TAG = PixelsWebAppFragment.class.getSimpleName();
    private String mPixelsUrl;
    WebView mWebView;
    private PixelsUriProcessor mUriProcessor;

    public static PixelsWebAppFragment newInstance(String url) {
        PixelsWebAppFragment fragment = new PixelsWebAppFragment();

        Bundle arguments = new Bundle();
        arguments.putString(Args.PIXELS_URL, url);
        fragment.setArguments(arguments);

        return fragment;
    }

    private boolean enableBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPixelsUrl = getArguments().getString(Args.PIXELS_URL);

        // The native-navigation flag is read once per creation and also passed to the processor.
        // Later config changes do not affect this instance.
        enableBack = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.nativeNavigation).getValueAsBoolean();

        mUriProcessor = new PixelsUriProcessor();
        mUriProcessor.setEnableBack(enableBack);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_pixels_webapp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        final View loadingSpinner = view.findViewById(R.id.pixels_web_app_loading_spinner);
        loadingSpinner.setVisibility(View.VISIBLE);

        mWebView = (WebView) view.findViewById(R.id.pixels_webview);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Exposes the analytics helper to page scripts as "AnalyticsWebInterface". This depends on
        // JavaScript being enabled below.
        mWebView.addJavascriptInterface(RepositoryManager.INSTANCE
                .getFirebaseAnalyticsWebviewHelper(), "AnalyticsWebInterface");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                super.onPageFinished(view, url);

                // With native navigation off, every finished page clears the stored back URL and
                // restores the drawer toggle. The toggle never keeps a back arrow.
                if(!enableBack) {
                    disableBackNavigation();
                }

                // Only pages whose URL contains "/zoom" get rotation and pinch zoom. Every other
                // page is locked to portrait with zoom off.
                if(isZoomablePage(url)) {
                    enableScreenRotation();
                    setZoomingOfWebViewEnabled(true);
                } else {
                    disableScreenRotation();
                    setZoomingOfWebViewEnabled(false);
                }

                loadingSpinner.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Survey links open in the external browser and are kept out of this WebView. All
                // other URLs go to the processor, whose result decides if the WebView loads them.
                if (isSurveyUrl(url)) {
                    loadExternalBrowser(url);
                    return true;
                }

                return mUriProcessor.process(url);
            }

            private boolean isSurveyUrl(String url) {
                String pixelsSurveyUrl = EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.PixelsSurveyURL).getValue("");
                // An empty survey URL would match every URL, since contains("") is true. So both
                // strings must be non-empty before the check is made.
                return (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pixelsSurveyUrl)) && url.contains(pixelsSurveyUrl);
            }

            private boolean isZoomablePage(String url) {
                //Only zoom pages
                if (TextUtils.isEmpty(url))
                    return false;

                return url.contains("/zoom");
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Loading starts only after the client and settings are in place, so the first page
        // already gets these hooks.
        loadDefaultHomeUrl();
    }

    private void loadExternalBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Builds the start URL with the session and voyage values stored in preferences. Missing keys
     * are passed as empty strings.
     */
    protected static String buildUrlWithKeys(String url) {
        String apiUrl = CarnivalPreferenceManager.get("endpoint_base", "");
        if (!TextUtils.isEmpty(apiUrl) && !apiUrl.endsWith("/")) {
            apiUrl += "/";
        }

        return new PixelsUriBuilder(url)
                .setAuthToken(
                        CarnivalPreferenceManager.get("session_key", ""))
                .setFolioNumber(CarnivalPreferenceManager.get("folio_number", ""))
                .setVoyageId(CarnivalPreferenceManager.get("voyage_id", ""))
                .setChannel("android")
                .setApiUrl(apiUrl)
                .setHeaderDismissedDay(CarnivalPreferenceManager.get("pixels_web_app_header_dismissed_day", ""))
                .setUpSellDismissedDay(CarnivalPreferenceManager.get("pixels_web_app_up_sell_dismissed_day", ""))
                .setFeedbackDismissedDay(CarnivalPreferenceManager.get("pixels_web_app_feedback_dismissed_day", ""))
                .build();
    }

    private void loadDefaultHomeUrl() {
        String url = buildUrlWithKeys(mPixelsUrl);
        InstrumentationCallbacks.loadUrlCalled(mWebView);
        mWebView.loadUrl(url);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity instanceof IAllowOnBackPressedInterception) {
            ((IAllowOnBackPressedInterception)fragmentActivity).registerOnBackPressedInterceptor(this);
        }
    }

    @Override
    public void onStop() {
        // Unregisters before stopping, matching the registration in onStart. The interceptor is
        // only active while the fragment is started.
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity instanceof IAllowOnBackPressedInterception) {
            ((IAllowOnBackPressedInterception)fragmentActivity).unregisterOnBackPressedInterceptor(this);
        }

        // Puts the activity back to portrait when leaving, since a zoom page may have unlocked
        // rotation.
        disableScreenRotation();

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any stored back URL and restores the drawer toggle once the fragment is gone.
        disableBackNavigation();
    }

    @Override
    public boolean onBackPressed() {
        if (mWebView != null) {
            String backUrl = (String) CarnivalPreferenceManager.get("pixels_web_app_back_url");
            if (mWebView.canGoBack()) {
                // The jump to the start of history happens only when a back URL is stored and
                // native navigation is on. Otherwise it steps back one page at a time.
                if(backUrl != null && !backUrl.isEmpty() && enableBack) {
                    WebBackForwardList history = mWebView.copyBackForwardList();
                    int currentItemIndex = history.getCurrentIndex();
                    // Jumps back by the current index, which always lands on the first history
                    // entry. For example, at index 3 it moves -3 to index 0. A plain goBack would
                    // step back only one page.
                    mWebView.goBackOrForward(-currentItemIndex);
                } else {
                    mWebView.goBack();
                }
                // Returning true consumes the press, so the activity stays open. False, when there
                // is no WebView or no history, lets the host handle back as usual.
                return true;
            }
        }

        return false;
    }

    public void enableBackNavigation(@Nullable String backUrl) {
        // A null argument keeps any back URL already stored. The drawer toggle still switches to a
        // back arrow.
        if (backUrl != null) {
            CarnivalPreferenceManager.put("pixels_web_app_back_url", backUrl);
        }

        setDrawerToggleAsBackButton();
    }

    public void disableBackNavigation() {
        CarnivalPreferenceManager.unSet("pixels_web_app_back_url");

        resetDrawerToggleButtonToDefault();
        // The title is reset only when native navigation is off.
        if(!enableBack) {
            resetActionBarTitle();
        }
    }

    private void setDrawerToggleAsBackButton(){
        // The drawer toggle is changed only when hosted by HomeActivity. Other hosts are left
        // alone.
        if(getActivity() instanceof HomeActivity){
            ActionBarDrawerToggle drawerToggle = ((HomeActivity)this.getActivity()).getDrawerToggle();
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
        }
    }

    private void resetDrawerToggleButtonToDefault(){
        if(getActivity() instanceof HomeActivity){
            ActionBarDrawerToggle drawerToggle = ((HomeActivity)this.getActivity()).getDrawerToggle();
            drawerToggle.setDrawerIndicatorEnabled(true);
        }
    }

    private void resetActionBarTitle(){
        EventBus.getDefault().post(PixelsWebAppEvent.getTitleEvent(getPixelsHomePageTitleString()));
    }

    private String getPixelsHomePageTitleString() {
        String pixelsTitlePass;
        if (getActivity() != null) {
            pixelsTitlePass = getActivity().getString(R.string.navmenu_photos_default_title);
        } else {
            // A fallback title is used when the fragment has no activity and cannot read string
            // resources. A configured PixelsWebViewTitle overrides either value.
            pixelsTitlePass = "Pixels";
        }
        return EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.PixelsWebViewTitle).getValue(pixelsTitlePass);
    }

    private void setZoomingOfWebViewEnabled(boolean enabled) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(enabled);
        webSettings.setBuiltInZoomControls(enabled);
        // The on-screen zoom buttons stay hidden even when zoom is on. Only pinch gestures remain.
        webSettings.setDisplayZoomControls(false);
    }

    private void enableScreenRotation() {
        if(getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    private void disableScreenRotation() {
        if(getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private interface Args {
        String PIXELS_URL = "pixels_url";
    }
}
