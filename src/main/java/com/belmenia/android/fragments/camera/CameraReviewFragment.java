package com.belmenia.android.fragments.camera;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.eventbus.CameraEvent;
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Shows the captured photo, upright per its EXIF orientation, with retake and next actions posted
 * as CameraEvents.
 */
public class CameraReviewFragment extends Fragment
        implements View.OnClickListener {

    @Inject
    CameraAnalyticsInteractor analyticsInteractor;
    Picasso mPicasso;

    private ImageView mImageView;

    private interface Args {
        String PATH_TO_IMAGE = "path_to_image";
    }

    public static CameraReviewFragment newInstance(String pathToImage) {
        final CameraReviewFragment frag = new CameraReviewFragment();
        final Bundle b = new Bundle();
        b.putString(Args.PATH_TO_IMAGE, pathToImage);
        frag.setArguments(b);

        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity()
                .getLayoutInflater()
                .inflate(R.layout.fragment_camera_review, container, false);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsInteractor.logSelfiConfirmation(getClass());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPicasso = Picasso.with(getContext());

        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.camera_review_retake), this);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.camera_review_next), this);

        mImageView = (ImageView) view.findViewById(R.id.camera_review_image);

        // A missing argument bundle or path yields an empty string, which is still parsed and
        // passed to Picasso.
        final String path = (getArguments() != null) ? getArguments().getString(Args.PATH_TO_IMAGE, "") : "";
        // In case the path to this image is the same as a previous, needs to invalidate.
        mPicasso.invalidate(Uri.parse(path));
        // A target width of 1920 with height 0 lets Picasso keep the aspect ratio, so a 4000x3000
        // photo loads as 1920x1440.
        mPicasso.load(Uri.parse(path))
                .rotate(getCameraPhotoOrientation(path))
                .resize(1920, 0)
                .into(mImageView);
    }

    /**
     * Returns the clockwise degrees Picasso must rotate the image for it to appear upright: 0, 90,
     * 180 or 270. Flipped or transposed EXIF values, an absent tag, or an unreadable stream all
     * give 0.
     */
    public static int getCameraPhotoOrientation(String imagePath) {
        int rotate = 0;

        // The path is read as a content Uri through the application's resolver, and
        // try-with-resources closes the stream even when EXIF parsing fails.
        try (InputStream inputStream = CarnivalApplication.getContext().getContentResolver().openInputStream(Uri.parse(imagePath))) {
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

    // ------------
    // Click Events
    // ------------

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.camera_review_retake:
                EventBus.getDefault().post(new CameraEvent(2));
                break;

            case R.id.camera_review_next:
                EventBus.getDefault().post(new CameraEvent(3));
                break;
        }
    }
}
