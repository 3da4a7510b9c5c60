package com.belmenia.android.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.belmenia.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Target} that is capable of
 * receiving bitmaps from {@link Picasso}. The job of this
 * class is not to subscribe to such events, but to handle them.
 * <p/>
 * In this case, following a successful retrieval of all the bitmaps,
 * this class will attempt to generate a chat facemash based on those
 * bitmaps that were successfully loaded. If there are any errors fetching
 * the bitmaps, this class will resort to a drawable.
 */
public class ChatFacemashTarget implements Target {

    private final static String TAG = ChatFacemashTarget.class.getSimpleName();

    //------------------------------------------------------------------
    // CONSTANTS
    //------------------------------------------------------------------

    private final static int MAX_LENGTH = 3;

    //------------------------------------------------------------------
    // VARIABLES
    //------------------------------------------------------------------

    private final Picasso mPicasso;
    private final ImageView mImageView;
    private final ArrayList<Bitmap> mBitmaps;
    private List<String> mImageUrls;

    //------------------------------------------------------------------
    // CONSTRUCTORS
    //------------------------------------------------------------------

    /**
     * Default constructor
     */
    public ChatFacemashTarget(Picasso picasso, ImageView pImageView, List<String> pImageUrls) {

        // Collects loaded bitmaps in order. The list is never cleared, so an instance serves a
        // single load sequence.
        mBitmaps = new ArrayList<Bitmap>();
        mImageView = pImageView;
        mPicasso = picasso;
        mImageUrls = pImageUrls;
    }

    //------------------------------------------------------------------
    // INHERITED METHODS
    //------------------------------------------------------------------

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Each loaded bitmap is appended in arrival order, and the list size doubles as the index
        // of the next URL to fetch, so loads must stay strictly one at a time into this single
        // target.
        mBitmaps.add(bitmap);
        if (isAllBitmapsLoaded()) {
            handleAllBitmapsLoaded();
        } else {
            loadMoreBitmaps();
        }
    }

    //------------------------------------------------------------------
    // HELPER METHODS
    //------------------------------------------------------------------

    /**
     * Loads the next bitmap into
     * this same {@link Target}
     */
    private void loadMoreBitmaps() {
        // Index equals the count already loaded. With 5 URLs and 2 bitmaps held, this fetches URL
        // 2. An empty URL list would throw here, because size 0 never matches the done check until
        // the first bitmap arrives.
        String imageUrl = mImageUrls.get(mBitmaps.size());
        // Loads the bitmaps
        if (!TextUtils.isEmpty(imageUrl)) {
            mPicasso.load(imageUrl).into(ChatFacemashTarget.this);
        } else {
            // insert the place holder in case there is no URl
            mPicasso.load(R.drawable.icon_friends_going).into(ChatFacemashTarget.this);
        }
    }

    /**
     * Builds the facemash and shows it
     * once all the bitmaps have been loaded
     */
    private void handleAllBitmapsLoaded() {
        // Converting with COMPLEX_UNIT_PX leaves the value unchanged, so imageSize is simply the
        // dimension in pixels, truncated to an int.
        final int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                mImageView.getResources().getDimension(R.dimen.facemash_height),
                mImageView.getResources().getDisplayMetrics());
        Bitmap[] bitmaps = mBitmaps.toArray(new Bitmap[mBitmaps.size()]);
        Bitmap facemash = ChatFacemash.getRoundedShape(imageSize, imageSize, bitmaps);
        mImageView.setImageBitmap(facemash);
    }

    /**
     * A failed URL is replaced by the placeholder icon loaded into this same target, so the
     * placeholder counts as one bitmap and the sequence carries on.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // insert the place holder
        mPicasso.load(R.drawable.icon_friends_going).into(ChatFacemashTarget.this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    /**
     * @return true if there all the bitmaps
     * have been loaded. False otherwise.
     */
    private boolean isAllBitmapsLoaded() {
        // Stops at whichever comes first: every URL fetched, or MAX_LENGTH bitmaps. With 10 URLs,
        // only the first 3 are combined into the facemash.
        return mBitmaps.size() == mImageUrls.size() || (mBitmaps.size() == MAX_LENGTH);
    }

}
