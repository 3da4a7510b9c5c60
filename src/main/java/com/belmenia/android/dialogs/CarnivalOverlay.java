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
 * Creates a generic Dialog with a title Text, body Text, and close button.
 */
public class CarnivalOverlay extends CarnivalDialogFragment {
    /**
     * Tag under which callers add this dialog, so an existing instance can be found again by the
     * same name.
     */
    public static final String FRAGMENT_TAG = CarnivalOverlay.class.getSimpleName();

    public static Builder newInstance() {
        return new Builder();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title bar must be removed before the content view is set, so it is requested here,
        // before onCreateView runs.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate a view
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_default_overlay, container, false);

        // Title and message come back as null when the builder never set them, and the text views
        // then show nothing.
        String title = getArguments().getString(Arguments.DIALOG_TITLE);
        String message = getArguments().getString(Arguments.DIALOG_MESSAGE);
        // Each colour falls back to a default resource when its key is absent from the arguments.
        @ColorRes int titleColor = getArguments().getInt(Arguments.DIALOG_TITLE_COLOR, R.color.carnival_overlay_default_title);
        @ColorRes int messageColor = getArguments().getInt(Arguments.DIALOG_MESSAGE_COLOR, R.color.carnival_overlay_default_message);
        @ColorRes int buttonColor = getArguments().getInt(Arguments.DIALOG_BUTTON_COLOR, R.color.got_it_button);

        TextView titleText = root.findViewById(R.id.tv_title);
        TextView messageText = root.findViewById(R.id.tv_msg);

        titleText.setText(title);
        // The stored value is a resource id, not a colour, so it is resolved against the current
        // context here.
        titleText.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        messageText.setText(message);
        messageText.setTextColor(ContextCompat.getColor(getContext(), messageColor));

        Button gotItButton = root.findViewById(R.id.btn_got_it);

        // The click listener is registered through InstrumentationCallbacks instead of directly on
        // the button.
        InstrumentationCallbacks.setOnClickListenerCalled(gotItButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        gotItButton.setBackgroundColor(ContextCompat.getColor(getContext(), buttonColor));

        return root;
    }

    /**
     * Collects everything into a Bundle, so the values are restored from the arguments when the
     * fragment is recreated.
     */
    public static class Builder {
        private final Bundle mArguments;

        public Builder() {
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
         * Takes a colour resource id; a raw colour value would fail when it is resolved in
         * onCreateView.
         */
        public Builder setTitleTextColor(@ColorRes int titleColor) {
            mArguments.putInt(Arguments.DIALOG_TITLE_COLOR, titleColor);
            return this;
        }

        public Builder setMessageTextColor(@ColorRes int messageColor) {
            mArguments.putInt(Arguments.DIALOG_MESSAGE_COLOR, messageColor);
            return this;
        }

        public Builder setButtonColor(@ColorRes int buttonColor) {
            mArguments.putInt(Arguments.DIALOG_BUTTON_COLOR, buttonColor);
            return this;
        }

        public CarnivalOverlay build() {
            CarnivalOverlay dialog = new CarnivalOverlay();
            dialog.setArguments(mArguments);

            return dialog;
        }
    }

    /**
     * Argument keys shared by the builder and onCreateView; renaming one on one side only drops
     * that value to its default.
     */
    public static final class Arguments {
        static final String DIALOG_TITLE = "dialog_title";
        static final String DIALOG_MESSAGE = "dialog_message";
        static final String DIALOG_TITLE_COLOR = "dialog_title_color";
        static final String DIALOG_MESSAGE_COLOR = "dialog_message_color";
        static final String DIALOG_BUTTON_COLOR = "dialog_button_color";
    }
}
