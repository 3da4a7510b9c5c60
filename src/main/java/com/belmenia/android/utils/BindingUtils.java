package com.belmenia.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.views.CircleCropTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import io.pivotal.arca.adapters.Binding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Static view-binding helpers. The Cursor overloads read the column given by the Binding, and
 * returning true tells the caller the view has been bound.
 */
public class BindingUtils {
    private static final String TAG = BindingUtils.class.getSimpleName();

    public static final int EXPECTED_GL_CONSTANT = 4096;
    public static final int DEFAULT_TEXTURE_SIZE = 2048;
    /**
     * Caches the GL max texture size across calls. A value of 0 means it has not been read yet, or
     * the query returned nothing.
     */
    private static final int[] maxTextureSize = new int[1];

    public static boolean setTextView(TextView textView, Cursor cursor, Binding binding) {
        textView.setText(cursor.getString(binding.getColumnIndex()));
        return true;
    }

    public static boolean setTextView(TextView textView, String text) {
        // Null and empty text both clear the view, so stale text from a recycled view never stays
        // on screen.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
        return true;
    }

    public static boolean setHtmlTextView(TextView textView, String text) {
        textView.setText(Html.fromHtml(text));
        return true;
    }

    public static boolean setHtmlTextView(TextView textView, Cursor cursor, Binding binding) {
        String descText = cursor.getString(binding.getColumnIndex());
        if (!TextUtils.isEmpty(descText)) {
            CharSequence spanned = Html.fromHtml(descText);
            textView.setText(spanned);
        } else {
            textView.setText("");
        }
        return true;
    }

    /**
     * Upper cases the first character and lower cases the other characters
     */
    public static boolean setTextViewPropercased(TextView textView, Cursor cursor, Binding binding) {
        // A one-character string only gets upper-cased. For example "aBC" becomes "Abc" and "x"
        // becomes "X".
        String text = cursor.getString(binding.getColumnIndex());
        if (!TextUtils.isEmpty(text)) {
            String upperCaseFirstLetter = text.substring(0, 1).toUpperCase();
            if (text.length() > 1) {
                String cleanText = text.substring(1).toLowerCase();

                textView.setText(upperCaseFirstLetter + cleanText);
            } else {
                textView.setText(upperCaseFirstLetter);
            }
        } else {
            textView.setText("");
        }
        return true;
    }

    /**
     * Returns false when the view was hidden, so callers can tell whether any content was shown.
     */
    public static boolean collapseIfEmpty(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return false;
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            return true;
        }
    }

    public static boolean setPromoImageView(Picasso picasso, ImageView imageView, Cursor cursor, Binding binding, int width) {
        return setImageView(picasso, imageView, cursor.getString(binding.getColumnIndex()), true
                , R.drawable.placeholder_white, R.drawable.cant_load_image, null, false, width);
    }

    public static boolean setPromoImageView(Picasso picasso, ImageView imageView, String imageUrl, int width) {
        return setImageView(picasso, imageView, imageUrl, true
                , R.drawable.placeholder_white, R.drawable.cant_load_image, null, false, width);
    }

    public static boolean setOfferCardImageView(Picasso picasso, ImageView imageView, String imageUrl, int width) {
        return setImageView(picasso, imageView, imageUrl, false
                , R.drawable.placeholder_white, R.drawable.cant_load_image, null, false,
            CarnivalApplication.getContext().getResources()
                .getDimensionPixelSize(R.dimen.contact_list_with_chat_banner));
    }

    /**
     * The success and error views are toggled opposite each other. The hidden one also has its
     * drawable cleared so it keeps no old bitmap.
     */
    public static boolean setOfferCardImageViewCardBack(Picasso picasso, ImageView imageViewSuccess, ImageView imageViewError, String imageUrl, int width) {
        return setImageView(picasso, imageViewSuccess, imageUrl, false
                , R.drawable.placeholder_white, R.drawable.funnel, null, false,
                CarnivalApplication.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.contact_list_with_chat_banner),
                new Callback() {
                    @Override
                    public void onSuccess() {
                        if(imageViewError != null) {
                            imageViewError.setVisibility(View.GONE);
                            imageViewError.setImageDrawable(null);
                        }
                        if(imageViewSuccess != null) {
                            imageViewSuccess.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError() {
                        if(imageViewSuccess != null) {
                            imageViewSuccess.setVisibility(View.GONE);
                            imageViewSuccess.setImageDrawable(null);
                        }
                        if(imageViewError != null) {
                            imageViewError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public static boolean setShorexImageView(Picasso picasso, ImageView imageView, String imageUrl, int width) {
        return setImageView(picasso, imageView, imageUrl, true, R.drawable.placeholder_white, R.drawable.cant_load_image, null, false, width);
    }

    public static boolean setFacemashImageView(Picasso picasso, ImageView imageView, String imageUrl) {
        // Despite the name, width here is taken from the facemash height dimension and passed on
        // as the resize width.
        int width = (int) CarnivalApplication.getContext().getResources().getDimensionPixelSize(R.dimen.facemash_height);
        return setImageView(picasso, imageView, imageUrl, true, R.drawable.profile_empty_drawer, R.drawable.profile_empty_drawer, new CircleCropTransform(), false, width);
    }

    public static boolean setItineraryImageView(Picasso picasso, ImageView imageView, String imageUrl) {
        int width = CarnivalApplication.getContext().getResources().getDimensionPixelSize(R.dimen.navigation_drawer_width);
        return setImageView(picasso, imageView, imageUrl, true, -1, R.drawable.cant_load_image, null, false, width);
    }

    /**
     * An empty URL loads the error drawable itself, resized to width by the view's measured
     * height. Only http: URLs get the w and as query parameters, so https and other schemes pass
     * through unchanged.
     */
    private static boolean setImageView(Picasso picasso, ImageView imageView, String imageUrl, boolean fit, int placeholderId, int errorId, Transformation transFormation, boolean isFeed, int width) {
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http:")) {
            imageUrl = Uri.parse(imageUrl).buildUpon().appendQueryParameter("w", String.valueOf(width)).appendQueryParameter("as", String.valueOf(1)).build().toString();
        }

        RequestCreator requestCreator = TextUtils.isEmpty(imageUrl)
                ? picasso.load(errorId) //if empty URL loading static error
                : picasso.load(StringUtils.sanitizeUrl(imageUrl)).rotate(getCameraPhotoOrientation(imageUrl));
        if (requestCreator == null) return false;



        if (TextUtils.isEmpty(imageUrl)) {
            requestCreator.centerInside();
            // If the view is not laid out yet, getMeasuredHeight is 0, and Picasso then scales by
            // width alone.
            requestCreator.resize(width, imageView.getMeasuredHeight());

        } else {
            // URLs containing "mayan-princess" are always fitted and center-cropped, even when fit
            // is false.
            if (fit && !imageUrl.contains("mayan-princess")) {
                requestCreator.fit();
                requestCreator.centerCrop();
            } else if (imageUrl.contains("mayan-princess")) {
                requestCreator.fit();
                requestCreator.centerCrop();
            }
        }

        // -1 means "no drawable", so the placeholder or error call is skipped.
        if (placeholderId != -1) {
            requestCreator.placeholder(placeholderId);
        }
        if (errorId != -1) {
            requestCreator.error(errorId);
        }

        if (transFormation != null) {
            requestCreator.transform(transFormation);
        }

        requestCreator.into(imageView);

        return true;
    }

    /**
     * Same flow as the overload above, but it does not apply EXIF rotation and it passes the
     * optional callback to into().
     */
    private static boolean setImageView(Picasso picasso, ImageView imageView, String imageUrl, boolean fit, int placeholderId, int errorId, Transformation transFormation, boolean isFeed, int width, Callback callback) {
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http:")) {
            imageUrl = Uri.parse(imageUrl).buildUpon().appendQueryParameter("w", String.valueOf(width)).appendQueryParameter("as", String.valueOf(1)).build().toString();
        }
        RequestCreator requestCreator = TextUtils.isEmpty(imageUrl)
                ? picasso.load(errorId) //if empty URL loading static error
                : picasso.load(StringUtils.sanitizeUrl(imageUrl));
        if (requestCreator == null) return false;



        if (TextUtils.isEmpty(imageUrl)) {
            requestCreator.centerInside();
            requestCreator.resize(width, imageView.getMeasuredHeight());

        } else {
            if (fit && !imageUrl.contains("mayan-princess")) {
                requestCreator.fit();
                requestCreator.centerCrop();
            } else if (imageUrl.contains("mayan-princess")) {
                requestCreator.fit();
                requestCreator.centerCrop();
            }
        }

        if (placeholderId != -1) {
            requestCreator.placeholder(placeholderId);
        }
        if (errorId != -1) {
            requestCreator.error(errorId);
        }

        if (transFormation != null) {
            requestCreator.transform(transFormation);
        }

        if(callback != null) {
            requestCreator.into(imageView, callback);
        } else {
            requestCreator.into(imageView);
        }

        return true;
    }

    /**
     * Returns 0, 90, 180 or 270. Any IOException, or any orientation outside those three
     * rotations, gives 0.
     */
    public static int getCameraPhotoOrientation(String imageUrl){
        int rotate = 0;
        try {
            Context context = CarnivalApplication.getContext();
            // The stream opens only for URIs the ContentResolver supports, such as content: or
            // file:. Other schemes fail and return 0.
            InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(imageUrl));
            ExifInterface exif = new ExifInterface(inputStream);
            ShieldedExceptions.Log.d("exifOrientation", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotate;
    }

    public static boolean setImageViewPreCruise(Picasso picasso,
                                                ImageView imageView,
                                                String imageUrl,
                                                boolean fit,
                                                int placeholderId,
                                                int errorId,
                                                Transformation transFormation,
                                                boolean isFeed) {

        // There is no empty-URL guard or query rewrite here, and the URL goes to Picasso
        // unsanitized.
        RequestCreator requestCreator = picasso.load(imageUrl).rotate(getCameraPhotoOrientation(imageUrl));
        if (requestCreator == null) return false;

        if (fit) {
            requestCreator.fit();
            requestCreator.centerCrop();
        }

        if (placeholderId != -1) {
            requestCreator.placeholder(placeholderId);
        }
        if (errorId != -1) {
            requestCreator.error(errorId);
        }

        if (transFormation != null) {
            requestCreator.transform(transFormation);
        }


        requestCreator.into(imageView);

        return true;

    }

    public static void setViewVisibility(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    /**
     * Nothing is loaded for an empty URL. The bitmap is downscaled only when the GPU limit is
     * below 4096, so it fits a single texture.
     */
    public static void setMapView(Picasso picasso, String imageUrl, int originalWidth, int originalHeight, Target target) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }


        int textureSize = getMaxTextureSize();
        ShieldedExceptions.Log.d(TAG, "map view - texture size:" + textureSize);

        RequestCreator requestCreator = picasso.load(StringUtils.sanitizeUrl(imageUrl));

        if (textureSize < EXPECTED_GL_CONSTANT) {
            requestCreator.resize(
                    0 == originalHeight
                            ? 0 : textureSize * originalWidth / originalHeight,
                    textureSize ) ;
        }

        requestCreator.into(target);
    }

    private static int getMaxTextureSize() {
        if (0 == maxTextureSize[0]) {
            // This needs a current GL context on the calling thread. Without one the array stays 0
            // and the query runs again on the next call.
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        }
        ShieldedExceptions.Log.d(TAG, "max texture size:" + maxTextureSize[0]);
        // Falls back to 2048 when the size could not be read.
        return 0 == maxTextureSize[0] ? DEFAULT_TEXTURE_SIZE : maxTextureSize[0];

    }

    public static boolean setContainedTimeMinimizeMeridian(TextView textView, String text, Resources resources) {
        // Text without a time and meridian is set as-is. That includes null, which is why the
        // empty check comes second.
        if (!StringUtils.containsTimeAndMeridian(text)) {
            textView.setText(text);
            return true;
        }

        if (TextUtils.isEmpty(text)) {
            return true;
        }

        final int size = (int) resources.getDimension(R.dimen.time_meridian_font_size);
        final int spanFlag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE;

        String cleanedText = StringUtils.capitalizeMeridian(text);

        SpannableStringBuilder spannable = new SpannableStringBuilder(cleanedText);
        List<Integer> indices = StringUtils.getAllTimeAndMeridians(cleanedText);
        for (int index : indices) {
            // Each index marks the start of a two-character meridian, which is drawn at the
            // smaller dimension size.
            spannable.setSpan(new AbsoluteSizeSpan(size), index, index + 2, spanFlag);
        }

        textView.setText(spannable);
        return true;
    }

    public static void setTempoPaddedText(TextView textView, String textToBind) {
        textView.setText(StringUtils.padTempoString(textToBind));
    }

    public static ViewGroup getParent(View view) {
        // Throws ClassCastException if the parent is not a ViewGroup. A detached view gives null.
        if (null != view) return (ViewGroup) view.getParent();
        else return null;
    }

    public static void removeView(View view) {
        ViewGroup parent = getParent(view);
        if (null != parent) parent.removeView(view);
    }

    public static List<View> getAllChildren(ViewGroup v) {
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < v.getChildCount(); i++) {
            children.add(v.getChildAt(i));
        }
        return children;
    }
}
