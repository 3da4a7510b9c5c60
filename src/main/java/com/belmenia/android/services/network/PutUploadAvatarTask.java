package com.belmenia.android.services.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.AvatarResponse;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * Task to upload an avatar for the current user.
 * Assuming that the path that has been given here is from Internal or External Storage or Media Connections.
 *
 * The task handles all compression of the avatar before upload.
 *
 * Defaults to a max width/height of 600px and 50% compression (image quality).
 */
public class PutUploadAvatarTask extends Task<AvatarResponse> {

    public static final String ENDPOINT = "/api/avatar";

    // Max (width/height) of bitmap before it gets resized (this will keep aspect ration of the bitmap)
    private final static int MAX_AVATAR_DIMENSION = 600;

    private String mPath;

    public PutUploadAvatarTask(String path) {
        this.mPath = path;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(PutUploadAvatarTask.class.getCanonicalName());
    }

    @Override
    public AvatarResponse onExecuteNetworking(Context context) throws Exception {
        CarnivalRequestBuilder<AvatarResponse> carnivalRequestBuilder =
                CarnivalRequestBuilder.getPUTRequestBuilder(AvatarResponse.class);

        carnivalRequestBuilder.setRequestPath(ENDPOINT);
        carnivalRequestBuilder.setAuthHeader();
        // The bytes are always JPEG from the compress step, which matches this content type.
        carnivalRequestBuilder.setContentType(Request.ContentType.IMAGE_JPEG);

        // This can return null on IOException, and the compress call after it would then throw.
        Bitmap bitmap = buildBitmapFromPath();
        byte[] bitmapArray = getCompressedBitmapByteArray(bitmap);

        AbstractHttpEntity entity = new ByteArrayEntity(bitmapArray);
        carnivalRequestBuilder.setEntity(entity);
        Request<AvatarResponse> carnivalRequest = carnivalRequestBuilder.build();

        return carnivalRequest.execute().getTypedResponse();
    }

    /**
     * <p>Compresses the bitmap as JPEG with a quality of 50.</p>
     *
     * @param bitmap {@link android.graphics.Bitmap}
     * @return Byte Array of the Compressed Bitmap user Avatar.
     */
    private byte[] getCompressedBitmapByteArray(Bitmap bitmap) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // Quality is 50 on the 0 to 100 JPEG scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteStream);
        return byteStream.toByteArray();
    }

    /**
     * <p>Handles building of a Bitmap instance with the built up values of the <code>BitmapFactory.Options</code>
     * instance given. Also handles invalid scaling of bitmaps as well as correct rotations based on the exif value. </p>
     * <p>If any issue occurs during the build up of the bitmap, <code>null</code> is returned.</p>
     *
     * @return {@link android.graphics.Bitmap} or <code>null</code> if an error occured.
     */
    Bitmap buildBitmapFromPath() {
        try {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // The sample size is worked out from a bounds-only pass first, so the full-size image
            // is never loaded into memory.
            bitmapOptions.inSampleSize = determineSampleSizeForImage(mPath);

            InputStream inputStream = CarnivalApplication.getContext().getContentResolver()
                    .openInputStream(Uri.parse(mPath));
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);

            ExifInterface exif;
            // From API N onward the EXIF data is read from a second content stream, which works
            // for content URIs. On older versions the string is used as a file path, so a content
            // URI there fails with IOException and this method returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream exifInputStream = CarnivalApplication.getContext().getContentResolver()
                        .openInputStream(Uri.parse(mPath));
                exif = new ExifInterface(exifInputStream);
            } else {
                // Uri is a file
                exif = new ExifInterface(mPath);
            }
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are applied; mirrored or transposed orientations go
            // to the default branch and are left as they are.
            switch(exifOrientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    // Rotating by 90 or 270 swaps width and height, so scaling comes after
                    // rotation and limits the final shape.
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
                default:
                    break;
            }
            // The decode can return null for data it cannot read; scaling is skipped then and null
            // is returned.
            if (bitmap != null) {
                bitmap = scaleBitmap(bitmap);
            }

            return bitmap;
        } catch (IOException exception) {
            return null;
        }
    }

    /**
     * <p>Scale the Bitmap dimensions based on whether or not it is in Portrait or Landscape.</p>
     *
     * <p><b>Note:</b> Images will keep in Aspect Ratio with this method.</p>
     *
     * @param bitmap {@link android.graphics.Bitmap}
     * @return scaled {@link android.graphics.Bitmap}
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        Bitmap scaledBitmap = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The longer side is limited to 600 and the other side keeps the ratio. For example
        // 1200x800 gives 600x400. A square image goes to the else branch.
        if (height < width) {
            if (width > MAX_AVATAR_DIMENSION) {
                int newHeight = (int) (MAX_AVATAR_DIMENSION * ((float) height / (float) width));
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, MAX_AVATAR_DIMENSION, newHeight, false);
            }
        } else {
            if (height > MAX_AVATAR_DIMENSION) {
                int newWidth = (int) (MAX_AVATAR_DIMENSION * ((float) width / (float) height));
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, MAX_AVATAR_DIMENSION, false);
            }
        }

        // An image already within 600 on both sides is returned unchanged.
        if (scaledBitmap == null) {
            scaledBitmap = bitmap;
        }
        return scaledBitmap;
    }

    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        // The pivot is the centre; the filter flag set to true in createBitmap handles the new
        // bounds, so the output size fits the rotated image.
        matrix.setRotate(angle, source.getWidth() / 2, source.getHeight() / 2);
                return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }

    /**
     * <p>Handles determining the samplesize of the Image InputStream given. Dimensions are scaled up or down were
     * necessary.</p>
     *
     * @param path
     * @return sample size of the image given. Absolute minimum is 1 i.e full size Bitmap, anything greater than
     * will be used in the <code>BitmapFactory.Options.setSampleSize(int)</code> method to scale the Bitmap.
     */
    private int determineSampleSizeForImage(String path) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;

        try {
            InputStream inputStream = CarnivalApplication.getContext().getContentResolver().openInputStream(Uri.parse(path));
            // With inJustDecodeBounds only outWidth and outHeight are filled. If opening fails
            // they stay at their defaults and the method returns 1.
            BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        int width = bitmapOptions.outWidth;
        int height = bitmapOptions.outHeight;

        // Integer division only gives a rough factor. For example width 1900 gives 1900/600 = 3,
        // and the decoder may round that down to a power of two, which is 2. scaleBitmap then
        // brings the result to 600 exactly.
        if (height < width) {
            if (width > MAX_AVATAR_DIMENSION) {
                return  width / MAX_AVATAR_DIMENSION;
            }
        } else {
            if (height > MAX_AVATAR_DIMENSION) {
                return height / MAX_AVATAR_DIMENSION;
            }
        }

        return 1;
    }

    @Override
    public void onExecuteProcessing(Context arg0, AvatarResponse arg1) throws Exception {

    }
}
