package com.belmenia.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CheersAndBubblesActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ShoreExDetailsActivity;
import com.belmenia.android.adapters.HomeCarouselPagerAdapter;
import com.belmenia.android.datasets.EventCategoryTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.interactors.analytics.eventsCarousel.EventCarouselFragmentAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.whatsHappeningInteraction.WhatsHappeningInteractionAnalytics;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.managers.CustomViewPager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.modularization.integration.event.CoreFavoriteManager;
import com.belmenia.android.monitors.EventsListMonitor;
import com.belmenia.android.monitors.PromoTableMonitor;
import com.belmenia.android.navigation.FunhubLauncher;
import com.belmenia.android.services.operations.SingleMetricsEventOperation;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.HomePageUtil;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity;
import com.belmenia.ccldining.ui.activity.DiningActivity;
import com.belmenia.cclevent.ui.activity.EventActivity;
import com.belmenia.cclstyle.component.ccltag.model.TagItem;

import dagger.android.support.AndroidSupportInjection;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportItemAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;
import io.pivotal.arca.service.OperationService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public class EventCarouselFragment extends CarnivalItemFragment
    implements ViewBinder, HomeCarouselPagerAdapter.OnFavoriteEvent {

  @NonNull private static final String TAG = EventCarouselFragment.class.getSimpleName();

  private static final Collection<Binding>
      BINDINGS = Arrays.asList(new Binding(R.id.promo_view_pager, "_id"));

  private Calendar mDate;

  private Handler mHandler;

  private String mTarget;

  private String mCarouselType;

  private CustomViewPager mViewPager;

  private View promoCarouselView;

  final int LOADER_ID = 1001;

  private String eventStartEndTime;

  private RelativeLayout mCarouselLayout;

  private boolean upcoming;

  private EventCarouselFragment.OnDataReadyListener dataReadyListener;

  @Inject WhatsHappeningInteractionAnalytics analyticsEventsInteractor;
  @Inject EventCarouselFragmentAnalyticsInteractor analyticsInteractor;
  private Calendar mPromoDate;
  @Inject HomePageUtil homePageUtil;
  private List<TagItem> listItem = new ArrayList<>();

/**
 * Reports a change of the favorite status of an event to the analytics interactor.
 *
 * @param eventId Unique identifier of the event.
 * @param favorite Indicates whether the event is marked as a favorite (true) or not (false).
 */
@Override
public void setFavoriteEvent(String eventId, Boolean favorite) {
  analyticsEventsInteractor.markAsFavoriteOrUnfavoriteEvent(eventId, favorite,
      new Continuation<Unit>() {
        @NotNull @Override
        public CoroutineContext getContext() {
          return EmptyCoroutineContext.INSTANCE;
        }

        @Override public void resumeWith(@NotNull Object o) {

        }
      });
  }

  interface OnDataReadyListener {
    /**
     * Called when the carousel has loaded non-empty data.
     */
    void onDataReady();
  }

  private static int UPCOMING_LIMIT_HOURS = 1;

  public static EventCarouselFragment newInstance(final Calendar date,
                                              final ActivityTarget targetType,
                                              final String carouselType ) {
    final Bundle args = new Bundle();
    args.putString(Arguments.DATE,
              DateUtils.calendarToServerDateFormat(DateUtils.returnDateOrNow(date)));
    args.putString(Arguments.TARGET, targetType.getValue());
    args.putString(Arguments.CAROUSEL_TYPE, carouselType);

    final EventCarouselFragment promoCarouselFragment = new EventCarouselFragment();
    promoCarouselFragment.setArguments(args);

    return promoCarouselFragment;
  }

  public void clickCurrentPagerView() {
    HomeCarouselPagerAdapter pagerAdapter =
        (HomeCarouselPagerAdapter) mViewPager.getAdapter();

    if (pagerAdapter == null) {
      return;
    }
    // Tap routing order matters: the "view all" last row is checked before carousel types, so it
    // never opens an event detail.
    final int position = mViewPager.getCurrentItem();
    // The last row opens the full list
    if (pagerAdapter.isPositionLastRow(position)) {
      // This navigation and the target checks below are separate ifs, so a shore excursion "view
      // all" tap can also open an activity or dining list if the target matches.
      if (mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))) {
          ((HomeActivity) getActivity()).navigateToFragment(DrawerItem.DrawerItemType.ShoreEx);
      }
      if (mTarget.equalsIgnoreCase(getString(R.string.activities_page_name))) {
        launchWithWhatsHappeningSelected();
        analyticsInteractor.loadEventViewAllEvents(getClass());
      } else if (mTarget.equalsIgnoreCase(getString(R.string.food_page_name))) {
          final Intent diningIntent = DiningActivity.getIntentWithLeftTabSelected(getContext());
          startActivity(diningIntent);
        analyticsInteractor.loadEventViewAllRestaurants(getClass());
      }
    }

    else if (mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name))) {
        if (!FunhubLauncher.handleAction(pagerAdapter.getAction(position),
                                         new PromoCarouselDeeplinkHandler())) {
          EventDetailsActivity.startActivity(getContext(), pagerAdapter.getEventId(position));
        }
    }
    else if (mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))) {
      // Metrics payload is "id|enabled flag|day number", where the day number is days since
      // departure plus one, so departure day counts as day 1.
      int dayCount = DateUtils.daysSinceDeparture() + 1;
      boolean isYouMayLike = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TargetedMarketingYouMayLikeEnabled).getValueAsBoolean();
      String isYouMayLikeString = String.valueOf(isYouMayLike);

      if (pagerAdapter.isYMLEvent(position)) {
        String eventId = pagerAdapter.getEventId(position);
        String eventIdString = eventId + "|" + isYouMayLikeString + "|" + dayCount;
        OperationService.start(getContext(), new SingleMetricsEventOperation(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, "youmaylike", "event", eventIdString));
        EventDetailsActivity.startActivity(getContext(), eventId);
      }
      else {
        //  load ymlaction
        if (!FunhubLauncher.handleAction(pagerAdapter.getYMLAction(position), new PromoCarouselDeeplinkHandler())) {
          String promoId = pagerAdapter.getPromoId(position);
          String promoIdString = promoId + "|" + isYouMayLikeString + "|" + dayCount;
          OperationService.start(getContext(), new SingleMetricsEventOperation(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, "youmaylike", "event", promoIdString));
          EventDetailsActivity.startActivity(getContext(), pagerAdapter.getEventId(position));
        }
      }
    }
    else if (mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))) {

      Intent i = new Intent(getActivity(), ShoreExDetailsActivity.class);
      i.putExtras(getExcursionDetailBundle(pagerAdapter.getPreSaleId(position),
          pagerAdapter.getPortNumber(position, getContext()),
          pagerAdapter.getPortDay(position, getContext()),
          pagerAdapter.getPortCode(position, getContext()),
          pagerAdapter.getPortDate(position, getContext())));
      getActivity().startActivityForResult(i, 9992);
    } else {
        EventDetailsActivity.startActivity(getContext(), pagerAdapter.getEventId(position));
    }
  }

  private void launchWithWhatsHappeningSelected() {
      final Intent intent = EventActivity.getIntentWithLeftTabSelected(getContext());
      startActivity(intent);
  }

  protected Bundle getExcursionDetailBundle(final String preSaleId ,final String portNumber,
                                             final String portDay, final String portCode,String portDate) {
    final Bundle bundle = new Bundle();
    bundle.putString("pre_sale_id", preSaleId);
    bundle.putString("port_number", portNumber);
    bundle.putString("port_day", portDay);
    bundle.putString("port_code", portCode);
    bundle.putString("date",DateUtils.stripOutTimeZoneAndHour(portDate));
    return bundle;
  }

  public static final class Arguments {
    public static final String DATE = "date";
    public static final String TARGET = "target";
    public static final String CAROUSEL_TYPE = "carousel_type";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mDate = EventBusUtils.getShipTime().getShipTimeCalendar();
    promoCarouselView =  getActivity().getLayoutInflater()
        .inflate(R.layout.fragment_event_carousel, container, false);

    setUpViewPager(promoCarouselView);
    mHandler = new Handler(Looper.getMainLooper());
    final Bundle args = getArguments();
    final String date;
    try {
        dataReadyListener =
            (EventCarouselFragment.OnDataReadyListener) getParentFragment();
    } catch (ClassCastException e) {
        // A parent that does not implement the listener leaves dataReadyListener null, and
        // data-ready callbacks are skipped without failing.
        ShieldedExceptions.Log.e(TAG, e.getMessage());
    }
    // The start date always comes from ship time; the DATE argument given to newInstance is not
    // read here.
    date =
        DateUtils.calendarToServerDateFormat(DateUtils.returnDateOrNow(EventBusUtils.getShipTime()
            .getShipTimeCalendar()));


      // Without arguments, the fragment tag chooses the type. The shore excursion carousel starts
      // hidden until content shows it again.
      if (args != null) {
      mTarget = args.getString(Arguments.TARGET);
      mCarouselType = args.getString(Arguments.CAROUSEL_TYPE);
    } else if ("events_carousel_tag".equals(getTag())) {
      mTarget = ActivityTarget.ACTIVITIES.getValue();
      mCarouselType = "EVENTS";
    } else if ("food_carousel_tag".equals(getTag())) {
      mTarget = ActivityTarget.FOOD.getValue();
      mCarouselType = "DINING";
    } else if ("shorex_carousel_tag".equals(getTag())) {
      mTarget = ActivityTarget.HOMEPAGE.getValue();
      mCarouselType = "SHOREX";
      promoCarouselView.setVisibility(View.GONE);
    } else if ("promotions_carousel_tag".equals(getTag())) {
      mTarget = ActivityTarget.HOMEPAGE.getValue();
      mCarouselType = "YOU_MAY_LIKE";
    } else {
      mTarget = ActivityTarget.HOMEPAGE.getValue();
      mCarouselType =  "YOU_MAY_LIKE";
    }

      // The tag list arrives asynchronously. Until it does, the pager adapter receives the initial
      // empty list.
      homePageUtil.createTagsList(new Continuation<List<? extends TagItem>>() {
        @Override public void resumeWith(@NotNull Object o) {
          listItem = (List<TagItem>) o;
        }

        @NotNull @Override public CoroutineContext getContext() {
          return EmptyCoroutineContext.INSTANCE;
        }
      });

        // This must run after the view pager is set up and mTarget and mCarouselType are known,
        // because adjustCarousels and the loaders read them.
        setCarouselParams(date,mTarget,mCarouselType);

    return promoCarouselView;
  }

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the injected fields are set before any lifecycle
    // callback that reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  /**
   * Sets the carousel parameters and loads its content.
   *
   * @param date     date of promo start time
   * @param target   see {@link ActivityTarget}
   */
  public void setCarouselParams(String date, String target, String carouselType) {
    mTarget = target;
    this.mCarouselType = carouselType;
    try {
      mPromoDate = DateUtils.serverDateFormatToCalendar(date);

    } catch (ParseException e) {
      // An unparsable date falls back to a copy of ship time, so later changes to mPromoDate do
      // not alter mDate.
      mPromoDate = (Calendar) mDate.clone();
    }

    adjustCarousels();

    if (mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name))){
      loadPromos();
    }
    else if (mCarouselType.equalsIgnoreCase(getString(R.string.events_page_name))
        || mCarouselType.equalsIgnoreCase(getString(R.string.food_page_name))) {
      loadEvents();
    }else if (mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))) {

      final boolean hideShoreexOnHomepage =
        EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomePageHideShorex).getValueAsBoolean();

      // Hiding shore excursions by configuration skips the query entirely and hides the carousel
      // through showEmptyLayout.
      if (hideShoreexOnHomepage) {
          showEmptyLayout();
          return;
      }
      loadExcursions();
    }
    else if (mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))) {
      loadYouMayLike();
    }
  }

    private void adjustCarousels() {
    this.mCarouselLayout = (RelativeLayout) this.promoCarouselView.findViewById(R.id.promo_spinner_content);
        final Resources res = getResources();

        DisplayMetrics displayMetrics = res.getDisplayMetrics();

        TypedValue heightMultiplierDimen = new TypedValue();
        res.getValue(R.dimen.relation_image_height_width, heightMultiplierDimen, true);

        final float heightMultiplier = heightMultiplierDimen.getFloat();

        // Image height follows the page width: the display width minus both peek areas, times the
        // ratio dimen, plus a caption height. Example: 1080 px wide, 60 px peek areas and a 0.5
        // ratio give (1080 - 120) * 0.5 = 480 px before the caption is added.
        final int sideCarouselWidth = Math.round(res.getDimension(R.dimen.carousel_peak_area) * 2);
        final int displayWidth = displayMetrics.widthPixels;

        float carouselHeightWithoutDescription = (displayWidth - sideCarouselWidth) * heightMultiplier;

        final RelativeLayout.LayoutParams imageCtnrParams = (RelativeLayout.LayoutParams) this.mCarouselLayout.getLayoutParams();

        imageCtnrParams.height = Math.round(carouselHeightWithoutDescription + res.getDimension(
                R.dimen.carousel_with_favourite_description_height));
        this.mCarouselLayout.setLayoutParams(imageCtnrParams);

        if (getString(R.string.event_promo_target_api_label).equalsIgnoreCase(mTarget)) {
            final int paddingBottom = 0;
            this.promoCarouselView.setPadding(this.promoCarouselView.getPaddingLeft(), this.promoCarouselView.getPaddingTop(), this.promoCarouselView.getPaddingRight(), paddingBottom);
        }
        if (getString(R.string.you_may_like_page_name).equalsIgnoreCase(mCarouselType)) {
            final int paddingBottom = 0;
            this.promoCarouselView.findViewById(R.id.carousel_divider).setVisibility(View.GONE);
            this.promoCarouselView.setPadding(this.promoCarouselView.getPaddingLeft(), this.promoCarouselView.getPaddingTop(), this.promoCarouselView.getPaddingRight(), paddingBottom);
        }

      boolean isEligibleCarousel  = (getString(R.string.food_promo_target_api_label).equalsIgnoreCase(mTarget))
                  || mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))
                  || mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name))
                  || mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name));

      if (!isEligibleCarousel) {
        this.promoCarouselView.findViewById(R.id.carousel_divider).setVisibility(View.GONE);
      }
      else {
          if(mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))){
            this.promoCarouselView.findViewById(R.id.carousel_divider).setVisibility(View.GONE);
            // Only the fields of the existing params object change here; they reach the layout on
            // its next pass or the next setLayoutParams call.
            imageCtnrParams.height = Math.round(carouselHeightWithoutDescription + res.getDimension(R.dimen.shorex_carousel_description_height));
            this.promoCarouselView.setPadding(0,0,0,0);
            // The cast assumes the fragment root is held in a RelativeLayout. The branch below for
            // other targets casts the same view to FrameLayout.LayoutParams, so the two branches
            // assume different parent types.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.promoCarouselView.getLayoutParams();

            if (lp!= null) {
              lp.setMargins(lp.getMarginStart(), 0, lp.getMarginEnd(), lp.bottomMargin);
              this.promoCarouselView.setLayoutParams(lp);
            }
          }
          else{
            imageCtnrParams.height = Math.round(carouselHeightWithoutDescription + res.getDimension(R.dimen.carousel_without_favourite_description_height));
          }

        if (getString(R.string.food_promo_target_api_label).equalsIgnoreCase(mTarget)  && !(mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name)))
          && !(mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name)))) {
          boolean hideFoodPackagesOnHomepage =
                  EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideCruisePackages).getValueAsBoolean();
          if (hideFoodPackagesOnHomepage) {
                  this.promoCarouselView.setPadding(0, 0, 0, 0);
          }

      }

      if(mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name)) || mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))) {
    	
          if(getString(R.string.homepage_name).equalsIgnoreCase(mTarget)) {
              boolean hideFoodPackagesOnHomepage =
                      EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHideCruisePackages).getValueAsBoolean();
              if (hideFoodPackagesOnHomepage) {
                  RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.promoCarouselView.getLayoutParams();

                  lp.setMargins(lp.getMarginStart(), 0, lp.getMarginEnd(), lp.bottomMargin);
                  this.promoCarouselView.setLayoutParams(lp);
                  View carousel_title = this.promoCarouselView.findViewById(R.id.carousel_title);
                  carousel_title.setPadding(carousel_title.getPaddingLeft(), 0, carousel_title.getPaddingRight(), carousel_title.getPaddingBottom());
              }
          }
          else{
        	  this.promoCarouselView.setPadding(0, 0, 0, 0);
        	  FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)this.promoCarouselView.getLayoutParams(); 
              
        	  lp.setMargins(lp.getMarginStart(), 0, lp.getMarginEnd(), 0);
          	  this.promoCarouselView.setLayoutParams(lp);
          }
      }
    }
  }



  private void setUpViewPager(View rootView) {
    this.mViewPager = (CustomViewPager) rootView.findViewById(R.id.promo_view_pager);
    this.mViewPager.setOffscreenPageLimit(2);

    final GestureDetector gestureDetector =
        new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            clickCurrentPagerView();
            return true;
          }
        });

    mViewPager.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
      }
    });
  }

  @Override
  public void onDestroyView() {
    // The indicator lookup result is not used.
    final ViewGroup indicator = (ViewGroup) promoCarouselView.findViewById(R.id.promo_pager_indicator);
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    registerTimerDb();
  }

  /**
   * mHandler is created in onCreateView, so this relies on onStart following view creation.
   */
  private void registerTimerDb() {
    mHandler.postDelayed(mLoadDataFromDbIntervalRunnable, TimeUnit.MINUTES.toMillis(1));
  }

  @Override
  public void onStop() {
    unregisterTimerDb();
    super.onStop();
  }

  private void unregisterTimerDb() {
    mHandler.removeCallbacks(mLoadDataFromDbIntervalRunnable);
  }

    private String getAgeAsString() {
        // Age defaults to 0 when unset, and the value is compared against both min_age and
        // max_age.
        return String.valueOf(CarnivalPreferenceManager.get("age", 0));
    }

    private void loadPromos() {
        showLoading();

        final Query query = new Query(UriBuilderUtils.getPromoUri(mPromoDate), LOADER_ID);
        // mPromoDate is read before this null check when building the URI, and mDate.equals below
        // is false for a null promo date, which selects the whole-day branch.
        final Calendar date = mPromoDate == null ? mDate : mPromoDate;
        final String where;
        final String[] args;

        // When the promo date equals the current ship time to the millisecond, promos are also
        // restricted to ones running right now; any other date matches the whole day, filtered
        // only by age and target.
        if (mDate.equals(mPromoDate)) {
        where = "day =?"
            + " AND promo_end_time >=?"
            + " AND promo_start_time <=?"
            + " AND min_age <=?"
            + " AND max_age >=?"
            + " AND target=?";

        args = new String[] { DateUtils.calendarToServerRequestDateFormat(date),
            DateUtils.calendarToServerDateFormat(date),
            DateUtils.calendarToServerDateFormat(date),
            getAgeAsString(),
            getAgeAsString(),
            mTarget
        };
    } else {
        where = "day =?"
            + " AND min_age <=?"
            + " AND max_age >=?"
            + " AND target=?";

        args = new String[] { DateUtils.calendarToServerRequestDateFormat(date),
          getAgeAsString(),
          getAgeAsString(),
          mTarget
      };
    }

    query.setWhere(where, args);
    // The count comes from the activities setting whatever the target is, capped by the LIMIT
    // appended to the sort order.
    query.setSortOrder("_id" + " LIMIT " + getMaxEventImages("ACTIVITIES"));
    query.setForceUpdate(true); // always fetch fresh data
    this.execute(query);
    }

    @Override
  public void onResume() {
    super.onResume();
    HomeCarouselPagerAdapter pagerAdapter = (HomeCarouselPagerAdapter) mViewPager.getAdapter();
    // Only you-may-like and event or food carousels reload on resume, and only after a first bind
    // has installed a pager adapter.
    if (pagerAdapter != null && mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))) {
      loadYouMayLike();
    }
    else if (pagerAdapter != null && (mCarouselType.equalsIgnoreCase(getString(R.string.events_page_name))
                                      || mCarouselType.equalsIgnoreCase(getString(R.string.food_page_name)))) {
      loadEvents();
    }

  }

    private void loadEvents() {
        showLoading();

        CoreFavoriteManager.INSTANCE.updateFavoriteEventIdList();
        final Calendar currentShipTime = EventBusUtils.getShipTime().getShipTimeCalendar();
        final Query query =
                new Query(UriBuilderUtils.getEventFilterUri(currentShipTime), LOADER_ID);
        final List<String> queryClauses = new ArrayList<>();
        final List<String> queryParams = new ArrayList<>();

        // Both "day" placeholders are always filled by the two date parameters added in the branch
        // below, in the same order.
        queryClauses.add("(day =? OR day=?)");

        // Just after midnight (ship hour 0 to 2), yesterday's rows that still end after now are
        // shown with today's instead of tomorrow's. Example: at 01:30 with an event from yesterday
        // ending at 02:00, the query covers today and yesterday; at 03:00 it covers today and
        // tomorrow.
        if (currentShipTime.get(Calendar.HOUR_OF_DAY) < 3 && hasOverflowActivitiesForSelectedDate(currentShipTime)) {
            final Calendar yesterdayDate = DateUtils.getYesterday(currentShipTime);

            queryParams.add(DateUtils.calendarToServerRequestDateFormat(currentShipTime));
            queryParams.add(DateUtils.calendarToServerRequestDateFormat(yesterdayDate));
        } else {
            final Calendar tomorrowDate = (Calendar) currentShipTime.clone();
            tomorrowDate.add(Calendar.DAY_OF_YEAR, 1);

            queryParams.add(DateUtils.calendarToServerRequestDateFormat(currentShipTime));
            queryParams.add(DateUtils.calendarToServerRequestDateFormat(tomorrowDate));
        }

        final int eventTimeLimit =
                EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageEventsExpiryTime).getValueAsInt(0);

        // The expiry is in minutes despite the variable name: a value of 90 drops activity events
        // that started before ship time minus 90 minutes. Zero or less disables the filter, and it
        // applies only to the activities target.
        if (eventTimeLimit > 0 &&
                mTarget.equalsIgnoreCase(ActivityTarget.ACTIVITIES.getValue())) {
            final Calendar hoursAgo = (Calendar) currentShipTime.clone();
            hoursAgo.add(Calendar.MINUTE, -eventTimeLimit);

            queryClauses.add("start_time >=?");
            queryParams.add(DateUtils.calendarToServerDateFormat(hoursAgo));
        }

        // With caching on, food rows must already have started and sorting uses end_time; without
        // it, rows are limited to the ACTIVE or ALL states and sorted by start_time. The chosen
        // column is reused in the food sort order below.
        if (new EventBusUtils().isCacheEnabled()) {
            if (mTarget.equalsIgnoreCase(ActivityTarget.FOOD.getValue())) {
                queryClauses.add("start_time <=?");
                queryParams.add(DateUtils.calendarToServerDateFormat(currentShipTime));
            }
            eventStartEndTime = "end_time";
        } else {
            eventStartEndTime = "start_time";
            queryClauses.add("(active =? OR active=?)");
            queryParams.add(Integer.toString(EventCategoryTable.State.ACTIVE.ordinal()));
            queryParams.add(Integer.toString(EventCategoryTable.State.ALL.ordinal()));
        }

        // Clauses and parameters are appended in pairs so the placeholders stay aligned with their
        // values; adding a clause without its parameter shifts every later binding.
        queryClauses.add("end_time >=?");
        queryParams.add(DateUtils.calendarToServerDateFormat(currentShipTime));

        queryClauses.add("target=?");
        queryParams.add(mTarget);

        // The grouping keeps one row per event_id, so an event stored under both queried days
        // appears once.
        query.setWhere(TextUtils.join(" AND ", queryClauses) + " group by event_id having count(distinct event_id ) > 0 ", queryParams.toArray(new String[queryParams.size()]));
        if (mTarget.equalsIgnoreCase(getString(R.string.food_target_api_label))) {
            // Meals sort Breakfast, Lunch, Dinner, then everything else, each ordered by the
            // chosen time column and title. The LIMIT is appended to the sort order because the
            // query has no separate limit setting.
            query.setSortOrder("CASE WHEN grouping_type = 'Breakfast' THEN 0 " +
                    "        WHEN grouping_type= 'Lunch' THEN 1 " +
                    "        WHEN grouping_type = 'Dinner' THEN 2 " +
                    "        ELSE 3 END, " + eventStartEndTime + ",title LIMIT " + getMaxEventImages(mTarget));
        } else {
            query.setSortOrder("start_time, title LIMIT " + getMaxEventImages("EVENTS"));
        }
        query.setForceUpdate(false);

        this.execute(query);
    }

    private void loadExcursions() {
        showLoading();

        final Calendar currentShipTime = EventBusUtils.getShipTime().getShipTimeCalendar();

        final Calendar yesterdayDate = DateUtils.getYesterday(currentShipTime);

        final Query query =
                new Query(UriBuilderUtils.getShorexUri(currentShipTime), LOADER_ID);

        final Calendar date = mPromoDate;
        query.setSortOrder("port_priority ASC, excursion_priority ASC");
      // The targeted-marketing filter keeps only rows with positive priority; the same condition
      // appears twice with two bound values.
      if (EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TargetedMarketingShoreExEnabled).getValueAsBoolean()) {
        query.setWhere("priority>? AND priority>?", "0", "0");
      }


        query.setForceUpdate(true); // always fetch fresh data
        this.execute(query);
    }

  private void loadYouMayLike() {

      showLoading();
      CoreFavoriteManager.INSTANCE.updateFavoriteEventIdList();
      final Calendar shipTime = EventBusUtils.getShipTime().getShipTimeCalendar();
      final Query query =
              new Query(UriBuilderUtils.getYouMayLikeUri(shipTime), LOADER_ID);
      final Calendar date = mPromoDate == null ? mDate : mPromoDate;
      query.setWhere("day =?", DateUtils.calendarToServerRequestDateFormat(date));
      query.setForceUpdate(true); // always fetch fresh data
      this.execute(query);
  }

    /**
     * Used to limit the amount of images shown in the carousel
     *
     * @param target use {@link ActivityTarget} params
     */
    private int getMaxEventImages(String target) {
        final ConfigurationWrapper config = EventBusUtils.getConfigurationWrapper();
        if (getString(R.string.event_promo_target_api_label).equalsIgnoreCase(target)) {
            return config.get(ConfigType.ConfigKey.ActivityScreenEventsToDisplay).getValueAsInt(5);
        } else if (getString(R.string.food_promo_target_api_label).equalsIgnoreCase(target)) {
            return config.get(ConfigType.ConfigKey.FoodScreenPromotionsToDisplay).getValueAsInt(5);
        } else if (getString(R.string.drink_promo_target_api_label).equalsIgnoreCase(target)) {
            return config.get(ConfigType.ConfigKey.DrinkScreenPromotionsToDisplay).getValueAsInt(5);
        } else if (getString(R.string.events_page_name).equalsIgnoreCase(target)) {
            return config.get(ConfigType.ConfigKey.HomeScreenEventsToDisplay).getValueAsInt(5);
        }
        return 5;
    }

    private Runnable mLoadDataFromDbIntervalRunnable = new Runnable() {
        @Override
        public void run() {
            final Calendar currentShipTime = EventBusUtils.getShipTime().getShipTimeCalendar();

            // The runnable fires roughly once a minute but reloads only at minutes 1, 16, 31 and
            // 46, about every quarter hour. A tick delayed past one of those minutes skips that
            // reload.
            if (currentShipTime.get(Calendar.MINUTE) == 1 || currentShipTime.get(Calendar.MINUTE) == 16 || currentShipTime.get(Calendar.MINUTE) == 31
                    || currentShipTime.get(Calendar.MINUTE) == 46) {

                if (mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name))) {
                    loadPromos();
                } else if (mCarouselType.equalsIgnoreCase(getString(R.string.events_page_name))
                        || mCarouselType.equalsIgnoreCase(getString(R.string.food_page_name))) {
                    loadEvents();
                }else if (mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))) {
                    loadExcursions();
                }
                else if (mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))) {
                  loadYouMayLike();
                }
            }
            // The runnable re-posts itself every minute until onStop removes it. Calling
            // registerTimerDb again without removing the pending post would start a second chain.
            registerTimerDb();
        }
    };

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        final ArcaDispatcher dispatcher = super.onCreateDispatcher(savedInstanceState);

        // Both monitors are set in turn; whether the second replaces the first depends on
        // ArcaDispatcher.
        final EventsListMonitor eventsListMonitor = new EventsListMonitor(ActivityTarget.getActivityTargetFromString(mTarget));
        dispatcher.setRequestMonitor(eventsListMonitor);
        final PromoTableMonitor promoTableMonitor = new PromoTableMonitor();
        dispatcher.setRequestMonitor(promoTableMonitor);

        return dispatcher;
    }

    @Override
    public CursorAdapter onCreateAdapter(View rootView, Bundle savedInstanceState) {
        final SupportItemAdapter adapter = new SupportItemAdapter(getActivity(), BINDINGS);
        adapter.setViewBinder(this);
        return adapter;
    }

    private void showLoading() {
        mViewPager.setVisibility(View.GONE);
        promoCarouselView.findViewById(R.id.no_promos).setVisibility(View.GONE);
    }

    private void hideLoading() {
        mViewPager.setVisibility(View.VISIBLE);
    }

    private void showEmptyLayout() {
        hideLoading();
        final View noPromosView = promoCarouselView.findViewById(R.id.no_promos);
        final CustomViewPager promoViewPagerView = mViewPager;
        promoViewPagerView.setVisibility(View.GONE);
        final TextView textLabel = (TextView) noPromosView.findViewById(R.id.placeholder_text);
        final ImageView imageView = (ImageView) noPromosView.findViewById(R.id.placeholder_image);
        final View carouselArrow = promoCarouselView.findViewById(R.id.iv_carousel_title_arrow);
        carouselArrow.setVisibility(View.GONE);
        // Only the promotions carousel shows the placeholder; every other type hides the whole
        // carousel when it has nothing to show.
        if(mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name)))
        {
            if (getString(R.string.event_promo_target_api_label).equalsIgnoreCase(mTarget)) {
                textLabel.setText(getString(R.string.no_activities_today));
                imageView.setImageResource(R.drawable.icon_for_empty_activity);
            }
            else if (getString(R.string.promotions_page_name).equalsIgnoreCase(mTarget)) {
                textLabel.setText(getString(R.string.no_activities_today));
                imageView.setImageResource(R.drawable.icon_for_empty_activity);
            }
            else {
                textLabel.setText(getString(R.string.no_food_today));
                imageView.setImageResource(R.drawable.icon_for_empty_food_bg);
            }
            noPromosView.setVisibility(View.VISIBLE);
            promoCarouselView.setVisibility(View.VISIBLE);
        } else
        {
            promoCarouselView.setVisibility(View.GONE);
        }
    }

    private void showEventsLayout() {
        hideLoading();
        mViewPager.setVisibility(View.VISIBLE);
        promoCarouselView.setVisibility(View.VISIBLE);
        promoCarouselView.findViewById(R.id.no_promos).setVisibility(View.GONE);
        if(!mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name)) && !mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))){
            promoCarouselView.findViewById(R.id.iv_carousel_title_arrow).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onContentChanged(QueryResult queryResult) {
        // Results still syncing are ignored. A null data set counts as content, not as empty.
        if (!queryResult.isSyncing()) {
            if (queryResult.getData() != null && queryResult.getData().getCount() == 0) {
                showEmptyLayout();
            } else {
                showEventsLayout();
                if (dataReadyListener != null) {
                    dataReadyListener.onDataReady();
                }
            }
        }
    }

    @Override
    protected void onContentError(io.pivotal.arca.dispatcher.Error error) {
        super.onContentError(error);
        showEmptyLayout();
    }



    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        switch (view.getId()) {
            case R.id.promo_view_pager:

                final WindowManager wm = (WindowManager) getActivity().getWindowManager();

                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);


                // A trailing "last_row" row is appended for every type except promotions and
                // you-may-like; the pager adapter uses it as the "view all" page that
                // clickCurrentPagerView checks for. Shore excursions skip the now-or-upcoming
                // filtering.
                if (!mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name)) &&
                      !mCarouselType.equalsIgnoreCase(getString(R.string.you_may_like_page_name))) {
                    if(mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))){
                        cursor = addLastRowToCursor(cursor);
                    }
                    else {
                        cursor = addLastRowToCursor(validateIfNowOrUpcoming(cursor));
                    }
                }

                // A new pager adapter is built on every bind, using the display width and the tag
                // list loaded so far. Tags arriving after this bind are not seen until the next
                // one.
                final HomeCarouselPagerAdapter carouselAdapter = new HomeCarouselPagerAdapter(mTarget, mCarouselType, cursor,
                      size.x, listItem, this);

                final int padding = Math.round(getResources().getDimension(R.dimen.carousel_peak_area));
                final int pageMargin = Math.round(getResources().getDimension(R.dimen.carousel_line_width));

                mViewPager.storeAdapter(carouselAdapter);
                // Disabling clipping with side padding lets the neighbouring pages peek in by
                // carousel_peak_area on each side, matching the width subtracted in
                // adjustCarousels.
                mViewPager.setClipToPadding(false);
                mViewPager.setPadding(padding, 0, padding, 0);
                mViewPager.setPageMargin(pageMargin);

                setCarouselTitle();
                return true;

            default:
                return false;
        }
    }

    private void setCarouselTitle() {
        final TextView tv = (TextView) promoCarouselView.findViewById(R.id.carousel_title);
        final ImageView imageView = (ImageView) promoCarouselView.findViewById(R.id.iv_carousel_title_arrow);
        final RelativeLayout layout = (RelativeLayout) this.promoCarouselView.findViewById(R.id.carousel_title_layout);
        ViewCompat.setAccessibilityHeading(layout, true);

        if (mCarouselType.equalsIgnoreCase(getString(R.string.promotions_page_name))) {
            tv.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
        else if (mCarouselType.equalsIgnoreCase(getString(R.string.shorex_page_name))){
          tv.setText(R.string.shorex_home_carousel_title);
          final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(getActivity(), ShoreExDetailsActivity.class);
              Bundle bundle = new Bundle();
              bundle.putString("shoreex_url",EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExUrl).getValue("about:blank"));
              intent.putExtras(bundle);
              getActivity().startActivityForResult(intent, 9992);
            }
          };
          layout.setOnClickListener(onClickListener);
          imageView.setOnClickListener(onClickListener);
        }
        else if(mTarget.equalsIgnoreCase(getString(R.string.drink_target_api_label))){
            tv.setText(R.string.event_home_carousel_title);
        }
        else if(mTarget.equalsIgnoreCase(getString(R.string.food_target_api_label))){
            tv.setText(R.string.food_home_carousel_title);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent diningIntent = DiningActivity.getIntentWithLeftTabSelected(getContext());
                    startActivity(diningIntent);
                    analyticsInteractor.loadEventWhereToEatNow(EventCarouselFragment.class);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent diningIntent = DiningActivity.getIntentWithLeftTabSelected(getContext());
                    startActivity(diningIntent);
                    analyticsInteractor.loadEventWhereToEatNow(EventCarouselFragment.class);
                }
            });
        }
        else if(mTarget.equalsIgnoreCase(getString(R.string.homepage_name))){
        	tv.setText(R.string.promotion_home_carousel_title);
        	imageView.setVisibility(View.GONE);
        }
        else{
            if(upcoming) {
                tv.setText(R.string.event_home_coming_up);
            } else {
                tv.setText(R.string.event_home_carousel_title);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchWithWhatsHappeningSelected();
                    analyticsInteractor.loadEventWhatsHappening(EventCarouselFragment.class, upcoming);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchWithWhatsHappeningSelected();
                    analyticsInteractor.loadEventWhatsHappening(EventCarouselFragment.class, upcoming);
                }
            });
        }
    }

    private Cursor addLastRowToCursor(Cursor original) {
        // MergeCursor exposes the column set of the cursor at the current position, so the extra
        // row has only a "last_row" column and its other columns are missing there.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"last_row"});
        matrixCursor.addRow(new String[]{"true"});
        return new MergeCursor(new Cursor[]{original, matrixCursor});
    }

    private boolean hasOverflowActivitiesForSelectedDate(final Calendar currentDate) {
        final Calendar yesterdayDate = DateUtils.getYesterday(currentDate);

        final Cursor cursor = getActivity().getContentResolver().query(CarnivalContentProvider.Uris.EVENT_TABLE,
            null,
            "day=? AND end_time>?",
            new String[]{DateUtils.calendarToServerRequestDateFormat(yesterdayDate), DateUtils.calendarToServerDateFormat(currentDate)},
            null);

        final boolean hasRows = cursor.getCount() > 0;
        cursor.close();
        return hasRows;
    }

    /**
     * Decides between "now" and "coming up" from the first row, then, for the event promo target
     * when not upcoming, copies only the leading rows that start within UPCOMING_LIMIT_HOURS of
     * ship time. Rows are assumed sorted by start time: copying stops at the first row past the
     * limit. Example: with the limit of 1 hour and ship time 14:00, rows starting 13:30, 14:45 and
     * 15:10 yield only the first two.
     */
    private Cursor validateIfNowOrUpcoming(Cursor cursor) {
        // The cursor is read right after this call without checking the result, so an empty cursor
        // reaches getString on no row.
        cursor.moveToFirst();
        this.upcoming = false;
        final Calendar currentTime = EventBusUtils.getShipTime().getShipTimeCalendar();

        final Calendar eventCalendar = DateUtils.dateStringToCalendar(cursor.getString(cursor.getColumnIndex("start_time")));

        // Strictly more than the limit counts as upcoming; an event exactly one hour ahead still
        // counts as now.
        if ((eventCalendar.getTimeInMillis() - currentTime.getTimeInMillis()) > TimeUnit.HOURS.toMillis(UPCOMING_LIMIT_HOURS)) {
            this.upcoming = true;
        }

        if(getString(R.string.event_promo_target_api_label).equalsIgnoreCase(mTarget) && !upcoming){
            // Only these columns are carried into the filtered cursor; any other column the pager
            // adapter reads from the original rows is absent here.
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"event_id", "location_name"
                ,"location_text", "target", "display_time", "start_time", "end_time",
                "image", "title", "day", "_id", "reservation_req"});
            if (cursor.moveToFirst()) {
                do {
                    final Calendar eventTime = DateUtils.dateStringToCalendar(cursor.getString(cursor.getColumnIndex("start_time")));
                    if ((eventTime.getTimeInMillis() - currentTime.getTimeInMillis()) <= TimeUnit.HOURS.toMillis(UPCOMING_LIMIT_HOURS)) {
                        matrixCursor.addRow(new String[]{cursor.getString(cursor.getColumnIndex("event_id")),cursor.getString(cursor.getColumnIndex("location_name"))
                            ,cursor.getString(cursor.getColumnIndex("location_text")),cursor.getString(cursor.getColumnIndex("target")),
                            cursor.getString(cursor.getColumnIndex("display_time")),
                            cursor.getString(cursor.getColumnIndex("start_time")),cursor.getString(cursor.getColumnIndex("end_time")),
                            cursor.getString(cursor.getColumnIndex("image")),cursor.getString(cursor.getColumnIndex("title")),cursor.getString(cursor.getColumnIndex("day")),
                            cursor.getString(cursor.getColumnIndex("_id")),cursor.getString(cursor.getColumnIndex("reservation_req"))});
                    }
                    else{
                        break;
                    }
                } while (cursor.moveToNext());
                // The filtered cursor replaces the original; when the upcoming flag is set or the
                // target differs, the original is returned unchanged.
                return matrixCursor;
            }
        }
        return cursor;
    }

    public void updateDate(Calendar date) {
      // The same day as the current promo date is a no-op, so repeated calls for one day do not
      // re-query.
      if (DateUtils.isSameDay(date, mPromoDate)) {
        return;
      }

      mPromoDate = date;

      loadPromos();
    }

    private class PromoCarouselDeeplinkHandler
        extends FunhubLauncher.BaseDeepLinkHandler
    {
        @Override
        protected boolean handleBubbles() {
            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(),
                    ProgramCode.BUBBLES, 9993);

            return true;
        }

        @Override
        protected boolean handleCheers() {
            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(),
                    ProgramCode.CHEERS, 9993);
          return true;
        }
    }

  public boolean isUpcoming() {
    return upcoming;
  }
}
