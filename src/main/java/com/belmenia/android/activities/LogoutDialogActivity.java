package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.android.utils.LogoutUtil;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Full-screen session-expired dialog whose only action sends the user back to pre-cruise
 * onboarding.
 */
public class LogoutDialogActivity extends BaseFragmentActivity implements HasAndroidInjector {
    public static final String TAG = LogoutDialogActivity.class.getSimpleName();

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Global flag meant to show whether this dialog is up; it is set before the activity starts
     * and cleared in onDestroy.
     */
    public static boolean sIsShowing = false;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Inject
    DialogAnalyticsInteractor dialogAnalyticsInteractor;

    public static void startActivity(Context context) {
        // Set before the start call, so the flag is already true while the launch is still
        // pending.
        sIsShowing = true;
        Intent intent = new Intent(context, LogoutDialogActivity.class);
        // NEW_TASK allows starting from a non-Activity context; CLEAR_TASK removes every other
        // activity of the task, so this dialog becomes the only one in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // Set again here because a recreated activity passes through onCreate without
        // startActivity.
        sIsShowing = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_dialog);

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.logout_dialog_button), (View.OnClickListener) view -> {
            // Voyage properties are removed before leaving, while the analytics interactor is
            // still in use.
            dialogAnalyticsInteractor.removeVoyageProperties();
            LogoutUtil.toPreCruiseOnboardingPage(LogoutDialogActivity.this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        dialogAnalyticsInteractor.loadScreenViewEventDialogSessionExpired(LogoutDialogActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Cleared on every destroy, including a rotation, so the flag reads false until the new
        // instance's onCreate runs.
        sIsShowing = false;
        super.onDestroy();
    }
}
