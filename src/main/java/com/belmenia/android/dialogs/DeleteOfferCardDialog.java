/*
 * Confirmation dialog shown before an offer card is removed. newInstance stores the caller's
 * callback, and onCreateView wires the two buttons. The yes button looks up a callback through
 * getCallback before dismissing. Both buttons always close the dialog, and only yes can reach
 * removeCard.
 */
package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.databinding.DialogDeleteOfferCardBinding;

/**
 * Asks whether the offer card on top of the profile's stack should be discarded; "yes" hands the
 * removal to the callback.
 */
public class DeleteOfferCardDialog extends CarnivalDialogFragment {

    /** The screen that removes the card. */
    public interface Callback {
        void removeCard();
    }

    /**
     * Set only by newInstance and not saved in arguments or state, so it is null after the system
     * recreates the dialog.
     */
    private Callback mCallback;

    public static DeleteOfferCardDialog newInstance(Callback callback) {
        DeleteOfferCardDialog dialog = new DeleteOfferCardDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window's title bar so only the inflated layout shows. A window feature must be
        // requested before content is added, and onCreateDialog runs before that happens.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment places the returned view in the
        // dialog itself.
        DialogDeleteOfferCardBinding binding = DialogDeleteOfferCardBinding.inflate(inflater, container, false);
        InstrumentationCallbacks.setOnClickListenerCalled(binding.discardCardNoButton, v -> dismiss());
        InstrumentationCallbacks.setOnClickListenerCalled(binding.discardCardYesButton, v -> {
            Callback callback = getCallback();
            // With no callback, neither stored nor from the parent, the card stays and the dialog
            // just closes.
            if (callback != null) {
                callback.removeCard();
            }
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * After a recreation the callback field is gone; the dialog then reaches its parent screen,
     * which showed it through its child fragment manager.
     */
    @Nullable
    private Callback getCallback() {
        if (mCallback != null) {
            return mCallback;
        }
        Fragment parent = getParentFragment();
        return parent instanceof Callback ? (Callback) parent : null;
    }
}
