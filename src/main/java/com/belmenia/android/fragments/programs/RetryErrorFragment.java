package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.RetryEvent;

import de.greenrobot.event.EventBus;

/**
 * Implementation of {@link ErrorFragment} which adds a retry button for consumers to trigger requests.
 * Retry button click events trigger a {@link RetryEvent} to be sent via the event bus.
 * <p/>
 * Requires a unique request id which is used to identify the request type.
 */
public class RetryErrorFragment extends ErrorFragment implements View.OnClickListener {

    private int mRequestId;
    private View mRetryButton;

    /**
     * Generate an instance of the retry error.
     *
     * @param requestId the request id to register with the retry button.
     * @param errorCode the request error code to display with the error.
     * @return an instance of RetryErrorFragment
     */
    public static RetryErrorFragment newInstance(int requestId, Integer errorCode) {
        // A null error code gives the plain message; otherwise the code is appended in brackets,
        // so code 503 gives "Sorry, something went wrong. Please try again. [503]".
        String message = (errorCode == null) ? "Sorry, something went wrong. Please try again." : String.format("Sorry, something went wrong. Please try again. [%s]", errorCode);

        Bundle args = new Bundle();
        args.putInt(Args.REQUEST_ID, requestId);
        // The message is stored under a literal key, which must match the key ErrorFragment reads
        // its message from.
        args.putString("error_message", message);

        RetryErrorFragment fragment = new RetryErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request id is read back from the arguments so it survives recreation of the
        // fragment.
        mRequestId = getArguments().getInt(Args.REQUEST_ID);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRetryButton = view.findViewById(R.id.error_screen_retry_button);
        // The retry button is made visible here, so the shared error layout has to contain it even
        // when the plain ErrorFragment leaves it hidden.
        mRetryButton.setVisibility(View.VISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(mRetryButton, this);
    }

    @Override
    public void onClick(View v) {
        // Posts the request id that newInstance was given; a container reloads only when that id
        // equals its own getRetryEventRequestId.
        EventBus.getDefault().post(new RetryEvent(mRequestId));
    }

    /**
     * Extends the parent's argument keys so request_id lives in the same bundle as the error
     * message.
     */
    private interface Args extends ErrorFragment.Args {
        String REQUEST_ID = "request_id";
    }
}
