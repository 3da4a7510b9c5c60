package com.belmenia.android.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.utils.EventBusUtils;

/**
 * Full-screen invitation dialog that fades in and fades out on tap or after a short delay.
 */
public class InvitationDialog extends DialogFragment {

    /**
     * The countdown runs 3000 ms before the dialog fades out by itself; ticks every 500 ms do
     * nothing, so only the total matters.
     */
    private static final long MILLIS_IN_FUTURE = 3000L;
    private static final long INTERVAL = 500L;
    private static final String BUNDLE_DATE_KEY = "BUNDLE_DATE_KEY";
    private static final String BUNDLE_GRAVITY_POSITION = "BUNDLE_GRAVITY_POSITION";
    /**
     * Used for both the fade-in and fade-out, so a full show-and-auto-hide cycle takes about 400 +
     * 3000 + 400 ms.
     */
    private static final long ANIMATION_DURATION = 400L;
    private CountDownTimer timer;
    /**
     * Keeps onResume from restarting the countdown every time the fragment resumes; only a fresh
     * view resets it to false.
     */
    private boolean timerRunning;
    private FrameLayout gravityContainer;
    private TextView text;
    private TextView actionText;
    private String date;
    private boolean isGravityCenter;
    ObjectAnimator animation;
    private OnActionClickListener listener;

    /**
     * Show dialog.
     *
     * @param fragmentManager Fragment manager.
     * @param listener        listener.
     */
    public static void showDialog(FragmentManager fragmentManager, OnActionClickListener listener,
                                  String date, boolean isGravityCenter) {
        InvitationDialog dialog = new InvitationDialog();
        Bundle args = new Bundle();
        args.putString(BUNDLE_DATE_KEY, date);
        args.putBoolean(BUNDLE_GRAVITY_POSITION, isGravityCenter);
        dialog.setArguments(args);
        dialog.setListener(listener);
        dialog.show(fragmentManager, InvitationDialog.class.getSimpleName());
    }

    public void setListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // The date defaults to "" when absent, so the listener always receives a non-null string.
        this.date = arguments.getString(BUNDLE_DATE_KEY, "");
        this.isGravityCenter = arguments.getBoolean(BUNDLE_GRAVITY_POSITION, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_invitation, container, false);
        final FrameLayout innerContainer = (FrameLayout) inflate.findViewById(R.id.dialogInvitation_container);
        this.gravityContainer =  (FrameLayout) inflate.findViewById(R.id.dialogInvitation_gravityContainer);
        this.text = (TextView) inflate.findViewById(R.id.dialogInvitation_text);
        this.actionText = (TextView) inflate.findViewById(R.id.dialogInvitation_actionText);
        // Tapping the action hands the date to the listener, then dismisses at once without the
        // fade-out.
        InstrumentationCallbacks.setOnClickListenerCalled(actionText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDialogActionClick(date);
                }
                dismiss();
            }
        });
        // Tapping anywhere else on the dialog starts the same fade-out the timer would.
        InstrumentationCallbacks.setOnClickListenerCalled(innerContainer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimation(true);
            }
        });
        timer = new CountDownTimer(MILLIS_IN_FUTURE, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startAnimation(true);
            }
        };
        // Cleared here because a new timer was just created, so onResume must start this one.
        timerRunning = false;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusUtils eventBusUtils = new EventBusUtils();
        boolean isMyPlannerActive = eventBusUtils.isMyPlannerActive();
        setDialogGravity();
        text.setText(getString(isMyPlannerActive ? R.string.invitation_dialog_text_planner : R.string.invitation_dialog_text_favourite));
        actionText.setText(getString(isMyPlannerActive ? R.string.invitation_dialog_action_text_planner : R.string.invitation_dialog_action_text_favourite));
    }

    /**
     * The cast assumes the gravity container sits inside a FrameLayout; any failure is swallowed
     * and the layout's own gravity stays.
     */
    private void setDialogGravity() {
        try {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) gravityContainer.getLayoutParams();
            // Center when requested, otherwise pinned to the bottom.
            int gravity = isGravityCenter ? Gravity.CENTER : Gravity.BOTTOM;
            params.gravity = gravity;
        } catch (Exception e) {
            // that's okay, just catch it
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!timerRunning) {
            timer.start();
            timerRunning = true;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The title feature has to be requested before the dialog's content is set, which is
            // why it is done while creating the dialog.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A full-screen, transparent window with no dim lets the layout alone draw what is
            // visible behind the invitation.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.0f;
            window.setAttributes((WindowManager.LayoutParams) layoutParams);
        }
        // Fades the window in from alpha 0 each time the fragment starts.
        startAnimation(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only a started timer so that onFinish never runs against a destroyed fragment.
        if (timer != null && timerRunning) {
            timer.cancel();
        }
    }


    /**
     * Animates the window's decor view alpha: 0 to 1 on show, 1 to 0 on dismiss, followed by a
     * real dismiss.
     */
    private void startAnimation(final boolean dismiss) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // While a fade is running, a new request is dropped, so a tap during the fade-in does
            // not start a fade-out and is simply lost.
            if (animation != null && animation.isRunning()) {
                return;
            }
            float from = dismiss ? 1.0f : 0.0f;
            float to = dismiss ? 0.0f : 1.0f;
            animation = ObjectAnimator.ofPropertyValuesHolder(
                    dialog.getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("alpha", from, to)
            );
            animation.setDuration(ANIMATION_DURATION);
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The dialog is checked again because it may already be gone by the time the
                    // fade-out ends.
                    if (dismiss && getDialog() != null) {
                        getDialog().dismiss();
                    }
                }
            });
            animation.start();
        }
    }

    public interface OnActionClickListener {
        void onDialogActionClick(String date);
    }
}
