package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.services.network.GetAllAttendanceTask;
import com.belmenia.android.services.network.GetAllEventsTask;
import com.belmenia.android.services.network.GetCelebrationsTask;
import com.belmenia.android.services.network.GetEventsAndFiltersTask;
import com.belmenia.android.services.network.GetEventsTask;
import com.belmenia.android.services.network.GetFoodEventsTask;
import com.belmenia.android.services.network.GetHomeEventsTask;
import com.belmenia.android.services.network.GetProgramBubblesStatusTask;
import com.belmenia.android.services.network.GetProgramCheersStatusTask;
import com.belmenia.android.services.network.GetPromotionsTask;
import com.belmenia.android.services.network.GetShoreExcursionsTask;
import com.belmenia.android.services.network.GetVoyageInfoTask;
import com.belmenia.android.services.network.GetWelcomeMessageTask;
import com.belmenia.android.services.network.GetYouMayLikeTask;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.EventCacheUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects every task the home page needs for one date, with some of them switched by
 * configuration flags.
 */
public class HomePageOperation extends Operation {

    private String mDate;

    public HomePageOperation(Uri channelUri, String eventDate) {
        super(channelUri);
        mDate = eventDate;
    }

    public HomePageOperation(Parcel in) {
        super(in);
        mDate = in.readString();
    }

    public static Parcelable.Creator<HomePageOperation> CREATOR = new Parcelable.Creator<HomePageOperation>() {
        public HomePageOperation createFromParcel(Parcel in) {
            return new HomePageOperation(in);
        }

        public HomePageOperation[] newArray(int size) {
            return new HomePageOperation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mDate);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {

        Set<Task<?>> getHomePageActivityTaskSet = new HashSet<Task<?>>();
        try {
            GetWelcomeMessageTask welcomeMessageTask = new GetWelcomeMessageTask();
            GetVoyageInfoTask voyageInfoTask = new GetVoyageInfoTask();
            // Any ParseException in the date parsing here leaves the set with only the tasks added
            // before the throw, and that can mean none at all.
            GetAllAttendanceTask getAllAttendanceTask = new GetAllAttendanceTask(ActivityTarget.ACTIVITIES, DateUtils.serverRequestDateToCalendar(mDate));
            GetPromotionsTask getPromotionsTask = new GetPromotionsTask(mDate);
            GetProgramCheersStatusTask programCheersStatusTask = new GetProgramCheersStatusTask();
            GetProgramBubblesStatusTask programBubblesStatusTask = new GetProgramBubblesStatusTask();
            GetYouMayLikeTask getYouMayLikeTask = new GetYouMayLikeTask(mDate);
            // Read before any task is added, so it can be passed to the shore excursions task at
            // the end.
            boolean isShoreExcursionTargetedMarketingEnabled = EventBusUtils.getConfigurationWrapper().get(
                    ConfigType.ConfigKey.TargetedMarketingShoreExEnabled ).getValueAsBoolean();

            // Celebrations are fetched only when their targeted-marketing flag is on.
            if( EventBusUtils.getConfigurationWrapper().get(
                    ConfigType.ConfigKey.TargetedMarketingCelebrationsEnabled) .getValueAsBoolean()){

            getHomePageActivityTaskSet.add(new GetCelebrationsTask());}
            getHomePageActivityTaskSet.add(voyageInfoTask);


            boolean whatsHappeningFilterEnabled = new EventBusUtils().isWhatsHappeningFilterEnabled();
            boolean isCacheEnabled = new EventBusUtils().isCacheEnabled();

            // When a flag is on but the header cache time has not expired, no branch matches and
            // no event task is added.
            if (whatsHappeningFilterEnabled && DateUtils.checkHeaderCacheTimeExpired()) {
                getHomePageActivityTaskSet.add(new GetAllEventsTask());
            } else if (isCacheEnabled && DateUtils.checkHeaderCacheTimeExpired()) {
                getHomePageActivityTaskSet.add(new GetEventsTask());
            } else if (!isCacheEnabled && !whatsHappeningFilterEnabled) {
                // Activities and food events go through the cache helper, while the
                // events-and-filters tasks for activities and invitations are always added.
                EventCacheUtils.addEventCacheIfNeededTask (getHomePageActivityTaskSet, new GetHomeEventsTask(ActivityTarget.ACTIVITIES, DateUtils.serverRequestDateToCalendar(mDate)), ActivityTarget.ACTIVITIES.getValue(), mDate);

                EventCacheUtils.addEventCacheIfNeededTask (getHomePageActivityTaskSet, new GetFoodEventsTask(ActivityTarget.FOOD, DateUtils.serverRequestDateToCalendar(mDate)), ActivityTarget.FOOD.getValue(), mDate);

                getHomePageActivityTaskSet.add(new GetEventsAndFiltersTask(ActivityTarget.ACTIVITIES, DateUtils.serverRequestDateToCalendar(mDate)));
                getHomePageActivityTaskSet.add(new GetEventsAndFiltersTask(ActivityTarget.INVITATIONS, DateUtils.serverRequestDateToCalendar(mDate)));
            }
        // Everything from here on is added whichever event branch was taken.
        getHomePageActivityTaskSet.add(getAllAttendanceTask);
            getHomePageActivityTaskSet.add(getPromotionsTask);
            getHomePageActivityTaskSet.add(programCheersStatusTask);
            getHomePageActivityTaskSet.add(programBubblesStatusTask);
            getHomePageActivityTaskSet.add(welcomeMessageTask);
            getHomePageActivityTaskSet.add(getYouMayLikeTask);
            getHomePageActivityTaskSet.add(new GetShoreExcursionsTask(isShoreExcursionTargetedMarketingEnabled));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getHomePageActivityTaskSet;
    }

    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(CarnivalContentProvider.Uris.HOME_PAGE_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.WELCOME_MESSAGE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_EVENT_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_EVENT_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_PROMO_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.CELEBRATION_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.OFFER_CARD_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.OFFER_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.PROGRAM_STATUS_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.ATTENDANCE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.PROMO_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.SHORE_EXCURSIONS_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.SHORE_EXCURSIONS_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.PIZZA_TABLE, null);
        resolver.notifyChange(getUri(), null);
    }

    /**
     * Notifies the same URIs as onSuccess before broadcasting the error, so observers stop waiting
     * and re-read what is stored.
     */
    public void onFailure(Context context, ServiceError error) {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(CarnivalContentProvider.Uris.HOME_PAGE_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.SHORE_EXCURSIONS_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.SHORE_EXCURSIONS_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.WELCOME_MESSAGE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_EVENT_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_EVENT_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_PROMO_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.CELEBRATION_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.OFFER_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.OFFER_CARD_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.PROGRAM_STATUS_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.ATTENDANCE_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.PROMO_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.PIZZA_TABLE, null);
        resolver.notifyChange(getUri(), null);
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
