/*
 * make walks up from the given view to pick a parent and inflates the bar's layout against it, so
 * its layout params fit that parent. It sets the text and bottom gravity and returns a bar that is
 * not yet shown. show attaches the bar if needed, fades it in and schedules dismiss on the
 * main-thread handler for timed durations. dismiss cancels that schedule, fades the bar out and
 * removes it from its parent when the fade ends.
 */
package com.belmenia.android.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belmenia.android.R;
import com.belmenia.android.databinding.CarnivalSnackbarLayoutBinding;

/**
 * A bar at the bottom of the screen with a message (and the close and chevron buttons of its
 * layout), shown over the content of the view it is made for. Durations as in the platform's
 * snackbar: {@link #LENGTH_INDEFINITE} stays until dismissed, {@link #LENGTH_SHORT} and
 * {@link #LENGTH_LONG} hide by themselves, a positive value is milliseconds.
 */
public final class CarnivalSnackbar {

    /**
     * LENGTH_LONG is 0, so a duration of 0 means 2750 ms, not zero.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final long SHORT_DURATION_MS = 1500;
    private static final long LONG_DURATION_MS = 2750;
    private static final long ANIMATION_DURATION_MS = 250;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    /**
     * Main-looper handler, so the timed dismiss always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending dismiss.
     */
    private final Runnable hideRunnable = this::dismiss;

    private CarnivalSnackbar(ViewGroup parent, SnackbarLayout view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    /**
     * The bar for the screen that shows view: it is placed in the nearest coordinator layout
     * above view, else in the screen's content frame.
     */
    @NonNull
    public static CarnivalSnackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        // Throws when the walk finds neither a coordinator nor a frame layout.
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        // Inflated against parent without attaching, so its layout params are of the parent's type
        // and the gravity below applies; show adds it later.
        SnackbarLayout layout = CarnivalSnackbarLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        TextView message = layout.findViewById(R.id.snackbar_text);
        // A layout without snackbar_text still works, just without text.
        if (message != null) {
            message.setText(text);
        }
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
        }
        return new CarnivalSnackbar(parent, layout, duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        // The first coordinator found wins, and the content frame ends the walk. Any other frame
        // layout is remembered and overwritten by a later one, so the highest one found becomes
        // the fallback; with neither found, the result is null.
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    @NonNull
    public View getView() {
        return view;
    }

    public void show() {
        // The bar is added only once; showing it again just restarts the fade and the timer.
        if (view.getParent() == null) {
            parent.addView(view);
        }
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start();
        // A pending dismiss from an earlier show is dropped, so the time counts from this call.
        handler.removeCallbacks(hideRunnable);
        // E.g. LENGTH_SHORT gives 1500 ms and 4000 gives 4000 ms. LENGTH_INDEFINITE and other
        // negative values schedule nothing, so the bar stays until dismiss is called.
        long shownFor = duration == LENGTH_SHORT ? SHORT_DURATION_MS
                : duration == LENGTH_LONG ? LONG_DURATION_MS
                : duration;
        if (duration != LENGTH_INDEFINITE && shownFor > 0) {
            handler.postDelayed(hideRunnable, shownFor);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(hideRunnable);
        // Nothing to hide when the bar was never shown or has already been removed.
        if (view.getParent() == null) {
            return;
        }
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The parent is looked up when the fade ends, so the bar is removed from wherever
                // it is at that moment.
                ViewParent current = view.getParent();
                if (current instanceof ViewGroup) {
                    ((ViewGroup) current).removeView(view);
                }
            }
        }).start();
    }

    /** The bar's root view in its layout. */
    public static class SnackbarLayout extends LinearLayout {

        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
