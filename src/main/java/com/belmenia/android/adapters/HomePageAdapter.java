package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmenia.android.R;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportCursorAdapter;

import java.util.Collection;

public class HomePageAdapter extends SupportCursorAdapter {

    public HomePageAdapter(Context context, Collection<Binding> bindings) {
        super(context, 0, bindings);
    }

    @Override
    public int getViewTypeCount() {
        // View types are enum ordinals, so the count is the number of constants and must stay in
        // step with them.
        return ViewTypes.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        final Cursor cursor = (Cursor) getItem(position);
        // Each row's "TYPE" must be one of the constant names below; valueOf throws on anything
        // else.
        return ViewTypes.valueOf(
                cursor.getString(cursor.getColumnIndex("TYPE"))).ordinal();
    }

    @Override
    public View newView(final Context context, Cursor cursor, ViewGroup parent) {
        final int layout = ViewTypes.valueOf(
                cursor.getString(cursor.getColumnIndex("TYPE"))).getLayout();

        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public boolean hasResults() {
        boolean hasResults = super.hasResults();

        return hasResults;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions and change whenever the cursor changes.
        return position;
    }

    /**
     * Reordering constants changes ordinals and therefore which bindings apply to which rows,
     * since newBinding records ordinal().
     */
    public enum ViewTypes {
        // These do not represent views id
        EVENTS_HOME_CAROUSEL(R.layout.home_events_container),
        FIRST_RECENT_CHAT(R.layout.list_item_home_thread_first),
        FOOD_HOME_CAROUSEL(R.layout.home_food_container),
        RECENT_CHAT(R.layout.list_item_home_thread),
        FIRST_ACTIVITY_PROMO_IMAGE(R.layout.list_item_home_promo_image_first),
        ACTIVITY_PROMO_IMAGE(R.layout.list_item_home_promo_image),
        ACTIVITY_PROMO(R.layout.list_item_home_promo),
        /**
         * FIRST_OFFER, OFFER and ACTIVITY_PROMO share a layout but stay distinct types so their
         * bindings can differ.
         */
        FIRST_OFFER(R.layout.list_item_home_promo),
        OFFER(R.layout.list_item_home_promo),
        PURCHASE_CHAT(R.layout.list_item_home_purchase_chat),

        // Tile Container
        TILE_CONTAINER_WEATHER_PLANNER(R.layout.fragment_tile_container_weather_planner),
        TILE_CONTAINER_WEATHER_FAVOURITES(R.layout.fragment_tile_container_weather_favourites),
        TILE_CONTAINER_SHOREX_PIXELS(R.layout.fragment_tile_container_shorex_pixels),
        TILE_CONTAINER_SHOREX_PIXELS_SPA_PIZZA(R.layout.fragment_tile_container_shorex_pixels_spa_pizza),
        TILE_CONTAINER_MAPS_DINNER_ATTIRE(R.layout.fragment_tile_container_maps_dinner_attire),
        TILE_CONTAINER_CRUISE_PACKAGES(R.layout.fragment_tile_container_cruise_packages),
        TILE_CONTAINER_ACTIVATE_CHAT(R.layout.fragment_tile_container_activate_chat),
        TILE_CONTAINER_ITINERARY(R.layout.fragment_tile_container_itinerary),

        TILE_CONTAINER_CHEERS_WIFI(R.layout.fragment_tile_container_cheers_wifi),

        PROMOTIONS_HOME_CAROUSEL(R.layout.home_promotions_container),

        SHOREX_HOME_CAROUSEL(R.layout.home_shorex_container),

        STICKY_NOTIFICATION(R.layout.sticky_notification),
        NOTIFICATION_MUSTER_CONTAINER_VIEW(R.layout.view_muster_notification_container),
        NOTIFICATION_SCHEDULE_DEBARKATION_REQUIRED_VIEW(R.layout.view_schedule_debarkation_required_container),
        API_IN_APP_NOTIFICATION_CONTAINER_VIEW(R.layout.view_new_notification_container),
        PIZZA_BANNER_VIEW(R.layout.view_pizza_banner);

        private int mLayout;

        ViewTypes(int layout) {
            mLayout = layout;
        }

        public int getLayout() {
            return mLayout;
        }

        /**
         * Binding keyed by this type's ordinal, so it is only used for rows of this type.
         */
        public Binding newBinding(int id, String key) {
            return new Binding(ordinal(), id, key);
        }
    }
}
