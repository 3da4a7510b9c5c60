package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * This is an overlay with an action button.
 */

public class CarnivalSingleActionOverlay extends CarnivalDialogFragment {
    public static final String FRAGMENT_TAG = CarnivalSingleActionOverlay.class.getSimpleName();

    /**
     * The callback is kept on the instance rather than in the arguments, so it does not survive
     * recreation of the fragment.
     */
    public static Builder newInstance(Callback callback) {
        return new Builder(callback);
    }

    private Callback mCallback;

    /**
     * Package-private so that only the builder attaches the callback.
     */
    void setCallback(Callback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate a view
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_carnival_single_action_overlay, container, false);

        // Only the title has a colour default; the message keeps the colour set by the layout.
        String title = getArguments().getString(Arguments.DIALOG_TITLE);
        String message = getArguments().getString(Arguments.DIALOG_MESSAGE);
        @ColorRes int titleColor = getArguments().getInt(Arguments.DIALOG_TITLE_COLOR, R.color.carnival_overlay_default_title);
        // A null button text leaves the action button without a label.
        String buttonNameAction = getArguments().getString(Arguments.DIALOG_BUTTON_NAME_ACTION);

        TextView titleText = root.findViewById(R.id.tv_title);
        TextView messageText = root.findViewById(R.id.tv_msg);

        titleText.setText(title);
        titleText.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        messageText.setText(message);

        Button actionButton= root.findViewById(R.id.btn_carnival_action_overlay);
        actionButton.setText(buttonNameAction);

        InstrumentationCallbacks.setOnClickListenerCalled(actionButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. After recreation mCallback is
                // null, and the callback is then skipped.
                dismiss();
                if (mCallback != null) {
                    mCallback.onOverlayActionClicked();
                }
            }
        });
        return root;
    }

    public static class Builder {
        private final Bundle mArguments;
        private final Callback mCallback;

        public Builder(Callback callback) {
            mCallback = callback;
            mArguments = new Bundle();
        }

        public Builder setTitle(String title) {
            mArguments.putString(Arguments.DIALOG_TITLE, title);
            return this;
        }

        public Builder setMessage(String message) {
            mArguments.putString(Arguments.DIALOG_MESSAGE, message);
            return this;
        }

        /**
         * Takes a colour resource id, because onCreateView resolves it through
         * ContextCompat.getColor.
         */
        public Builder setTitleColor(int titleColor) {
            mArguments.putInt(Arguments.DIALOG_TITLE_COLOR, titleColor);
            return this;
        }

        public Builder setButtonNameAction(String buttonNameAction) {
            mArguments.putString(Arguments.DIALOG_BUTTON_NAME_ACTION, buttonNameAction);
            return this;
        }

        public CarnivalSingleActionOverlay build() {
            CarnivalSingleActionOverlay dialog = new CarnivalSingleActionOverlay();
            dialog.setArguments(mArguments);
            dialog.setCallback(mCallback);

            return dialog;
        }
    }

    public static final class Arguments {
        static final String DIALOG_TITLE = "dialog_title";
        static final String DIALOG_MESSAGE = "dialog_message";
        static final String DIALOG_TITLE_COLOR = "dialog_title_color";
        /**
         * The key string differs from the constant name; only the constant is shared between both
         * sides.
         */
        static final String DIALOG_BUTTON_NAME_ACTION = "dialog_button_action";
    }

    public interface Callback {
        void onOverlayActionClicked();
    }
}
