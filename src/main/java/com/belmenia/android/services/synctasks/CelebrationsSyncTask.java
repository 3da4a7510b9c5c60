package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.services.SyncService2;
import com.belmenia.android.services.operations.OfferCardOperation;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.service.OperationService;
import io.pivotal.arca.service.Priority;

import java.util.concurrent.TimeUnit;

/**
 * Periodic task that refreshes offer cards when celebrations marketing is enabled, adjusting its
 * own schedule from configuration.
 */
public class CelebrationsSyncTask extends BaseTask
{
    private static final int DEFAULT_DELAY = 600;
    /**
     * First run is 80 seconds after start. Later runs use getDelay(), default 600 s (10 minutes).
     */
    private static final int INITIAL_DELAY = 80;
    private static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;

    private SyncService2.Task task;

    public CelebrationsSyncTask(Context context, SyncService2.Task task)
    {
        super(context);
        this.task = task;
    }

    /**
     * Get the time delay in seconds for the task in the background repeating execution
     *
     * @return The delay in seconds between executions
     */
    public static int getDelay()
    {
        // Reads the ProfilePageReloadTime key, the same key InvitationsSyncTask uses, so both
        // tasks follow one interval.
        return EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ProfilePageReloadTime).getValueAsInt(DEFAULT_DELAY);
    }

    /**
     * Get time unit in which the {@link #getDelay()} is expressed
     *
     * @return The time unit for the delay
     * @see #getDelay()
     */
    public static TimeUnit getUnit()
    {
        return DEFAULT_UNIT;
    }

    @Override
    public void run()
    {
        // When the feature is off, the task returns before touching its schedule, so the period
        // stays as it was.
        if (!EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TargetedMarketingCelebrationsEnabled).getValueAsBoolean())
        {
            return;
        }

        int delay = getDelay();
        // Reschedules only when the configured value differs, avoiding a reset on every run.
        if (task.getDelay() != delay)
        {
            SyncService2.setTaskDelay(task, delay, DEFAULT_UNIT);
        }

        // HIGH priority so the offer refresh is queued ahead of normal operations.
        OperationService.start(getContext(), new OfferCardOperation(CarnivalContentProvider.Uris.OFFER_TABLE, Priority.HIGH));
    }

    /**
     * Initial time delay in seconds for when the service is first started
     *
     * @return The time in seconds
     */
    public static int getInitialDelay()
    {
        return INITIAL_DELAY;
    }
}
