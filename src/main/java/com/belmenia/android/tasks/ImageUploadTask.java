package com.belmenia.android.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.eventbus.ImageUploadEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.AvatarResponse;
import com.belmenia.android.models.SelfieResponse;
import com.belmenia.android.modularization.integration.sharedpreferences.SharedPreferencesIntegration;
import com.belmenia.android.network.CarnivalEndpoints;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;

/**
 * Uploads an avatar, selfie or pizza image in the background; params are the image type, the local
 * URI and, for avatars, the chat id.
 */
public class ImageUploadTask extends CarnivalAsyncTask<String, Void, ImageUploadTask.ResponseObject> {
    private static final String TAG = ImageUploadTask.class.getSimpleName();

    private static final String IMAGE_TYPE_AVATAR = "avatar";
    private static final String IMAGE_TYPE_SELFIE = "selfie";
    private static final String IMAGE_TYPE_PIZZA = "pizza";
    private static final int MAX_AVATAR_DIMENSION = 2048;

    private static final int SELFIE_UPLOAD_TIMEOUT = 120 * 1000; // 2 minutes in ms

    public static void uploadAvatarPhoto(String localUri, String chatId) {
        new ImageUploadTask().execute(IMAGE_TYPE_AVATAR, localUri, chatId);
    }

    public static void uploadSelfiePhoto(String localUri) {
        new ImageUploadTask().execute(IMAGE_TYPE_SELFIE, localUri);
    }

    public static void uploadPizzaPhoto(String localUri) {
        new ImageUploadTask().execute(IMAGE_TYPE_PIZZA, localUri);
    }

    @Override
    protected ResponseObject doInBackground(String... params) {
        String imageType;
        String imagePath;
        String chatId;

        // Returns a failure unless both the type and the path are present.
        if(params == null || params.length < 2 || TextUtils.isEmpty(params[0]) || TextUtils.isEmpty(params[1])) {
            return new ResponseObject(false);
        }

        imageType = params[0];
        imagePath = params[1];

        switch (imageType) {
            case IMAGE_TYPE_AVATAR :
                // The avatar path reads a third parameter, which uploadAvatarPhoto always passes.
                chatId = params[2];

                ShieldedExceptions.Log.cd(TAG, "Attempting to upload avatar image for " + chatId,
                        "Image path: " + imagePath);

                String uploadAvatarResponse = uploadImageViaPut(imagePath, CarnivalEndpoints.getAvatarUrl());
                AvatarResponse avatarResponse = new Gson().fromJson(uploadAvatarResponse, AvatarResponse.class);
                if(avatarResponse != null) {
                    // A parsed avatar response stores the new avatar URL locally and counts as
                    // success.
                    return new ResponseObject(insertAvatarUrlToDatabase(avatarResponse.getAvatarUrl(), chatId));
                }

                break;
            case IMAGE_TYPE_SELFIE :
                ShieldedExceptions.Log.cd(TAG, "Attempting to upload selfie image", "image path: " + imagePath);
                String uploadSelfieResponse = uploadImageViaPost(imagePath, CarnivalEndpoints.getSelfieUrl());
                SelfieResponse selfieResponse = new Gson().fromJson(uploadSelfieResponse, SelfieResponse.class);
                if (selfieResponse != null) {
                    return new ResponseObject(true);
                }
                break;

            case IMAGE_TYPE_PIZZA:

                ShieldedExceptions.Log.cd(TAG, "Attempting to upload selfie image", "image path: " + imagePath);
                uploadSelfieResponse = uploadImageViaPost(imagePath, CarnivalEndpoints.getPizzaUpload());
                selfieResponse = new Gson().fromJson(uploadSelfieResponse, SelfieResponse.class);

                if (selfieResponse != null) {
                    // A pizza upload reports the returned URL, which onPostExecute sends on in the
                    // event bundle.
                    return new ResponseObject(selfieResponse.getSelfieUrl());
                }
                break;

        }

        // An unknown image type, a failed upload or a response that cannot be parsed all end here
        // as a failure.
        return new ResponseObject(false);
    }

    /**
     * This function takes the specified image path and performs an Http PUT Request
     * at the specified endpoint url.
     *
     * @param imagePath file path on phone of the image to upload.
     * @param endpointUrl endpoint of the PUT request.
     * @return response (String) of the Http Request.
     */
    private String uploadImageViaPut(String imagePath, String endpointUrl) {
        HttpPut httpPut = new HttpPut(endpointUrl);


        Bitmap bitmap = scaleImage(imagePath);
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // JPEG at quality 100; the whole encoded image is held in memory for the request body.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            ByteArrayEntity byteArrayEntity = new ByteArrayEntity(outputStream.toByteArray());

            httpPut.addHeader("Content-Type", "image/jpeg");
            httpPut.setEntity(byteArrayEntity);

            HttpResponse httpResponse = executeAuthorizedRequest(httpPut, CarnivalApplication.getContext());

            // Anything other than 200 OK is treated as a failure and returns null.
            if (httpResponse != null && httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return StringUtils.convertInputStreamToString(httpResponse.getEntity().getContent());
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            ShieldedExceptions.Log.e(TAG, "Failed to upload avatar image. " + ioe.getMessage());
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();

            // remove from pref
            CarnivalPreferenceManager.unSet("avatar_path");
            ShieldedExceptions.Log.e(TAG, "Failed to upload avatar image (image too big). " + outOfMemoryError.getMessage());
        } finally {
            // The bitmap is recycled on every path out of the try block, so it must not be used
            // after this method.
            if (bitmap != null) bitmap.recycle();
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * This function takes the specified image path and performs an Http POST Request
     * at the specified endpoint url.
     *
     * @param imagePath file path on phone of the image to upload.
     * @param endpointUrl endpoint of the POST request.
     * @return response (String) of the Http Request.
     */
    private String uploadImageViaPost(String imagePath, String endpointUrl) {
        HttpPost httpPost = new HttpPost(endpointUrl);

        Bitmap bitmap = scaleImage(imagePath);
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            ByteArrayEntity byteArrayEntity = new ByteArrayEntity(outputStream.toByteArray());

            httpPost.addHeader("Content-Type", "image/jpeg");
            httpPost.setEntity(byteArrayEntity);

            // Selfie and pizza uploads use the two-minute timeout; the avatar PUT uses the default
            // request.
            HttpResponse httpResponse = executeAuthorizedRequestWithTimeout(httpPost, CarnivalApplication.getContext(), SELFIE_UPLOAD_TIMEOUT);

            if (httpResponse != null && httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return StringUtils.convertInputStreamToString(httpResponse.getEntity().getContent());
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            ShieldedExceptions.Log.e(TAG, "Failed to upload selfie image. " + ioe.getMessage());
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();

            ShieldedExceptions.Log.e(TAG, "Failed to upload selfie image (image too big). " + outOfMemoryError.getMessage());
        } finally {
            if (bitmap != null) bitmap.recycle();
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Decodes the image subsampled, rotates it to match its EXIF orientation, then caps its larger
     * side at MAX_AVATAR_DIMENSION. Returns null if the image cannot be read.
     */
    private Bitmap scaleImage(String filePath) {
        InputStream inputStream = null;
        try{
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = determineSubsamplingForLargeImage(filePath);

            Bitmap bitmap = BitmapFactory.decodeStream(
                    CarnivalApplication.getContext().getContentResolver().openInputStream(Uri.parse(filePath)) , null, options);

            final int orientation;
            // Below API 24 the EXIF data cannot be read from a content URI, so the image is left
            // unrotated; from API 24 it is read from a stream opened on the content URI.
            if(Build.VERSION.SDK_INT < 24) {
                orientation = ExifInterface.ORIENTATION_NORMAL;
            } else {
                inputStream = CarnivalApplication.getContext().getContentResolver().openInputStream(Uri.parse(filePath));
                final ExifInterface ei = new ExifInterface(inputStream);
                orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }

            switch(orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }

            // decodeStream returns null for data it cannot decode.
            if(bitmap != null) {
                return scaleBitmap(bitmap);
            }

        } catch (IOException e) {
            e.printStackTrace();
            ShieldedExceptions.Log.e(TAG, "Failed to load image from path. " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }
        return null;
    }

    private Bitmap rotateImage(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        // Rotates about the centre; createBitmap adjusts the output size, so a 90 or 270 degree
        // turn swaps width and height.
        matrix.setRotate(angle, source.getWidth() / 2, source.getHeight() / 2);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),source.getHeight(), matrix, true);
    }

    @Override
    protected void onPostExecute(ResponseObject responseObject) {
        super.onPostExecute(responseObject);

        if (responseObject != null && responseObject.getSuccess()) {
            // An empty URL means an avatar or selfie upload, which also clears the stored avatar
            // path; a URL means a pizza upload and goes out in the event.
            if(TextUtils.isEmpty(responseObject.getSelfieUrl())) {
                CarnivalPreferenceManager.unSet("avatar_path");
                EventBus.getDefault().post(new ImageUploadEvent(1));
            } else {
                Bundle data = new Bundle();
                data.putString("image_url", responseObject.getSelfieUrl());
                EventBus.getDefault().post(new ImageUploadEvent(1, data));
            }
        } else {
            // Shows a failure toast and posts event code 2; success always posts code 1.
            Toast.makeText(CarnivalApplication.getContext(), R.string.upload_image_failed,
                    Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(new ImageUploadEvent(2));
        }
    }

    private boolean insertAvatarUrlToDatabase(String avatarUrl, String chatId){
        new SharedPreferencesIntegration().updateUserAvatarUrl(avatarUrl);

        ContentValues contactItemValues = new ContentValues();
        ContentValues profileItemValues = new ContentValues();
        contactItemValues.put("avatar_url", avatarUrl);
        contactItemValues.put("chat_id", chatId);

        profileItemValues.put("avatar_url", avatarUrl);
        profileItemValues.put("chat_id", chatId);

        ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        // The profile update has no selection, so it applies to every row of the profile table.
        contentResolver.update(CarnivalContentProvider.Uris.PROFILE_TABLE, profileItemValues, null, null);
        // Only contact rows with this chat id get the new avatar URL.
        contentResolver.update(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, contactItemValues,
                "chat_id=?",
                new String[]{chatId});

        contentResolver.notifyChange(CarnivalContentProvider.Uris.PROFILE_TABLE, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null);

        return true;
    }

    /**
     * Determines how much the image has to be subsampled so that its larger side
     * comes down to about MAX_AVATAR_DIMENSION.
     *
     * @param filePath uri of the image
     * @return sample size needed to subsample image
     */
    private int determineSubsamplingForLargeImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        try {
            BitmapFactory.decodeStream(CarnivalApplication.getContext().getContentResolver()
                    .openInputStream(Uri.parse(filePath)), null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        int width = options.outWidth;
        int height = options.outHeight;

        // Integer division gives the sample size, e.g. a 5000x3000 image gives 5000 / 2048 = 2. A
        // failed bounds decode leaves both sizes 0 or less, which gives 1.
        return height < width ? (width > MAX_AVATAR_DIMENSION ? width / MAX_AVATAR_DIMENSION : 1) :
                (height > MAX_AVATAR_DIMENSION ? height / MAX_AVATAR_DIMENSION : 1);
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Scales the larger side to exactly 2048 and keeps the aspect ratio, e.g. 3000x1500
        // becomes 2048x1024. Bitmaps already within the limit are returned as they are.
        return height < width ? (width > MAX_AVATAR_DIMENSION ? Bitmap.createScaledBitmap(bitmap, MAX_AVATAR_DIMENSION, (int)((float) height / width * MAX_AVATAR_DIMENSION), false) : bitmap) :
                (height > MAX_AVATAR_DIMENSION ? Bitmap.createScaledBitmap(bitmap, (int)((float) width / height * MAX_AVATAR_DIMENSION), MAX_AVATAR_DIMENSION, false) : bitmap);
    }

    /**
     * A URL implies success; the boolean constructor leaves the URL null.
     */
    public static class ResponseObject {
        private boolean success;
        private String selfieUrl;

        private ResponseObject(boolean success) {
            this.success = success;
        }

        private ResponseObject(String url) {
            this.selfieUrl = url;
            this.success = true;
        }

        public boolean getSuccess() {
            return success;
        }

        public String getSelfieUrl() {
            return selfieUrl;
        }
    }
}
