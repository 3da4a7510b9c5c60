/*
 * Builds one ACTION_SEND intent with subject, optional recipient, text and file, wraps it in a
 * chooser titled with the subject, and starts it from the given context.
 */
package com.belmenia.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Sharing through the apps that send e-mail (or any app that takes a file).
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Offers the file to the apps that can send it, with the subject, the recipient (when given)
     * and the text; the receiving app may read the file.
     */
    public static void shareFileThroughEmail(Context context, String subject, String recipient, String text, Uri file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // EXTRA_EMAIL takes an array of addresses; a null or empty recipient leaves it out.
        if (!TextUtils.isEmpty(recipient)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, file);
        // Lets the receiving app open the file URI without holding its own permission to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, subject);
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ignored) {
            // no app can send it
        }
    }
}
