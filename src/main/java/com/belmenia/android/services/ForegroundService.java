package com.belmenia.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.di.providers.CarnivalThreadFactory;
import com.belmenia.android.tasks.ChatTask;
import com.belmenia.android.tasks.ForegroundServiceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Foreground service that keeps the persistent "connected" notification up and runs the registered
 * tasks on one shared scheduled thread for as long as it lives.
 */
public class ForegroundService extends Service {
    public static final String ANDROID_CHANNEL_ID = "com.belmenia.android.ANDROID";
    private static final int NOTIFICATION_REQUEST_CODE = 1337;
    private static final int NOTIFICATION_ID = 1;
    
    /**
     * Static so resetTask can reach the live tasks without a binding; null until the first
     * onCreate, and emptied again in onDestroy.
     */
    private static List<ForegroundServiceTask> tasks;
    private static ScheduledExecutorService mScheduledExecutor;
    
    
    public static void startService(@NonNull Context context) {
        Intent intent = new Intent(context, ForegroundService.class);
        // From API 26 a background app must start this with startForegroundService, after which
        // the service has only a short window to call startForeground.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
    
    public static void stopService(@NonNull Context context) {
        context.stopService(new Intent(context, ForegroundService.class));
    }
    
    /**
     * Resets only the first task whose class equals taskClass exactly, since subclasses do not
     * match; returns false when the service has not been created or no task matches.
     */
    public static boolean resetTask(Class taskClass){
        if(tasks == null) {
            return false;
        }
        for(ForegroundServiceTask task : tasks){
            if(task.getClass().equals(taskClass)) {
                task.resetTask();
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, not just the first, so each startForegroundService call is
        // followed by startForeground as API 26+ requires.
        showPersistentNotification();
        return super.onStartCommand(intent, flags, startId);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // A pool of one thread, so every task's scheduled work runs in sequence and never
        // concurrently.
        mScheduledExecutor = Executors.newScheduledThreadPool(1, new CarnivalThreadFactory(ServiceConstants.THREAD_SYNC_SERVICE));
        tasks = new ArrayList<>();
        tasks.add(new ChatTask(mScheduledExecutor));
        
        // Tasks are started only after the list is fully built, so resetTask can find each one
        // while it runs.
        for(ForegroundServiceTask task : tasks){
            task.run();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mScheduledExecutor != null){
            // shutdownNow interrupts running work and drops anything still scheduled, so no task
            // outlives the service.
            mScheduledExecutor.shutdownNow();
        }
        if(tasks != null){
            tasks.clear();
        }
    }
    
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding is not supported.
        return null;
    }
    
    
    private void showPersistentNotification() {
        PendingIntent carnivalPendingIntent = PendingIntent.getActivity(this, NOTIFICATION_REQUEST_CODE, new Intent(this, CarnivalApplication.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Returning here skips startForeground, so on API 26+ the start window can expire.
        if(notificationManager == null){
            return;
        }
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification androidNotification = new NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
                    .setContentTitle(getString(R.string.carnival_app_name))
                    .setContentText(getString(R.string.connected))
                    .setSmallIcon(R.drawable.ccl_icon_notification_white)
                    .setContentIntent(carnivalPendingIntent)
                    .build();
            
            // The channel must exist before notify or startForeground can post to it on API 26+;
            // creating it again with the same id just updates it.
            NotificationChannel carnivalHubNotificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, "Carnival Hub", NotificationManager.IMPORTANCE_HIGH);
            carnivalHubNotificationChannel.setDescription(getString(R.string.carnival_hub_notification_channel_description));
            notificationManager.createNotificationChannel(carnivalHubNotificationChannel);
            notificationManager.notify(NOTIFICATION_ID, androidNotification);
            startForeground(NOTIFICATION_ID, androidNotification);
    
        } else{
            startForeground(NOTIFICATION_ID, new Notification.Builder(this)
                    .setContentTitle(getString(R.string.carnival_app_name))
                    .setContentText(getString(R.string.connected))
                    .setSmallIcon(R.drawable.ccl_icon_notification_white)
                    .setContentIntent(carnivalPendingIntent)
                    .build());
        }
        
        
    }
    
}
