package com.belmenia.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.belmenia.android.di.providers.CarnivalThreadFactory;
import com.belmenia.android.services.synctasks.BaseTask;
import com.belmenia.android.services.synctasks.CelebrationsSyncTask;
import com.belmenia.android.services.synctasks.ConfigurationSyncTask;
import com.belmenia.android.services.synctasks.ContactsSyncTask;
import com.belmenia.android.services.synctasks.GoodToKnowSyncTask;
import com.belmenia.android.services.synctasks.InvitationsSyncTask;
import com.belmenia.android.services.synctasks.MapsSyncTask;
import com.belmenia.android.services.synctasks.PixelsConfigurationSyncTask;
import com.belmenia.android.services.synctasks.PlannerSyncTask;
import com.belmenia.android.services.synctasks.VoyageInfoSyncTask;
import com.belmenia.android.services.synctasks.WelcomeMessageSyncTask;
import com.belmenia.android.utils.ServiceNotificationUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Foreground service that runs every Task on one shared scheduled thread, so sync tasks never run
 * at the same time. It is stopped by sending a STOP_SERVICE intent rather than by stopService().
 */
public class SyncService2 extends Service {
    private final int SYNC_SERVICE2_NOTIFICATION_ID = 904;
    public ScheduledExecutorService mScheduledExecutor = null;

    public static class Action {
        static final String STOP_SERVICE = "SyncService_StopService";
    }

    /**
     * Each constant holds its own initial delay, repeat delay and unit. These are enum state, so
     * they are shared across the whole process and outlive any one service instance.
     */
    public enum Task {
        ConfigurationTask( 1, 10, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new ConfigurationSyncTask(context);
            }
        },
        GoodToKnowTask(1, 60, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new GoodToKnowSyncTask(context);
            }
        },
        WelcomeMessageTask(1, 60, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new WelcomeMessageSyncTask(context);
            }
        },
        CelebrationsTask(CelebrationsSyncTask.getInitialDelay(),
                         CelebrationsSyncTask.getDelay(),
                         CelebrationsSyncTask.getUnit()) {
            @Override
            BaseTask createTask(Context context) {
                return new CelebrationsSyncTask(context, this);
            }
        },
        InvitationsTask(InvitationsSyncTask.getInitialDelay(),
                        InvitationsSyncTask.getDelay(),
                        InvitationsSyncTask.getUnit()) {
            @Override
            BaseTask createTask(Context context) {
                return new InvitationsSyncTask(context, this);
            }
        },
        PlannerTask(PlannerSyncTask.getInitialDelay(),
                    PlannerSyncTask.getDelay(),
                    PlannerSyncTask.getUnit()) {
            @Override
            BaseTask createTask(Context context) {
                return new PlannerSyncTask(context, this);
            }
        },
        /**
         * An initial delay of 0 makes this run as soon as the service is created. 1440 minutes
         * means it repeats once a day.
         */
        MapsTask(0, 1440, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new MapsSyncTask(context);
            }
        },
        VoyageInfoTask(1, 60, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new VoyageInfoSyncTask(context);
            }
        },
        ContactsTask( 1, 15, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new ContactsSyncTask(context);
            }
        },
        PixelsConfigTask( 0, 10, TimeUnit.MINUTES) {
            @Override
            BaseTask createTask(Context context) {
                return new PixelsConfigurationSyncTask(context);
            }
        };

        private long mInitialDelay = 0;
        private long mDelay = 60;
        private TimeUnit mUnit = TimeUnit.SECONDS;

        Task(long initialDelay, long delay, TimeUnit unit) {
            mInitialDelay = initialDelay;
            mDelay = delay;
            mUnit = unit;
        }

        /**
         * Schedules only the first run. Every run then schedules the next one, so the cycle
         * repeats at fixed delays rather than at a fixed rate.
         */
        private void run(@NonNull final Context context, @NonNull final ScheduledExecutorService executor) {
            executor.schedule(getRecurringTask(context, executor), mInitialDelay, mUnit);
        }

        /**
         * Each run builds a fresh wrapper and a fresh task from createTask, so no task object is
         * reused between runs.
         */
        private BaseTask getRecurringTask(@NonNull final Context context,
                                         @NonNull final ScheduledExecutorService scheduledExecutor) {
            return new BaseTask(context) {
                @Override
                public void run() {
                    // The next run is booked before this run's work starts, so an exception thrown
                    // by the task does not stop the cycle. If the executor has been shut down,
                    // this schedule call throws instead.
                    scheduledExecutor.schedule(getRecurringTask(context, scheduledExecutor),
                                                mDelay, mUnit);
                    createTask(context).run();
                }
            };
        }

        /**
         * Changes only later rescheduling. A run that is already booked keeps the old delay, and
         * the new value lasts until the process ends.
         */
        private void setDelay(int delay, @NonNull TimeUnit unit) {
            mDelay = delay;
            mUnit = unit;
        }

        public long getDelay() {
            return mDelay;
        }

        abstract BaseTask createTask(Context context);
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, SyncService2.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Goes through startForegroundService on O and later, because the stop is handled in
     * onStartCommand. The service is created first if it is not already running.
     */
    public static void stopService(Context context) {
        Intent intent = new Intent(context, SyncService2.class);
        intent.setAction(Action.STOP_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void setTaskDelay(@NonNull Task task, int delay, @NonNull TimeUnit unit) {
        task.setDelay(delay, unit);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        startForeground(ServiceNotificationUtil.getServiceNotificationId(), ServiceNotificationUtil.getNotification(this));

        // A single thread means a long-running task holds back every other queued task.
        mScheduledExecutor = Executors.newScheduledThreadPool(1, new CarnivalThreadFactory("SyncService"));

        for (Task task : Task.values()) {
            task.run(this, mScheduledExecutor);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (Action.STOP_SERVICE.equals(action)) {
                // shutdown() lets tasks already running finish. A recurring task that then tries
                // to reschedule on this executor gets rejected.
                if (mScheduledExecutor != null) {
                    mScheduledExecutor.shutdown();
                    mScheduledExecutor = null;
                }

                stopForeground(true);
                stopSelf();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
