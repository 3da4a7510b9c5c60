package com.belmenia.android.activities;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.EndOfVoyageRateAppDialog;
import com.belmenia.android.dialogs.EndOfVoyageSurveyDialog;
import com.belmenia.android.interactors.analytics.endOfVoyage.EndOfVoyageAnalyticsInteractor;
import com.belmenia.android.utils.LogoutUtil;
import com.belmenia.android.views.CarnivalAvatar;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the end-of-voyage screen: logout, a yes/no prompt that opens the rate-app or survey
 * dialog, and the signed-in profile's avatar.
 */
public class EndOfVoyageActivity extends FragmentActivity implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Inject
    EndOfVoyageAnalyticsInteractor analyticsInteractor;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to every view
        // this activity inflates.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so the injected fields are set before any
        // fragment restored there asks for them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_of_voyage);

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.end_of_voyage_log_out_button), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Voyage properties are removed before logout, while the analytics interactor
                // still belongs to a live session.
                analyticsInteractor.removeVoyageProperties();
                LogoutUtil.clearDataAndLogout(getApplicationContext());
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.end_of_voyage_yes_button), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleYesButtonClick();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.end_of_voyage_no_button), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNoButtonClick();
            }
        });

        // Only the first profile row is read; this assumes the profile table holds a single row
        // for the signed-in user.
        Cursor cursor = getContentResolver().query(CarnivalContentProvider.Uris.PROFILE_TABLE, null, null, null, null);

        // A null cursor or an empty table leaves the avatar as inflated.
        if (cursor != null && cursor.moveToFirst()) {
            String first_name = cursor.getString(cursor.getColumnIndex("first_name"));
            String last_name = cursor.getString(cursor.getColumnIndex("last_name"));
            String avatar_url = cursor.getString(cursor.getColumnIndex("avatar_url"));
            String loyalty_level = cursor.getString(cursor.getColumnIndex("loyalty_level"));
            String subHeading = "Travel With";

            CarnivalAvatar avatarView = findViewById(R.id.user_avatar);
            avatarView.showAvatarView(first_name, last_name, avatar_url, subHeading, loyalty_level);
        }

        // The cursor is closed only when every read above succeeds; an exception earlier leaves it
        // open.
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on each resume, so returning from either dialog or from the background records
        // another screen view.
        analyticsInteractor.loadScreenViewEvent(EndOfVoyageActivity.class);
    }

    private void handleNoButtonClick() {
        // The class simple name is the fragment tag, so the shown dialog can be found again by
        // that name.
        EndOfVoyageSurveyDialog.newInstance().show(getSupportFragmentManager(), EndOfVoyageSurveyDialog.class.getSimpleName());
    }

    private void handleYesButtonClick() {
        EndOfVoyageRateAppDialog.newInstance().show(getSupportFragmentManager(), EndOfVoyageRateAppDialog.class.getSimpleName());
    }
}
