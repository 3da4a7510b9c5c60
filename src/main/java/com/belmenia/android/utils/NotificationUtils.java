package com.belmenia.android.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.RawRes;

import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;

import java.io.IOException;

public class NotificationUtils {

    public static void playNotificationSound(Context context) {
        // Defaults to true, so sound plays unless the preference is explicitly set to false.
        if (!CarnivalPreferenceManager.get("use_custom_notification_sound", Boolean.TRUE)) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, getNotificationSoundUri());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.prepare();
            // The player is released only on completion; if prepare or start throws first, the
            // exception is swallowed and that player is never released.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.start();
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            //silent
        }
    }

    public static Uri getNotificationSoundUri() {
        // Uses the system default notification sound, not the bundled raw resource.
        return Settings.System.DEFAULT_NOTIFICATION_URI;
    }

    @RawRes
    private static int getNotificationSoundResource() {
        return R.raw.horn_short;
    }
}
