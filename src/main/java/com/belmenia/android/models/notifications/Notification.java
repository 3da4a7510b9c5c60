package com.belmenia.android.models.notifications;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Server notification record, read from JSON via Gson and stored as database rows through
 * getContentValues.
 */
public class Notification implements Parcelable {

    /**
     * Source-only marker restricting method ints to the three listed values; nothing checks it at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({REGULAR_NOTIFICATION, SILENT_NOTIFICATION, FULL_SCREEN_TAKEOVER})
    @interface Method {
    }

    public static final int REGULAR_NOTIFICATION = 1;
    public static final int SILENT_NOTIFICATION = 3;
    public static final int FULL_SCREEN_TAKEOVER = 4;

    @SerializedName("Id")
    private int id;
    @SerializedName("Type")
    private int type;
    @SerializedName("Method")
    private int method;
    @SerializedName("Priority")
    private int priority;
    @SerializedName("Header")
    @Nullable
    private String header;
    @SerializedName("Content")
    @Nullable
    private String content;
    @SerializedName("Parameters")
    @Nullable
    private String parameters;
    @SerializedName("DeepLinkId")
    @Nullable
    private String deepLinkId;
    @SerializedName("DeepLinkType")
    @Nullable
    private String deepLinkType;
    @SerializedName("DeepLinkDate")
    @Nullable
    private String deepLinkDate;
    @SerializedName("ExpireDate")
    @Nullable
    private String expireDate;
    @SerializedName("DisplayDate")
    @Nullable
    private String displayDate;

    /**
     * Read order must match writeToParcel exactly: four ints, then eight strings in the same field
     * order.
     */
    protected Notification(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        method = in.readInt();
        priority = in.readInt();
        header = in.readString();
        content = in.readString();
        parameters = in.readString();
        deepLinkId = in.readString();
        deepLinkType = in.readString();
        deepLinkDate = in.readString();
        expireDate = in.readString();
        displayDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(method);
        dest.writeInt(priority);
        dest.writeString(header);
        dest.writeString(content);
        dest.writeString(parameters);
        dest.writeString(deepLinkId);
        dest.writeString(deepLinkType);
        dest.writeString(deepLinkDate);
        dest.writeString(expireDate);
        dest.writeString(displayDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Notification> CREATOR = new NotificationCreator();

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getMethod() {
        return method;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    @Nullable
    public String getParameters() {
        return parameters;
    }

    @Nullable
    public String getDeepLinkId() {
        return deepLinkId;
    }

    @Nullable
    public String getDeepLinkType() {
        return deepLinkType;
    }

    @Nullable
    public String getDeepLinkDate() {
        return deepLinkDate;
    }

    /**
     * Returns the stored string passed through parseOutTimezone, so the value differs from the raw
     * JSON field; the parcel still carries the raw form.
     */
    @Nullable
    public String getExpireDate() {
        return StringUtils.parseOutTimezone(expireDate);
    }

    @Nullable
    public String getDisplayDate() {
        return StringUtils.parseOutTimezone(displayDate);
    }

    /**
     * Column keys must match the notifications table. Dates go through the timezone-stripping
     * getters, and every row starts undismissed (0) regardless of prior state, so reinserting a
     * row resets dismissal.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", getId());
        values.put("type", getType());
        values.put("method", getMethod());
        values.put("priority", getPriority());
        values.put("header", getHeader());
        values.put("content", getContent());
        values.put("parameters", getParameters());
        values.put("deep_link_id", getDeepLinkId());
        values.put("deep_link_type", getDeepLinkType());
        values.put("deep_link_date", getDeepLinkDate());
        values.put("expire_date", getExpireDate());
        values.put("display_date", getDisplayDate());
        values.put("is_dismissed", 0);
        return values;
    }

    /**
     * Adapter so a stream of Notifications can be mapped to rows in one step.
     */
    public static class GetContentValuesFunction implements Function<Notification, ContentValues> {
        @Override
        public ContentValues apply(Notification notification) throws Exception {
            return notification.getContentValues();
        }
    }

    private static class NotificationCreator implements Creator<Notification> {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    }


}
