package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.ChangeAvatarManager;
import com.belmenia.android.eventbus.ProfileChangeEvent;
import com.belmenia.android.interactors.analytics.userProfile.UserProfileAnalyticsInteractor;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.views.CarnivalAvatar;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportItemAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Shows the signed-in user's profile from the profile table, binding cursor columns to views, and
 * lets the user change the avatar through ChangeAvatarManager.
 */
public class UserProfileFragment extends CarnivalItemFragment
    implements ViewBinder,
    HasAndroidInjector
{
    public static final String TAG = UserProfileFragment.class.getSimpleName();

    @Inject
    UserProfileAnalyticsInteractor userProfileAnalyticsInteractor;

    /**
     * Each binding pairs a view id with the cursor column it reads; setViewValue handles these ids
     * itself, so a new entry also needs a case there or it returns false.
     */
    private static final Collection<Binding> BINDINGS = Arrays.asList(
            new Binding(R.id.user_profile_name, "first_name"),
            new Binding(R.id.user_profile_room, "cabin_number"),
            new Binding(R.id.user_profile_muster_station, "muster_station"),
            new Binding(R.id.user_avatar, "avatar_url")
    );

    private ChangeAvatarManager changeAvatarManager;

    private FrameLayout profilePic;
    private LinearLayout llProfilePic;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public CursorAdapter onCreateAdapter(View v, Bundle savedInstanceState) {
        SupportItemAdapter adapter = new SupportItemAdapter(getActivity(), BINDINGS);
        adapter.setViewBinder(this);
        return adapter;
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        return super.onCreateDispatcher(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate so the injected fields are set before any
        // base-class setup that might use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The saved state is passed in so a pick that was in progress when the fragment was
        // recreated can resume.
        changeAvatarManager = ChangeAvatarManager.getInstance(this, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        userProfileAnalyticsInteractor.loadScreenViewEvent(UserProfileFragment.class);
    }

    /**
     * Inflate a layout resource and return the inflated View hierarchy.
     * 'container' is the view group we will be attached to, but we should not actually attach anything.
     * 'attachToRoot=false' is used to prevent any possibility of attaching the inflated resource.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_user_profile, container, false);
    }

    /**
     * Initialize the rest of the view hierarchy and manage its state changes.
     * 'view' is the View hierarchy returned from 'onCreateView'.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        profilePic = view.findViewById(R.id.user_avatar);
        llProfilePic = view.findViewById(R.id.ll_user_avatar);

        Resources resources = getResources();
        float fontScale = resources.getConfiguration().fontScale;

        double fontLargeScaleForProfilePic = 1.35;
        double fontScaleForProfileDescription = 1.14;

        // Larger system font scales push the avatar row's padding out so text does not crowd it.
        // At fontScale 1.5 with 10px top padding the new top is round(10*1.5*4)=60px; at 1.2 it is
        // round(10*1.2*2)=24px. At 1.14 or below the XML padding stays.
        if (fontScale > fontLargeScaleForProfilePic) {
            // The padding is read from the view each time, so a view that is not re-inflated would
            // grow again on every call.
            int paddingTop = Math.round(llProfilePic.getPaddingTop() * fontScale * 4);
            int paddingBottom = Math.round(llProfilePic.getPaddingBottom() * fontScale * 4);

            llProfilePic.setPadding(llProfilePic.getPaddingLeft(), paddingTop, llProfilePic.getPaddingRight(), paddingBottom);
        } else if (fontScale > fontScaleForProfileDescription) {
            int paddingTop = Math.round(llProfilePic.getPaddingTop() * fontScale * 2);
            int paddingBottom = Math.round(llProfilePic.getPaddingBottom() * fontScale * 2);

            llProfilePic.setPadding(llProfilePic.getPaddingLeft(), paddingTop, llProfilePic.getPaddingRight(), paddingBottom);
        }

        InstrumentationCallbacks.setOnClickListenerCalled(llProfilePic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar is clicked, so launch image picker
                changeAvatarManager.startImageSelect();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The avatar manager's state is merged into the fragment's own bundle, so its keys must
        // not clash with other keys saved here.
        Bundle changeAvatarBundle = changeAvatarManager.writeToBundle();
        outState.putAll(changeAvatarBundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes the avatar manager owns are handled here; others go to the base
        // class. A cancelled or failed pick releases the manager's temporary state through
        // cleanup.
        if (changeAvatarManager.canHandleActivityResult(requestCode)) {
            if (resultCode == Activity.RESULT_OK){
                changeAvatarManager.handleActivityResultWithUpload(requestCode, data);
            } else {
                changeAvatarManager.cleanup();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Make 'visible' to the user and become active.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the profile every time the screen becomes visible.
        loadProfile();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void loadProfile() {
        // The sticky profile-change event is cleared because this forced reload already picks up
        // the change.
        EventBus.getDefault().removeStickyEvent(ProfileChangeEvent.class);
        final Query query = new Query(CarnivalContentProvider.Uris.PROFILE_TABLE);
        // A forced update refetches instead of serving only cached rows.
        query.setForceUpdate(true);
        execute(query);
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        // Returning true means this method set the view; false leaves the adapter's default
        // binding in place.
        switch (view.getId()) {
            case R.id.user_profile_vifp:
                return BindingUtils.setTextViewPropercased((TextView)view, cursor, binding);
            case R.id.user_profile_name: {
                // The name shows as the first name plus the last initial, e.g. "Ann Lee" becomes
                // "Ann L.". A null or empty last_name shows the first name alone.
                final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
                final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));
                final String text;
                if(lastName == null || lastName.isEmpty()) {
                    text = String.format("%s", firstName);
                } else {
                    text = String.format("%s %s.", firstName, lastName.charAt(0));
                }
                //dynamically change font size for long user names
                TextView userProfile = (TextView)view;
                BindingUtils.setTextView(userProfile, text);

                // At 15–16 characters the text drops to 22sp and at 17 or more to 20sp; shorter
                // names keep the layout's size.
                if(text.length() > 14){ //userName that are 15 characters or longer
                    if (text.length() > 16){ //userName that are 17 characters or longer
                       userProfile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                   } else {
                       userProfile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
                   }

                }

                return true;
            }
            case R.id.user_profile_room:
                return BindingUtils.setTextView((TextView)view, cursor, binding);
            case R.id.user_profile_muster_station:
                return BindingUtils.setTextView((TextView)view, cursor, binding);
            case R.id.user_avatar: {
                final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
                final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));
                final String avatarUrl = cursor.getString(binding.getColumnIndex());
                final String loyaltyLevel = cursor.getString(cursor.getColumnIndex("loyalty_level"));
                // The header text is a fixed literal, not a string resource, so it is not
                // localised.
                final String headerTxt = "Travel With";
                ((CarnivalAvatar)view).showAvatarView(firstName, lastName, avatarUrl, headerTxt, loyaltyLevel);
                return true;
            }
        }
        return false;
    }

    public ChangeAvatarManager getChangeAvatarManager() {
        return changeAvatarManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All permission results go to the avatar manager, since only the image picker asks for
        // permissions here.
        changeAvatarManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
