package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Label and reminder settings shared by each category's details block, mapped from JSON and from
 * the listed columns.
 */
@SuppressWarnings("unused")
public class PlannerEventDetails {
    @Expose
    @SerializedName("ReminderText")
    @ColumnName("reminder_text")
    private String reminderText;

    @Expose
    @SerializedName("LabelText")
    @ColumnName("label_text")
    private String labelText;

    @Expose
    @SerializedName("TriggerReminder")
    @ColumnName("trigger_reminder")
    private boolean triggerReminder;

    @Expose
    @SerializedName("LabelIconUrl")
    @ColumnName("label_icon_url")
    private String labelIconUrl;

    /**
     * This is a boxed Integer, so it stays null when the JSON omits the field.
     */
    @Expose
    @SerializedName("ReminderMinuteOffset")
    @ColumnName("reminder_minute_offset")
    private Integer reminderMinuteOffset;

    @Expose
    @SerializedName("LabelColor")
    @ColumnName("label_color")
    private String labelColor;

    public String getReminderText() {
        return reminderText;
    }

    public boolean isTriggerReminder() {
        return triggerReminder;
    }

    public String getLabelIconUrl() {
        return labelIconUrl;
    }

    /**
     * Returns 0 when the offset was never set or was missing from the JSON.
     */
    public int getReminderMinuteOffset() {
        return reminderMinuteOffset == null ? 0 : reminderMinuteOffset;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setReminderMinuteOffset(int reminderMinuteOffset){
        this.reminderMinuteOffset = reminderMinuteOffset;
    }

    public void setReminderText(String reminderText){
        this.reminderText = reminderText;
    }

    public void setTriggerReminder(boolean triggerReminder){
        this.triggerReminder = triggerReminder;
    }

    public void setLabelText(String labelText){
        this.labelText = labelText;
    }

    public void setLabelIconUrl(String labelIconUrl){
        this.labelIconUrl = labelIconUrl;
    }

    public void setLabelColor(String labelColor){
        this.labelColor = labelColor;
    }
}
