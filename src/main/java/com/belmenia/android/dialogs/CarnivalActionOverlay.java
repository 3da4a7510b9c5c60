package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * A configurable overlay dialog. All display settings travel in the arguments bundle built by
 * Builder, so they are restored when the fragment is recreated. The callbacks are plain fields and
 * are not restored.
 */
public class CarnivalActionOverlay extends CarnivalDialogFragment {

    public final static String FRAGMENT_TAG = CarnivalActionOverlay.class.getSimpleName();
    private String title;
    private String titleContentDescription;
    private String message;
    protected Callback mCallback;
    @Nullable
    protected DismissActionCallback cancelCallBack;


    public static Builder newInstance(Callback context) {
        return new Builder(context);
    }

    public static Builder newInstance(Callback context, DismissActionCallback cancelCallBack) {
        return new Builder(context, cancelCallBack);
    }

    void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setCancelCallBack(@Nullable DismissActionCallback cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Swallows accessibility events of the dialog window itself
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchPopulateAccessibilityEvent(@NonNull AccessibilityEvent event) {
                return true;
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside cancels the dialog by default unless the builder turned this off.
        dialog.setCanceledOnTouchOutside(getArguments().getBoolean(CarnivalActionOverlay.Arguments.DIALOG_CANCEL_ON_TOUCH_OUTSIDE, true));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout comes from getLayout(), so subclasses can supply their own layout, which must
        // still contain tv_title and tv_msg.
        View root = getActivity().getLayoutInflater().inflate(getLayout(), container, false);

        title = getArguments().getString(CarnivalActionOverlay.Arguments.DIALOG_TITLE, "");
        titleContentDescription = getArguments().getString(CarnivalActionOverlay.Arguments.DIALOG_TITLE_CONTENT_DESCRIPTION, "");
        message = getArguments().getString(CarnivalActionOverlay.Arguments.DIALOG_MESSAGE, "");
        @ColorRes int titleColor = getArguments().getInt(CarnivalActionOverlay.Arguments.DIALOG_TITLE_COLOR, R.color.carnival_overlay_default_title);
        @ColorRes int messageColor = getArguments().getInt(CarnivalActionOverlay.Arguments.DIALOG_MESSAGE_COLOR, R.color.carnival_overlay_default_message);

        String dismissButtonName = getArguments().getString(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_NAME_DISMISS);
        String actionButtonName = getArguments().getString(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_NAME_ACTION);

        @ColorRes int dismissButtonColor = getArguments().getInt(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_DISMISS_COLOR, R.color.overlay_dismiss_button);
        @ColorRes int actionButtonColor = getArguments().getInt(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_ACTION_COLOR, R.color.overlay_action_button);

        // Rounded corners replace the window background with a white rounded drawable. This is
        // skipped if the dialog has no window.
        if (getArguments().getBoolean(CarnivalActionOverlay.Arguments.DIALOG_ROUND_CORNERS, false)
                && getDialog().getWindow() != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.carnival_action_overlay_container_corners_radius));
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.background_color_white));
            getDialog().getWindow().setBackgroundDrawable(drawable);
        }

        TextView titleText = root.findViewById(R.id.tv_title);
        TextView messageText = root.findViewById(R.id.tv_msg);
        titleText.setText(title);
        ViewCompat.setAccessibilityHeading(titleText, true);
        if (!TextUtils.isEmpty(titleContentDescription)) {
            titleText.setContentDescription(titleContentDescription);
        }
        titleText.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        // This always sets the description, overriding the conditional call above. When no
        // description was supplied, the empty default is set.
        titleText.setContentDescription(titleContentDescription);
        titleText.setFocusable(true);
        messageText.setText(message);
        messageText.setTextColor(ContextCompat.getColor(getContext(), messageColor));
        messageText.setFocusable(true);

        Button dismissButton = root.findViewById(R.id.btn_dismiss);
        Button actionButton = root.findViewById(R.id.btn_action);

        // Buttons are optional in subclass layouts. A button with no name is hidden but still gets
        // its colour and listener.
        if (dismissButton != null) {
            if (TextUtils.isEmpty(dismissButtonName)) {
                dismissButton.setVisibility(View.GONE);
            } else {
                dismissButton.setText(dismissButtonName);
                dismissButton.setContentDescription(dismissButtonName.toLowerCase());
            }
            dismissButton.setBackgroundColor(ContextCompat.getColor(getContext(), dismissButtonColor));
            InstrumentationCallbacks.setOnClickListenerCalled(dismissButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A supplied dismiss callback takes over completely. In that case the dialog
                    // is not dismissed automatically, and the callback must close it itself.
                    if (cancelCallBack != null) {
                        cancelCallBack.onDismissActionClicked(CarnivalActionOverlay.this);
                    } else {
                        dismiss();
                    }
                }
            });
        }
        if (actionButton != null) {
            if (TextUtils.isEmpty(actionButtonName)) {
                actionButton.setVisibility(View.GONE);
            } else {
                actionButton.setText(actionButtonName);
                actionButton.setContentDescription(actionButtonName.toLowerCase());
            }
            actionButton.setBackgroundColor(ContextCompat.getColor(getContext(), actionButtonColor));
            InstrumentationCallbacks.setOnClickListenerCalled(actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mCallback is not restored on recreation, so an action click is ignored
                    // while it is null.
                    if (mCallback != null) {
                        mCallback.onOverlayActionClicked(CarnivalActionOverlay.this);
                    }
                }
            });
        }

        return root;
    }

    /**
     * to be overridden in more complex versions of this class
     *
     * @return the resource for customise view for CarnivalActionOverlay
     */
    @LayoutRes
    protected int getLayout() {
        return R.layout.dialog_carnival_action_overlay;
    }

    /**
     * Use this interface to listen to the action click.
     */
    public interface Callback {

        /**
         * Called when the action button is pressed. The dialog stays open unless the receiver
         * dismisses it.
         */
        void onOverlayActionClicked(@NonNull CarnivalActionOverlay dialogFragment);

    }

    /**
     * Implement this interface if the user want to set some custom behavior for Cancel button.
     */
    public interface DismissActionCallback {
        /**
         * Replaces the default dismiss behaviour of the dismiss button.
         */
        void onDismissActionClicked(@NonNull CarnivalActionOverlay dialogFragment);

    }

    /**
     * A {@link android.os.Bundle} arguments builder for {@link com.belmenia.android.dialogs.CarnivalActionOverlay}.
     * Is here to provide a fluid interface for very quick arguments parameterisation in the calling context (Activity, Fragment...).
     */
    public static class Builder {

        protected final CarnivalActionOverlay.Callback mCallback;
        protected final Bundle mArguments;
        @Nullable
        private CarnivalActionOverlay.DismissActionCallback cancelCallBack;

        public Builder(CarnivalActionOverlay.Callback callback) {
            mCallback = callback;
            mArguments = new Bundle();
        }

        public Builder(CarnivalActionOverlay.Callback callback, @Nullable CarnivalActionOverlay.DismissActionCallback cancelCallBack) {
            mCallback = callback;
            this.cancelCallBack = cancelCallBack;
            mArguments = new Bundle();
        }

        public CarnivalActionOverlay.Builder setTitle(String title) {
            mArguments.putString(CarnivalActionOverlay.Arguments.DIALOG_TITLE, title);
            return this;
        }

        public CarnivalActionOverlay.Builder setTitleContentDescription(String titleContentDescription){
            mArguments.putString(CarnivalActionOverlay.Arguments.DIALOG_TITLE_CONTENT_DESCRIPTION, titleContentDescription);
            return this;
        }

        public CarnivalActionOverlay.Builder setMessage(String message) {
            mArguments.putString(CarnivalActionOverlay.Arguments.DIALOG_MESSAGE, message);
            return this;
        }

        public CarnivalActionOverlay.Builder setTitleColor(@ColorRes int titleColor) {
            mArguments.putInt(CarnivalActionOverlay.Arguments.DIALOG_TITLE_COLOR, titleColor);
            return this;
        }

        public CarnivalActionOverlay.Builder setMessageColor(@ColorRes int messageColor) {
            mArguments.putInt(CarnivalActionOverlay.Arguments.DIALOG_MESSAGE_COLOR, messageColor);
            return this;
        }

        public CarnivalActionOverlay.Builder setButtonActionColor(@ColorRes int messageColor) {
            mArguments.putInt(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_ACTION_COLOR, messageColor);
            return this;
        }

        public CarnivalActionOverlay.Builder setButtonDismissColor(@ColorRes int messageColor) {
            mArguments.putInt(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_DISMISS_COLOR, messageColor);
            return this;
        }

        public CarnivalActionOverlay.Builder setButtonNameDismiss(String buttonName) {
            mArguments.putString(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_NAME_DISMISS, buttonName);
            return this;
        }

        public CarnivalActionOverlay.Builder setButtonNameAction(String buttonName) {
            mArguments.putString(CarnivalActionOverlay.Arguments.DIALOG_BUTTON_NAME_ACTION, buttonName);
            return this;
        }

        public CarnivalActionOverlay.Builder setRoundCorners() {
            mArguments.putBoolean(CarnivalActionOverlay.Arguments.DIALOG_ROUND_CORNERS, true);
            return this;
        }

        public CarnivalActionOverlay.Builder setCanceledOnTouchOutside(boolean cancelOnTouchOutside) {
            mArguments.putBoolean(CarnivalActionOverlay.Arguments.DIALOG_CANCEL_ON_TOUCH_OUTSIDE, cancelOnTouchOutside);
            return this;
        }

        /**
         * @return A prepared {@link com.belmenia.android.dialogs.CarnivalActionOverlay}.
         */
        public CarnivalActionOverlay build() {
            // The arguments bundle is handed over as-is, so calling build twice on one builder
            // gives dialogs that share the same Bundle.
            CarnivalActionOverlay dialog = new CarnivalActionOverlay();
            dialog.setArguments(mArguments);
            dialog.setCallback(mCallback);
            dialog.setCancelCallBack(cancelCallBack);
            return dialog;
        }
    }

    /**
     * The arguments used for configuration of this dialog
     */
    public static class Arguments {

        final static String DIALOG_BUTTON_NAME_DISMISS = "dialog_button_dismiss";
        final static String DIALOG_BUTTON_NAME_ACTION = "dialog_button_action";
        final static String DIALOG_BUTTON_DISMISS_COLOR = "dialog_button_dismiss_color";
        final static String DIALOG_BUTTON_ACTION_COLOR = "dialog_button_action_color";
        final static String DIALOG_TITLE = "dialog_title";
        final static String DIALOG_TITLE_CONTENT_DESCRIPTION = "dialog_title_content_description";
        final static String DIALOG_MESSAGE = "dialog_message";
        final static String DIALOG_TITLE_COLOR = "dialog_title_color";
        final static String DIALOG_MESSAGE_COLOR = "dialog_message_color";
        final static String DIALOG_ROUND_CORNERS = "dialog_round_corners";
        final static String DIALOG_CANCEL_ON_TOUCH_OUTSIDE = "dialog_cancel_on_touch_outside";
    }
}
