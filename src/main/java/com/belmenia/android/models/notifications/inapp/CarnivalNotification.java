package com.belmenia.android.models.notifications.inapp;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.InvitationNotification;
import com.belmenia.android.models.notifications.inapp.api.DiningReservationCancelledNotification;
import com.belmenia.android.models.notifications.inapp.api.DiningReservationMadeNotification;
import com.belmenia.android.models.notifications.inapp.api.PizzaBeingPreparedNotification;
import com.belmenia.android.models.notifications.inapp.api.PizzaDeliveredNotification;
import com.belmenia.android.models.notifications.inapp.api.PizzaOrderExpiredNotification;
import com.belmenia.android.models.notifications.inapp.api.PizzaOrderNotDeliveredNotification;
import com.belmenia.android.models.notifications.inapp.api.PizzaOutForDeliveryNotification;
import com.belmenia.android.models.notifications.inapp.api.YtdTableCancelledNotification;
import com.belmenia.android.models.notifications.inapp.api.YtdTableReadyNotification;
import com.belmenia.android.models.notifications.inapp.api.YtdTableRequestedNotification;
import com.belmenia.android.models.notifications.inapp.local.BoltNotification;
import com.belmenia.android.models.notifications.inapp.local.DisasterNotification;
import com.belmenia.android.models.notifications.inapp.local.FavoriteNotification;
import com.belmenia.android.models.notifications.inapp.local.GiftCardNotification;
import com.belmenia.android.models.notifications.inapp.local.ShoreExcursionNotification;
import com.belmenia.android.models.notifications.inapp.local.SkyZoneNotification;
import com.belmenia.android.models.notifications.inapp.local.SpaNotification;
import com.belmenia.android.models.notifications.inapp.local.SpecialtyDiningNotification;
import com.belmenia.android.models.notifications.inapp.local.YTDLocalTableRequestedNotification;

import io.pivotal.arca.provider.ColumnName;

/**
 * In-app notification model stored in a table whose column names come from the ColumnName
 * annotations and are read back by the cursor constructor.
 */
public class CarnivalNotification implements Parcelable {

    /**
     * Type codes shared by server data and locally made notifications; values 1 to 12 come from
     * the API, and larger ones are local. Codes must stay unique since fromCursor switches on
     * them.
     */
    public interface Type {
        // API Notifications
        int API_YTD_TABLE_READY = 1;
        int API_DINING_RESERVATION_MADE = 2;
        int API_DINING_RESERVATION_CANCELLED = 3;
        int API_YTD_TABLE_REQUESTED = 4;
        int API_YTD_TABLE_CANCELLED = 5;
        int API_PIZZA_BEING_PREPARED = 8;
        int API_PIZZA_OUT_FOR_DELIVERY = 9;
        int API_PIZZA_DELIVERED = 10;
        int API_PIZZA_ORDER_NOT_DELIVERED = 11;
        int API_PIZZA_ORDER_EXPIRED = 12;

        // Assigned dining
        int ASSIGNED_DINING = 500;

        // Venue reservation
        int VENUE_RESERVATION = 450;

        // Invitation
        int INVITATION = 400;

        // Group Invitation
        int GROUP_INVITATION = 4000;

        // Spa
        int SPA = 200;

        // Specialty dining
        int SPECIALTY_DINING = 300;

        // Group Specialty dining
        int GROUP_SPECIALTY_DINING = 6000;

        // Shore excursion
        int SHORE_EXCURSION = 100;

        // Favorite
        int FAVORITE = 600;

        // Group Favorite
        int GROUP_FAVORITE = 5000;

        // Mandatory event
        int MANDATORY_EVENT = 700;

        // Bolt
        int BOLT = 650;

        // Gift card
        int GIFT_CARD = 800;

        // Group Gift card
        int GROUP_GIFT_CARD = 8000;

        // Disaster notifications
        int DISASTER = 900;

        // Locally made YTD request
        int LOCAL_YTD_REQUEST = 9000;

        int SKYZONE = 10000;

    }

    /**
     * Sentinel dates meaning "never expires" and "always shown"; both are ISO-style strings
     * without a timezone, so they compare correctly as text against other such dates.
     */
    public static final String EXPIRY_DATE_ALWAYS = "2038-01-01T00:00:00";
    public static final String DISPLAY_DATE_ALWAYS = "1970-01-01T00:00:00";

    @ColumnName("background_color")
    @Nullable
    private String backgroundColor;

    @ColumnName("display_date") @NonNull
    private String displayDate;

    @ColumnName("expiry_date") @NonNull
    private String expiryDate;

    @ColumnName("icon_res")
    private int iconRes;

    @ColumnName("icon_url")
    @Nullable
    private String iconUrl;

    @ColumnName("id")
    @Nullable
    private String id;

    @ColumnName("is_dismissed")
    private boolean isDismissed;

    @ColumnName("message")
    @Nullable
    private String message;

    @ColumnName("type")
    private int type;

    @ColumnName("text_color")
    @Nullable
    private String textColor;

    @ColumnName("title")
    @Nullable
    private String title;

    /**
     * Rebuilds the concrete subclass from a row by its type column; unknown types fall back to a
     * plain instance filled from the cursor. Parameters, deep link and method columns must exist
     * in the cursor, since getColumnIndex returns -1 for a missing column and reading index -1
     * fails.
     */
    @NonNull
    public static CarnivalNotification fromCursor(@NonNull Context context, @NonNull Cursor cursor) {
        int type = cursor.getInt(cursor.getColumnIndex("type"));
        String displayDate = cursor.getString(cursor.getColumnIndex("display_date"));
        String expiryDate = cursor.getString(cursor.getColumnIndex("expiry_date"));
        String id = cursor.getString(cursor.getColumnIndex("id"));
        String message = cursor.getString(cursor.getColumnIndex("message"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String parameters = cursor.getString(cursor.getColumnIndex("parameters"));
        String deepLinkId = cursor.getString(cursor.getColumnIndex("deep_link_id"));
        String deepLinkDate = cursor.getString(cursor.getColumnIndex("deep_link_date"));
        int method = cursor.getInt(cursor.getColumnIndex("method"));
        switch (type) {
            case CarnivalNotification.Type.SHORE_EXCURSION: return new ShoreExcursionNotification(context, displayDate, expiryDate, id, message, title);
            case CarnivalNotification.Type.SPA: return new SpaNotification(context, displayDate, expiryDate, id, message, title);
            // The stored title is reused as the event name; dates and message in the row are
            // ignored because the constructor sets fixed ones.
            case CarnivalNotification.Type.INVITATION:
                return new InvitationNotification(context, id, title);
            case CarnivalNotification.Type.SPECIALTY_DINING: return new SpecialtyDiningNotification(context, displayDate, expiryDate, id, message, title);
            case CarnivalNotification.Type.GIFT_CARD: return new GiftCardNotification(context, displayDate, expiryDate, id, title);
            case CarnivalNotification.Type.FAVORITE: return new FavoriteNotification(context, displayDate, expiryDate, id, message, title);
            case CarnivalNotification.Type.BOLT: return new BoltNotification(context, displayDate, expiryDate, id, message, title);
            case CarnivalNotification.Type.LOCAL_YTD_REQUEST: return new YTDLocalTableRequestedNotification(context, id, message, expiryDate);
            // Built with no row data at all, so stored fields are discarded for this type.
            case CarnivalNotification.Type.DISASTER: return new DisasterNotification();
            case CarnivalNotification.Type.SKYZONE: return new SkyZoneNotification(context, displayDate, expiryDate, id, message, title);
            case CarnivalNotification.Type.API_PIZZA_BEING_PREPARED: return new PizzaBeingPreparedNotification(context, id, message, method);
            case CarnivalNotification.Type.API_PIZZA_OUT_FOR_DELIVERY: return new PizzaOutForDeliveryNotification(context, id, message, method);
            case CarnivalNotification.Type.API_PIZZA_DELIVERED: return new PizzaDeliveredNotification(context, id, message, method);
            case CarnivalNotification.Type.API_PIZZA_ORDER_NOT_DELIVERED: return new PizzaOrderNotDeliveredNotification(context, id, message, method);
            case CarnivalNotification.Type.API_PIZZA_ORDER_EXPIRED: return new PizzaOrderExpiredNotification(context, id, message, method);
            case CarnivalNotification.Type.API_DINING_RESERVATION_CANCELLED: return new DiningReservationCancelledNotification(context, id, message, method);
            case CarnivalNotification.Type.API_DINING_RESERVATION_MADE: return new DiningReservationMadeNotification(context, id, message, parameters, deepLinkId, deepLinkDate, method);
            case CarnivalNotification.Type.API_YTD_TABLE_CANCELLED: return new YtdTableCancelledNotification(context, id, message, method);
            case CarnivalNotification.Type.API_YTD_TABLE_READY: return new YtdTableReadyNotification(context, id, message, deepLinkId, method);
            case CarnivalNotification.Type.API_YTD_TABLE_REQUESTED: return new YtdTableRequestedNotification(context, id, message, deepLinkId, method);
            default: return new CarnivalNotification(cursor);
        }
    }

    public CarnivalNotification(@NonNull String backgroundColor,
                               @NonNull String displayDate,
                               @NonNull String expiryDate,
                               @DrawableRes int icon,
                               @NonNull String iconUrl,
                               @NonNull String id,
                               boolean isDismissed,
                               @NonNull String message,
                               @NonNull String textColor,
                               @NonNull String title,
                               int type) {
        this.backgroundColor = backgroundColor;
        this.displayDate = displayDate;
        this.expiryDate = expiryDate;
        this.iconRes = icon;
        this.iconUrl = iconUrl;
        this.id = id;
        this.isDismissed = isDismissed;
        this.message = message;
        this.textColor = textColor;
        this.title = title;
        this.type = type;
    }

    /**
     * Expects every annotated column; is_dismissed counts as true only for exactly 1.
     */
    public CarnivalNotification(@NonNull Cursor cursor) {
        this.backgroundColor = cursor.getString(cursor.getColumnIndex("background_color"));
        this.displayDate = cursor.getString(cursor.getColumnIndex("display_date"));
        this.expiryDate = cursor.getString(cursor.getColumnIndex("expiry_date"));
        this.iconRes = cursor.getInt(cursor.getColumnIndex("icon_res"));
        this.iconUrl = cursor.getString(cursor.getColumnIndex("icon_url"));
        this.id = cursor.getString(cursor.getColumnIndex("id"));
        this.isDismissed = cursor.getInt(cursor.getColumnIndex("is_dismissed")) == 1;
        this.message = cursor.getString(cursor.getColumnIndex("message"));
        this.type = cursor.getInt(cursor.getColumnIndex("type"));
        this.textColor = cursor.getString(cursor.getColumnIndex("text_color"));
        this.title = cursor.getString(cursor.getColumnIndex("title"));
    }

    /**
     * Field order must stay identical to writeToParcel, including the dismissal flag read as a
     * byte where any nonzero value is true.
     */
    private CarnivalNotification(Parcel parcel) {
        this.backgroundColor = parcel.readString();
        this.displayDate = parcel.readString();
        this.expiryDate = parcel.readString();
        this.iconRes = parcel.readInt();
        this.iconUrl = parcel.readString();
        this.id = parcel.readString();
        this.isDismissed = parcel.readByte() != 0;
        this.message = parcel.readString();
        this.type = parcel.readInt();
        this.textColor = parcel.readString();
        this.title = parcel.readString();
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    @NonNull
    public String getDisplayDate() {
        return displayDate;
    }

    @NonNull
    public String getExpiryDate() {
        return expiryDate;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getTextColor() {
        return textColor;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Zero means no drawable resource was set.
     */
    public boolean isIconResource() {
        return iconRes != 0;
    }

    /**
     * Null and empty both count as no URL.
     */
    public boolean isIconUrl() {
        return !TextUtils.isEmpty(iconUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundColor);
        dest.writeString(displayDate);
        dest.writeString(expiryDate);
        dest.writeInt(iconRes);
        dest.writeString(iconUrl);
        dest.writeString(id);
        dest.writeByte(isDismissed ? (byte) 1 : (byte) 0);
        dest.writeString(message);
        dest.writeInt(type);
        dest.writeString(textColor);
        dest.writeString(title);
    }

    public static final Parcelable.Creator<CarnivalNotification> CREATOR = new Parcelable.Creator<CarnivalNotification>() {
        @Override
        public CarnivalNotification createFromParcel(Parcel source) {
            return new CarnivalNotification(source);
        }

        @Override
        public CarnivalNotification[] newArray(int size) {
            return new CarnivalNotification[size];
        }
    };

    /**
     * Default lets every type be grouped on the home page; subclasses may opt out.
     */
    public boolean shouldGroupOnHomepage() {
        return true;
    }

    /**
     * Default leaves the item count unbounded; subclasses such as the invitation one lower it.
     */
    public int getMaxSize() {
        return Integer.MAX_VALUE;
    }

}
