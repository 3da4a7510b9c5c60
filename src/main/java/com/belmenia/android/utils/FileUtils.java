/*
 * Static, stateless helpers that create, name, write and delete files. Bitmap writing takes the
 * format from the name's extension, and clearing the cache deletes depth-first, since a directory
 * must be empty before it can be removed.
 */
package com.belmenia.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public final class FileUtils {

    /**
     * JPEG uses it; PNG is lossless and ignores the quality.
     */
    private static final int JPEG_QUALITY = 90;

    private FileUtils() {
    }

    /**
     * A new empty file in directory, named prefix + a random part + suffix; the directory is
     * created when missing.
     */
    @NonNull
    public static File generateRandomFileNamePath(@NonNull String prefix, @NonNull String suffix,
                                                  @Nullable File directory) throws IOException {
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
        // createTempFile puts random characters between prefix and suffix and fails unless prefix
        // has at least three characters; a null directory means the system temp directory, and a
        // failed mkdirs surfaces here as an IOException.
        return File.createTempFile(prefix, suffix, directory);
    }

    /** The file name + suffix in directory (not created). */
    @NonNull
    public static File generateNewFilePath(@NonNull String name, @NonNull String suffix, @NonNull File directory) {
        return new File(directory, name + suffix);
    }

    /**
     * Writes the bitmap to fileName (relative to the app's files directory, where the readers of
     * these pictures look): JPEG for a ".jpg"/".jpeg" name, PNG otherwise.
     */
    public static void saveBitmapToCache(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull String fileName)
            throws IOException {
        // fileName may contain subdirectories: "pics/a.jpg" lands in files/pics, which is created
        // below.
        File file = new File(context.getFilesDir(), fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // Locale.US keeps the match independent of the device language, so "PHOTO.JPG" is also
        // written as JPEG.
        String lower = fileName.toLowerCase(Locale.US);
        boolean jpeg = lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
    }

    /** Empties the app's cache directory. */
    public static void deleteCache(@Nullable Context context) {
        if (context == null) {
            return;
        }
        // Only the contents go; the cache directory itself stays. A null list (unreadable
        // directory) deletes nothing.
        File[] children = context.getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Children go first because a non-empty directory cannot be deleted; a failed delete is
        // not reported.
        file.delete();
    }
}
