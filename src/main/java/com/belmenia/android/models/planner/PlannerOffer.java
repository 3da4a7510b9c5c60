package com.belmenia.android.models.planner;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;
import java.util.Set;

/**
 * A targeted-marketing card. It has no attendees and no schedule, so it is never over and every
 * instance reports the same id.
 */
public class PlannerOffer extends PlannerEvent {
    @Expose
    @SerializedName("Title")
    @ColumnName("title")
    @Nullable
    private String title;

    @Expose
    @SerializedName("Description")
    @ColumnName("description")
    @Nullable
    private String description;

    @Expose
    @SerializedName("CallToAction")
    @ColumnName("call_to_action")
    @Nullable
    private String callToAction;

    @Expose
    @SerializedName("IconUrl")
    @ColumnName("icon_url")
    @Nullable
    private String iconUrl;

    @Nullable
    private String labelText;

    @Nullable
    private String labelIconUrl;

    private int reminderMinuteOffset;

    @Nullable
    private String labelColor;

    /**
     * Reads a joined row. The description comes from "planner_subheader", the call to action from
     * "action" and the label text from "label_name". Every named column must exist, because
     * getColumnIndex returns -1 for a missing one and the getter then fails.
     */
    public PlannerOffer(Cursor c) {
        setTitle(c.getString(c.getColumnIndex("title")));
        setDescription(c.getString(c.getColumnIndex("planner_subheader")));
        setCallToAction(c.getString(c.getColumnIndex("action")));
        setIconUrl(c.getString(c.getColumnIndex("icon_url")));
        setLabelText(c.getString(c.getColumnIndex("label_name")));
        setLabelIconUrl(c.getString(c.getColumnIndex("label_icon_url")));
        setReminderMinuteOffset(c.getInt(c.getColumnIndex("reminder_minute_offset_event_type")));
        setLabelColor(c.getString(c.getColumnIndex("label_color")));
    }

    public PlannerOffer() {
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.TargetedMarketing;
    }

    @NonNull
    @Override
    public String getColor() {
        // A null label colour falls back to "#000000". The stored value must not already start
        // with '#'.
        return "#" + (labelColor == null ? DEFAULT_BACKGROUND_COLOR : labelColor);
    }

    @NonNull
    @Override
    public String getIconUrl() {
        // The card getters turn null fields into "" to keep the non-null contract of the base
        // class.
        return iconUrl == null ? "" : iconUrl;
    }

    @NonNull
    @Override
    public String getPreCardHeader() {
        return labelText == null ? "" : labelText;
    }

    @NonNull
    @Override
    public String getCardHeader() {
        return title == null ? "" : title;
    }

    @NonNull
    @Override
    public String getCardSubheader() {
        return description == null ? "" : description;
    }

    @NonNull
    @Override
    public String getContentPrimary() {
        return callToAction == null ? "" : callToAction;
    }

    @NonNull
    @Override
    public String getContentSecondary() {
        return "";
    }

    @NonNull
    @Override
    public String getId() {
        // This is a fixed id, so every offer compares as the same item wherever the id is used as
        // a key.
        return "targeted_marketing";
    }

    @Override
    public boolean isEventOver() {
        return false;
    }

    @Nullable
    @Override
    public List<Attendee> getAttendees() {
        return null;
    }

    @Override
    public void addAttendee(@NonNull Attendee attendee) {

    }

    @NonNull
    @Override
    public String getAttendeesLabel() {
        return "";
    }

    @Nullable
    @Override
    public Set<String> getAttendeeIdSet() {
        return null;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(@Nullable String callToAction) {
        this.callToAction = callToAction;
    }

    public void setIconUrl(@Nullable String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Nullable
    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(@Nullable String labelText) {
        this.labelText = labelText;
    }

    @Nullable
    public String getLabelIconUrl() {
        return labelIconUrl;
    }

    public void setLabelIconUrl(@Nullable String labelIconUrl) {
        this.labelIconUrl = labelIconUrl;
    }

    public int getReminderMinuteOffset() {
        return reminderMinuteOffset;
    }

    public void setReminderMinuteOffset(int reminderMinuteOffset) {
        this.reminderMinuteOffset = reminderMinuteOffset;
    }

    @Nullable
    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(@Nullable String labelColor) {
        this.labelColor = labelColor;
    }

}
