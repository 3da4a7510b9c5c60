package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.services.SyncService2;
import com.belmenia.android.services.operations.InvitationOperation;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.service.OperationService;
import io.pivotal.arca.service.Priority;

import java.util.concurrent.TimeUnit;

/**
 * Periodic task that refreshes invitations when invitations marketing is enabled, adjusting its
 * own schedule from configuration.
 */
public class InvitationsSyncTask extends BaseTask
{
    private static final int DEFAULT_DELAY = 600;
    /**
     * First run is 10 seconds after start. Later runs default to 600 s (10 minutes).
     */
    private static final int INITIAL_DELAY = 10;
    private static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;

    private SyncService2.Task task;

    public InvitationsSyncTask(Context context, SyncService2.Task task)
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
        // Shares the ProfilePageReloadTime key with CelebrationsSyncTask, so changing it moves
        // both intervals.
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
        // When the feature is off, the task exits before any reschedule, so the previous period is
        // kept.
        if (!EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TargetedMarketingInvitationsEnabled).getValueAsBoolean())
        {
            return;
        }

        int delay = getDelay();
        // Reschedules only when configuration changed, so an unchanged value does not restart the
        // timer.
        if (task.getDelay() != delay)
        {
            SyncService2.setTaskDelay(task, delay, DEFAULT_UNIT);
        }

        // HIGH priority queues the invitation fetch ahead of normal work.
        OperationService.start(getContext(), new InvitationOperation(CarnivalContentProvider.Uris.INVITATION_TABLE, Priority.HIGH));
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
