package com.belmenia.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.eventbus.FavouriteChangeEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.modularization.integration.event.CoreFavoriteManager;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.XMPPUtils;
import com.belmenia.android.views.CarnivalAvatar;
import com.belmenia.cclstyle.component.ccltag.model.TagItem;
import com.belmenia.cclstyle.component.ccltag.view.CclTagViewContainer;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HomeCarouselPagerAdapter extends PagerAdapter {

    private final Cursor mCursor;
    private final int imageWidth;
    private String mTarget;
    private String mCarouselType;

    private EventBusUtils eventBusUtils;


    private List<TagItem> listItem;

    private OnFavoriteEvent onFavoriteEvent;

    public HomeCarouselPagerAdapter(String mHome, String mCarouselType, Cursor cursor, int imageWidth, List<TagItem> listItem, OnFavoriteEvent onFavoriteEvent) {
        mCursor = cursor;
        this.imageWidth = imageWidth;
        mTarget = mHome;
        this.mCarouselType = mCarouselType;
        eventBusUtils = new EventBusUtils();
        this.listItem = listItem;
        this.onFavoriteEvent = onFavoriteEvent;
    }

    @Override
    public int getCount() {
        // Page count equals the cursor's rows, including any closing tile row.
        return mCursor.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This is true only for the view that instantiateItem returned for this page.
        return view == object; // Return true if and only if the given view was returned by instantiateItem(ViewGroup, int).
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        mCursor.moveToPosition(position);
        final Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        String eventId;
        boolean isEventFavorited;
        String eventStartTime;
        View rowView;

        boolean isPromoTarget;
        if (isPositionLastRow(position)) {
            rowView = inflater.inflate(R.layout.list_item_home_carousel_last_item, container, false);
            rowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The closing tile has no content of its own, so it reads the row before it; the
            // cursor is moved back to the tile's own row once the labels are set.
            mCursor.moveToPosition(position - 1);
            if (context.getString(R.string.shorex_page_name).equalsIgnoreCase(mCarouselType)) {
                ((TextView) rowView.findViewById(R.id.event_item_title)).setText(R.string.home_carousel_last_shorex_tile);
                ((TextView) rowView.findViewById(R.id.event_item_subtitle)).setText(R.string.home_carousel_last_shorex_subtile);
                Picasso.with(context).load(R.drawable.shorex_icon).into((ImageView) rowView.findViewById(R.id.tile_icon));
            } else {
                mCursor.getString(mCursor.getColumnIndex("target"));
                if (context.getString(R.string.activities_page_name).equalsIgnoreCase(mTarget)) {
                    ((TextView) rowView.findViewById(R.id.event_item_title)).setText(R.string.home_carousel_last_event_tile);
                    ((TextView) rowView.findViewById(R.id.event_item_subtitle)).setText(R.string.home_carousel_last_event_subtile);
                    Picasso.with(context).load(R.drawable.boat_icon).into((ImageView) rowView.findViewById(R.id.tile_icon));
                } else if (context.getString(R.string.food_page_name).equalsIgnoreCase(mTarget)) {
                    ((TextView) rowView.findViewById(R.id.event_item_title)).setText(R.string.home_carousel_last_food_tile);
                    ((TextView) rowView.findViewById(R.id.event_item_subtitle)).setText(R.string.home_carousel_last_food_subtile);
                    Picasso.with(context).load(R.drawable.food_icon).into((ImageView) rowView.findViewById(R.id.tile_icon));
                }
            }
            // Restores the cursor to this page's row, because callers read it after this branch.
            mCursor.moveToPosition(position);
        } else {
            rowView = inflater.inflate(R.layout.list_item_home_carousel, container, false);
            rowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            TextView item_title_tv = (TextView) rowView.findViewById(R.id.event_item_title);
            TextView item_time_location_tv = (TextView) rowView.findViewById(R.id.event_item_location);
            TextView eventTime = (TextView) rowView.findViewById(R.id.event_item_time);
            TextView addToFavorites = (TextView) rowView.findViewById(R.id.tv_add_to_favorites);

            final ImageView event_item_img = (ImageView) rowView.findViewById(R.id.event_image);
            final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.event_favorites_button);

            final CclTagViewContainer cclReservationContainer = (CclTagViewContainer) rowView.findViewById(R.id.ccl_reservation_required_tag);

            // This is matched case-insensitively against the page-name resource. mCarouselType
            // must not be null, or the comparison throws.
            final boolean yml = mCarouselType.equalsIgnoreCase(context.getString(R.string.you_may_like_page_name));

            TextView going = (TextView) rowView.findViewById(R.id.going_tv);

            Resources resources = context.getResources();
            int screenWidth = resources.getDisplayMetrics().widthPixels;
            float peakArea = resources.getDimension(R.dimen.carousel_peak_area);
            float playoutSpacing = (2 * peakArea);
            resources.getDimension(R.dimen.carousel_line_width);
            TypedValue typedValue = new TypedValue();

            resources.getValue(R.dimen.relation_image_height_width, typedValue, true);
            float ratioFloat = typedValue.getFloat();

            // The image height follows the screen width minus a peek margin on both sides, scaled
            // by the ratio resource. For example, 1080px minus 2×40px of peek, times 0.5, gives
            // 500px.
            int imageSize = Math.round((screenWidth - playoutSpacing) * ratioFloat);

            event_item_img.getLayoutParams().height = imageSize;


            if (eventBusUtils.isMyPlannerActive()) {
                going.setText(context.getString(R.string.planner_carousel_contacts_going));
                going.setContentDescription(context.getString(R.string.interested_in_going_content_description));
                addToFavorites.setText(context.getString(R.string.string_add_to_planner));
            } else {
                going.setText(context.getString(R.string.carousel_contacts_going));
                addToFavorites.setText(context.getString(R.string.string_add_to_favorites));
            }


            // Promotion tiles have no attendance or favourite controls. The teaser field is shown
            // in the time slot.
            if (mCarouselType.equalsIgnoreCase(context.getString(R.string.promotions_page_name))) {
                item_title_tv.setText(mCursor.getString(mCursor.getColumnIndex("title")));
                String itemLocation = mCursor.getString(mCursor.getColumnIndex("locationId"));
                LinearLayout whosGoing = (LinearLayout) rowView.findViewById(R.id.ll_carousel_contacts_going);
                LinearLayout holder = (LinearLayout) rowView.findViewById(R.id.ll_contacts_going);

                going.setVisibility(View.GONE);
                whosGoing.setVisibility(View.GONE);
                holder.setVisibility(View.INVISIBLE);
                String itemTime = StringUtils.capitalizeMeridian(mCursor.getString(mCursor.getColumnIndex("teaser")));
                item_time_location_tv.setText(itemLocation);
                eventTime.setText(itemTime);
                BindingUtils.collapseIfEmpty(item_time_location_tv, itemLocation);
                BindingUtils.collapseIfEmpty(eventTime, itemTime);
                String itemImageUrl = mCursor.getString(mCursor.getColumnIndex("image"));
                event_item_img.setScaleType(ImageView.ScaleType.FIT_XY);
                BindingUtils.setPromoImageView(Picasso.with(context), event_item_img, itemImageUrl, imageWidth);
                checkBox.setVisibility(View.GONE);
            } else if (yml) {

                final String eventTitle = getYouMayLikeEventTitle(position);
                String startTime = "";
                eventId = mCursor.getString(mCursor.getColumnIndex("event_id"));
                String target = mCursor.getString(mCursor.getColumnIndex("target"));
                final String imageUrl = mCursor.getString(mCursor.getColumnIndex("image"));

                item_title_tv.setText(eventTitle);

                // Only "you may like" rows of the event type get a favourite listener. All other
                // rows hide the checkbox.
                if (mCursor.getString(mCursor.getColumnIndex("yml_type")).equalsIgnoreCase(context.getString(R.string.you_may_like_type_event))) {

                    startTime = mCursor.getString(mCursor.getColumnIndex("start_time"));
                    isEventFavorited = CoreFavoriteManager.INSTANCE.getFavoriteEventIdList().contains(eventId);
                    isPromoTarget = target.equalsIgnoreCase(context.getString(R.string.event_promo_target_api_label));

                    // Drops the old listener before setChecked so that restoring the saved state
                    // does not fire insertFavourite as if the user had tapped it.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(isEventFavorited);
                    final String finalEventId = eventId;


                    final String finalStartTime = startTime;
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            insertFavourite(finalEventId, eventTitle, finalStartTime, isChecked);
                        }
                    });

                    if (!isPromoTarget) {
                        checkBox.setVisibility(View.GONE);
                    }

                } else {
                    checkBox.setVisibility(View.GONE);
                }

                checkBox.setOnCheckedChangeListener(null);
                checkBox.setVisibility(View.GONE);

                // Get Event Type
                Cursor likeCursor = context.getContentResolver().query(CarnivalContentProvider.Uris.YOU_MAY_LIKE_VIEW, null, "event_id ==?", new String[]{eventId}, null);
                String eventType = "";
                String tmpAction = "";
                // If several rows match, the last row's values are kept. With no rows, eventType
                // stays empty and the code takes the non-promotion branch.
                if (likeCursor.moveToFirst()) {
                    do {
                        eventType = likeCursor.getString(likeCursor.getColumnIndex("yml_type"));
                        tmpAction = likeCursor.getString(likeCursor.getColumnIndex("location_id"));
                    } while (likeCursor.moveToNext());
                }

                likeCursor.close();

                // Get event details
                Cursor cursor = context.getContentResolver().query(CarnivalContentProvider.Uris.EVENT_DETAIL_VIEW, null, "event_id ==?", new String[]{eventId}, null);

                // Get location
                String eventLocation = "";
                String locText = null;
                String locName = null;


                // A promotion's location text is stored as HTML in location_id, so it is converted
                // to plain text here.
                if (eventType.equalsIgnoreCase("type_promotion")) {

                    if (!TextUtils.isEmpty(tmpAction)) {
                        eventLocation = Html.fromHtml(tmpAction).toString();
                    }
                } else {
                    if (cursor.moveToFirst()) {
                        do {
                            locText = cursor.getString(cursor.getColumnIndex("location_text"));
                            locName = cursor.getString(cursor.getColumnIndex("location_name"));
                        } while (cursor.moveToNext());
                    }

                    // When both parts are present, the composite string is used. Otherwise the
                    // text is used if present, and the name if not, which may be null.
                    if (!TextUtils.isEmpty(locText) && !TextUtils.isEmpty(locName)) {
                        eventLocation = resources.getString(R.string.event_carousel_location_composite, locName, locText);
                    } else if (!TextUtils.isEmpty(locText)) {
                        eventLocation = locText;
                    } else {
                        eventLocation = locName;
                    }
                }

                // Show only the location text when the location name repeats the title
                if (eventTitle.equalsIgnoreCase(locName)) {
                    eventLocation = locText;
                }

                // Get event time
                String startTimeString = "";
                String detailStartTime = "";
                String endTime = "";

                // The event-detail cursor is walked a second time, so it must stay open until
                // after this loop.
                if (cursor.moveToFirst()) {
                    do {
                        startTimeString = cursor.getString(cursor.getColumnIndex("display_time"));
                        detailStartTime = cursor.getString(cursor.getColumnIndex("start_time"));
                        endTime = cursor.getString(cursor.getColumnIndex("end_time"));
                    } while (cursor.moveToNext());
                }

                cursor.close();

                // A stored display_time takes priority. Otherwise the time is built from start and
                // end, reformatted from ISO local time to "h:mma" (for example, 2:30PM - 4:00PM).
                // If end is missing, start alone is used.
                if (TextUtils.isEmpty(startTimeString)) {
                    if (!TextUtils.isEmpty(detailStartTime)) {
                        detailStartTime = DateUtils.convertDateStringToNewFormat(detailStartTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                    }

                    if (!TextUtils.isEmpty(endTime)) {
                        endTime = DateUtils.convertDateStringToNewFormat(endTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                    }

                    if (!TextUtils.isEmpty(detailStartTime) && !TextUtils.isEmpty(endTime)) {
                        startTimeString = resources.getString(R.string.time_start_end, detailStartTime, endTime);
                    } else {
                        startTimeString = detailStartTime;
                    }
                }

                item_time_location_tv.setText(eventLocation);
                eventTime.setText(startTimeString);

                BindingUtils.collapseIfEmpty(item_time_location_tv, eventLocation);
                BindingUtils.collapseIfEmpty(eventTime, startTimeString);

                event_item_img.setScaleType(ImageView.ScaleType.FIT_XY);
                BindingUtils.setPromoImageView(Picasso.with(context), event_item_img, imageUrl, imageWidth);

                rowView.findViewById(R.id.going_tv).setVisibility(View.GONE);
                rowView.findViewById(R.id.ll_add_to_favorites).setVisibility(View.GONE);


            } else if (mCarouselType.equalsIgnoreCase(context.getString(R.string.shorex_page_name))) {
                eventTime.setVisibility(View.GONE);

                TextView item_price_shorex = (TextView) rowView.findViewById(R.id.event_item_shorex_price);
                TextView item_book_shorex = (TextView) rowView.findViewById(R.id.event_item_book_now);

                item_price_shorex.setVisibility(View.VISIBLE);
                item_book_shorex.setVisibility(View.VISIBLE);
                item_title_tv.setText(mCursor.getString(mCursor.getColumnIndex("excursion_name")));
                item_time_location_tv.setText(mCursor.getString(mCursor.getColumnIndex("excursion_port_name")));


                String itemImageUrl = mCursor.getString(mCursor.getColumnIndex("excursion_image"));
                event_item_img.setScaleType(ImageView.ScaleType.FIT_XY);
                BindingUtils.setShorexImageView(Picasso.with(context), event_item_img, itemImageUrl, imageWidth);


                String adultPrice = mCursor.getString(mCursor.getColumnIndex("excursion_adult_price"));
                String childPrice = mCursor.getString(mCursor.getColumnIndex("excursion_child_price"));

                // The price label is built in code from the adult and child price columns, with a
                // dollar sign and English words.
                item_price_shorex.setText("$" + adultPrice + " Adult / " + "$" + childPrice + " Child");
                InstrumentationCallbacks.setOnClickListenerCalled(item_book_shorex, new View.OnClickListener() {
                    @Override
                    public void onClick(final View param1) {
                        ((HomeActivity) context).navigateToFragment(DrawerItem.DrawerItemType.ShoreEx);
                    }
                });

                ((LinearLayout) rowView.findViewById(R.id.ll_carousel_contacts_going)).setVisibility(View.GONE);
                rowView.findViewById(R.id.going_tv).setVisibility(View.GONE);

                checkBox.setVisibility(View.GONE);
                rowView.findViewById(R.id.ll_add_to_favorites).setVisibility(View.GONE);

            } else {

                String target = mCursor.getString(mCursor.getColumnIndex("target"));
                isPromoTarget = target.equalsIgnoreCase(context.getString(R.string.event_promo_target_api_label));

                isPromoTarget = context.getString(R.string.event_promo_target_api_label).equalsIgnoreCase(mTarget.toLowerCase()) && !mCarouselType.equalsIgnoreCase(context.getString(R.string.you_may_like_page_name));


                eventId = mCursor.getString(mCursor.getColumnIndex("event_id"));

                isEventFavorited = CoreFavoriteManager.INSTANCE.getFavoriteEventIdList().contains(eventId);

                eventStartTime = mCursor.getString(mCursor.getColumnIndex("start_time"));

                final String eventTitle = getEventTitle(position);

                item_title_tv.setText(eventTitle);

                String eventLocationName = mCursor.getString(mCursor.getColumnIndex("location_name"));
                String eventLocationText = mCursor.getString(mCursor.getColumnIndex("location_text"));

                // Location and time are set only when both the location name and text exist.
                // Otherwise the views keep the layout's defaults.
                if (!TextUtils.isEmpty(eventLocationName) && !TextUtils.isEmpty(eventLocationText)) {
                    // The location name is left out of the label when it repeats the event title.
                    if (!eventTitle.equalsIgnoreCase(eventLocationName)) {
                        eventLocationText = resources.getString(R.string.event_carousel_location_composite, eventLocationName, eventLocationText);
                    }

                    String eventDisplayTime = null;
                    int eventDisplayTimeIndex = mCursor.getColumnIndex("display_time");

                    // display_time, start_time and end_time may be missing from this cursor, so
                    // each column index is checked before it is read.
                    if (eventDisplayTimeIndex != -1) {
                        eventDisplayTime = mCursor.getString(eventDisplayTimeIndex);
                    }

                    if (TextUtils.isEmpty(eventDisplayTime)) {

                        int startTimeIndex = mCursor.getColumnIndex("start_time");
                        int endTimeIndex = mCursor.getColumnIndex("end_time");

                        String endTime = null;

                        if (startTimeIndex != -1) {
                            eventDisplayTime = DateUtils.convertDateStringToNewFormat(mCursor.getString(startTimeIndex), "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                        }

                        if (endTimeIndex != -1) {
                            endTime = DateUtils.convertDateStringToNewFormat(mCursor.getString(endTimeIndex), "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                        }

                        if (!TextUtils.isEmpty(eventDisplayTime) && !TextUtils.isEmpty(endTime)) {
                            eventDisplayTime = resources.getString(R.string.time_start_end, eventDisplayTime, endTime);
                        }
                    }

                    item_time_location_tv.setText(eventLocationText);
                    eventTime.setText(eventDisplayTime);
                    BindingUtils.collapseIfEmpty(item_time_location_tv, eventLocationText);
                    BindingUtils.collapseIfEmpty(eventTime, eventDisplayTime);
                }

                String itemImageUrl = mCursor.getString(mCursor.getColumnIndex("image"));
                event_item_img.setScaleType(ImageView.ScaleType.FIT_XY);
                BindingUtils.setPromoImageView(Picasso.with(context), event_item_img, itemImageUrl, imageWidth);


                final LinearLayout whosGoing = (LinearLayout) rowView.findViewById(R.id.ll_carousel_contacts_going);


                // Only promo-target events show attendance, the add-to-favorites shortcut and the
                // checkbox. All other events hide all three.
                if (isPromoTarget) {
                    // Call just after creating a whosGoing view.
                    setupWhosGoing(context, eventId, inflater, isEventFavorited, whosGoing);
                    setupAddToFavoritesPlaceholder(rowView, checkBox, whosGoing);

                    // A reservation_req value of 1 replaces the favourite checkbox with the
                    // reservation tag. "Who's going" stays visible only if the event is already
                    // favourited.
                    int reservation = mCursor.getInt(mCursor.getColumnIndex("reservation_req"));
                    if (reservation == 1) {
                        checkBox.setVisibility(View.GONE);
                        cclReservationContainer.setTags(Picasso.with(context), listItem);

                        if (!isEventFavorited) {
                            rowView.findViewById(R.id.going_tv).setVisibility(View.GONE);
                            rowView.findViewById(R.id.ll_add_to_favorites).setVisibility(View.GONE);
                        } else {
                            rowView.findViewById(R.id.going_tv).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    rowView.findViewById(R.id.going_tv).setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                    rowView.findViewById(R.id.ll_add_to_favorites).setVisibility(View.GONE);
                }


                // Drops the listener before setChecked so that showing the saved favourite state
                // does not post a favourite change or rebuild the avatars.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(isEventFavorited);
                final String finalEventId = eventId;

                checkBox.setContentDescription(context.getString(isEventFavorited ? R.string.add_to_favourite_checked_button_content_description : R.string.add_to_favourite_unchecked_button_content_description));
                final CheckBox favoriteView = checkBox;
                final View finalRowView = rowView;
                final String finalEventStartTime = eventStartTime;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Rebuilds the avatar row from the new checked state first, so the
                        // placeholder check below sees the updated number of children.
                        setupWhosGoing(context, finalEventId, inflater, isChecked, whosGoing);
                        setupAddToFavoritesPlaceholder(finalRowView, favoriteView, whosGoing);
                        insertFavourite(finalEventId, eventTitle, finalEventStartTime, isChecked);

                        favoriteView.setContentDescription(context.getString(isChecked ? R.string.add_to_favourite_checked_button_content_description : R.string.add_to_favourite_unchecked_button_content_description));
                    }
                });

            }

        }

        // The page is added to the container and returned as its own key, which isViewFromObject
        // relies on.
        container.addView(rowView);

        return rowView;
    }

    /**
     * A favourited event shows only its start time. Otherwise it shows display_time, or the start
     * and end times formatted as "h:mma - h:mma".
     */
    private String formatEventStartTime(boolean isEventFavorited, String eventStartTime, String eventDisplayTime, String eventEndTime) {
        if (isEventFavorited) {
            return ("Starts At " + DateUtils.convertDateStringToNewFormat(eventStartTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma"));
        } else {
            String displayTimeToUse = eventDisplayTime;
            if (TextUtils.isEmpty(eventDisplayTime)) {
                displayTimeToUse = DateUtils.convertDateStringToNewFormat(eventStartTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                displayTimeToUse = displayTimeToUse.concat(" - " + DateUtils.convertDateStringToNewFormat(eventEndTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma"));
            }
            return "Open: " + displayTimeToUse;
        }
    }


    /**
     * Setup the add to favorites view that is used as a shortcut to the checkbox.
     */
    private void setupAddToFavoritesPlaceholder(View rowView,
                                                final CheckBox favoriteView,
                                                LinearLayout contacts) {
        final View addToFavorites = rowView.findViewById(R.id.ll_add_to_favorites);
        InstrumentationCallbacks.setOnClickListenerCalled(addToFavorites, new View.OnClickListener() {
            @Override
            public void onClick(final View param1) {
                // Checking the box fires the checkbox listener, which saves the favourite and
                // refreshes the avatars, so the shortcut only needs to hide itself.
                favoriteView.setChecked(true);
                addToFavorites.setVisibility(View.GONE);
            }
        });
        // With at least one avatar present, including the user's own, the avatar row takes the
        // place of the add-to-favorites shortcut.
        if (contacts.getChildCount() > 0) {
            // Don't show the add to favorites view if there's at least one contact
            addToFavorites.setVisibility(View.GONE);
        } else {
            addToFavorites.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Utility method for the attendance avatars.
     * Adds the current user's avatar as a favoriting a homefeed event implies that the user is
     * also going.
     *
     * @param context
     *         {@link Context} of the associated FrameLayout
     * @param inflater
     *         {@link android.view.LayoutInflater} for creating a new {@link View} item for the
     *         avatar
     * @param whosGoing
     *         {@link LinearLayout} holding the avatars
     */
    private void addSelfAvatar(final Context context,
                               LayoutInflater inflater,
                               LinearLayout whosGoing) {
        // The avatar is inflated without attaching it, then added at the end. It taps to show the
        // user's name as stored in preferences, empty if unset.
        final CarnivalAvatar avatar = (CarnivalAvatar) inflater.inflate(R.layout.attendance_image, whosGoing, false);

        final String myFirstName = CarnivalPreferenceManager.get("first_name", "");
        final String myLastName = CarnivalPreferenceManager.get("last_name", "");
        final String myAvatarUrl = CarnivalPreferenceManager.get("avatar_url", "");
        InstrumentationCallbacks.setOnClickListenerCalled(avatar, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Toast.makeText(context,
                        String.format("%s %s", myFirstName, myLastName),
                        Toast.LENGTH_LONG).show();
            }
        });

        avatar.showAvatarView(myFirstName,
                myLastName,
                myAvatarUrl,
                "Travel With",
                null /* no disambig bubble */);
        whosGoing.addView(avatar);
    }

    /**
     * Util method for manually setting the {@link LinearLayout} of contacts "Who's Going" avatars.
     *
     * @param context {@link Context} for accessing the {@link android.content.ContentResolver} for avatar DB
     *                records
     * @param eventId {@link String} event ID used for where condition to limit the avatars to an
     *                associated event
     * @param inflater {@link LayoutInflater} for creating the appropriate avatar views for
     *                 inflating into the {@link LinearLayout}
     * @param addFavoritedUser flag for whether to add the user's avatar
     * @param whosGoing {@link LinearLayout} to be filled with avatar views
     */
    private void setupWhosGoing(final Context context,
                                String eventId,
                                LayoutInflater inflater,
                                boolean addFavoritedUser,
                                LinearLayout whosGoing) {

        // Clears the row first so that repeated calls from the checkbox listener do not stack
        // avatars.
        whosGoing.removeAllViews();

        final Cursor attendanceInEvent = context.getContentResolver().query(CarnivalContentProvider.Uris.ATTENDANCE_TABLE,
                null,
                "event_id=?",
                new String[]{eventId},
                null);

        // whos_going_slots caps how many avatars are shown. The user's own avatar uses one slot,
        // and rows past the cap are only counted.
        int numAttendees = context.getResources().getInteger(R.integer.whos_going_slots);

        if (addFavoritedUser) {
            addSelfAvatar(context, inflater, whosGoing);
            -- numAttendees;
        }

        if (attendanceInEvent != null && attendanceInEvent.moveToFirst()) {
            int leftoverAttendees = 0;
            do {
                if (numAttendees > 0) {
                    String avatarUrl = attendanceInEvent.getString(attendanceInEvent
                            .getColumnIndex("avatar_url"));
                    final String firstName = attendanceInEvent.getString(attendanceInEvent
                            .getColumnIndex("first_name"));
                    final String lastName = attendanceInEvent.getString(attendanceInEvent
                            .getColumnIndex("last_name"));
                    String chatId = attendanceInEvent.getString(attendanceInEvent
                            .getColumnIndex("chat_id"));
                    // The relationship label shown under each attendee comes from the chat contact
                    // record for that chat_id.
                    String chatRelationship = XMPPUtils.getChatContactRelationship(context, chatId);
                    CarnivalAvatar avatar = (CarnivalAvatar) inflater.inflate(R.layout.attendance_image,
                            whosGoing,
                            false);
                    InstrumentationCallbacks.setOnClickListenerCalled(avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            Toast.makeText(context,
                                    String.format("%s %s", firstName, lastName),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                    avatar.showAvatarView(firstName,
                            lastName,
                            avatarUrl,
                            chatRelationship,
                            null);
                    whosGoing.addView(avatar);
                    --numAttendees;
                } else {
                    // For example, with 3 slots, the user favourited, and 4 attendees, the row
                    // shows the user and 2 attendees, and the counter reads 2.
                    ++leftoverAttendees;
                }

            } while (attendanceInEvent.moveToNext());

            if (leftoverAttendees > 0) {
                // Create counter view last, since the CarnivalAvatar view changes to "counter mode"
                CarnivalAvatar avatar = (CarnivalAvatar) inflater.inflate(R.layout.attendance_image_counter,
                        whosGoing,
                        false);
                whosGoing.addView(avatar);
                avatar.showCounterView(leftoverAttendees);
            }
        }
        // The query may return null, so the cursor is closed only when one was returned.
        if (attendanceInEvent != null) {
            attendanceInEvent.close();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so removing it is all that destroying a page needs.
        container.removeView((View) object);
    }

    public String getEventId(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("event_id"));
    }

    public String getEventDate(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("day"));
    }

    public String getEventTitle(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("title"));
    }

    public String getPreSaleId(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("excursion_pre_sale_id"));
    }

    public String getPortNumber(int position, Context context) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("port_number"));
    }

    public String getPortDay(int position, Context context) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("port_day"));
    }

    public String getPortCode(int position, Context context) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("port_code"));
    }

    public String getPortDate(int position, Context context) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("port_date"));
    }

    public String getYouMayLikeEventTitle(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("title"));
    }

    public String getEventStartTime(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("start_time"));
    }


    /**
     * Every getter moves the shared cursor, so any later read that relies on the row set by
     * instantiateItem must move the cursor back itself first.
     */
    public boolean isPositionLastRow(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getColumnIndex("last_row") == 0;
    }

    /**
     * This runs in order: the callback, then the favourite store, then the event-bus notice. Each
     * gets the same id and state.
     */
    private void insertFavourite(String id, String title, String startTime, boolean doJoin) {
        onFavoriteEvent.setFavoriteEvent(id, doJoin);

        CoreFavoriteManager.INSTANCE.performSingleFavoriteAction(id, doJoin);
        insertEventNotification(id, title, startTime, doJoin);
    }

    private void insertEventNotification(String id,
                                         String name,
                                         String time,
                                         boolean isInterested) {
        // These bundle keys are read by FavouriteChangeEvent subscribers. Renaming one breaks
        // them.
        Bundle bundle = new Bundle();
        bundle.putString("event_id", id);
        bundle.putString("event_title", name);
        bundle.putString("event_start_time", time);
        bundle.putBoolean("is_favourited", isInterested);
        EventBus.getDefault().post(new FavouriteChangeEvent(bundle));
    }

    public String getAction(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("action"));
    }

    public String getYMLAction(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("action"));

    }

    public String getPromoId(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getString(mCursor.getColumnIndex("event_id"));
    }

    public boolean isYMLEvent(int position) {
        mCursor.moveToPosition(position);
        // This throws if yml_type is null for the row.
        return mCursor.getString(mCursor.getColumnIndex("yml_type")).equalsIgnoreCase("type_event");
    }

    /**
     * This is notified before the favourite store is updated whenever a favourite is toggled from
     * a tile.
     */
    public interface OnFavoriteEvent {
        void setFavoriteEvent(String eventId, Boolean isInterested);


    }
}
