package com.belmenia.android.fragments;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.activities.ChatPaywallActivity;
import com.belmenia.android.activities.CheersAndBubblesActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ItineraryActivity;
import com.belmenia.android.activities.ShipMapsActivity;
import com.belmenia.android.activities.ShorexActivity;
import com.belmenia.android.activities.SpaActivity;
import com.belmenia.android.activities.WeatherActivity;
import com.belmenia.android.adapters.HomePageAdapter;
import com.belmenia.android.datasets.EventNotificationTable;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.datasets.messaging.ThreadsView;
import com.belmenia.android.debarkation.banner.fragment.ScheduleDebarkationBannerFragment;
import com.belmenia.android.dialogs.CarnivalOverlay;
import com.belmenia.android.enums.CheersTileStatus;
import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.tileContainer.TileContainterInteractor;
import com.belmenia.android.listeners.PizzaBannerOnClickListener;
import com.belmenia.android.listeners.PizzaBannerStatusListener;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.managers.HomePageNotificationsManager;
import com.belmenia.android.managers.ViewStateManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;
import com.belmenia.android.monitors.HomePageMonitor;
import com.belmenia.android.navigation.FunhubLauncher;
import com.belmenia.android.providers.icons.IconsProviderImpl;
import com.belmenia.android.services.operations.ProfileOperation;
import com.belmenia.android.utils.BackgroundContainer;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.HomePageUtil;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.android.utils.WhatsNewUtil;
import com.belmenia.android.views.CarnivalSVGImageView;
import com.belmenia.android.views.ChatFacemash;
import com.belmenia.cclcasino.feature.landing.ui.activity.CasinoLandingActivity;
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity;
import com.belmenia.cclcommonfeature.lifecycle.inapp.fragments.NotificationInAppFragment;
import com.belmenia.cclcore.util.Constants;
import com.belmenia.ccldelivery.food.activity.FoodLandingActivity;
import com.belmenia.cclevent.ui.activity.EventActivity;
import com.belmenia.cclmuster.ui.SafetyBriefingBannerFragment;
import com.belmenia.cclmuster.ui.SafetyBriefingBannerListener;
import com.belmenia.cclmuster.ui.SafetyBriefingLandingActivity;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportCursorAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;
import io.pivotal.arca.service.OperationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

public class HomePageFragment extends CarnivalAdapterFragment implements ViewBinder,
        AdapterView.OnItemClickListener,
        CarnivalActivity.DrawerFragment, HomePageNotificationsManager.Callback,
        PizzaBannerOnClickListener.Delegate, PizzaBannerStatusListener, SafetyBriefingBannerListener {

    private static final String TAG = HomePageFragment.class.getSimpleName();
    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.Home;
    public static final String TAG_TILE_CRUISE_PACKAGES = "tag_tile_cruise_packages";
    public static final String TAG_TILE_ITINERARY = "tag_tile_cheers_itinerary";
    public static final String TAG_TILE_WEATHER_MY_PLANNER = "tag_tile_weather_my_planner";
    public static final String TAG_TILE_MAPS_DINNER_ATTIRE = "tag_tile_dinner_attire_maps";
    public static final String TAG_TILE_SHOREX_PIXELS = "tag_tile_shorex_pixels";
    public static final String TAG_EVENTS_CAROUSEL = "events_carousel_tag";
    public static final String TAG_FOOD_CAROUSEL = "food_carousel_tag";
    public static final String TAG_PROMOTIONS_CAROUSEL = "promotions_carousel_tag";
    public static final String TAG_SHOREX_CAROUSEL = "shorex_carousel_tag";

    private static final int SERVER_REFRESH_IN_MINUTES = 10;
    private static final int DB_REFRESH_IN_MINUTES = 1;
    private static final Collection<Binding> BINDINGS;
    private ListView mListView;
    private Handler mHandler;

    private BackgroundContainer mBackgroundContainer;
    private IconsProviderImpl iconsProvider;

    private Picasso mPicasso;

    private boolean mHideCheers;
    private boolean mHideBubbles;
    private boolean mHideWhatsHappening;
    private boolean mHideCruisePackages;
    private boolean mHideFoodAndDrink;
    private boolean mHideYouMayLike;
    private boolean mHideDinnerAttire;
    private boolean mHidePlanner;
    private boolean mHidePixels;
    private boolean mHideShorex;
    private boolean mAdjustTileColorWeather;
    private boolean mAdjustTileColorShipmaps;
    private boolean mAdjustTileColorShorex;
    private boolean isWeatherEnabled;

    private View mRootView;

    private boolean isChatEnabled;

    private final ActivateChatObserver mPurchaseChatObserver = new ActivateChatObserver(new Handler());
    private View mLoadingView;

    private HomePageNotificationsManager mHomePageNotificationsManager;
    private ViewStateManager mViewStateManager;

    @Inject
    HomePageUtil homePageUtil;

    @Inject
    WhatsNewUtil whatsNewUtil;

    @Inject
    HomePageAnalyticsInteractor homeAnalyticsInteractor;

    @Inject
    TileContainterInteractor tileContainterInteractor;

    @Inject
    ChatIntegration chatIntegration;

    FragmentManager fragmentManager;

    private TextView pizzaBannerTextView;

    private boolean isCasinoEnabled = false;
    private String casinoName = "";

    private enum States implements ViewStateManager.ViewState {
        Updating, Loading, Ready, Empty, Error
    }

    final Handler mRefreshTimer = new Handler();
    /**
     * Each run loads data and then reposts itself, so the refresh repeats until onStop removes the
     * callback from mHandler.
     */
    private Runnable mLoadDataFromServerIntervalRunnable = new Runnable() {
        @Override
        public void run() {
            loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), true);
            registerTimerServer();
        }
    };

    private Runnable mLoadDataFromDbIntervalRunnable = new Runnable() {
        @Override
        public void run() {
            loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), false);
            registerTimerDb();
        }
    };

    private Fragment notifications = NotificationInAppFragment.newInstance();
    private Fragment musterNotifications = SafetyBriefingBannerFragment.newInstance();
    private final Fragment debarkationRequiredBanner = ScheduleDebarkationBannerFragment.newInstance();

    static {
        BINDINGS = Arrays.asList(
                HomePageAdapter.ViewTypes.FIRST_RECENT_CHAT.newBinding(R.id.new_message, "new_message"),
                HomePageAdapter.ViewTypes.FIRST_RECENT_CHAT.newBinding(R.id.chat_facemash, "avatar_concat"),
                HomePageAdapter.ViewTypes.FIRST_RECENT_CHAT.newBinding(R.id.thread_name, "display_name"),
                HomePageAdapter.ViewTypes.FIRST_RECENT_CHAT.newBinding(R.id.thread_timestamp, "date"),
                HomePageAdapter.ViewTypes.FIRST_RECENT_CHAT.newBinding(R.id.thread_snippet, "snippet"),

                HomePageAdapter.ViewTypes.RECENT_CHAT.newBinding(R.id.new_message, "new_message"),
                HomePageAdapter.ViewTypes.RECENT_CHAT.newBinding(R.id.chat_facemash, "avatar_concat"),
                HomePageAdapter.ViewTypes.RECENT_CHAT.newBinding(R.id.thread_name, "display_name"),
                HomePageAdapter.ViewTypes.RECENT_CHAT.newBinding(R.id.thread_timestamp, "date"),
                HomePageAdapter.ViewTypes.RECENT_CHAT.newBinding(R.id.thread_snippet, "snippet"),

                HomePageAdapter.ViewTypes.FIRST_ACTIVITY_PROMO_IMAGE.newBinding(R.id.promo_image, "image"),
                HomePageAdapter.ViewTypes.FIRST_ACTIVITY_PROMO_IMAGE.newBinding(androidx.media.R.id.title, "title"),
                HomePageAdapter.ViewTypes.FIRST_ACTIVITY_PROMO_IMAGE.newBinding(R.id.promo_item_location, "locationId"),
                HomePageAdapter.ViewTypes.FIRST_ACTIVITY_PROMO_IMAGE.newBinding(R.id.promo_teaser, "teaser"),

                HomePageAdapter.ViewTypes.ACTIVITY_PROMO_IMAGE.newBinding(R.id.promo_image, "image"),
                HomePageAdapter.ViewTypes.ACTIVITY_PROMO_IMAGE.newBinding(androidx.media.R.id.title, "title"),
                HomePageAdapter.ViewTypes.ACTIVITY_PROMO_IMAGE.newBinding(R.id.promo_item_location, "locationId"),
                HomePageAdapter.ViewTypes.ACTIVITY_PROMO_IMAGE.newBinding(R.id.promo_teaser, "teaser"),

                HomePageAdapter.ViewTypes.ACTIVITY_PROMO.newBinding(androidx.media.R.id.title, "title"),
                HomePageAdapter.ViewTypes.ACTIVITY_PROMO.newBinding(R.id.promo_item_location, "locationId"),
                HomePageAdapter.ViewTypes.ACTIVITY_PROMO.newBinding(R.id.promo_teaser, "teaser"),

                HomePageAdapter.ViewTypes.FIRST_OFFER.newBinding(R.id.promo_image, "image"),
                HomePageAdapter.ViewTypes.FIRST_OFFER.newBinding(androidx.media.R.id.title, "title"),
                HomePageAdapter.ViewTypes.FIRST_OFFER.newBinding(R.id.promo_item_location, "locationId"),

                HomePageAdapter.ViewTypes.OFFER.newBinding(androidx.media.R.id.title, "title"),
                HomePageAdapter.ViewTypes.OFFER.newBinding(R.id.promo_item_location, "locationId"),

                HomePageAdapter.ViewTypes.TILE_CONTAINER_WEATHER_PLANNER.newBinding(R.id.fragment_tile_container_weather_planner, "TYPE"),
                HomePageAdapter.ViewTypes.TILE_CONTAINER_WEATHER_FAVOURITES.newBinding(R.id.fragment_tile_container_weather_planner, "TYPE"),
                HomePageAdapter.ViewTypes.TILE_CONTAINER_MAPS_DINNER_ATTIRE.newBinding(R.id.fragment_tile_container_maps_dinner_attire, "TYPE"),
                HomePageAdapter.ViewTypes.TILE_CONTAINER_SHOREX_PIXELS.newBinding(R.id.fragment_tile_container_shorex_pixels, "TYPE"),
                HomePageAdapter.ViewTypes.TILE_CONTAINER_CRUISE_PACKAGES.newBinding(R.id.fragment_tile_container_cruise_packages, "TYPE"),
                HomePageAdapter.ViewTypes.TILE_CONTAINER_ITINERARY.newBinding(R.id.fragment_tile_container_itinerary, "TYPE"),
                HomePageAdapter.ViewTypes.TILE_CONTAINER_SHOREX_PIXELS_SPA_PIZZA.newBinding(R.id.fragment_tile_container_shorex_pixels_spa_pizza, "TYPE"),
                HomePageAdapter.ViewTypes.STICKY_NOTIFICATION.newBinding(R.id.ll_sticky_notification, "TYPE"),
                HomePageAdapter.ViewTypes.API_IN_APP_NOTIFICATION_CONTAINER_VIEW.newBinding(R.id.api_inapp_notification_container, "TYPE"),
                HomePageAdapter.ViewTypes.NOTIFICATION_MUSTER_CONTAINER_VIEW.newBinding(R.id.fragment__muster_container_view, "TYPE"),
                HomePageAdapter.ViewTypes.NOTIFICATION_SCHEDULE_DEBARKATION_REQUIRED_VIEW.newBinding(R.id.api_schedule_debarkation_notification_container, "TYPE"),
                HomePageAdapter.ViewTypes.PIZZA_BANNER_VIEW.newBinding(R.id.fragment_tile_pizza_banner, "TYPE")

        );
    }

    @Override
    public void onPizzaBannerClicked() {
        if (getContext() != null) {
            FoodLandingActivity.startActivity(getContext());
        }
    }

    @Override
    public void showLandingPage() {
        SafetyBriefingLandingActivity.startActivity(getActivity());
    }

    private void initializeViewStateManager() {
        // Define view states.
        Map<ViewStateManager.ViewState, ViewStateManager.StateHandler> stateHandlers = new HashMap<>();
        stateHandlers.put(States.Updating, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState from, ViewStateManager.ViewState to) {
                // An empty list shows the loading view. If rows already exist, they stay visible
                // while the data refreshes.
                if (mListView.getCount() == 0) {
                    mViewStateManager.goToState(States.Loading);
                } else {
                    mViewStateManager.goToState(States.Ready);
                }
            }
        });

        stateHandlers.put(States.Loading, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState from, ViewStateManager.ViewState to) {
                mListView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
            }
        });

        stateHandlers.put(States.Ready, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState from, ViewStateManager.ViewState to) {
                mListView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
            }
        });

        ViewStateManager.StateHandler emptyOrErrorHandler = new ViewStateManager.StateHandler() {
            @Override
            protected void handle(ViewStateManager.ViewState from, ViewStateManager.ViewState to) {
                mListView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
            }
        };

        // The same handler serves both the empty and the error state.
        stateHandlers.put(States.Empty, emptyOrErrorHandler);
        stateHandlers.put(States.Error, emptyOrErrorHandler);

        // Init view state manager.
        mViewStateManager = new ViewStateManager(stateHandlers);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPicasso = Picasso.with(getContext());
        mRootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_home_page, container,
                false);
        mListView = (ListView) mRootView.findViewById(getAdapterViewId());
        mBackgroundContainer = (BackgroundContainer) mRootView.findViewById(R.id.listViewBackground);
        InstrumentationCallbacks.setOnItemClickListenerCalled(mListView, this);
        mHideCheers = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HideCheers).getValueAsBoolean();
        mHideBubbles = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HideBubbles).getValueAsBoolean();
        mHideWhatsHappening = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideWhatsHappening).getValueAsBoolean() || EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideWhatsHappening).getValueAsBoolean();
        mHideCruisePackages = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideCruisePackages).getValueAsBoolean();
        mHideFoodAndDrink = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideFoodAndDrink).getValueAsBoolean() || EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideFoodAndDrink).getValueAsBoolean();
        mHideYouMayLike = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideYouMayLike).getValueAsBoolean();
        mHideDinnerAttire = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideDinnerAttire).getValueAsBoolean();
        mHidePlanner = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHidePlanner).getValueAsBoolean();
        isWeatherEnabled = EventBusUtils.isWeatherEnabled();
        isChatEnabled = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.Chat_Available).getValueAsBoolean();
        initTileColorFlags();
        mHomePageNotificationsManager = new HomePageNotificationsManager(this);

        mLoadingView = mRootView.findViewById(R.id.loadingView);

        this.iconsProvider = new IconsProviderImpl(getContext());
        initializeViewStateManager();

        fragmentManager = getFragmentManager();

        return mRootView;
    }

    private void initTileColorFlags() {
        // The weather tile gets the alternate color only when planner and "what's happening" are
        // hidden while dinner attire stays visible. The ship maps tile follows the mirror rule
        // based on planner visibility.
        mAdjustTileColorWeather = mHidePlanner && mHideWhatsHappening && !mHideDinnerAttire;
        mAdjustTileColorShipmaps = mHideDinnerAttire && mHideWhatsHappening && !mHidePlanner;
    }

    private void loadSelectContentShorex() {
        tileContainterInteractor.loadSelectContentEvent(
                TileContainerFragment.class,
                getString(R.string.tile_title1_shorex) + " " + getString(R.string.tile_title2_shorex)
        );
    }

    private void loadSelectContentPixels() {
        tileContainterInteractor.loadSelectContentEvent(
                TileContainerFragment.class,
                getString(R.string.tile_title1_photos) + " " + getString(R.string.tile_title2_photos)
        );
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach so that the injected members exist for the
        // rest of the lifecycle.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHandler = new Handler(Looper.getMainLooper());

        // This needs fragmentManager, which onCreateView sets, so it must run after the view is
        // created.
        cleanFragmentManager();

        whatsNewUtil.shouldTakeoverBePresented(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), true);
        registerTimerServer();
        registerTimerDb();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getContentResolver()
                .registerContentObserver(CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED, false, mPurchaseChatObserver);
        homeAnalyticsInteractor.loadScreenViewEvent(HomePageFragment.class);
    }

    @Override
    public void onPause() {
        // This clears only mRefreshTimer. The repeating refresh runnables are posted on mHandler
        // and are removed in onStop.
        mRefreshTimer.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onStop() {
        unregisterTimerServer();
        unregisterTimerDb();
        getActivity().getContentResolver().unregisterContentObserver(mPurchaseChatObserver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This marks the view as Updating first. The query itself runs only after the casino tile data
     * arrives through the callback.
     */
    public void loadData(Calendar shipCalendar, boolean isServerRefreshRequest) {
        mViewStateManager.goToState(States.Updating);
        homePageUtil.setupCasinoTile(this, shipCalendar, isServerRefreshRequest,
                (shipTime, isServerRefresh, ccName, isEnabled) -> {
                    onCasinoDataReady(shipTime, isServerRefresh, ccName, isEnabled);
                    return Unit.INSTANCE;
                });
    }

    void onCasinoDataReady(Calendar shipCalendar, boolean isServerRefreshRequest, String ccName, Boolean isEnabled) {
        isCasinoEnabled = isEnabled;
        casinoName = ccName;
        executeQuery(shipCalendar, isServerRefreshRequest);
    }

    /**
     * The query is posted to the UI thread, because the casino callback may arrive on another
     * thread. If the fragment is detached, the refresh is silently skipped.
     */
    private void executeQuery(Calendar shipCalendar, final boolean isServerRefreshRequest) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    Query query = new Query(UriBuilderUtils.getWelcomeMessageUri(shipCalendar), R.id.home_page_loader_id);
                    // Only refreshes that request it force a server update. The one-minute
                    // database refresh reads the cached data.
                    query.setForceUpdate(isServerRefreshRequest);
                    execute(query);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onContentChanged(QueryResult queryResult) {
        super.onContentChanged(queryResult);
        /* Calculate the states depending on the data */

        if (queryResult.isSyncing()) {
            return;
        }

        // The query is done, update the UI state from the result.
        if (queryResult.getData()!= null && queryResult.getData().getCount() == 0) {
            mViewStateManager.goToState(States.Empty);
        } else {
            mViewStateManager.goToState(States.Ready);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle bundle) {

        ArcaDispatcher dispatcher = super.onCreateDispatcher(bundle);
        dispatcher.setRequestMonitor(new HomePageMonitor());
        return dispatcher;
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> loader, Bundle bundle) {
        SupportCursorAdapter adapter;
        adapter = new HomePageAdapter(getActivity(), BINDINGS);
        adapter.setViewBinder(this);
        mHomePageNotificationsManager.setListView(mListView);
        mHomePageNotificationsManager.setBackgroundContainer(mBackgroundContainer);
        return adapter;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        if (view == null) {
            return false;
        }
        switch (view.getId()) {
            case R.id.new_message:
                // The column holds the text "true" or "false". Any other value hides the view.
                BindingUtils.setViewVisibility(view, Boolean.valueOf(cursor.getString(binding.getColumnIndex())));
                return true;
            case R.id.chat_facemash:
                String avatars = cursor.getString(cursor.getColumnIndex("avatar_concat"));
                ChatFacemash faceMash = (ChatFacemash) view;
                String[] avatarUrls = ThreadsView.getAvatars(avatars);
                faceMash.setImageForThreads(mPicasso, avatarUrls);
                return true;
            case R.id.promo_image:
                view.setVisibility(View.VISIBLE);
                BindingUtils.setPromoImageView(mPicasso, (ImageView) view, cursor, binding, getView().getWidth());
                return true;
            case R.id.promo_teaser:
                BindingUtils.setViewVisibility(view, true);
                String teaser = cursor.getString(binding.getColumnIndex());
                // Returning false leaves teasers that do not start with a time to the default text
                // binding.
                if (StringUtils.isTimeAndMeridian(teaser)) {
                    BindingUtils.setContainedTimeMinimizeMeridian((TextView) view, teaser, getResources());
                    return true;
                }
                return false;
            case R.id.promo_item_location:
                // A non-empty location returns false so the default binder fills in the text. An
                // empty location hides the view and skips default binding.
                if (!TextUtils.isEmpty(cursor.getString(binding.getColumnIndex()))) {
                    view.setVisibility(View.VISIBLE);
                    return false;
                } else {
                    view.setVisibility(View.GONE);
                    return true;
                }
            case R.id.thread_timestamp:
                String timeStamp = DateUtils.getTimeStampString(cursor.getString(binding.getColumnIndex()));
                BindingUtils.setContainedTimeMinimizeMeridian((TextView) view, timeStamp, getResources());
                return true;
            case R.id.fragment_tile_container_cruise_packages:
                if (mHideCruisePackages) {
                    view.setVisibility(View.GONE);
                } else {
                    fillTileContainer(view, cursor);
                }
                return true;
            case R.id.fragment_tile_container_weather_planner:
            case R.id.fragment_tile_container_maps_dinner_attire:
            case R.id.fragment_tile_container_shorex_pixels:
            case R.id.fragment_tile_container_shorex_pixels_spa_pizza:
            case R.id.fragment_tile_container_itinerary:
                fillTileContainer(view, cursor);
                return true;
            case R.id.ll_sticky_notification:
                mHomePageNotificationsManager.showStickyNotification(view, cursor, getActivity().getContentResolver());
                return true;
            case R.id.api_inapp_notification_container:
                // The same fragment instance is reused, and isAdded prevents a second replace on
                // each rebind.
                if (!notifications.isAdded()) {
                    fragmentManager.beginTransaction().replace(R.id.api_inapp_notification_container, notifications).commit();
                }
                return true;
            case R.id.fragment__muster_container_view:
                // Crew members never see the muster banner, and any banner that is already
                // attached is removed.
                if (CarnivalPreferenceManager.isCrewMember()) {
                    removeMusterNotificationFragment();
                    view.setVisibility(View.GONE);
                } else {
                    addMusterNotificationFragment();
                }
                return true;
            case R.id.api_schedule_debarkation_notification_container:
                addScheduleDebarkationFragment();
                return true;
            case R.id.fragment_tile_pizza_banner:
                handlePizzaTileBanner(view, cursor);
                return true;
            default:
                return false;
        }
    }

    private void removeMusterNotificationFragment() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment__muster_container_view);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    private void addMusterNotificationFragment() {
        SafetyBriefingBannerFragment.Companion.setSafetyBriefingBannerListener(this);
        if (!musterNotifications.isAdded()) {
            FragmentManager fragmentManager = this.fragmentManager;
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().replace(R.id.fragment__muster_container_view, musterNotifications).commit();
            }
        }
    }

    private void addScheduleDebarkationFragment() {
        if (!debarkationRequiredBanner.isAdded()) {
            FragmentManager fragmentManager = this.fragmentManager;
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().replace(R.id.api_schedule_debarkation_notification_container,
                        debarkationRequiredBanner).commit();
            }
        }
    }

    private void removeScheduleDebarkationFragment() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.api_schedule_debarkation_notification_container);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    private void handlePizzaTileBanner(View tileView, Cursor cursor) {

        pizzaBannerTextView = tileView.findViewById(R.id.tv_pizza_title);
        String tagLine = getString(R.string.food_delivery_banner_menu);

        pizzaBannerTextView.setText(tagLine.toUpperCase());
        InstrumentationCallbacks.setOnClickListenerCalled(tileView,
                new PizzaBannerOnClickListener(this, tileContainterInteractor)
        );
        // The banner takes the full screen width and the height of a twin tile.
        tileView.setVisibility(View.VISIBLE);
        tileView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        getSingleTileWidth(), getTwinTileSize()));

    }

    @Override
    public void updatePizzaTitleBanner(boolean isServiceAvailable) {
        String tagLine = getString(R.string.food_delivery_banner_menu);
        if (pizzaBannerTextView != null) {
            pizzaBannerTextView.setText(tagLine.toUpperCase());
        }
    }

    private void fillTileContainer(View tileContainer, Cursor cursor) {
        int tileContainerId = tileContainer.getId();

        /*
         * The bundle carries the tile data to the handle* methods below.
         * */
        Bundle outerBundle = new Bundle();

        ArrayList<Integer> fragmentTypes = new ArrayList<>();

        // The dinner-attire flag is read again for every bind, so a configuration change shows up
        // without recreating the view. The color flags are then recomputed from it.
        mHideDinnerAttire = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideDinnerAttire).getValueAsBoolean();
        initTileColorFlags();
        switch (tileContainerId) {
            case R.id.fragment_tile_container_weather_planner:
                // This hides the row only when both planner and weather are off. The tiles are
                // still set up below, so their handlers run against the hidden row.
                if (mHidePlanner && !isWeatherEnabled) {
                    tileContainer.setVisibility(View.GONE);
                }

                fragmentTypes.add(300);
                fragmentTypes.add(301);

                outerBundle.putString("weather_description", cursor.getString(cursor.getColumnIndex("weather_description")));
                outerBundle.putBoolean("ADJUST_TILE_COLOR_WEATHER", mAdjustTileColorWeather);
                outerBundle.putString("weather_icon_guid", cursor.getString(cursor.getColumnIndex("weather_icon_guid")));

                String temperatureData = cursor.getString(cursor.getColumnIndex(VoyageInfoTable.getTemperatureColumn()));
                // format the temperature before passing it to the outer bundle
                try {
                    // This rounds a numeric temperature to a whole number, for example "23.6" to
                    // "24". Text that is not numeric, or a null value, is kept unchanged.
                    temperatureData = Integer.toString(Math.round(Float.parseFloat(temperatureData)));
                } catch (Exception e) {
                    // do nothing - if parsing fails leave the value as-is
                }
                outerBundle.putString("tile_weather_temp", temperatureData);

                adjustTileSize((ViewGroup) tileContainer, 300, outerBundle);
                adjustTileSize((ViewGroup) tileContainer, 301, outerBundle);
                handleTileWeather(tileContainer, outerBundle);
                handleTileMyPlanner(tileContainer);
                break;
            case R.id.fragment_tile_container_maps_dinner_attire:
                fragmentTypes.add(303);
                outerBundle.putBoolean("HIDE_DINNER_ATTIRE", mHideDinnerAttire);

                outerBundle.putString("title", cursor.getString(cursor.getColumnIndex("attire")));
                fragmentTypes.add(302);
                outerBundle.putBoolean("ADJUST_TILE_COLOR_SHIPMAPS", mAdjustTileColorShipmaps);

                adjustTileSize((ViewGroup) tileContainer, 303, outerBundle);
                adjustTileSize((ViewGroup) tileContainer, 302, outerBundle);
                handleTileMaps(tileContainer, outerBundle);
                handleTileDinnerAttire(tileContainer, outerBundle);
                break;
            case R.id.fragment_tile_container_shorex_pixels:
                fragmentTypes.add(309);
                fragmentTypes.add(310);

                mHidePixels = EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.HomePageHidePixelsDeepLink).getValueAsBoolean(true);
                mHideShorex = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomePageHideShorexDeepLink).getValueAsBoolean(true);
                // The Shorex tile is recolored only when Pixels and "you may like" are hidden and
                // dinner attire is shown.
                mAdjustTileColorShorex = mHidePixels && mHideYouMayLike && !mHideDinnerAttire;

                outerBundle.putBoolean("HIDE_SHOREX", mHideShorex);
                outerBundle.putBoolean("PIXELS", mHidePixels);
                outerBundle.putBoolean("ADJUST_TILE_COLOR_SHOREX", mAdjustTileColorShorex);

                adjustTileSize((ViewGroup) tileContainer, 309, outerBundle);
                adjustTileSize((ViewGroup) tileContainer, 310, outerBundle);
                handleTileShorex(tileContainer, outerBundle);
                handleTilePixels(tileContainer, outerBundle);
                setViewVisibility(tileContainer, R.id.ll_tiles_bottom_divider, View.GONE);
                break;
            case R.id.fragment_tile_container_shorex_pixels_spa_pizza:

                // Tile row for Shorex, Spa, Pixels, Casino and Pizza

                boolean hideShorex = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomePageHideShorexDeepLink).getValueAsBoolean(true);
                boolean hideSpa = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomePageHideSpaDeepLink).getValueAsBoolean(true);
                boolean hidePixels = EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.HomePageHidePixelsDeepLink).getValueAsBoolean(true);
                boolean isPizzaAvailable = new EventBusUtils().isPizzaEnabled();

                handleShorexSpaPixelsPizza(hideShorex, hideSpa, hidePixels, !isPizzaAvailable, tileContainer);

                break;
            case R.id.fragment_tile_container_cruise_packages:
                fragmentTypes.add(308);

                outerBundle.putString("CHEERS_CODE", cursor.getString(cursor.getColumnIndex("CHEERS_CODE")));
                outerBundle.putString("BUBS_CODE", cursor.getString(cursor.getColumnIndex("BUBS_CODE")));
                outerBundle.putString("VOYAGE_DAYS", cursor.getString(cursor.getColumnIndex("VOYAGE_DAYS")));
                String showCheersBubbles = cursor.getString(cursor.getColumnIndex("SHOW_CHAT"));
                outerBundle.putString("SHOW_CHAT", showCheersBubbles);

                handleTileCruisePackages(tileContainer, outerBundle);
                break;
            case R.id.fragment_tile_container_itinerary:
                outerBundle.putString("greeting", cursor.getString(cursor.getColumnIndex("greeting")));
                outerBundle.putString("label1", cursor.getString(cursor.getColumnIndex("label1")));
                outerBundle.putString("label2", cursor.getString(cursor.getColumnIndex("label2")));
                outerBundle.putString("description1", cursor.getString(cursor.getColumnIndex("description1")));
                outerBundle.putString("description2", cursor.getString(cursor.getColumnIndex("description2")));

                outerBundle.putString("image", cursor.getString(cursor.getColumnIndex("welcomeImage")));

                outerBundle.putString("start_display_time", cursor.getString(cursor.getColumnIndex("start_display_time")));

                fragmentTypes.add(307);

                adjustTileSize((ViewGroup) tileContainer, 307, outerBundle);
                handleTileItinerary(tileContainer, outerBundle);
                break;
        }
    }

    /**
     * This fills up to five slots from left to right with Shorex, Spa, Pixels, Casino and Pizza,
     * skipping hidden ones. It then hides the unused trailing slots through hideTiles, and in some
     * branches redraws the last visible tile with the larger highlighted size.
     */
    private void handleShorexSpaPixelsPizza(boolean hideShorex, boolean hideSpa, boolean hidePixels, boolean hidePizza, View containerView) {

        if (!hideShorex) {
            shorexTile(containerView, R.id.tile_opt_1, false);
            if (!hideSpa) {
                spaTile(containerView, R.id.tile_opt_2, false);
                if (!hidePixels) {
                    pixelsTile(containerView, R.id.tile_opt_3, false);
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_4, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_5, true);
                        } else {
                            hideTiles(1, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_4, false);
                        hideTiles(1, containerView);
                    } else {
                        pixelsTile(containerView, R.id.tile_opt_3, true);
                        hideTiles(2, containerView);
                    }
                } else {
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_3, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_4, false);
                            hideTiles(1, containerView);
                        } else {
                            casinoTile(containerView, R.id.tile_opt_3, true);
                            hideTiles(2, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_3, true);
                        hideTiles(2, containerView);
                    } else {
                        hideTiles(3, containerView);
                    }
                }
            } else {
                if (!hidePixels) {
                    pixelsTile(containerView, R.id.tile_opt_2, false);
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_3, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_4, false);
                            hideTiles(1, containerView);
                        } else {
                            casinoTile(containerView, R.id.tile_opt_3, true);
                            hideTiles(2, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_3, true);
                        hideTiles(2, containerView);
                    } else {
                        hideTiles(3, containerView);
                    }
                } else {
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_2, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_3, true);
                            hideTiles(2, containerView);
                        } else {
                            hideTiles(3, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_2, false);
                        hideTiles(3, containerView);
                    } else {
                        shorexTile(containerView,R.id.tile_opt_1, true);
                        hideTiles(4, containerView);
                    }
                }
            }
        } else {
            if (!hideSpa) {
                spaTile(containerView, R.id.tile_opt_1, false);
                if (!hidePixels) {
                    pixelsTile(containerView, R.id.tile_opt_2, false);
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_3, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_4, false);
                        } else {
                            casinoTile(containerView, R.id.tile_opt_3, true);
                            hideTiles(2, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_3, true);
                        hideTiles(2, containerView);
                    } else {
                        hideTiles(3, containerView);
                    }
                } else {
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_2, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_3, true);
                            hideTiles(2, containerView);
                        } else {
                            hideTiles(3, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_2, false);
                        hideTiles(3, containerView);
                    } else {
                        pixelsTile(containerView, R.id.tile_opt_2, true);
                        hideTiles(4, containerView);
                    }
                }
                // This runs after every Spa-first branch and always hides slot 5. Some branches
                // have already hidden more slots before reaching here.
                hideTiles(1, containerView);
            } else {
                if (!hidePixels) {
                    pixelsTile(containerView, R.id.tile_opt_1, false);
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_2, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_3, true);
                            hideTiles(2, containerView);
                        } else {
                            hideTiles(3, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_2, false);
                        hideTiles(3, containerView);
                    } else {
                        pixelsTile(containerView, R.id.tile_opt_1, true);
                        hideTiles(4, containerView);
                    }
                } else {
                    if (isCasinoEnabled) {
                        casinoTile(containerView, R.id.tile_opt_1, false);
                        if (!hidePizza) {
                            pizzaTile(containerView, R.id.tile_opt_2, false);
                            hideTiles(3, containerView);
                        } else {
                            casinoTile(containerView, R.id.tile_opt_1, true);
                            hideTiles(4, containerView);
                        }
                    } else if (!hidePizza) {
                        pizzaTile(containerView, R.id.tile_opt_1, true);
                        hideTiles(4, containerView);
                    } else {
                        hideTiles(5, containerView);
                    }
                }
            }
        }
    }

    /**
     * The count hides that many slots from the end: 1 hides slot 5 only, and 5 hides all of them.
     * Any other value changes nothing.
     */
    private void hideTiles(int numberOfTilesToHide, View containerView) {
        switch (numberOfTilesToHide) {
            case 1:
                containerView.findViewById(R.id.tile_opt_5).setVisibility(View.GONE);
                break;
            case 2:
                containerView.findViewById(R.id.tile_opt_4).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_5).setVisibility(View.GONE);
                break;
            case 3:
                containerView.findViewById(R.id.tile_opt_3).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_4).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_5).setVisibility(View.GONE);
                break;
            case 4:
                containerView.findViewById(R.id.tile_opt_2).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_3).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_4).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_5).setVisibility(View.GONE);
                break;
            case 5:
                containerView.findViewById(R.id.tile_opt_1).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_2).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_3).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_4).setVisibility(View.GONE);
                containerView.findViewById(R.id.tile_opt_5).setVisibility(View.GONE);
                break;
        }
    }

    private void shorexTile(View containerView, int tileId, boolean isHighlighted) {

        int width;
        int height;
        if (isHighlighted) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
        } else {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
        }

        ImageView ivShorex = containerView.findViewById(tileId).findViewById(R.id.iv_tile);
        ivShorex.setImageResource(R.drawable.shorex_tile);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivShorex.getLayoutParams();
        layoutParams.verticalBias = 0.3f;
        layoutParams.width = width;
        layoutParams.height = height;
        ivShorex.setLayoutParams(layoutParams);

                    /* Title 1 */
        TextView tvTitle1 = (TextView) containerView.findViewById(tileId).findViewById(R.id.tv_tile_title1);
        tvTitle1.setText(getString(R.string.tile_title1_shorex));

                    /* Title 2 */
        TextView tvTitle2 = (TextView) containerView.findViewById(tileId).findViewById(R.id.tv_tile_title2);
        tvTitle2.setText(getString(R.string.tile_title2_shorex));

        InstrumentationCallbacks.setOnClickListenerCalled(containerView.findViewById(tileId), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadSelectContentShorex();
                ShorexActivity.start(getActivity());
            }
        });
    }

    private void spaTile(View containerView, int tileId, boolean isHighlighted) {

        int width;
        int height;

        if (isHighlighted) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        } else {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        }

        View shorexTile = containerView.findViewById(tileId);
        shorexTile.setBackgroundColor(getResources().getColor(R.color.background_color_cerulean_2));

        InstrumentationCallbacks.setOnClickListenerCalled(containerView.findViewById(tileId), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tileContainterInteractor
                        .loadSelectContentEvent(TileContainerFragment.class, getString(R.string.tile_title1_spa));

                // Block repeated taps for a short moment
                view.setEnabled(false);
                // The tile is disabled for 500 ms so that double taps do not start the spa screen
                // twice.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 500);
                SpaActivity.Companion.start(getActivity());
            }
        });

        ImageView ivShorex = shorexTile.findViewById(R.id.iv_tile);
        ivShorex.setImageResource(R.drawable.spa_tile);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivShorex.getLayoutParams();
        // A negative bias pushes the icon to the top of its constraint range.
        layoutParams.verticalBias = -0.8f;
        layoutParams.width = width;
        layoutParams.height = height;
        ivShorex.setLayoutParams(layoutParams);

                    /* Title 1 */
        TextView tvTitle1 = containerView.findViewById(tileId).findViewById(R.id.tv_tile_title1);
        tvTitle1.setVisibility(View.GONE);
                    /* Title 2 */
        TextView tvTitle2 = containerView.findViewById(tileId).findViewById(R.id.tv_tile_title2);
        tvTitle2.setText(getString(R.string.tile_title1_spa));
    }

    private void pixelsTile(View containerView, int tileId, boolean isHighlighted) {

        int width;
        int height;

        if (isHighlighted) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        } else {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        }

        View pixelsTile = containerView.findViewById(tileId);
        pixelsTile.setBackgroundColor(getResources().getColor(R.color.background_color_cerulean_2));

        InstrumentationCallbacks.setOnClickListenerCalled(containerView.findViewById(tileId), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadSelectContentPixels();
                ((HomeActivity) getActivity()).navigateToFragment(DrawerItem.DrawerItemType.Pixels);
            }
        });

        ImageView ivPixels = pixelsTile.findViewById(R.id.iv_tile);
        ivPixels.setImageResource(R.drawable.photos_tile);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPixels.getLayoutParams();
        layoutParams.verticalBias = 0.4f;
        layoutParams.width = width;
        layoutParams.height = height;
        ivPixels.setLayoutParams(layoutParams);

                    /* Title 1 */
        TextView tvTitle1 = containerView.findViewById(tileId).findViewById(R.id.tv_tile_title1);
        tvTitle1.setText(getString(R.string.tile_title1_photos));
                    /* Title 2 */
        TextView tvTitle2 = containerView.findViewById(tileId).findViewById(R.id.tv_tile_title2);
        tvTitle2.setText(getString(R.string.tile_title2_photos));
    }

    private void pizzaTile(final View containerView, int tileId, boolean isHighlighted) {

        View tileLayout = containerView.findViewById(tileId);

        int width;
        int height;
        if (isHighlighted) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        } else {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
        }

        ImageView ivPizza = tileLayout.findViewById(R.id.iv_tile);
        ivPizza.setImageResource(R.drawable.ic_food_delivery);

        ViewGroup.LayoutParams layoutParams = ivPizza.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivPizza.setLayoutParams(layoutParams);

        // Put the last word of the title on its own line
        String pizzaTitle = getString(R.string.food_delivery_banner_menu);
        // This assumes the title contains a space. With no space, lastIndexOf returns -1 and
        // substring(0, -1) throws. For example, "ORDER FOOD NOW" becomes "ORDER FOOD\nNOW".
        int separatorIndex = pizzaTitle.lastIndexOf(' ');
        String firstLetters = pizzaTitle.substring(0, separatorIndex);
        String lastWord = pizzaTitle.substring(separatorIndex + 1);
        String concatenatedPizzaTitle = (firstLetters + "\n" + lastWord).toUpperCase();

                    /* Title 2 */
        TextView tvTitle2 =  tileLayout.findViewById(R.id.tv_tile_title2);
        tvTitle2.setText(concatenatedPizzaTitle);

        containerView.findViewById(tileId).findViewById(R.id.tv_tile_title1).setVisibility(View.GONE);
        InstrumentationCallbacks.setOnClickListenerCalled(tileLayout, new PizzaBannerOnClickListener(this, tileContainterInteractor));
    }

    private void casinoTile(View containerView, int tileId, boolean isHighlighted) {

        int width;
        int height;

        if (isHighlighted) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        } else {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
        }

        ImageView ivCasino = containerView.findViewById(tileId).findViewById(R.id.iv_tile);
        ivCasino.setImageResource(R.drawable.ic_side_menu_icon_casino);
        // The casino icon is tinted white, and SRC_IN keeps the icon's shape.
        ivCasino.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivCasino.getLayoutParams();
        layoutParams.verticalBias = 0.4f;
        layoutParams.width = width;
        layoutParams.height = height;
        ivCasino.setLayoutParams(layoutParams);

        // Title
        TextView tvTitle1 = containerView.findViewById(tileId).findViewById(R.id.tv_tile_title1);
        tvTitle1.setVisibility(View.GONE);

        // Sub Title
        TextView tvTitle2 =  containerView.findViewById(tileId).findViewById(R.id.tv_tile_title2);
        tvTitle2.setText(casinoName.toUpperCase());

        InstrumentationCallbacks.setOnClickListenerCalled(containerView.findViewById(tileId), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    tileContainterInteractor
                            .loadSelectContentEvent(TileContainerFragment.class, getString(R.string.tile_title_casino));
                    CasinoLandingActivity.startActivity(getActivity());
                }
            }
        });
    }

    private int getTwinTileSize() {
        int tileMargin = getResources().getDimensionPixelSize(R.dimen.tile_separation);
        // This is the width of one half-width tile. For example, (1080 - 10) / 2 = 535 px, and
        // integer division drops any odd pixel.
        return (getSingleTileWidth()-tileMargin)/2;
    }

    private int getSingleTileWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private void adjustTileSize(@NonNull ViewGroup tileContainer, @IdRes int tileType, @NonNull Bundle outerBundle) {
        int singleTileWidth = getSingleTileWidth();
        int twinTileSize = getTwinTileSize();
        LinearLayout tilesContainer = (LinearLayout) tileContainer.findViewById(R.id.ll_tile_row);

        boolean sConfigHideDinnerAttire = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideDinnerAttire).getValueAsBoolean();
        boolean sConfigPixels = EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.HomePageHidePixelsDeepLink).getValueAsBoolean(true);
        boolean sConfigShorex = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomePageHideShorexDeepLink).getValueAsBoolean(true);

        switch (tileType) {
            case 300:
                /* Weather is a twin tile when the planner is shown, full width otherwise */
                addTwinTile(tilesContainer, R.id.rl_tile_weather, !mHidePlanner ? twinTileSize : -1, twinTileSize);
                break;
            case 301:
                /* If the weather is hidden, the planner takes the full width */
                int plannerSize = twinTileSize;
                if (!isWeatherEnabled) {
                    plannerSize = getResources().getDimensionPixelSize(R.dimen.home_page_single_tile_height);
                    centerPlannerIconHorizontally(tileContainer);
                    // Setting twinTileSize to -1 makes the planner match the parent's width once
                    // weather is off, and the planner's height switches to the single-tile
                    // dimension.
                    twinTileSize = -1;
                }
                addTwinTile(tilesContainer, R.id.rl_tile_my_planner, twinTileSize, plannerSize);
                break;
            case 303:
                /* Ship maps is a twin tile when the dinner attire is shown, full width otherwise */
                String title = outerBundle.getString("title");
                // Ship maps takes the full width when dinner attire is hidden by config or the
                // cursor has no attire title, because handleTileDinnerAttire hides the attire tile
                // in both cases.
                addTwinTile(tilesContainer, R.id.rl_tile_maps, !sConfigHideDinnerAttire && title != null ? twinTileSize : -1, twinTileSize);
                break;
            case 302:
                addTwinTile(tilesContainer, R.id.rl_tile_dinner_attire, twinTileSize, twinTileSize);
                break;
            case 310:
                /* Pixels is a twin tile when shorex is shown, full width otherwise */
                addTwinTile(tilesContainer, R.id.rl_tile_pixels, !sConfigShorex ? twinTileSize : -1, twinTileSize);
                break;
            case 309:
                /* Shorex is a twin tile when pixels is shown, full width otherwise */
                addTwinTile(tilesContainer, R.id.rl_tile_shorex, !sConfigPixels ? twinTileSize : -1, twinTileSize);
                break;
            case 307:
                // handle the setup for the itinerary background image
                TypedValue aspectRatioValue = new TypedValue();
                getResources().getValue(R.dimen.hero_image_aspect_ratio, aspectRatioValue, true);
                float aspectRatio = aspectRatioValue.getFloat();
                // The hero tile's height follows the screen width and the configured aspect ratio.
                // For example, 1080 / 1.5 rounds to 720 px.
                int heroHeight = Math.round(singleTileWidth / aspectRatio);
                ViewGroup.LayoutParams itineraryLayoutParams = new LinearLayout.LayoutParams(singleTileWidth, heroHeight);
                tileContainer.findViewById(R.id.rl_tile_itinerary).setLayoutParams(itineraryLayoutParams);
                break;
        }
    }

    private void centerPlannerIconHorizontally(View tileContainer) {
        ImageView plannerImageView = (ImageView) tileContainer.findViewById(R.id.iv_tile_my_planner);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) plannerImageView.getLayoutParams();
        if (lp != null) {
            // When weather is off, the planner icon is centered horizontally only, instead of in
            // both directions.
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    private void addTwinTile(LinearLayout tilesContainer, int tileType, int width, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

        View view = tilesContainer.findViewById(tileType);
        view.setLayoutParams(layoutParams);
    }

    private void hideTilesSeparator(View tileContainer) {
        View separator = tileContainer.findViewById(R.id.tl_vertical_separator);

        if (separator != null) {
            separator.setVisibility(View.GONE);
        }
    }

    private void handleTileWeather(View tileContainer, @NonNull Bundle outerBundle) {
        View tileWeather = tileContainer.findViewById(R.id.rl_tile_weather);

        if (!isWeatherEnabled) {
            tileWeather.setVisibility(View.GONE);
            hideTilesSeparator(tileContainer);
            return;
        }

        boolean weatherTileColor = outerBundle.getBoolean("ADJUST_TILE_COLOR_WEATHER");

        if (weatherTileColor) {
            tileWeather.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color_cerulean));
        }

        InstrumentationCallbacks.setOnClickListenerCalled(tileWeather, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileContainterInteractor
                        .loadSelectContentEvent(TileContainerFragment.class, getString(R.string.tile_title_weather));
                WeatherActivity.start(getActivity(), 0, 0);
            }
        });

        final String weatherData = outerBundle.getString("tile_weather_temp");
        String weatherIconGuid = outerBundle.getString("weather_icon_guid");

        CarnivalSVGImageView imageView = tileWeather.findViewById(R.id.iv_tile_weather);
        imageView.setImageDrawable(iconsProvider.getWeatherIcon(weatherIconGuid));

        TextView tvTileContent = tileWeather.findViewById(R.id.tv_tile_weather_content);
        TextView tvTileContentSymbol = tileWeather.findViewById(R.id.tv_tile_weather_content_symbol);
        TextView tvTileTitle = tileWeather.findViewById(R.id.tv_tile_weather_title);
        ImageView ivTileArrow = tileWeather.findViewById(R.id.iv_tile_weather_arrow);

        if (weatherData != null) {
            tvTileContent.setText(weatherData);
            tvTileContent.setContentDescription(weatherData);
            tvTileContentSymbol.setVisibility(View.VISIBLE);
        } else {
            tvTileContent.setText(getString(R.string.no_temperature_data));
            tvTileContent.setContentDescription(getString(R.string.no_temperature_data_content_description));
            tvTileContentSymbol.setVisibility(View.GONE);
            ivTileArrow.setVisibility(View.GONE);
            int bottomPadding = getResources().getDimensionPixelSize(R.dimen.empty_weather_padding);
            tvTileContent.setPadding(tvTileContent.getPaddingStart(), tvTileContent.getPaddingTop(), tvTileContent.getPaddingEnd(), bottomPadding);
        }
    }

    private void handleTileMyPlanner(View tileContainer) {
        View tilePlanner = tileContainer.findViewById(R.id.rl_tile_my_planner);

        if (mHidePlanner) {
            tilePlanner.setVisibility(View.GONE);
            hideTilesSeparator(tileContainer);
        } else {
            InstrumentationCallbacks.setOnClickListenerCalled(tilePlanner, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent plannerIntent = EventActivity.getIntentWithRightTabSelected(getActivity());
                    tileContainterInteractor
                            .loadSelectContentEventPlannerAndFavourites(TileContainerFragment.class,
                                    getString(R.string.tile_title_my_planner),
                                    getString(R.string.tile_title_favorites));
                    startActivity(plannerIntent);
                }
            });
        }
    }

    private void handleTileDinnerAttire(View tileContainer, @NonNull Bundle outerBundle) {
        String attire = outerBundle.getString("title");
        Drawable ic_tile_dinner_attire;
        if (!TextUtils.isEmpty(attire)) {
            // The icon and the dialog both pick "casual" by a substring match on the localized
            // word, and anything else is treated as elegant.
            if (attire.contains(getString(R.string.casual))) {
                ic_tile_dinner_attire = ContextCompat.getDrawable(getContext(), R.drawable.tile_dinner_attire_casual);
            } else {
                ic_tile_dinner_attire = ContextCompat.getDrawable(getContext(), R.drawable.tile_dinner_attire);
            }

            ImageView ivDinnerAttire = (ImageView) tileContainer.findViewById(R.id.iv_tile_dinner_attire);
            if (ivDinnerAttire != null) {
                ivDinnerAttire.setImageDrawable(ic_tile_dinner_attire);
            }
        }


        // An empty attire title hides the tile even when the config flag would show it.
        boolean isAttireHidden = outerBundle.getBoolean("HIDE_DINNER_ATTIRE") || TextUtils.isEmpty(attire);

        View tileDinnerAttire = tileContainer.findViewById(R.id.rl_tile_dinner_attire);

        if (isAttireHidden) {
            View separator = tileContainer.findViewById(R.id.tl_vertical_separator);
            tileDinnerAttire.setVisibility(View.GONE);
            if (separator != null) {
                separator.setVisibility(View.GONE);
            }
        } else {
            InstrumentationCallbacks.setOnClickListenerCalled(tileDinnerAttire, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tileContainterInteractor
                            .loadSelectContentEvent(TileContainerFragment.class, getString(R.string.tile_title_attire));
                    showDinnerAttireDialog(attire);
                }
            });
        }
    }

    private void handleTileShorex(View tileContainer, @NonNull Bundle outerBundle) {
        View tileShorex = tileContainer.findViewById(R.id.rl_tile_shorex);

        boolean adjustTileColor = outerBundle.getBoolean("ADJUST_TILE_COLOR_SHOREX");
        boolean isHidden = outerBundle.getBoolean("HIDE_SHOREX");

        if (isHidden) {
            View separator = tileContainer.findViewById(R.id.tl_vertical_separator);
            tileShorex.setVisibility(View.GONE);
            if (separator != null) {
                separator.setVisibility(View.GONE);
            }
        } else {
            if (adjustTileColor) {
                tileShorex.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color_cerulean));
            }

            InstrumentationCallbacks.setOnClickListenerCalled(tileShorex, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadSelectContentShorex();
                    ShorexActivity.start(getActivity());
                }
            });
        }
    }

    private void handleTilePixels(View tileContainer, @NonNull Bundle outerBundle) {
        View tilePixels = tileContainer.findViewById(R.id.rl_tile_pixels);
        final boolean isPixelsHidden = outerBundle.getBoolean("PIXELS");
        boolean isShorexHidden = outerBundle.getBoolean("HIDE_SHOREX");

        if (isPixelsHidden) {
            tilePixels.setVisibility(View.GONE);
            setViewVisibility(tileContainer, R.id.tl_vertical_separator, View.GONE);
        } else {
            InstrumentationCallbacks.setOnClickListenerCalled(tilePixels, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadSelectContentPixels();
                    ((HomeActivity) getActivity()).navigateToFragment(DrawerItem.DrawerItemType.Pixels);
                }
            });
        }
    }

    private void setViewVisibility(@Nullable View parentView, @IdRes int rlTilePixels, int visibility) {
        if (parentView == null) {
            return;
        }
        View tilePixels = parentView.findViewById(rlTilePixels);
        if (tilePixels != null) {
            tilePixels.setVisibility(visibility);
        }
    }

    private void handleTileMaps(View tileContainer, @NonNull Bundle outerBundle) {
        View tileMaps = tileContainer.findViewById(R.id.rl_tile_maps);

        boolean isTileColorAdjusted = outerBundle.getBoolean("ADJUST_TILE_COLOR_SHIPMAPS");

        if (isTileColorAdjusted) {
            tileMaps.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color_cerulean));
        }

        InstrumentationCallbacks.setOnClickListenerCalled(tileMaps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileContainterInteractor
                        .loadSelectContentEvent(TileContainerFragment.class, getString(R.string.tile_title_ship_maps));
                ShipMapsActivity.start(getActivity());
            }
        });
    }

    private void handleTileCruisePackages(View tileContainer, @NonNull Bundle outerBundle) {

        TextView tvTileCruisePackages = (TextView) tileContainer.findViewById(R.id.tv_tile_cruise_packages);
        tvTileCruisePackages.setVisibility(View.VISIBLE);
        FrameLayout containerFragment = (FrameLayout) tileContainer.findViewById(R.id.fragment_tile_container_cruise_packages);
        ViewCompat.setAccessibilityHeading(containerFragment, true);

        LinearLayout cruisePackagesTileContainer = (LinearLayout) tileContainer.findViewById(R.id.ll_tile_cruise_packages);

        String showCheersBubbles = outerBundle.getString("SHOW_CHAT");
        // Only the exact lowercase string "true" counts. A null value or any other value means no
        // chat.
        boolean showChat = showCheersBubbles != null && showCheersBubbles.equals("true");

        CheersTileStatus cheersTileStatus = getCheersTileStatus(outerBundle);

        FrameLayout cheersWifiTileContainer = (FrameLayout) cruisePackagesTileContainer.findViewById(R.id.fragment_tile_container_cheers_wifi);
        FrameLayout activateChatTileContainer = (FrameLayout) cruisePackagesTileContainer.findViewById(R.id.fragment_tile_container_activate_chat);

        View activateChatTile = activateChatTileContainer.findViewById(R.id.rl_tile_activate_chat);

        LinearLayout cruisePackagesLayout = (LinearLayout) cheersWifiTileContainer.findViewById(R.id.ll_cheers_wifi_tiles);

        View cheersTile = cruisePackagesLayout.findViewById(R.id.rl_tile_cheers);

        View separator = cruisePackagesLayout.findViewById(R.id.tl_vertical_separator);

        View wifiTile = cruisePackagesLayout.findViewById(R.id.rl_tile_wifi);

        // The chat tile may already have been moved into the cheers/wifi row by an earlier bind,
        // so it is looked up there when its own container no longer holds it.
        if (activateChatTile == null) {
            activateChatTile = cruisePackagesLayout.findViewById(R.id.rl_tile_activate_chat);
        }

        // The twin size is half of the screen width minus the separator. With a 1080 px screen and
        // a 10 px separator that gives (1080 - 10) / 2 = 535.
        int twinTileHeight = getTwinTileSize();
        int singleTileSize = getSingleTileWidth();

        LinearLayout.LayoutParams twoOptionsLayoutParams = new LinearLayout.LayoutParams(singleTileSize, twinTileHeight);
        LinearLayout.LayoutParams singleOptionLayoutParams = new LinearLayout.LayoutParams(twinTileHeight, twinTileHeight);
        final int CRUISE_PACKAGES_PROMOTION_DAYS = DateUtils.getCruisePackagesPromotionDays(getContext());

        int voyageDays = safeParseInt(outerBundle.getString("VOYAGE_DAYS"));

        boolean isPromotionalActiveCruise = false;
        // A voyage-days value that fails to parse becomes -1 and so never counts as a promotional
        // cruise. The window is inclusive at both ends, from 0 to the configured promotion days.
        if (voyageDays >= 0 && voyageDays <= CRUISE_PACKAGES_PROMOTION_DAYS) {
            isPromotionalActiveCruise = true;
        }

        final boolean isPurchased = CarnivalPreferenceManager.isAllowedToChat();

        // The non-short-circuit & still evaluates isPromotionalActiveCruise, but the result is the
        // same as with &&. The chat tile appears only when chat is available, not yet purchased,
        // and the cruise is inside the promotion window.
        boolean showChatTile = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.Chat_Available).getValueAsBoolean(true) && !isPurchased
                & isPromotionalActiveCruise;

        if (showChatTile) {

            InstrumentationCallbacks.setOnClickListenerCalled(activateChatTile, view -> {
                String chatVersion = chatIntegration.getChatVersion();
                if (Constants.ChatActivePlatform.NEW.getVersion().equals(chatVersion)) {
                    chatIntegration.showChatSplashFragment(getChildFragmentManager());
                } else if (Constants.ChatActivePlatform.UPGRADE.getVersion().equals(chatVersion)) {
                    if(getContext() != null)
                        chatIntegration.showDialogToUpgradeAppForNewChat(getContext());
                } else if (Constants.ChatActivePlatform.LEGACY.getVersion().equals(chatVersion)) {
                    tileContainterInteractor
                            .loadSelectContentEvent(TileContainerFragment.class,
                                    getString(R.string.tile_title_activate_chat));
                    OperationService.start(getActivity(), new ProfileOperation(CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED));
                    ChatPaywallActivity.startActivity(getActivity(), true);
                }
            });
        }

            cheersTile.setLayoutParams(singleOptionLayoutParams);

            ImageView imCheersTile = cheersTile.findViewById(R.id.iv_tile_cheers);
            TextView tvCheersTile = cheersTile.findViewById(R.id.tv_tile_cheers_title);

            switch (cheersTileStatus) {
                case CHEERS_AND_BUBBLES:
                    imCheersTile.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tile_cheers));
                    tvCheersTile.setText(getResources().getString(R.string.tile_title_cheers_and_bubbles));
                    cheersTile.setVisibility(View.VISIBLE);
                    separator.setVisibility(View.VISIBLE);

                    if (showChatTile) {
                        activateChatTile.setLayoutParams(twoOptionsLayoutParams);
                        activateChatTile.setVisibility(View.VISIBLE);
                    }

                    InstrumentationCallbacks.setOnClickListenerCalled(cheersTile, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tileContainterInteractor.loadSelectContentEvent(TileContainerFragment.class,
                                    getString(R.string.tile_title_cheers_and_bubbles));
                            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.CHEERS, 9993);
                        }
                    });
                    break;
                case ONLY_CHEERS:
                    tvCheersTile.setText(R.string.tile_title_cheers);
                    cheersTile.setVisibility(View.VISIBLE);
                    separator.setVisibility(View.VISIBLE);

                    if (showChatTile) {
                        activateChatTile.setLayoutParams(twoOptionsLayoutParams);
                        activateChatTile.setVisibility(View.VISIBLE);
                    }

                    InstrumentationCallbacks.setOnClickListenerCalled(cheersTile, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tileContainterInteractor.loadSelectContentEvent(TileContainerFragment.class,
                                    getString(R.string.tile_title_cheers));
                            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.CHEERS, 9993);
                        }
                    });
                    break;
                case ONLY_BUBBLES:
                    imCheersTile.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tile_bubbles));
                    tvCheersTile.setText(getResources().getString(R.string.tile_title_bubbles));
                    cheersTile.setVisibility(View.VISIBLE);
                    separator.setVisibility(View.VISIBLE);

                    if (showChatTile) {
                        activateChatTile.setLayoutParams(twoOptionsLayoutParams);
                        activateChatTile.setVisibility(View.VISIBLE);
                    }

                    InstrumentationCallbacks.setOnClickListenerCalled(cheersTile, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tileContainterInteractor.loadSelectContentEvent(TileContainerFragment.class,
                                    getString(R.string.tile_title_bubbles));
                            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.BUBBLES, 9993);
                        }
                    });
                    break;
                case DONT_SHOW_TILE:
                    cheersTile.setVisibility(View.GONE);
                    separator.setVisibility(View.GONE);

                    if (showChatTile) {
                        activateChatTile.setLayoutParams(singleOptionLayoutParams);
                        activateChatTile.setVisibility(View.VISIBLE);
                    }

                    break;
            }

        /*
         * If the Activate Chat tile is set to show and the cheers and bubbles tile is not set to "Don't Show"
         * then both Activate chat and cheers and bubbles tiles should show
         */

        if (isPromotionalActiveCruise && (showChatTile || cheersTileStatus != CheersTileStatus.DONT_SHOW_TILE)) {

            // Wifi tile becomes a twin tile when the C&B or the chat tile is shown

            wifiTile.setLayoutParams(singleOptionLayoutParams);

            boolean isCheersShown = cheersTileStatus != CheersTileStatus.DONT_SHOW_TILE;
            // The XOR is true when exactly one of chat or cheers is shown, which means two tiles
            // share this row together with wifi. When both are shown, the XOR is false and the
            // else branch lays out chat on its own row.
            boolean areTwoTilesShown = showChatTile ^ isCheersShown;

            if (areTwoTilesShown) {
                if (showChatTile) {
                    // The chat tile is moved into the cheers/wifi row at most once. On a later
                    // rebind it is already a child of that row, so it is not removed and added
                    // again.
                    boolean isChatMovedToSameRow = cruisePackagesLayout.findViewById(R.id.rl_tile_activate_chat) != null;

                    if (!isChatMovedToSameRow) {
                        cheersTile.setVisibility(View.GONE);
                        LinearLayout activateChatLinearLayout = (LinearLayout) activateChatTileContainer.findViewById(R.id.ll_tile_row);
                        activateChatLinearLayout.removeView(activateChatTile);
                        // Index 0 puts the chat tile in front of the separator and wifi, in the
                        // slot the hidden cheers tile left empty.
                        cruisePackagesLayout.addView(activateChatTile, 0);
                    }

                    separator.setVisibility(View.VISIBLE);
                } else {
                    activateChatTile.setVisibility(View.GONE);
                }
            } else { // Both the C&B and the chat tile are shown
                activateChatTile.setLayoutParams(twoOptionsLayoutParams);

                activateChatTile.setVisibility(View.VISIBLE);
            }
        } else {
            if (showChatTile) {
                activateChatTile.setLayoutParams(twoOptionsLayoutParams);
                activateChatTile.setVisibility(View.VISIBLE);
            } else {
                activateChatTile.setVisibility(View.GONE);
            }

            cheersTile.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);

            wifiTile.setLayoutParams(twoOptionsLayoutParams);
        }

        InstrumentationCallbacks.setOnClickListenerCalled(wifiTile, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String defaultUrlValue = "about:blank";
                String urlForWifi = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.UrlInternetSite).getValue(defaultUrlValue);

                tileContainterInteractor.loadSelectContentEvent(TileContainerFragment.class,
                        getString(R.string.tile_title_wifi));
                // The configured URL is opened only when it is non-empty. If the key is missing,
                // the default "about:blank" is used.
                if (!TextUtils.isEmpty(urlForWifi)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlForWifi));
                    startActivity(intent);
                }
            }
        });

        wifiTile.setVisibility(View.VISIBLE);
    }

    private CheersTileStatus getCheersTileStatus(@NonNull Bundle outerBundle) {
        String cheersCode = outerBundle.getString("CHEERS_CODE");
        String bubsCode = outerBundle.getString("BUBS_CODE");

        int cheersCodeInt = safeParseInt(cheersCode);
        int bubsCodeInt = safeParseInt(bubsCode);

        int voyageDays = safeParseInt(outerBundle.getString("VOYAGE_DAYS"));

        final int CRUISE_PACKAGES_PROMOTION_DAYS = DateUtils.getCruisePackagesPromotionDays(getContext());

        // Bubbles alone is chosen only when bubbles are allowed, the bubbles code parses to 0, and
        // cheers is either hidden or has code -1, 3, 4 or 6. The -1 comes from safeParseInt, which
        // returns it for empty or unparsable input.
        boolean onlyBubbles = !mHideBubbles && bubsCodeInt == 0
                && (mHideCheers
                || cheersCodeInt == -1 || cheersCodeInt == 3 || cheersCodeInt == 4 || cheersCodeInt == 6);

        // A null or empty CHEERS_CODE or BUBS_CODE reaches isEmpty() here, so the tile is shown
        // only when both codes are present and the voyage is within the promotion window. A null
        // code is treated like an empty one, as safeParseInt above also does.
        if (voyageDays < CRUISE_PACKAGES_PROMOTION_DAYS && !TextUtils.isEmpty(cheersCode) && !TextUtils.isEmpty(bubsCode)) {

            // A code of 1 for either package suppresses the tile. The tile is also dropped when
            // both programs are hidden by configuration.
            if (cheersCodeInt != 1 && bubsCodeInt != 1
                    && (!cheersCode.equals("") || !bubsCode.equals(""))
                    && !(mHideCheers && mHideBubbles)){

                return onlyBubbles ?
                        CheersTileStatus.ONLY_BUBBLES : CheersTileStatus.CHEERS_AND_BUBBLES;
            }

        }

        return CheersTileStatus.DONT_SHOW_TILE;
    }

    /**
     * This returns the absolute value of the parsed number, so "-3" becomes 3. It returns -1 for
     * null, empty or non-numeric input, and callers treat -1 as "no value".
     */
    private int safeParseInt(String cheersCode) {
        if (!TextUtils.isEmpty(cheersCode)) {
            try {
                return Math.abs(Integer.parseInt(cheersCode));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        return -1;
    }

    private void handleTileItinerary(View tileContainer, @NonNull Bundle outerBundle) {
        View tileItinerary = tileContainer.findViewById(R.id.rl_tile_itinerary);

        String imageUrl = outerBundle.getString("image");
        imageUrl = StringUtils.sanitizeUrl(imageUrl);

        ImageView imHero = (ImageView) tileContainer.findViewById(R.id.iv_hero);

        TextView tvLabel1 = (TextView) tileContainer.findViewById(R.id.tv_tile_label1);
        TextView tvDescription1 = (TextView) tileContainer.findViewById(R.id.tv_tile_description1);
        TextView tvGreeting = (TextView) tileContainer.findViewById(R.id.tv_tile_greeting);
        TextView tvLabel2 = (TextView) tileContainer.findViewById(R.id.tv_tile_label2);
        TextView tvDescription2 = (TextView) tileContainer.findViewById(R.id.tv_tile_description2);
        ImageView chevron = (ImageView) tileContainer.findViewById(R.id.iv_chevron);

        String label1 = outerBundle.getString("label1");
        String description1 = outerBundle.getString("description1");
        String greeting = outerBundle.getString("greeting");
        String label2 = outerBundle.getString("label2");
        String description2 = outerBundle.getString("description2");

        tvLabel1.setText(label1);
        tvDescription1.setText(description1);
        tvGreeting.setText(greeting);
        tvLabel2.setText(label2);
        tvDescription2.setText(description2);

        // The chevron stays INVISIBLE so that it keeps its space, and it is hidden only when both
        // second-line values are null.
        if (label2 == null && description2 == null) {
            chevron.setVisibility(View.INVISIBLE);
        } else {
            chevron.setVisibility(View.VISIBLE);
        }

        // An empty URL loads the built-in hero image, and a failed download falls back to the same
        // image.
        if (TextUtils.isEmpty(imageUrl)) {
            Picasso.with(getActivity()).load(R.drawable.hero_image).fit().into(imHero);
        } else {
            Picasso.with(getActivity()).load(imageUrl).error(R.drawable.hero_image).fit().into(imHero);
        }

        InstrumentationCallbacks.setOnClickListenerCalled(tileItinerary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileContainterInteractor
                        .loadSelectContentEvent(HomePageFragment.class, getString(R.string.itinerary_activity_title).toUpperCase());
                ItineraryActivity.start(getActivity());
            }
        });
    }

    private void showDinnerAttireDialog(String attire) {
        String title;
        String message;

        if (attire.contains(getString(R.string.casual))) {
            title = getString(R.string.casual_attire_title);
            message = getString(R.string.casual_attire_message);
        } else {
            title = getString(R.string.elegant_attire_title);
            message = getString(R.string.elegant_attire_message);
        }

        CarnivalOverlay dinnerDialog = CarnivalOverlay.newInstance()
                .setTitle(title)
                .setMessage(message)
                .build();

        dinnerDialog.show(getChildFragmentManager(), CarnivalOverlay.FRAGMENT_TAG);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomePageAdapter homePageAdapter = (HomePageAdapter) getAdapterView().getAdapter();
        int type = homePageAdapter.getItemViewType(position);

        Cursor cursor = (Cursor) homePageAdapter.getItem(position);

        // This assumes that the adapter's view type values match the ordinal order of ViewTypes.
        switch (HomePageAdapter.ViewTypes.values()[type]) {
            case PURCHASE_CHAT:
                OperationService.start(getActivity(), new ProfileOperation(CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED));
                break;
            case RECENT_CHAT:
            case FIRST_RECENT_CHAT:
                String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));
                String isGroupChatRaw = cursor.getString(cursor.getColumnIndex("is_group_chat"));
                // Only the exact string "1" marks a group chat. A null value or any other value
                // means a one-to-one chat.
                boolean isGroupChat = "1".equals(isGroupChatRaw);
                Conversation c = new Conversation(threadId, isGroupChat, new ContactItem[0]);
                ChatActivity.launchInstance(getActivity(), c);
                break;
            case ACTIVITY_PROMO_IMAGE:
            case OFFER:
            case FIRST_OFFER:
            case FIRST_ACTIVITY_PROMO_IMAGE:
            case ACTIVITY_PROMO:
                // Deep links are handled first, otherwise the event detail is opened.
                String actionUriString = cursor.getString(cursor.getColumnIndex("action"));

                // When the action is not handled as a deep link, the item opens its event detail.
                if (!FunhubLauncher.handleAction(actionUriString, new HomePageDeeplinkHandler())) {
                    goToEventDetail(cursor.getString(cursor.getColumnIndex("event_id")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            cursor.getString(cursor.getColumnIndex("promo_start_time")),
                            "EVENTS");
                }
                break;
        }
    }


    private class HomePageDeeplinkHandler extends FunhubLauncher.BaseDeepLinkHandler {

        @Override
        protected boolean handleCheers() {
            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.CHEERS, 9993);
            return true;
        }

        @Override
        protected boolean handleBubbles() {
            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.BUBBLES, 9993);
            return true;
        }

        @Override
        protected boolean handlePixels() {
            ((HomeActivity) getActivity()).navigateToFragment(DrawerItem.DrawerItemType.Pixels);
            return true;
        }

        @Override
        protected boolean handleShoreEx() {
            ((HomeActivity) getActivity()).navigateToFragment(DrawerItem.DrawerItemType.ShoreEx);
            return true;
        }

        @Override
        protected boolean handleSurvey(String url) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            startActivity(intent);
            return true;
        }
    }

    private void goToEventDetail(String id, String title, String promoStartTime, String shipxpGameId) {
        FragmentActivity activity = getActivity();
        getString(R.string.homepage_name);
        EventDetailsActivity.startActivity(activity, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 314 is the request code used when the chat paywall is launched from
        // ActivateChatObserver. When it returns, the page reloads from the server.
        if (requestCode == 314) {
            loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), true);
        }
    }

    @Override
    public String getTitleString(Context context) {
        return "";
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    @Override
    public int getAdapterViewId() {
        return R.id.home_page_list;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    private void registerTimerServer() {
        mHandler.postDelayed(mLoadDataFromServerIntervalRunnable, TimeUnit.MINUTES.toMillis(SERVER_REFRESH_IN_MINUTES));
    }

    private void unregisterTimerServer() {
        mHandler.removeCallbacks(mLoadDataFromServerIntervalRunnable);
    }

    private void registerTimerDb() {
        mHandler.postDelayed(mLoadDataFromDbIntervalRunnable, TimeUnit.MINUTES.toMillis(DB_REFRESH_IN_MINUTES));
    }

    private void unregisterTimerDb() {
        mHandler.removeCallbacks(mLoadDataFromDbIntervalRunnable);
    }

    public void favouriteChanged(String eventId, String eventTitle, String startTime, boolean isFavourited) {
        ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        int timeBeforeNotification = getResources().getInteger(R.integer.time_before_event_notification_in_minutes);
        boolean inWindow = DateUtils.dateWithinMinutes(startTime, timeBeforeNotification);
        // A notification is stored only for a favourite that is still outside the pre-event
        // window. Otherwise any existing notification for that event is deleted.
        boolean addEventNotification = isFavourited && !inWindow;

        if (addEventNotification) {
            ContentValues contentValues = EventNotificationTable.getContentValues(eventId,
                    eventTitle, startTime, false);
            contentResolver.insert(CarnivalContentProvider.Uris.EVENT_NOTIFICATION_TABLE, contentValues);
        } else {
            // delete matching event notifications
            String where = String.format("%s=?", "event_id");
            String[] whereParams = new String[]{eventId};
            contentResolver.delete(CarnivalContentProvider.Uris.EVENT_NOTIFICATION_TABLE, where, whereParams);
        }
        loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), false);
    }

    public void showSnackbar(View viewContainer, Bundle outerBundle) {
        mHomePageNotificationsManager.showSnackbar(viewContainer, outerBundle);
    }

    public void showCelebrationSnackbar(View viewContainer, Bundle outerBundle) {
        mHomePageNotificationsManager.showCelebrationSnackbar(viewContainer, outerBundle);
    }

    @Override
    public SharedPreferences getStorage() {
        return getActivity().getPreferences(0);
    }

    @Override
    public void refreshData(boolean force) {
        loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), force);
    }

    @Override
    public void goToEventList() {
        Intent plannerIntent = new Intent();
        plannerIntent.putExtra("is_favourites", true);
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.setIntent(plannerIntent);
        homeActivity.navigateToFragment(DrawerItem.DrawerItemType.Planner);
    }

    @Override
    public void goToEvent(String id, String title, String promoStartTime) {
        goToEventDetail(id, title, promoStartTime, "EVENTS");
    }

    /**
     * This drops carousel fragments restored from a previous instance, both from the list returned
     * by getFragments and through the tagged removals, before the list rebinds.
     */
    private void cleanFragmentManager() {
        List<Fragment> fList = fragmentManager.getFragments();
        for (int i = 0; i < fList.size(); i++) {
            if (fList.get(i) instanceof EventCarouselFragment) {
                // This only nulls entries in the list returned by getFragments. The real removal
                // happens through the tagged transaction below.
                fList.set(i,null);
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentManager.findFragmentByTag(TAG_EVENTS_CAROUSEL) != null) {
            transaction.remove(fragmentManager.findFragmentByTag(TAG_EVENTS_CAROUSEL));
        }

        if (fragmentManager.findFragmentByTag(TAG_FOOD_CAROUSEL) != null) {
            transaction.remove(fragmentManager.findFragmentByTag(TAG_FOOD_CAROUSEL));
        }

        if (fragmentManager.findFragmentByTag(TAG_PROMOTIONS_CAROUSEL) != null) {
            transaction.remove(fragmentManager.findFragmentByTag(TAG_PROMOTIONS_CAROUSEL));
        }

        if (fragmentManager.findFragmentByTag(TAG_SHOREX_CAROUSEL) != null) {
            transaction.remove(fragmentManager.findFragmentByTag(TAG_SHOREX_CAROUSEL));
        }

        transaction.commit();
    }

    /*
     * Reloads the home page once chat is activated, otherwise opens the chat paywall.
     */
    class ActivateChatObserver extends ContentObserver {

        public ActivateChatObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            // When chat is activated the page reloads. Otherwise the paywall opens, and its result
            // comes back through onActivityResult with code 314.
            if (CarnivalPreferenceManager.isAllowedToChat()) {
                loadData(EventBusUtils.getShipTime().getShipTimeCalendar(), true);
            } else {

                Intent activateIntent = new Intent(getActivity(), ChatPaywallActivity.class);

                startActivityForResult(activateIntent, 314);
            }
        }
    }
}
