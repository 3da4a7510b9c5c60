package com.belmenia.android.tasks;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.services.tasks.StartChatTask;
import com.belmenia.android.utils.StringUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Repeating task that tries to start chat, first after 1 minute and then every 5 minutes.
 */
public class ChatTask extends ForegroundServiceTask {

    private static final String TAG = StringUtils.getFormattedTag(ChatTask.class.getSimpleName());

    private static final int START_CHAT_INTERVAL = 5;

    public ChatTask(@NonNull ScheduledExecutorService scheduledExecutor) {
        super(scheduledExecutor, 1L, START_CHAT_INTERVAL, TimeUnit.MINUTES);
    }

    @Override
    Runnable createTask() {
        // Creates StartChatTask only when the chat service is not running; a null return means
        // nothing runs this round.
        if (!CarnivalApplication.isServiceRunning(XMPPChatService.class)) {
            ShieldedExceptions.Log.i(TAG, "XMPPChatService - STARTING");
            return new StartChatTask();
        } else {
            ShieldedExceptions.Log.i(TAG, "XMPPChatService - ALREADY RUNNING");
            return null;
        }
    }

    @Override
    void updateDelayIfNecessary() {}
}
