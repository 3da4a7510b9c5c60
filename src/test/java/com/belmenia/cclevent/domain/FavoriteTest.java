/*
 * Checks the favourites tab from the day's events down to a rendered row. setUp fixes ship time at
 * noon, builds FavoriteInteractorImpl on a helper that reads that ship time, and wraps it in
 * FavoriteViewModel. The EventFavoriteRepository fake records every call in savedFavorites. day
 * turns events into TimelineItemWrapper lists through
 * EventPagerInteractorImplHelper.mapAndSortList, and passing those lists to onDailyEventsChanged
 * is how each test fills the tab. timeline flattens the view model's LiveData into strings, so
 * whole timelines can be compared in one assertion.
 */
package com.belmenia.cclevent.domain;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.shiptime.ShipTimeManager;
import com.belmenia.cclcore.util.ShipTimeUtil;
import com.belmenia.cclevent.EventTestKit;
import com.belmenia.cclevent.R;
import com.belmenia.cclevent.ui.adapter.FavoriteTimelineAdapter;
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack;
import com.belmenia.cclevent.ui.presenter.FavoriteTimelinePresenter;
import com.belmenia.cclevent.domain.manager.ProductFeatureManager;
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper;
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem;
import com.belmenia.cclevent.ui.model.BaseTimelineItem;
import com.belmenia.cclevent.ui.model.HeaderTimelineItem;
import com.belmenia.cclevent.ui.model.NoDataTimelineItem;
import com.belmenia.cclevent.ui.model.TimelineItemWrapper;
import com.belmenia.cclevent.ui.viewmodel.FavoriteViewModel;
import com.belmenia.cclevent.util.ProductFeatureUtil;
import com.belmenia.cclutil.accessibility.AccessibilityUtil;
import com.belmenia.cclutil.time.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The favourites tab. In Java because FavoriteInteractorImpl and its helper are internal to the
 * cclevent module.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    private final Context context = EventTestKit.getContext();
    private final CclPreferencesManager preferences = EventTestKit.preferences();
    /**
     * Holds one entry per repository call, for example [dinner, false, true]. JUnit builds a new
     * instance for each test method, so every test starts with an empty list.
     */
    private final List<List<?>> savedFavorites = new ArrayList<>();
    /**
     * Assigned in setUp only after setShipTime has stored the offset. The interactor helper and
     * the day mapper share this instance.
     */
    private ShipTimeManager shipTime;
    private FavoriteViewModel viewModel;

    @Before
    public void setUp() {
        // Noon on the test day, so in the grouping test yoga (09 to 10) is past, trivia (11 to 13)
        // is happening now, and dinner (18 to 20) is upcoming.
        EventTestKit.setShipTime("2030-05-02T12:00:00");
        shipTime = EventTestKit.shipTimeManager(preferences);
        // Every method of this fake records the first three arguments, so it relies on each call
        // passing at least three. The recorded list is a view of the call's arguments.
        // Unit.INSTANCE is returned for every call.
        EventFavoriteRepository favorites = EventTestKit.fakeOf(EventFavoriteRepository.class, (method, args) -> {
            savedFavorites.add(args.subList(0, 3));
            return Unit.INSTANCE;
        });
        // The EventRepository and VoyageLocationRepository fakes answer null to everything; days
        // reach the view model only through onDailyEventsChanged.
        FavoriteInteractorImpl interactor = new FavoriteInteractorImpl(
                new FavoriteInteractorImplHelper(preferences, shipTime, new TimeUtil(), new ShipTimeUtil(context)),
                preferences,
                EventTestKit.fakeOf(EventRepository.class, (method, args) -> null),
                favorites,
                EventTestKit.fakeOf(VoyageLocationRepository.class, (method, args) -> null));
        viewModel = new FavoriteViewModel(interactor);
    }

    /** The day's events as the pager hands them over. */
    private List<TimelineItemWrapper> day(EventWithTargetsCategoriesTagsAttendees... events) {
        // The product features come from a fake repository that answers null, and they are passed
        // to mapAndSortList together with the events and two empty lists.
        ProductFeatureManager productFeatures = new ProductFeatureManager(
                context, EventTestKit.fakeOf(ProductFeatureRepository.class, (method, args) -> null), preferences);
        return new EventPagerInteractorImplHelper(
                preferences,
                EventTestKit.fakeOf(VoyageInformationRepository.class, (method, args) -> null),
                new EventPagerDataMapper(new TimeUtil(), shipTime, new AccessibilityUtil(context)),
                new ProductFeatureUtil()
        ).mapAndSortList(Arrays.asList(events), Collections.emptyList(), Collections.emptyList(), productFeatures);
    }

    private static EventWithTargetsCategoriesTagsAttendees event(String id, String start, String end, boolean favorite) {
        // Every event falls on the test day with the Activities target and no target type or
        // category; only the id, the times and the favourite flag vary.
        return EventTestKit.event(id, "2030-05-02T" + start, "2030-05-02T" + end, "Activities", "", "", favorite);
    }

    /** Headers by title, events by id. */
    private List<String> timeline() {
        // Items other than event, header and no-data rows are skipped, so they never appear in the
        // compared lists.
        List<String> rows = new ArrayList<>();
        for (BaseTimelineItem item : viewModel.getTimelineData().getValue()) {
            if (item instanceof EventTimelineItem) {
                rows.add(((EventTimelineItem) item).getId());
            } else if (item instanceof HeaderTimelineItem) {
                rows.add(((HeaderTimelineItem) item).getTitle());
            } else if (item instanceof NoDataTimelineItem) {
                rows.add("no data");
            }
        }
        return rows;
    }

    @Test
    public void theDaysFavoritesAreGroupedIntoPastHappeningNowAndUpcoming() {
        // The favourites arrive unsorted and are expected back in start order under their section
        // headers. bingo is not a favourite and is expected to be left out.
        viewModel.onDailyEventsChanged(day(
                event("dinner", "18:00:00", "20:00:00", true),
                event("yoga", "09:00:00", "10:00:00", true),
                event("trivia", "11:00:00", "13:00:00", true),
                event("bingo", "14:00:00", "15:00:00", false)));

        // Sections are expected in the order past, happening now, upcoming, each header followed
        // by its events.
        assertEquals(Arrays.asList("PAST", "yoga", "HAPPENING NOW", "trivia", "UPCOMING", "dinner"), timeline());
    }

    @Test
    public void anUnfavoritedEventStaysUntilTheTabIsLeftAndFavoritesAreSaved() {
        viewModel.onDailyEventsChanged(day(event("dinner", "18:00:00", "20:00:00", true)));
        assertEquals(Arrays.asList("UPCOMING", "dinner"), timeline());

        // Unfavouriting dinner and then receiving a day in which it is no longer a favourite is
        // expected to leave it listed while the tab stays selected.
        viewModel.onEventTimelineItemUnFavorite("dinner");
        viewModel.onDailyEventsChanged(day(event("dinner", "18:00:00", "20:00:00", false)));
        assertEquals(Arrays.asList("UPCOMING", "dinner"), timeline());

        // Leaving the tab drops the unfavourited event. With nothing left, the timeline is a
        // single no-data row.
        viewModel.onTabUnselected();
        assertEquals(Collections.singletonList("no data"), timeline());

        viewModel.onEventTimelineItemFavorite("bingo");
        // Each saved entry holds the id followed by the next two arguments: dinner with false from
        // the unfavourite, and bingo with true from the favourite. Both entries carry true as the
        // third value.
        assertEquals(Arrays.asList(Arrays.asList("dinner", false, true), Arrays.asList("bingo", true, true)), savedFavorites);
    }

    @Test
    public void aRowShowsTheEventAndItsHeartUnfavoritesIt() {
        List<String> taps = new ArrayList<>();
        // The callback records the taps in the order they happen; the two favourite methods return
        // Object, so Unit.INSTANCE is handed back.
        CclEventTimelineCallBack callback = new CclEventTimelineCallBack() {
            @Override
            public void onEventTimelineItemClick(String itemId) {
                taps.add("open " + itemId);
            }

            @Override
            public Object onEventTimelineItemFavorite(String itemId, boolean requiresReservation) {
                taps.add("favorite " + itemId);
                return Unit.INSTANCE;
            }

            @Override
            public Object onEventTimelineItemUnfavorite(String itemId) {
                taps.add("unfavorite " + itemId);
                return Unit.INSTANCE;
            }
        };
        // The adapter starts empty and is then filled from the view model's current list.
        FavoriteTimelineAdapter adapter = new FavoriteTimelineAdapter(new FavoriteTimelinePresenter(callback), new ArrayList<>());
        viewModel.onDailyEventsChanged(day(event("dinner", "18:00:00", "20:00:00", true)));
        adapter.updateData(viewModel.getTimelineData().getValue());

        // Position 1 is the dinner row, because position 0 is its UPCOMING header. The view type
        // is read from the adapter so the matching row layout is inflated, with a FrameLayout as
        // the parent.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        TextView title = row.itemView.findViewById(R.id.ccl_event_timeline_item_title);
        TextView going = row.itemView.findViewById(R.id.ccl_event_timeline_item_attendance);
        assertEquals("Event dinner", title.getText().toString());
        // A favourite with no attendees shows 1, because the guest is counted as in
        // EventRulesTest.
        assertEquals("1", going.getText().toString());

        // The heart is clicked before the row itself, so the taps must arrive in that order. After
        // the unfavourite, the attendance view is expected to be hidden.
        row.itemView.findViewById(R.id.ccl_event_timeline_item_favorite_icon).performClick();
        row.itemView.performClick();
        assertEquals(View.GONE, going.getVisibility());
        assertEquals(Arrays.asList("unfavorite dinner", "open dinner"), taps);
    }
}
