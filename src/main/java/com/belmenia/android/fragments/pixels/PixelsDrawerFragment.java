package com.belmenia.android.fragments.pixels;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.PixelsTnCActivity;
import com.belmenia.android.activities.SelfieCameraActivity;
import com.belmenia.android.eventbus.PixelsTnCOperationEvent;
import com.belmenia.android.eventbus.PixelsWebAppEvent;
import com.belmenia.android.eventbus.PixelsWelcomeEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePixelsTnCOperationEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePixelsWebAppEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePixelsWelcomeEvent;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.operations.GetPixelsTnCOperation;
import com.belmenia.android.services.PixelsImageDownloadService;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.PermissionUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryListener;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.fragments.ArcaDispatcherFactory;
import io.pivotal.arca.service.OperationService;

/**
 * Drawer screen for Pixels that runs the onboarding flow in order: fetch the terms, show the
 * welcome page, check for a selfie, ask for terms acceptance, and finally host the web app in the
 * child container.
 */
public class PixelsDrawerFragment extends CarnivalFragment implements CarnivalActivity.DrawerFragment, QueryListener,
                                            IHandlePixelsWelcomeEvent, IHandlePixelsTnCOperationEvent,
                                            IHandlePixelsWebAppEvent {

    public interface Tags {
        String PIXELS_DRAWER_FRAGMENT = "Pixels";
        String WELCOME_FRAGMENT = "WELCOME_FRAGMENT";
        String WEB_FRAGMENT = "WEB_FRAGMENT";
    }

    public interface RequestCodes {
        int SELFIE_CAMERA_ACTIVITY = 100;
        int PIXELS_TNC_ACTIVITY = 200;
        int PERMISSIONS_REQUEST_STORAGE = 300;
    }

    /**
     * Set true on every view creation and cleared on the first resume, so the terms fetch runs
     * once per view and not on every resume.
     */
    private boolean mDoGetPixelsTnCOperation;
    private View mLoadingSpinner;
    private View mErrorView;
    private String[] mImageUrls;
    PixelsWebAppFragment mPixelsWebAppFragment;
    private String mActionbarTitle;

    @Override
    public String getTitleString(Context context) {
        String actionbarTitle = this.mActionbarTitle;
        if (TextUtils.isEmpty(actionbarTitle)) {
            String fallback = context.getString(R.string.navmenu_photos_default_title);
            return EventBusUtils.getPixelsConfigurationWrapper()
                    .get(PixelsConfigType.ConfigKey.PixelsWebViewTitle)
                    .getValue(fallback);
        }else {
            return actionbarTitle;
        }

    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.Pixels;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_pixels_drawer, container, false);
        mLoadingSpinner = view.findViewById(R.id.carnival_loading_progress_layout);
        mErrorView = view.findViewById(R.id.loading_error_page_include);
        mDoGetPixelsTnCOperation = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only between resume and pause, so a result posted while paused is
        // not delivered to this fragment.
        EventBus.getDefault().register(this);
        if (mDoGetPixelsTnCOperation) {
            mDoGetPixelsTnCOperation = false;
            mLoadingSpinner.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
            Uri pixelsTnCUri = CarnivalContentProvider.Uris.PIXELS_TNC;
            OperationService.start(getActivity(), new GetPixelsTnCOperation(pixelsTnCUri));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(PixelsTnCOperationEvent event) {
        // Action 0 means the terms fetch finished and 1 means it failed; any other value leaves
        // the spinner showing.
        switch (event.getAction()) {
            case 0:
                setupContent();
                break;
            case 1:
                mErrorView.setVisibility(View.VISIBLE);
                mLoadingSpinner.setVisibility(View.GONE);
                break;
        }
    }

    private void setupContent() {
        // Checked in order: a stored terms response goes straight to the web app; otherwise a seen
        // welcome page skips to the selfie check; otherwise the welcome page is added, or re-shown
        // if it is already in the child manager.
        if (hasUserRespondedToPixelsTnC()) {
            launchWebFragment();
        } else if (CarnivalPreferenceManager.get("pixels_welcome_message_seen", false)) {
            queryIfSelfieSet();
        } else {
            // The child manager keeps the tagged fragment across recreation, so a new one is added
            // only when none exists, which avoids stacking duplicates.
            if (getChildFragmentManager().findFragmentByTag(Tags.WELCOME_FRAGMENT) == null) {
                launchWelcomeFragment();
            }else {
                showWelcomeFragment();
            }
        }
    }




    @Override
    public void onEventMainThread(PixelsWelcomeEvent event) {
        switch (event.getAction()) {
            case 0:
                // Recorded before the query so that a later resume skips the welcome page even if
                // the user leaves during the selfie check.
                CarnivalPreferenceManager.put("pixels_welcome_message_seen", true);
                queryIfSelfieSet();
                break;
        }
    }

    private void queryIfSelfieSet() {
        Query query = new Query(CarnivalContentProvider.Uris.PROFILE_TABLE);
        query.setProjection(new String[]{"selfie_url"});
        ArcaDispatcherFactory.generateDispatcher(this).execute(query, this);
    }

    /**
     * Only the first row's selfie_url is read. An empty result or a closed cursor does nothing,
     * which leaves the welcome page in place.
     */
    @Override
    public void onRequestComplete(QueryResult queryResult) {
        Cursor cursor = queryResult.getResult();
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            String selfiePath = cursor.getString(0);
            cursor.close();
            // A null or empty path means no selfie yet, so the camera runs before the terms
            // screen.
            if (TextUtils.isEmpty(selfiePath)) {
                startCameraActivity();
            } else {
                PixelsTnCActivity.startPixelsTnCActivity(this);
            }
            hideWelcomeFragment();
        }
    }

    protected void launchWelcomeFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.pixels_drawer_container, new PixelsWelcomeFragment(), Tags.WELCOME_FRAGMENT);
        transaction.commit();
        // The spinner is hidden only on this path. The other branches of setupContent rely on the
        // screen they open to cover it.
        mLoadingSpinner.setVisibility(View.GONE);
    }

    protected void hideWelcomeFragment() {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag(Tags.WELCOME_FRAGMENT);
        if (fragment != null){
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    private void showWelcomeFragment() {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag(Tags.WELCOME_FRAGMENT);
        if (fragment != null){
            fm.beginTransaction().show(fragment).commit();
        }
    }

    private void startCameraActivity() {
        SelfieCameraActivity.newInstanceForUpload(this, RequestCodes.SELFIE_CAMERA_ACTIVITY);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result is posted to the next main-loop pass rather than handled inline, and is
        // dropped if the fragment has detached by then.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Handle the result on a later main-loop pass, only while still attached.
                if (getActivity() != null) {
                    switch (requestCode) {
                        case RequestCodes.SELFIE_CAMERA_ACTIVITY:
                            handleCameraActivityResult(resultCode, data);
                            break;
                        case RequestCodes.PIXELS_TNC_ACTIVITY:
                            handlePixelsTnCActivityResult(resultCode, data);
                            break;
                    }
                }
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleCameraActivityResult(int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                // After a selfie, the terms screen is skipped only if the user already accepted; a
                // response without acceptance opens it again.
                if (hasUserAcceptedPixelsTnC()) {
                    launchWebFragment();
                } else {
                    PixelsTnCActivity.startPixelsTnCActivity(this);
                }
                break;
            case Activity.RESULT_CANCELED:
                resetContent();
                break;
        }
    }

    private void handlePixelsTnCActivityResult(int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                launchWebFragment();
                break;
            case Activity.RESULT_CANCELED:
                resetContent();
                break;
        }
    }

    /**
     * Clearing the flag sends the user back to the welcome page after a cancel in either the
     * camera or the terms screen.
     */
    private void resetContent() {
        CarnivalPreferenceManager.put("pixels_welcome_message_seen", false);
        setupContent();
    }

    private void launchWebFragment() {
        // If no URL is configured, the web fragment loads "about:blank".
        mPixelsWebAppFragment =  PixelsWebAppFragment.newInstance(EventBusUtils
                .getPixelsConfigurationWrapper()
                .get(PixelsConfigType.ConfigKey.PixelsURL)
                .getValue("about:blank"));
        getChildFragmentManager().beginTransaction().replace(R.id.pixels_drawer_container, mPixelsWebAppFragment,
                Tags.WEB_FRAGMENT).commit();
    }

    @Override
    public void onEventMainThread(PixelsWebAppEvent event) {
        Bundle p = null;
        switch (event.getAction()) {
            case 0:
                startCameraActivity();
                break;
            case 1:
                p = event.getData();
                mImageUrls = p.getStringArray("image_urls");
                downloadImages();
                break;
            case 2:
                p= event.getData();
                String errorText = p.getString("error_message", "");
                String errorCode = p.getString("error_code", "");
                String formatError = getString(R.string.pixels_error_message_format, errorText, errorCode);
                // With no network, the connect-to-Wi-Fi text replaces the server's error and code.
                showErrorDialog(EventBusUtils.getNetworkState().isConnectedToNetwork() ? formatError :
                        getString(R.string.please_connect_to_carnival_wifi) );
                break;
            case 3:
                p = event.getData();
                String title = p.getString("title");
                setActionBarTitle(title);
                break;
            case 4:
                p = event.getData();
                String backUrl = p.getString("back_url");
                mPixelsWebAppFragment.enableBackNavigation(backUrl);
                break;
            case 5:
                mPixelsWebAppFragment.disableBackNavigation();
                break;
            case 6:
                mPixelsWebAppFragment.onBackPressed();
                break;
            case 7:
                hasPermissionsOrRequest();
                break;
        }
    }

    /**
     * Returns the current grant state only; when a request is made, the result arrives later and
     * this still returns false.
     */
    private boolean hasPermissionsOrRequest() {
        boolean hasPermissions = PermissionUtils.hasPermissions(mPixelsWebAppFragment.getContext(),
                PermissionUtils.PermissionRequested.STORAGE);
        if (!hasPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mPixelsWebAppFragment.getActivity(),
                    Manifest.permission.MANAGE_DOCUMENTS)) {
                Toast.makeText(mPixelsWebAppFragment.getActivity(), "App needs access to storage for this action",
                        Toast.LENGTH_SHORT)
                        .show();
            }
            PermissionUtils.requestPermissions(mPixelsWebAppFragment.getActivity(),
                    PermissionUtils.PermissionRequested.STORAGE, getPermissionCode());
        }
        return hasPermissions;
    }



    private void downloadImages() {
        // With no permission, the URLs stay in mImageUrls so that startDownloadImages can send
        // them once access is granted.
        if(hasPermissionsOrRequest()) {
            if(mImageUrls != null){
                PixelsImageDownloadService.startDownload(getActivity(), mImageUrls);
            }
        }
    }

    /**
     * Skips the permission check; meant for callers that already know storage access is granted.
     */
    public void startDownloadImages(){
        if(mImageUrls != null){
            PixelsImageDownloadService.startDownload(getActivity(), mImageUrls);
        }
    }

    private void showErrorDialog(final String message) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            final View root = LayoutInflater.from(activity).inflate(R.layout.dialog_pixels_webapp_error, null, false);
            final TextView textView = (TextView) root.findViewById(R.id.pixels_dialog_error_message);
            textView.setText(message);
            final AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
            root.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void setActionBarTitle(final String title) {
        try {
            CarnivalActivity ca = (CarnivalActivity) getActivity();
            ca.setActionBarTitle(title);
            mActionbarTitle = title;
            // The email-entry title hides both the drawer toggle and the up arrow on HomeActivity;
            // any other title shows the up arrow.
            if(mActionbarTitle.equals(getActivity().getString(R.string.enter_your_email_title)) && getActivity() instanceof HomeActivity){
                HomeActivity ha = (HomeActivity) getActivity();
                ha.getDrawerToggle().setDrawerIndicatorEnabled(false);
                ha.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }else{
                ca.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }catch (Exception e){}


    }

    private boolean hasUserRespondedToPixelsTnC() {
        return CarnivalPreferenceManager.get("pixels_tnc_has_responded", false);
    }

    private boolean hasUserAcceptedPixelsTnC() {
        return CarnivalPreferenceManager.get("pixels_tnc_has_accepted", false);
    }

    private int getPermissionCode() {
        return RequestCodes.PERMISSIONS_REQUEST_STORAGE;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

}
