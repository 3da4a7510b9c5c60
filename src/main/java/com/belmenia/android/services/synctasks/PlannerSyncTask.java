package com.belmenia.android.services.synctasks;

import android.content.Context;

import com.belmenia.android.models.ConfigType;
import com.belmenia.android.services.SyncService2;
import com.belmenia.android.services.operations.UpdatePlannerEventsOperation;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.service.OperationService;

import java.util.concurrent.TimeUnit;

/**
 * Periodic planner refresh. Unlike the other periodic tasks, its unit is minutes, not seconds.
 */
public class PlannerSyncTask extends BaseTask
{
    /**
     * Default interval is 30 minutes. An initial delay of 0 runs it as soon as scheduled.
     */
    private static final int DEFAULT_DELAY = 30;
    private static final int INITIAL_DELAY = 0;
    private static final TimeUnit DEFAULT_UNIT = TimeUnit.MINUTES;

    private final SyncService2.Task task;

    public PlannerSyncTask(Context context, SyncService2.Task task)
    {
        super(context);
        this.task = task;
    }

    /**
     * Get the time delay in minutes for the task in the background repeating execution
     *
     * @return The delay in minutes between executions
     */
    public static int getDelay()
    {
        return EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.PlannerBackgroundRefreshInterval).getValueAsInt(DEFAULT_DELAY);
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
        // Skips the refresh and any reschedule while My Planner is inactive.
        if(!new EventBusUtils().isMyPlannerActive())
        {
          return;
        }

        int delay = getDelay();
        if (task.getDelay() != delay)
        {
            // MINUTES here equals DEFAULT_UNIT. Changing one without the other would mix units.
            SyncService2.setTaskDelay(task, delay, TimeUnit.MINUTES);
        }

        // The operation is built from the current ship time, so events are fetched for the ship's
        // date, not the device's.
        UpdatePlannerEventsOperation operation = new UpdatePlannerEventsOperation(EventBusUtils.getShipTime().getShipTimeCalendar());
        OperationService.start(getContext(), operation);
    }

    /**
     * Initial time delay for when the service is first started
     *
     * @return The time in the unit given by {@link #getUnit()}
     */
    public static int getInitialDelay()
    {
        return INITIAL_DELAY;
    }
}
