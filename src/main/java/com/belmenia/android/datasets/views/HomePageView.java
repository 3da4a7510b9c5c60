package com.belmenia.android.datasets.views;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.R;
import com.belmenia.android.adapters.HomePageAdapter.ViewTypes;
import com.belmenia.android.database.ArcaMergeCursor;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.provider.SQLiteView;

/**
 * View that provides a unified way of showing home page items to the user
 */
public class HomePageView extends SQLiteView {

    /**
     * The name here must match what getName returns, since onCreate and onDrop both build their
     * SQL from it.
     */
    private interface Constants {
        String VIEW_NAME = "home_page_view";
    }

    public interface Columns {
        String _ID = "_id";
        String TYPE = "TYPE";
        String VOYAGE_DAYS = "VOYAGE_DAYS";
        String CHEERS_CODE = "CHEERS_CODE";
        String BUBS_CODE = "BUBS_CODE";
        String CELEBRATION_NOTIFICATION_NAME = "CELEBRATION_NOTIFICATION_NAME";
        String SHOW_CHAT = "SHOW_CHAT";
        String DAY = "DAY";
        String END_TIME = "END_TIME";
    }

    private String mCheers_code, mBubs_code;

    @Override
    public String getName() {
        return Constants.VIEW_NAME;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The view only aliases welcome_message_table. The query below never reads it and builds
        // its result from provider queries and in-memory rows instead.
        database.execSQL(String.format("CREATE VIEW IF NOT EXISTS %s AS SELECT * FROM %s", this.getName(), "welcome_message_table"));
    }

    @Override
    public void onDrop(SQLiteDatabase database) {
        database.execSQL(String.format("DROP VIEW IF EXISTS %s;", this.getName()));
    }

    /**
     * The home page is built as one merged cursor. Every source adds rows tagged with a TYPE
     * column naming an adapter view type, and rows come out in the same order as the cursor array.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Reset on each query because getTileCruisePackagesCursor only writes these when it finds
        // a matching non-empty code. Without the reset, a code from an earlier query would carry
        // over into this result.
        mCheers_code = "";
        mBubs_code = "";
        ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();
        // Both values come from the URI query string and are null when the parameter is absent.
        String day = uri.getQueryParameter(Columns.DAY);
        String endTime = uri.getQueryParameter(Columns.END_TIME);
        ConfigurationWrapper configurationWrapper = EventBusUtils.getConfigurationWrapper();

        // Chat is offered only when DisplayHomeScreenChat is exactly 1 (treated as 0 when unset)
        // and the side menu does not hide chat.
        boolean displayHomeScreenChat = configurationWrapper.get(ConfigType.ConfigKey.DisplayHomeScreenChat).getValueAsInt(0) == 1;
        boolean showChatCTA = !configurationWrapper.get(ConfigType.ConfigKey.SideMenuHideChat).getValueAsBoolean() && displayHomeScreenChat;
        configurationWrapper.get(ConfigType.ConfigKey.HomeScreenActivityPhoto).getValueAsInt(2);

        // The literal "?" placeholders here need one argument each, six in all, in the order
        // shown.
        String filterMaps = String.format("%s=? AND %s=? AND %s=? AND %s>=? AND %s<=? AND %s>=?", "day", "target", "grouping_type", "promo_end_time", "min_age", "max_age");
        String filterWeather = String.format("%s=?", "date");

        Cursor weatherPlannerCursor = getTileWeatherPlannerCursor(resolver, day, filterWeather);
        // The activity tile is queried but not added to the merged cursor
        Cursor activityCursor = getTileShorexPixelsCursor(resolver, day, filterWeather);
        if (activityCursor != null) {
            activityCursor.close();
        }
        Cursor mapsAttireCursor = getTileMapsDinnerAttireCursor(resolver, day, filterWeather);

        Cursor itineraryCursor = getTileItineraryCursor(resolver, endTime);

        Cursor cruisePackagesCursor = getTileCruisePackagesCursor(resolver, showChatCTA, day);
        Cursor notificationCursor = getNewNotificationCursor();
        Cursor notificationMusterCursor = getNewMusterNotificationCursor();
        Cursor notificationDebarkationCursor = getScheduleDebarkationRequiredCursor();
        Cursor promoPizzeriaCursor = getPizzaBannerCursor(resolver);
        if (promoPizzeriaCursor != null) {
            promoPizzeriaCursor.close();
        }
        Cursor shorexSpaPizzaActivityCursor = getShorexPixelsSpaPizzaCursor(resolver, day, filterWeather);
        Cursor firstPromoCursorEvent = getFirstPromoEventCursor();
        Cursor firstPromoCursorFood = getFirstPromoFoodCursor();
        Cursor promoCursor = getPromotionsCursor();
        Cursor shorexCursor = getShorexCursor();

        // The two orders differ in one place only. With weather enabled the weather tile comes
        // before the events carousel; otherwise the events carousel comes first.
        if (EventBusUtils.isWeatherEnabled()) {
            return new ArcaMergeCursor(new Cursor[]{notificationMusterCursor, notificationDebarkationCursor, notificationCursor, itineraryCursor, weatherPlannerCursor, firstPromoCursorEvent, mapsAttireCursor, promoCursor, shorexSpaPizzaActivityCursor, firstPromoCursorFood, cruisePackagesCursor, shorexCursor});
        } else {
            return new ArcaMergeCursor(new Cursor[]{notificationMusterCursor, notificationDebarkationCursor, notificationCursor, itineraryCursor, firstPromoCursorEvent, weatherPlannerCursor, mapsAttireCursor, promoCursor, shorexSpaPizzaActivityCursor, firstPromoCursorFood, cruisePackagesCursor, shorexCursor});

        }
    }

    /**
     * Gets the shorex, pixels, spa and pizza tile.
     *
     * @param resolver the resolver
     * @param day      the day
     * @param filter   the filter
     * @return the shorex, pixels, spa and pizza tile cursor.
     */
    private Cursor getShorexPixelsSpaPizzaCursor(ContentResolver resolver, String day, String filter) {
        // The quoted literal becomes a constant TYPE column on every row so the adapter can pick
        // the view type, and "*" keeps all voyage info columns.
        String[] projection = new String[]{
                "'" + ViewTypes.TILE_CONTAINER_SHOREX_PIXELS_SPA_PIZZA.toString() + "' AS TYPE",
                "*"
        };

        String[] selectionArgs = new String[]{
                day
        };

        // The filter passed in is "date=?", so the single selection argument must be the day.
        return resolver.query(Uris.VOYAGE_INFO_TABLE, projection, filter, selectionArgs, null);
    }

    /**
     * get the pizza banner cursor
     *
     * @param resolver - any given content resolver used to create a cursor
     * @return - the pizzeria banner cursor, this may have zero entries if the config that controls pizza is set to false.
     */
    @Nullable
    private Cursor getPizzaBannerCursor(@NonNull final ContentResolver resolver) {
        // When pizza is disabled, an empty MatrixCursor with no columns adds zero rows to the
        // merged result.
        if (new EventBusUtils().isPizzaEnabled()) {
            String[] projection = new String[]{
                    String.format("'%s' AS %s ", ViewTypes.PIZZA_BANNER_VIEW.toString(), Columns.TYPE),
                    "*"
            };
            return resolver.query(Uris.PIZZA_METADATA_TABLE, projection, null, null, null);
        } else {
            return new MatrixCursor(new String[]{});
        }
    }

    /**
     * Gets the new notification tile
     *
     * @return the notification tile cursor
     */
    @NonNull
    private Cursor getNewNotificationCursor() {
        // Always exactly one row. The _id of "1" is shared by the other fixed tiles, so _id values
        // in the merged result are not unique.
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns.TYPE, Columns._ID});

        // Add view type
        cursor.addRow(new String[]{ViewTypes.API_IN_APP_NOTIFICATION_CONTAINER_VIEW.toString(), "1"});

        return cursor;
    }

    @NonNull
    private Cursor getNewMusterNotificationCursor() {
        // This is one fixed row; placed first in the merge, the muster container is always the top
        // row.
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns.TYPE, Columns._ID});

        // Add view type
        cursor.addRow(new String[]{ViewTypes.NOTIFICATION_MUSTER_CONTAINER_VIEW.toString(), "1"});

        return cursor;
    }

    @NonNull
    private Cursor getScheduleDebarkationRequiredCursor() {
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns.TYPE, Columns._ID});

        // Add view type
        cursor.addRow(new String[]{ViewTypes.NOTIFICATION_SCHEDULE_DEBARKATION_REQUIRED_VIEW.toString(), "1"});

        return cursor;
    }

    /**
     * Gets the maps tile.
     *
     * @param resolver the resolver
     * @param day      the day
     * @param filter   the filter
     * @return the maps tile cursor.
     */
    private Cursor getTileMapsDinnerAttireCursor(ContentResolver resolver, String day, String filter) {
        String[] projection = new String[]{
                "'" + ViewTypes.TILE_CONTAINER_MAPS_DINNER_ATTIRE.toString() + "' AS TYPE",
                "*"
        };

        String[] selectionArgs = new String[]{
                day
        };

        return resolver.query(Uris.VOYAGE_INFO_TABLE, projection, filter, selectionArgs, null);
    }

    /**
     * Gets the weather tile.
     *
     * @param resolver the resolver
     * @param day      the day
     * @param filter   the filter
     * @return the weather tile cursor
     */
    private Cursor getTileWeatherPlannerCursor(ContentResolver resolver, String day, String filter) {
        // The tile type is chosen at query time, so a change in planner state shows up on the next
        // query.
        String[] projection = new String[]{
                "'" + (new EventBusUtils().isMyPlannerActive() ? ViewTypes.TILE_CONTAINER_WEATHER_PLANNER : ViewTypes.TILE_CONTAINER_WEATHER_FAVOURITES).toString() + "' AS TYPE",
                "*"
        };

        String[] selectionArgs = new String[]{
                day
        };

        return resolver.query(Uris.VOYAGE_INFO_TABLE, projection, filter, selectionArgs, null);
    }

    /**
     * Gets the activity tile.
     *
     * @param resolver the resolver
     * @param day      the day
     * @param filter   the filter
     * @return the activityTile cursor.
     */
    private Cursor getTileShorexPixelsCursor(ContentResolver resolver, String day, String filter) {
        String[] projection = new String[]{
                "'" + ViewTypes.TILE_CONTAINER_SHOREX_PIXELS.toString() + "' AS TYPE",
                "*"
        };

        String[] selectionArgs = new String[]{
                day
        };

        return resolver.query(Uris.VOYAGE_INFO_TABLE, projection, filter, selectionArgs, null);
    }

    private Cursor getTileItineraryCursor(ContentResolver resolver, String endTime) {
        Cursor itineraryCursor = getTileItineraryCursorData(resolver, endTime);

        // Handle invalid cursor
        if (itineraryCursor.getCount() == 0) {
            itineraryCursor.close();
            itineraryCursor = getTileItineraryCursorDefault();
        } else {
            // Only the first row is checked. When the data is kept, the cursor is returned
            // positioned on that row.
            itineraryCursor.moveToFirst();
            int greetingIndex = itineraryCursor.getColumnIndex("greeting");

            if (TextUtils.isEmpty(itineraryCursor.getString(greetingIndex)) || TextUtils.isEmpty(itineraryCursor.getString(greetingIndex).trim())) {
                itineraryCursor.close();
                itineraryCursor = getTileItineraryCursorDefault();
            }
        }

        return itineraryCursor;
    }

    private Cursor getTileItineraryCursorDefault() {
        // The column names match the welcome table columns the adapter reads. Values in the row
        // below must follow this column order exactly.
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.TYPE,
                "start_display_time", "end_display_time",
                "welcomeImage", "greeting",
                "label1", "description1",
                "label2", "description2"});

        final Resources resources = CarnivalApplication.getContext().getResources();

        cursor.addRow(new String[]{
                "1", // ID
                ViewTypes.TILE_CONTAINER_ITINERARY.toString(), // TYPE
                null, // START_DISPLAY_TIME
                null, // END_DISPLAY_TIME
                null, // WELCOME_IMAGE
                resources.getString(R.string.welcome_message_greeting_default), // GREETING
                null, // LABEL1
                resources.getString(R.string.welcome_message_description_default), // DESCRIPTION1
                null, // LABEL2
                null  // DESCRIPTION2
        });

        return cursor;
    }

    private Cursor getTileItineraryCursorData(ContentResolver resolver, String endTime) {
        String[] projection = new String[]{
                String.format("'%s' AS %s ", ViewTypes.TILE_CONTAINER_ITINERARY.toString(), Columns.TYPE),
                "*"
        };

        String filter = String.format("%s<=? AND %s>=?", "start_display_time", "end_display_time");
        String[] selectionArgs = new String[]{
                endTime, endTime
        };
        // The LIMIT is appended to the ORDER BY clause, so only the row with the latest
        // start_display_time is returned.
        String sortOrder = String.format("%s DESC LIMIT 1", "start_display_time");

        return resolver.query(Uris.WELCOME_MESSAGE_TABLE, projection, filter, selectionArgs, sortOrder);
    }


    /**
     * Gets the cruise packages tile.
     *
     * @param resolver             the resolver
     * @param enableCheersAndChats the enable cheers and chats
     * @param day                  the day
     * @return the cruise packages tile cursor
     */
    private Cursor getTileCruisePackagesCursor(ContentResolver resolver, boolean enableCheersAndChats, String day) {
        // Create cursor with query result data and view type
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.TYPE, Columns.CHEERS_CODE, Columns.BUBS_CODE, Columns.SHOW_CHAT, Columns.VOYAGE_DAYS});
        // Get CHEERS and BUB access codes
        Cursor c = resolver.query(Uris.PROGRAM_STATUS_TABLE, null, null, null, null);
        // The day count runs from the stored voyage_start_date (empty string when unset) to the
        // requested day.
        int voyageDays = DateUtils.getDaysBetweenDates(CarnivalPreferenceManager.get("voyage_start_date", ""), day);
        boolean showChat = enableCheersAndChats && CarnivalPreferenceManager.isAllowedToChat();
        // If several rows share a program code, the last one with a non-empty code wins.
        if (c.moveToFirst()) {
            do {
                String code = c.getString(c.getColumnIndex("code"));
                String message = c.getString(c.getColumnIndex("message"));
                String program_code = c.getString(c.getColumnIndex("program_code"));
                String id = c.getString(c.getColumnIndex("_id"));
                String state = c.getString(c.getColumnIndex("_state"));

                // The equals call is made on program_code, so a row with a null program_code would
                // throw here.
                if (program_code.equals("CHEERS") && !code.isEmpty()) {
                    mCheers_code = code;
                } else if (program_code.equals("BUB") && !code.isEmpty()) {
                    mBubs_code = code;
                }
            } while (c.moveToNext());
        }
        c.close();
        // All values are stored as strings, for example "true" for showChat and "3" for three
        // voyage days.
        cursor.addRow(new String[]{"1", ViewTypes.TILE_CONTAINER_CRUISE_PACKAGES.toString(), mCheers_code, mBubs_code, Boolean.toString(showChat), Integer.toString(voyageDays)});

        return cursor;
    }

    /**
     * Create the most recent chat CTA (excludes the newest chat message)
     *
     * @param resolver content resolver
     * @return most recent chat cursor
     */
    private Cursor getRemainingChatCursor(ContentResolver resolver) {
        String[] projection = new String[]{
                "'" + ViewTypes.RECENT_CHAT.toString() + "' AS TYPE",
                "*"
        };

        // With OFFSET 1 the newest thread is skipped, so this returns the second most recent
        // thread, or no rows when there is only one.
        return resolver.query(
                XMPPChatContentProvider.Uris.THREADS_VIEW,
                projection,
                null,
                null,
                String.format("date DESC LIMIT 1 OFFSET 1")
        );
    }

    /**
     * Create the most recent chat CTA (first chat message)
     *
     * @param resolver content resolver
     * @return most recent chat cursor
     */
    private Cursor getFirstChatCursor(ContentResolver resolver) {
        String[] projection = new String[]{
                "'" + ViewTypes.FIRST_RECENT_CHAT.toString() + "' AS TYPE",
                "*"
        };

        // Returns at most one row: the thread with the latest date.
        return resolver.query(
                XMPPChatContentProvider.Uris.THREADS_VIEW,
                projection,
                null,
                null,
                String.format("date DESC LIMIT 1")
        );
    }

    /**
     * Carousel rows carry only an id and a type; the adapter decides what to show from the type.
     */
    private Cursor getFirstPromoEventCursor() {
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.TYPE});

        cursor.addRow(new String[]{"1", ViewTypes.EVENTS_HOME_CAROUSEL.toString()});

        return cursor;
    }

    private Cursor getFirstPromoFoodCursor() {
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.TYPE});

        cursor.addRow(new String[]{"1", ViewTypes.FOOD_HOME_CAROUSEL.toString()});

        return cursor;
    }

    private Cursor getShorexCursor() {
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.TYPE});

        cursor.addRow(new String[]{"1", ViewTypes.SHOREX_HOME_CAROUSEL.toString()});

        return cursor;
    }

    private Cursor getPromotionsCursor() {
        final MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.TYPE});

        cursor.addRow(new String[]{"1", ViewTypes.PROMOTIONS_HOME_CAROUSEL.toString()});

        return cursor;
    }
}
