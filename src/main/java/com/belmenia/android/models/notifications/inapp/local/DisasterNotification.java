package com.belmenia.android.models.notifications.inapp.local;

import com.belmenia.android.R;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.utils.ReliefUtils;

/**
 * Type 900 with the fixed id "disaster_relief". It is marked inactive whenever the relief banner
 * should not show, and it has an empty message.
 */
public class DisasterNotification extends CarnivalNotification {

    /**
     * The colors and title are read from ReliefUtils at construction, so later changes there need
     * a new instance.
     */
    public DisasterNotification() {
        super(ReliefUtils.getBackgroundColor(), "1970-01-01T00:00:00", "2038-01-01T00:00:00",
                R.drawable.avatar_funnel, "", "disaster_relief", !ReliefUtils.shouldShowHomescreenReliefBanner(), "", ReliefUtils.getTextColor(),
                ReliefUtils.getReliefTitleText(),
                900);
    }
}
