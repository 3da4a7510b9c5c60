/*
 * Shows the shore excursion web app in a JavaScript-enabled WebView and ties its navigation to the
 * host activity's drawer toggle, back handling and error view. Arguments read in onAttach choose
 * the first page in onViewCreated. With a port number it loads the excursion details URL. With
 * only a presale id it asks a presenter, which answers through updateShoreexData. Otherwise it
 * loads the configured start URL with session keys. While resumed the fragment is registered on
 * the default EventBus, so NetworkState updates switch between web view and error view and web app
 * events drive error dialogs and back navigation.
 */
package com.belmenia.android.fragments.shoreex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ShorexActivity;
import com.belmenia.android.contracts.ShoreexContract;
import com.belmenia.android.eventbus.PixelsWebAppEvent;
import com.belmenia.android.eventbus.ShorexWebAppEvent;
import com.belmenia.android.eventbus.interfaces.IHandleShoreExWebAppEvent;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.models.webviews.shoreex.ShoreExNavEvent;
import com.belmenia.android.models.webviews.shoreex.ShoreExNavState;
import com.belmenia.android.models.webviews.shoreex.ShoreExPageState;
import com.belmenia.android.models.webviews.shoreex.ShoreExUriBuilder;
import com.belmenia.android.models.webviews.shoreex.ShoreExUriProcessor;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager;
import com.belmenia.android.presenters.ShoreexFragmentPresenter;
import com.belmenia.android.services.ConnectivityService;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Acts at once as back-press interceptor, drawer entry, receiver of web app events and view for
 * the presenter, so each of these callers holds this same instance.
 */
public class ShoreExWebFragment extends CarnivalFragment
        implements IInterceptOnBackPressed, CarnivalActivity.DrawerFragment, IHandleShoreExWebAppEvent, ShoreexContract.IShoreexView {

    private static final String TAG = ShoreExWebFragment.class.getSimpleName();

    /**
     * Start URL used only when neither a port number nor a presale id was passed; onAttach sets it
     * from a fixed https address when SSL is enabled in configuration, otherwise from the
     * SHOREEX_URL argument.
     */
    private String mShoreExUrl;
    private String mActionbarTitle;
    private Boolean mNeverShow;
    private View mLoadingSpinner;

    private ShoreExUriProcessor mUriProcessor;
    private View mErrorView;
    /**
     * False after each onCreateView, true once any page starts loading or once onStart has shown
     * the offline error; checkNetworkState only brings up the error view while this is false.
     */
    private Boolean mWebViewIsLoaded;
    private Boolean isSSLEnabled;

    /**
     * Empty by default and overwritten in onAttach; Bundle.getString gives null for a missing key,
     * and TextUtils.isEmpty treats null and empty alike.
     */
    String mPreSaleId = "";
    String mPortNumber = "";
    String mPortCode = "";
    String mPortDay = "";
    String mDate = "";

    /**
     * Held statically, so one presenter is shared by all instances; only buildShoreexUrl assigns
     * it.
     */
    @Nullable
    private static ShoreexContract.IShoreexFragmentPresenter presenter;

    /**
     * Object the page's scripts reach under the global name JSInterface; onPageStarted also calls
     * it directly.
     */
    JavaScriptInterface mJSInterface;

    WebSettings mWebSettings;
    WebView mWebView;

    @Override
    public String getTitleString(final Context context) {
        String actionBarTitle;
        // An empty or null title falls back to the configured web view title, which itself
        // defaults to the localized string.
        if (TextUtils.isEmpty(mActionbarTitle)) {
            String defaultTitle = context.getString(R.string.navmenu_shoreex_default_title);
            actionBarTitle = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExWebViewTitle).getValue(defaultTitle);
        } else {
            actionBarTitle = mActionbarTitle;
        }
        return actionBarTitle;
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        // Tells the drawer which entry this fragment represents.
        return DrawerItem.DrawerItemType.ShoreEx;
    }

    /**
     * Bundle keys read back in onAttach; any key left out leaves the matching field null.
     */
    public static final class Arguments {
        public static final String SHOREEX_URL = "shoreex_url";
        public static final String PRE_SALE_ID = "pre_sale_id";
        public static final String PORT_NUMBER = "port_number";
        public static final String PORT_CODE = "port_code";
        public static final String PORT_DAY = "port_day";
        public static final String DATE = "date";
    }

    /**
     * The bundle is stored as fragment arguments, so it survives recreation and is read again on
     * each attach.
     */
    public static ShoreExWebFragment newInstance(final Bundle args) {
        final ShoreExWebFragment fragment = new ShoreExWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates with the activity's inflater rather than the one passed in, attached to nothing
        // until returned.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_shoreex_webapp, container, false);
        mErrorView = view.findViewById(R.id.error);
        // A touch on the error view asks ConnectivityService to refresh the network state on
        // ACTION_DOWN only; returning true consumes every touch on that view.
        mErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.i(TAG, "checking for ship network connection");
                    ConnectivityService.updateNetworkState(getActivity());
                }
                return true;
            }
        });
        // Reset on every view creation so onStart can again show the offline error for the new
        // view.
        mWebViewIsLoaded = false;
        mUriProcessor = new ShoreExUriProcessor();

        return view;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Without arguments every field keeps its default and mShoreExUrl stays null.
        if (null != getArguments()) {
            mPreSaleId = getArguments().getString(Arguments.PRE_SALE_ID);
            mPortNumber = getArguments().getString(Arguments.PORT_NUMBER);
            mPortCode = getArguments().getString(Arguments.PORT_CODE);
            mPortDay = getArguments().getString(Arguments.PORT_DAY);
            mDate = getArguments().getString(Arguments.DATE);

            // Read with a false default, so a missing SSLEnabled entry uses the URL from the
            // arguments.
            isSSLEnabled = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SSLEnabled).getValueAsBoolean(false);

            if (isSSLEnabled) {
                mShoreExUrl = "https://excursions.example/shoreex/";
            } else {
                mShoreExUrl = getArguments().getString(Arguments.SHOREEX_URL);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoadingSpinner = view.findViewById(R.id.loading_spinner);
        // Stays visible until onPageFinished or an offline check in checkNetworkState hides it.
        mLoadingSpinner.setVisibility(View.VISIBLE);

        mWebView = view.findViewById(R.id.shoreex_webview);

        /* Enable Javascript */
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        // JavaScript and DOM storage are on for the web app, while file URLs may not reach other
        // origins.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setDomStorageEnabled(true);
        /* Enable Debugging */
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        /* Enable javaScript Interface */
        mJSInterface = new JavaScriptInterface(getContext());
        // Registered before any loadUrl call below, so the interface exists for the very first
        // page.
        mWebView.addJavascriptInterface(mJSInterface, "JSInterface");

        AnalyticsLoadScreenManager.addAnalyticsTrackingToWebView(mWebView, RepositoryManager.INSTANCE.getFirebaseAnalyticsWebviewHelper());

        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Renders the WebView on a hardware layer.
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set as soon as a page starts, so later offline checks no longer swap a shown
                // page for the error view.
                mWebViewIsLoaded = true;
                mJSInterface.showMenuButton(true);
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d(TAG, "error");
                // A failed load clears the flag, which lets checkNetworkState show the error view
                // again.
                mWebViewIsLoaded = false;
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                // A URL ending in "#", for example ".../shoreex/#", resets the drawer toggle and
                // the title to their defaults.
                if (url.endsWith("#")) {
                    disableBackNavigation();
                }
                mLoadingSpinner.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // with a port number, the excursion details url is processed instead of the requested one
                if (TextUtils.isEmpty(mPortNumber)) {
                    // The requested URL gets the session keys added before ShoreExUriProcessor
                    // sees it; as usual for WebViewClient, returning true stops the WebView from
                    // loading the URL itself.
                    return mUriProcessor.process(buildUrlWithKeys(url));
                } else {
                    // The details URL is rebuilt from the fields each time, so every navigation
                    // goes to the processor as the same excursion page.
                    return mUriProcessor.process(buildExcursionDetailsUrlWithKeys(mPreSaleId, mPortNumber, mPortDay, mPortCode, mDate));
                }
            }
        });

        // Same settings object as mWebSettings; here scripts may not open pop-ups or extra
        // windows.
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);

        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);

        // Port number given: load details at once. Only a presale id: resolve the port data
        // through the presenter. Neither: sanitize the start URL, then add the keys.
        if (TextUtils.isEmpty(mPortNumber)) {
        	if (TextUtils.isEmpty(mPreSaleId)) {
		        mWebView.loadUrl(buildUrlWithKeys(StringUtils.sanitizeUrl(mShoreExUrl)));
	        }
        	else {
        		buildShoreexUrl(mPreSaleId);
	        }
        } else {
            mWebView.loadUrl(buildExcursionDetailsUrlWithKeys(mPreSaleId, mPortNumber, mPortDay, mPortCode, mDate));
        }

    }

    /**
     * Reads endpoint base, folio number, session key and voyage id from preferences, each
     * defaulting to empty, and returns the URL with these attached by ShoreExUriBuilder; being
     * static, it needs no view.
     */
    public static String buildUrlWithKeys(final String shoreExUrl) {
        String apiUrl = CarnivalPreferenceManager.get("endpoint_base", "");
        // Same rule as appendSlashIfNeeded, e.g. a base "api/v1" becomes "api/v1/", while an empty
        // base stays empty.
        if (!TextUtils.isEmpty(apiUrl) && !apiUrl.endsWith("/")) {
            apiUrl += "/";
        }
        final ShoreExUriBuilder uri = new ShoreExUriBuilder(shoreExUrl);
        String loadingShoreeUrl = uri.setFolioNumber(CarnivalPreferenceManager.get("folio_number", ""))
                .setApiUrl(apiUrl)
                .setAuthToken(CarnivalPreferenceManager.get("session_key", ""))
                .setVoyageId(CarnivalPreferenceManager.get("voyage_id", ""))
                .build();

        Log.d(TAG, "loading_shoreex_url: " + loadingShoreeUrl);

        return loadingShoreeUrl;
    }

    /**
     * Builds "<ShoreExUrl>/excursion/<preSaleId>/" and adds session, voyage and port keys. For
     * example, a configured "base" with id "P1" gives "base/excursion/P1/". With no configured URL
     * the default "about:blank" gives "about:blank/excursion/P1/".
     */
    public static String buildExcursionDetailsUrlWithKeys(final String preSaleId, final String portNumber,
                                                          final String portDay, final String portCode, final String portDate) {
        String shoreExDetailsURI = "excursion/";
        String specificExcursionPreSaleIdURI = appendSlashIfNeeded(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExUrl).getValue("about:blank")) + shoreExDetailsURI + preSaleId + "/";
        final ShoreExUriBuilder uri = new ShoreExUriBuilder(specificExcursionPreSaleIdURI);
        String apiUrl = appendSlashIfNeeded(CarnivalPreferenceManager.get("endpoint_base", ""));

        String loadingShoreExUrl = uri.setAuthToken(CarnivalPreferenceManager.get("session_key", ""))
                .setFolioNumber(CarnivalPreferenceManager.get("folio_number", ""))
                .setVoyageId(CarnivalPreferenceManager.get("voyage_id", ""))
                .setPortNumber(portNumber)
                .setPortDay(portDay)
                .setPortCode(portCode)
                .setPortDate(portDate)
                .setApiUrl(apiUrl)
                .build();

        Log.d(TAG, "loading_shoreex_url inside buildExcursionDetailsUrlWithKeys: " + loadingShoreExUrl);

        // Here the URL is sanitized after the keys are added, while buildUrlWithKeys is given an
        // already sanitized URL.
        return StringUtils.sanitizeUrl(loadingShoreExUrl);
    }

    private void buildShoreexUrl(final String presaleId) {
        // The presenter keeps this fragment as its view plus the presale id, and its results come
        // back through updateShoreexData.
        presenter = new ShoreexFragmentPresenter(ShoreExWebFragment.this, presaleId);
        presenter.onLoadData();
    }

    /**
     * Null or empty input is returned unchanged; "a" becomes "a/", "a/" stays "a/".
     */
    private static String appendSlashIfNeeded(final String path) {
        String newPath = path;
        if (!TextUtils.isEmpty(path) && !path.endsWith("/")) {
            newPath += "/";
        }
        return newPath;
    }

    @Override
    public void updateShoreexData(@NonNull Cursor cursor, @NonNull String presaleId) {
        String sharedPresaleId;
        String sharedPortNumber;
        String sharedPortDay;
        String sharedPortCode;
        String sharedPortDate;

        // Steps the cursor back one position before the moveToNext loop, so a cursor handed over
        // on its first row is also read from that row.
        cursor.move(-1);
        while (cursor.moveToNext()) {
            sharedPresaleId = cursor.getString(cursor.getColumnIndex("excursion_pre_sale_id"));
            // Case-insensitive match; the first matching row wins. The cursor is closed on both
            // exits, so the caller must not use it afterwards.
            if (presaleId.equalsIgnoreCase(sharedPresaleId)) {
                sharedPortNumber = cursor.getString(cursor.getColumnIndex("port_number"));
                sharedPortDay = cursor.getString(cursor.getColumnIndex("port_day"));
                sharedPortCode = cursor.getString(cursor.getColumnIndex("port_code"));
                sharedPortDate = cursor.getString(cursor.getColumnIndex("port_date"));

                // Loads only while the view exists; the details URL uses the stored row values,
                // not the fragment's fields.
                if (mWebView != null) {
                    mWebView.loadUrl(buildExcursionDetailsUrlWithKeys(sharedPresaleId, sharedPortNumber, sharedPortDay, sharedPortCode, sharedPortDate));
                } else {
                    buildExcursionDetailsUrlWithKeys(sharedPresaleId, sharedPortNumber, sharedPortDay, sharedPortCode, sharedPortDate);
                }

                cursor.close();
                return;
            }
        }
        cursor.close();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Offline with nothing loaded: show the error view. Setting the flag to true keeps
        // checkNetworkState's not-loaded branches from acting until the network returns.
        if (!EventBusUtils.getNetworkState().isConnectedToNetwork() && !mWebViewIsLoaded) {
            mErrorView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            mWebViewIsLoaded = true;

        }
        final FragmentActivity activity = this.getActivity();
        // Paired with the unregister in onStop, so back presses reach this fragment only while it
        // is started.
        if (activity instanceof IAllowOnBackPressedInterception) {
            ((IAllowOnBackPressedInterception) activity).registerOnBackPressedInterceptor(this);
        }
    }

    @Override
    public void onStop() {
        final FragmentActivity activity = this.getActivity();
        if (activity instanceof IAllowOnBackPressedInterception) {
            ((IAllowOnBackPressedInterception) activity).unregisterOnBackPressedInterceptor(this);
        }
        // Locks the host activity to portrait whenever this fragment stops.
        disableScreenRotation();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so NetworkState and web app events reach
        // this fragment only while it is resumed.
        EventBus.getDefault().register(this);
        // Asks for a fresh network state, then applies the current one right away without waiting
        // for the refresh.
        ConnectivityService.updateNetworkState(getActivity());
        checkNetworkState();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        checkNetworkState();
    }

    /**
     * Each time the {@link NetworkState} is reported, schedules a delayed network state refresh
     * and checks the nav event to set the appropriate error state.
     */
    public void onEventMainThread(final NetworkState networkState) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Created inside a main-thread handler, so the Runnable runs on the main thread 15 s
            // (1000 * 15 ms) later and asks for a new state only if still offline and the activity
            // is alive.
            final Handler handler = new Handler();

            final Runnable r = new Runnable() {

                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (!EventBusUtils.getNetworkState().isConnectedToNetwork()) {
                            ConnectivityService.updateNetworkState(getActivity());
                        }
                    }
                }
            };
            handler.postDelayed(r, 1000 * 15);
            // Applies the reported state at once; the delayed refresh only asks for another
            // update.
            checkNetworkState();
        }
    }

    /**
     * Reads the sticky ShoreExNavState, so the views only change while the last nav event was
     * MENU. Offline always hides the spinner; offline and not loaded shows the error view; online
     * shows the web view whatever the loaded flag.
     */
    public void checkNetworkState() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Log.i(TAG, "checkNetworkState: " + EventBusUtils.getNetworkState().isConnectedToNetwork());

            final ShoreExNavState shoreExMenuState = EventBus.getDefault().getStickyEvent(ShoreExNavState.class);

            if (!EventBusUtils.getNetworkState().isConnectedToNetwork()) {
                mLoadingSpinner.setVisibility(View.GONE);
                if (shoreExMenuState != null && shoreExMenuState.getNavEvent() != null
                        && shoreExMenuState.getNavEvent() == ShoreExNavEvent.MENU
                        && !mWebViewIsLoaded) {
                    mErrorView.setVisibility(EventBusUtils.getNetworkState().isConnectedToNetwork() ? View.GONE : View.VISIBLE);
                    mWebView.setVisibility(EventBusUtils.getNetworkState().isConnectedToNetwork() ? View.VISIBLE : View.GONE);
                }
            }

            if (shoreExMenuState != null && shoreExMenuState.getNavEvent() != null
                    && shoreExMenuState.getNavEvent() == ShoreExNavEvent.MENU
                    && !mWebViewIsLoaded) {
                mErrorView.setVisibility(EventBusUtils.getNetworkState().isConnectedToNetwork() ? View.GONE : View.VISIBLE);
                mWebView.setVisibility(EventBusUtils.getNetworkState().isConnectedToNetwork() ? View.VISIBLE : View.GONE);
            }
            if (shoreExMenuState != null && shoreExMenuState.getNavEvent() != null
                    && shoreExMenuState.getNavEvent() == ShoreExNavEvent.MENU
                    && EventBusUtils.getNetworkState().isConnectedToNetwork()) {
                mErrorView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Responsible for receiving {@link ShorexWebAppEvent} events and performing the correct
     * action based on the event's type.
     */
    @Override
    public void onEventMainThread(final ShorexWebAppEvent shoreexEvent) {

        // Action codes from the web app: 0 error, 1 title, 2 show back arrow, 3 hide back arrow, 4
        // go back; any other code is ignored.
        switch (shoreexEvent.getAction()) {
            case 0: // error
                // Message and code default to empty strings when missing; while offline a
                // connect-to-wifi message is shown in their place.
                final String errorMessage = getString(R.string.pixels_error_message_format,
                        shoreexEvent.getData().getString("error_message", ""),
                        shoreexEvent.getData().getString("error_code", ""));
                showErrorDialog(!EventBusUtils.getNetworkState().isConnectedToNetwork() ?
                        getString(R.string.please_connect_to_carnival_wifi) : errorMessage);
                break;
            case 1: // title
                shoreexEvent.getData().getString("title");
                break;
            case 2: // enable back navigation
                enableBackNavigation(shoreexEvent.getData().getString("back_url"));
                break;
            case 3: // hide back navigation
                disableBackNavigation();
                break;
            case 4: // back event
                // A back request from the page runs the same path as the device back button.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the drawer toggle and posts the default title, so the host does not keep a back
        // arrow after this fragment is gone.
        disableBackNavigation();
    }

    @Override
    public boolean onBackPressed() {

        // With a page loaded and no error showing, the page is asked to go back.
        // evaluateJavascript runs asynchronously, so the sticky ShoreExPageState read below still
        // describes the page shown when back was pressed.
        if (mWebView != null && mWebView.getUrl() != null && mErrorView.getVisibility() == View.GONE) {
            mWebView.evaluateJavascript("window.hubApp.goBack();", null);
            final ShoreExPageState pageState = EventBus.getDefault().getStickyEvent(ShoreExPageState.class);
            if (pageState != null) {
                final JSONObject pageData = pageState.getPageData();
                if (pageData != null) {
                    try {
                        String newPageId = pageData.get("id").toString();
                        // An id containing "-0", e.g. "home-0", counts as the web app's first
                        // page: a ShorexActivity host finishes, any other host starts
                        // HomeActivity. An id containing "excursion/" finishes the host.
                        if (newPageId.contains("-0")) {
                            if (getActivity() instanceof ShorexActivity) {
                                getActivity ().finish();
                            } else {
                                FragmentActivity hostActivity = getActivity();
                                startActivity(new Intent(hostActivity, HomeActivity.class));
                            }

                        }
                        else if(newPageId.contains("excursion/")) {
                            getActivity().finish();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            // No WebView, no URL or the error view showing: the host activity closes. Either way
            // the press counts as handled.
            getActivity().finish();
        }
        return true;
    }

    /**
     * Changes the drawer toggle to a back navigation button
     *
     * @param url the back url sent by the ShoreEx webapp
     */
    public void enableBackNavigation(@Nullable final String url) {
        // Only swaps the drawer toggle for a back arrow; the page itself still handles the actual
        // navigation.
        setDrawerToggleAsBackButton();
    }

    /**
     * Reverses {@link #enableBackNavigation(String)} by changing the drawer toggle back to its
     * default state, and resets the action bar title
     */
    public void disableBackNavigation() {
        resetDrawerToggleButtonToDefault();
        resetActionBarTitle();
    }

    /**
     * Sets the value of the action bar title string to default title
     */
    private void resetActionBarTitle() {
        // Posted as a PixelsWebAppEvent title event for a subscriber to apply; this method sets
        // nothing itself.
        EventBus.getDefault().post(PixelsWebAppEvent.getTitleEvent(getShoreexHomePageTitleString()));
    }

    private String getShoreexHomePageTitleString() {
        // Uses a literal fallback when detached, since no Context is then at hand for the string
        // resource.
        String defaultTitle = (getActivity() != null) ? getActivity().getString(R.string.navmenu_shoreex_default_title) : "Shore Excursions";
        return EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExWebViewTitle).getValue(defaultTitle);
    }

    /**
     * Resets the drawer toggle button back to its default state
     */
    private void resetDrawerToggleButtonToDefault() {
        // Only a HomeActivity host has its toggle changed; other hosts are left as they are.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getDrawerToggle().setDrawerIndicatorEnabled(true);
        }
    }

    /**
     * Changes the drawer toggle button into a back navigation button
     */
    private void setDrawerToggleAsBackButton() {
        if (getActivity() instanceof HomeActivity) {
            ActionBarDrawerToggle drawerToggle = ((HomeActivity) getActivity()).getDrawerToggle();
            drawerToggle.setDrawerIndicatorEnabled(false);
            // Uses appcompat's back arrow drawable as the up indicator while the drawer indicator
            // is off.
            drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
        }
    }

    private void enableScreenRotation() {
        if (null != getActivity()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    private void disableScreenRotation() {
        if (null != getActivity()) {
            // Fixes the orientation to portrait.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void showErrorDialog(final String errorMessage) {
        final Activity activity = getActivity();
        // Skipped while detached or finishing, because a dialog needs a live activity window.
        if (activity != null && !activity.isFinishing()) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_pixels_webapp_error, null, false);
            TextView errorTextView = dialogView.findViewById(R.id.pixels_dialog_error_message);
            errorTextView.setText(errorMessage);
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(dialogView)
                    .create();
            // The layout's cancel button is the only way to dismiss the dialog from within its
            // view.
            dialogView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public Fragment getFragment() {
        // The drawer contract gets this fragment itself.
        return this;
    }
}
