package com.belmenia.android.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.utils.ServiceNotificationUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

import org.jetbrains.annotations.Nullable;

/**
 * Downloads each image URL as its own queued intent, shows a progress notification for it, saves
 * the file and then hands it to the media scanner.
 */
public class PixelsImageDownloadService extends IntentService {
    private static final String TAG = PixelsImageDownloadService.class.getSimpleName();
    
    protected static final String IMAGE_MIME_TYPE = "image/*";
    /**
     * Incremented before use, so the first download notification id is 1001; it is static and so
     * keeps rising across service instances in one process.
     */
    protected static int sNotificationId = 1000;
    public static final int PIXEL_DOWNLOAD_NOTIFICATIONL_ID = 908;
    protected static String NOTIFICATION_PHOTO_CHANNEL_ID = "1002";
    protected static String NOTIFICATION_PHOTO_CHANNEL_NAME = "Carnival Hub Pixel";
    
    private static final String CONTENT_DISPOSITION = "Content-Disposition";
    private static final int BUFFER_SIZE = 4096;
    public static final int PROGRESS_UPDATE_FREQUENCY_MS = 1000;
    
    
    protected interface Extras {
        String IMAGE_INDEX = "image_index";
        String TOTAL_NUM_OF_IMAGES = "total_num_of_images";
        String IMAGE_URL = "image_url";
    }
    
    private NotificationChannel notificationChannel = null;
    private Handler mHandler;
    private LinkedList<NotificationItem> mQueue;
    
    protected static class NotificationItem {
        int id;
        NotificationCompat.Builder builder;
        int sizeBytes;
        int readBytes;
        boolean downloadInProgress;
        
        public NotificationItem(int id, NotificationCompat.Builder builder) {
            this.id = id;
            this.builder = builder;
        }
    }
    
    public PixelsImageDownloadService() {
        super(PixelsImageDownloadService.class.getSimpleName());
        // Created on the thread that constructs the service (the main thread), so the progress
        // runnables run there and not on the worker thread.
        mHandler = new Handler();
        mQueue = new LinkedList<>();
    }
    
    public static void startDownload(Context context, String url) {
        startDownload(context, new String[]{url});
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(PIXEL_DOWNLOAD_NOTIFICATIONL_ID, ServiceNotificationUtil.getPixelNotification(this));
    }
    
    public static void startDownload(Context context, final String[] urls) {
        // One intent per URL; the index and total let each toast read like "2 of 5".
        for (int n = 0; n < urls.length; n++) {
            Intent i = new Intent(context, PixelsImageDownloadService.class);
            i.putExtra(Extras.IMAGE_INDEX, n);
            i.putExtra(Extras.TOTAL_NUM_OF_IMAGES, urls.length);
            i.putExtra(Extras.IMAGE_URL, urls[n]);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                context.startForegroundService(i);
            } else {
                context.startService(i);
            }
        }
    }
    
    @Override
    public void onStart(Intent intent, int startId) {
        if (isValidIntent(intent)) {
            // onStart runs on the main thread as each intent arrives and queues one item;
            // onHandleIntent later polls them in the same order on the worker, so both must pass
            // the same validity check to stay paired.
            NotificationItem item = new NotificationItem(++sNotificationId, new NotificationCompat.Builder(this));
            mQueue.add(item);
        }
        super.onStart(intent, startId);
    }
    
    @Override
    protected void onHandleIntent(Intent intent) {
        // An invalid intent was never queued, so it must not poll; otherwise it would take another
        // intent's item.
        if (!isValidIntent(intent) || mQueue.isEmpty()) {
            return;
        }
        final NotificationItem item = mQueue.poll();
        final String imageUrl = intent.getStringExtra(Extras.IMAGE_URL);
        showDownloadingToast(intent.getIntExtra(Extras.IMAGE_INDEX, 0), intent.getIntExtra(Extras.TOTAL_NUM_OF_IMAGES, 1));
        showDownloadNotification(item);
        
        File file = null;
        try {
            file = downloadImage(imageUrl, item);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String path = "";
        if(file != null) {
            path = file.getAbsolutePath();
        }
        
        Uri uri = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if(file != null) {
                uri = FileProvider.getUriForFile(CarnivalApplication.getContext(), CarnivalApplication.getContext().getString(R.string.file_provider), file);
            }
        } else{
            if(file != null) {
                uri = Uri.fromFile(file);
            }
        }
        
        // An empty path or a null uri means the download failed and no file was produced.
        if(uri != null && !path.isEmpty()){
            refreshGallery(item, uri, path);
        }else{
            showFailureNotification(item);
        }
        
    }
    
    private void refreshGallery(final NotificationItem item, Uri uri, String path){
        
        Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScannerIntent.setData(uri);
        this.sendBroadcast(mediaScannerIntent);
        
        // The success notification waits for the scan callback, so it carries the uri the scanner
        // returns.
        MediaScannerConnection.scanFile(CarnivalApplication.getContext(), new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {

            @Override
            public void onScanCompleted(String path, Uri uri) {
                showSuccessNotification(item, uri);
            }
        });
        
    }
    
    /**
     * All three extras are required and the URL must be non-empty.
     */
    protected boolean isValidIntent(Intent i) {
        return i != null && i.getExtras() != null && i.hasExtra(Extras.IMAGE_INDEX) && i.hasExtra(Extras.TOTAL_NUM_OF_IMAGES) && i.hasExtra(Extras.IMAGE_URL) && !TextUtils.isEmpty(i.getStringExtra(Extras.IMAGE_URL));
    }
    
    protected void showDownloadingToast(final int imageIndex, final int totalNumOfImages) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                // imageIndex is zero-based; adding 1 gives a count starting at 1 for display.
                String message = getString(R.string.pixels_download_image_started, imageIndex + 1, totalNumOfImages);
                Toast.makeText(PixelsImageDownloadService.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    @Nullable
    protected File downloadImage(String imageUrl, NotificationItem notificationItem) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File file = null;
        // Set before the request so the progress loop keeps running, and cleared on every exit
        // path so the loop stops.
        notificationItem.downloadInProgress = true;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            InstrumentationCallbacks.requestAboutToBeSent(httpURLConnection);
            int responseCode;
            try {
                responseCode = httpURLConnection.getResponseCode();
                InstrumentationCallbacks.requestHarvestable(httpURLConnection);
            } catch (IOException ioException) {
                InstrumentationCallbacks.networkError(httpURLConnection, ioException);
                throw ioException;
            }
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String filename = getFilenameFromUrl(imageUrl);
                InstrumentationCallbacks.requestAboutToBeSent(httpURLConnection);
                // Can be -1 when the length is unknown, and then the progress bar is shown as
                // indeterminate.
                int contentLength = httpURLConnection.getContentLength();
                InstrumentationCallbacks.requestHarvestable(httpURLConnection);
                Logger.d(TAG, "Content-Length = " + contentLength);
                Logger.d(TAG, "filename = " + filename);
                
                notificationItem.sizeBytes = contentLength;
                
                startUpdatingProgress(notificationItem);

                inputStream = new BufferedInputStream(InstrumentationCallbacks.getInputStream(httpURLConnection));

                // On API 29+ the stream is decoded fully here and saved as JPEG, then rewound so the
                // file loop below copies the image too.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    // On API 29+ the image is also saved to Pictures/Carnival through MediaStore (scoped storage)
                    inputStream.mark(Integer.MAX_VALUE);
                    Bitmap bmpImage = BitmapFactory.decodeStream(inputStream);
                    inputStream.reset();

                    ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();

                    ContentValues values = new ContentValues();


                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Carnival");

                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    OutputStream oStream = resolver.openOutputStream(uri);
                    bmpImage.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
                    oStream.flush();
                    oStream.close();

                }

                File storageDir = createStoragePath();
                file = new File(storageDir, filename);
                // Rejects filenames that resolve outside storageDir, such as ones that climb with
                // "..".
                if (!isInsideDirectory(storageDir, file)) {
                    throw new IOException("Invalid filename: " + filename);
                }
                outputStream = new FileOutputStream(file);
                int bytesRead = -1;
                byte[] buffer = new byte[BUFFER_SIZE];
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    // Read by the progress runnable on the main thread while the worker thread
                    // updates it.
                    notificationItem.readBytes = notificationItem.readBytes + bytesRead;
                }
                notificationItem.downloadInProgress = false;
            } else {
                notificationItem.downloadInProgress = false;
                file = null;
            }
        } catch (Exception e) {
            Logger.e(TAG, String.valueOf(e.getMessage()));
            notificationItem.downloadInProgress = false;
            file = null;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return file;
    }
    
    @Nullable
    private File createStoragePath() {
        File dir;
        String dirName = CarnivalApplication.getContext().getString(R.string.pixels_download_directory);
    
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            dir = new File(CarnivalApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), dirName);
        } else {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName);
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }
    
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        // Canonical paths resolve ".." and symlinks, and the trailing separator keeps a sibling
        // such as "dir2" from counting as inside "dir".
        String dirPath = new File(dir, "").getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
    }
    
    private void startUpdatingProgress(final NotificationItem notificationItem) {
        mHandler.post(new Runnable() {
            public void run() {
                // Reschedules itself every second until downloadInProgress becomes false.
                if (notificationItem.downloadInProgress) {
                    showDownloadNotification(notificationItem);
                    mHandler.postDelayed(this, PROGRESS_UPDATE_FREQUENCY_MS);
                }
            }
        });
    }
    
    protected String getFilenameFromUrl(String imageUrl) {
        Uri uri = Uri.parse(imageUrl);
        // Lowercased; a last segment with no dot gets ".jpg", so "photo" becomes "photo.jpg".
        String filename = uri.getLastPathSegment().toLowerCase();
        if (!filename.contains(".")) {
            filename += ".jpg";
        }
        return filename;
    }
    
    
    
    
    private void showDownloadNotification(NotificationItem item) {
        int totalBytes = item.sizeBytes;
        int readBytes = item.readBytes;
        item.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        item.builder.setContentTitle(getString(R.string.pixels_download_image_in_progress));
        // Indeterminate until both the total size and the bytes read are positive.
        item.builder.setProgress(totalBytes, readBytes, totalBytes <= 0 || readBytes <= 0);
        Intent blankIntent = new Intent();
        PendingIntent pendingIntent = getPendingIntent(blankIntent);
        item.builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel = new NotificationChannel(NOTIFICATION_PHOTO_CHANNEL_ID, NOTIFICATION_PHOTO_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            item.builder.setChannelId(NOTIFICATION_PHOTO_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = item.builder.build();
        // Keeps the progress notification from being swiped away while the download runs.
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(item.id, notification);
    }
    
    protected void showFailureNotification(NotificationItem item) {
        item.builder.setSmallIcon(android.R.drawable.stat_notify_error);
        item.builder.setContentTitle(getString(R.string.pixels_download_image_failure));
        item.builder.setProgress(0, 0, false);
    
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel = new NotificationChannel(NOTIFICATION_PHOTO_CHANNEL_ID, NOTIFICATION_PHOTO_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            item.builder.setChannelId(NOTIFICATION_PHOTO_CHANNEL_ID);
        }
    
        Notification notification = item.builder.build();
        notification.flags &= ~0;
        // Cancelling first drops the ongoing flags of the progress notification before the final
        // one is posted.
        notificationManager.cancel(item.id);
        notificationManager.notify(item.id, notification);
    }
    
    protected void showSuccessNotification(NotificationItem item, Uri uri) {
        item.builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        item.builder.setContentTitle(getString(R.string.pixels_download_image_success));
        item.builder.setProgress(0, 0, false);
    
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, IMAGE_MIME_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    
        PendingIntent pendingIntent = getPendingIntent(intent);
        item.builder.setContentIntent(pendingIntent);
        item.builder.setAutoCancel(true);
    
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel = new NotificationChannel(NOTIFICATION_PHOTO_CHANNEL_ID, NOTIFICATION_PHOTO_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            item.builder.setChannelId(NOTIFICATION_PHOTO_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    
        Notification notification = item.builder.build();
        notification.flags &= ~0;
        notificationManager.cancel(item.id);
        notificationManager.notify(item.id, notification);
    }
    
    private PendingIntent getPendingIntent(Intent intent) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intent);
        // Flags fixed at 0, so every notification shares one PendingIntent and FLAG_UPDATE_CURRENT
        // replaces its intent with the latest.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
