package com.belmenia.android.listeners;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.belmenia.android.activities.BetaOptionsActivity;

/**
 * Touch listener that performs the item click on a normal tap. If a second finger stays down for
 * five seconds while exactly two fingers are down, it opens the beta options screen instead and
 * suppresses that click.
 */
public class BetaOptionsTouchListener implements View.OnTouchListener, Runnable
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
    // ----------------------------------------------------------------------------
    // Class members
    // ----------------------------------------------------------------------------
    private static final long SECRET_CLICK_DELAY_IN_MILLISECONDS = 5_000L;

    @NonNull
    private AdapterView.OnItemClickListener mClickListener;

    @NonNull
    private Handler handler;

    @NonNull
    private AdapterView parent;

    private int position;
    private long itemId;

    /**
     * Set by run() when the beta options screen is opened, and read on ACTION_UP so the ordinary
     * item click is skipped for that gesture.
     */
    private boolean didShowSecret;


    // ----------------------------------------------------------------------------
    // Constructor/destructor
    // ----------------------------------------------------------------------------
    public BetaOptionsTouchListener(final @NonNull AdapterView.OnItemClickListener clickListener,
                                    final @NonNull AdapterView parent,
                                    final int position,
                                    final long itemId)
    {
        mClickListener = clickListener;
        this.parent = parent;
        this.position = position;
        this.itemId = itemId;
        didShowSecret = false;
        // This Handler is bound to the looper of the constructing thread, so the listener must be
        // constructed on the UI thread.
        handler = new Handler();
    }


    // ----------------------------------------------------------------------------
    // Interface implementation
    // ----------------------------------------------------------------------------
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(final View view, final MotionEvent event)
    {
        final int action;

        action = event.getActionMasked();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts with the secret not shown, so a normal tap triggers the
                // click again.
                didShowSecret = false;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                switch (event.getActionIndex())
                {
                    // Action index 1 means the second finger went down, which starts the
                    // five-second timer.
                    case 1:
                        handler.postDelayed(this, SECRET_CLICK_DELAY_IN_MILLISECONDS);
                        break;

                    // A third finger cancels the pending timer, so the secret needs exactly two
                    // fingers.
                    case 2:
                        handler.removeCallbacks(this);
                        break;
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(this);
                break;

            // Lifting any extra finger cancels the timer, so the fingers must be held for the
            // whole delay.
            case MotionEvent.ACTION_POINTER_UP:
                handler.removeCallbacks(this);
                break;

            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(this);

                // The click is delivered only when the timer never fired during this gesture.
                if (didShowSecret == false)
                {
                    mClickListener.onItemClick(parent, view, position, itemId);
                }

                break;
        }

        // Every event is consumed so that this listener receives the whole gesture.
        return true;
    }


    // ----------------------------------------------------------------------------
    // Delegate implementation
    // ----------------------------------------------------------------------------
    @Override
    public void run()
    {
        // Set before the activity starts so the ACTION_UP that follows does not also deliver the
        // item click.
        didShowSecret = true;

        BetaOptionsActivity.startActivity(parent.getContext());
    }


}
