package com.belmenia.android.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.foregroundserviceeducational.ui.ForegroundServiceEducationalActivity;
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerImpl;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public class ServiceNotificationUtil {
    private static final String CHANNEL_ID = "carnival_channel_id";
    /**
     * Cached after the first build and shared by every caller; the title and text are fixed from
     * then on.
     */
    private static Notification notification;

    public static Notification getNotification(Context context) {
        if (notification == null) {
            Pair<String, String> pairStickyNotificationInformation = getProductFeatureStickyNotificationTitleAndText();

            Notification.Builder builder = new Notification.Builder(context);
            builder.setContentTitle(pairStickyNotificationInformation.component1())
                    .setContentText(pairStickyNotificationInformation.component2())
                    .setSmallIcon(R.drawable.ccl_icon_notification_white)
                    .setContentIntent(createPendingIntent());

            // Channels exist only from API 26; on older versions the builder works without a
            // channel ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context);
                builder.setChannelId(CHANNEL_ID);
            }

            notification = builder.build();
        }

        return notification;
    }

    /**
     * Bridges a Kotlin suspend function into blocking Java: the continuation stores the result and
     * releases the latch.
     */
    private static Pair<String, String> getProductFeatureStickyNotificationTitleAndText() {
        final Pair<String, String>[] pairStickyNotificationInformation = new Pair[]{new Pair<>("", "")};
        final CountDownLatch latch = new CountDownLatch(1);

        Object result = new ProductFeatureManagerImpl().getStickyNotificationTitleAndStickyNotificationText(new Continuation<Object>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return GlobalScope.INSTANCE.getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                // The result is cast without a check; resumeWith receives whatever the suspend
                // call completes with.
                pairStickyNotificationInformation[0] = (Pair<String, String>) o;
                latch.countDown();
            }
        });

        // A call that completes without suspending returns its result here and never calls
        // resumeWith.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            pairStickyNotificationInformation[0] = (Pair<String, String>) result;
            latch.countDown();
        }

        // Blocks until the suspend call delivers its result
        try {
            // Blocks the calling thread until resumeWith runs. If interrupted, the initial empty
            // title and text pair is returned.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return pairStickyNotificationInformation[0];
    }

    private static PendingIntent createPendingIntent() {
        Intent launchIntent = new Intent(CarnivalApplication.getContext(), ForegroundServiceEducationalActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                CarnivalApplication.getContext(),
                0,
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
        );

        return pendingIntent;
    }

    public static int getServiceNotificationId() {
        return CarnivalApplication.getContext().getResources().getInteger(R.integer.ccl_foreground_service_notification_id);
    }

    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Carnival Channel";
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Creating a channel that already exists with the same ID is allowed, so calling this
            // on every build is harmless.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.enableVibration(true);
            channel.setShowBadge(false);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    // Builds a fresh notification each time instead of reusing the cached one
    public static Notification getPixelNotification(Context context) {
        // Does the same blocking fetch and building as getNotification, but never touches or fills
        // the cache.
        Pair<String, String> pairStickyNotificationInformation = getProductFeatureStickyNotificationTitleAndText();

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(pairStickyNotificationInformation.component1())
                .setContentText(pairStickyNotificationInformation.component2())
                .setSmallIcon(R.drawable.ccl_icon_notification_white)
                .setContentIntent(createPendingIntent());

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
            builder.setChannelId(CHANNEL_ID);
        }

        return builder.build();
    }
}
