package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.PixelsTnCActivity;
import com.belmenia.android.activities.SelfieCameraActivity;
import com.belmenia.android.adapters.AppSettingsArrayAdapter;
import com.belmenia.android.admin.ServerAlertDialog;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.dialogs.ChangeAvatarManager;
import com.belmenia.android.dialogs.ProgramRulesDialog;
import com.belmenia.android.dialogs.TermsAndConditionsDialog;
import com.belmenia.android.interactors.analytics.appSettings.AppSettingsAnalyticsInteractor;
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.FileUtils;
import com.belmenia.android.utils.LogoutUtil;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.remote.RetrofitManager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Fragment responsible for showing different settings the user can apply for
 * this app
 */
public class AppSettingsFragment extends Fragment implements AdapterView.OnItemClickListener, CarnivalActivity.DrawerFragment, CarnivalActionOverlay.Callback {

    /**
     * Tag used to identify this fragment, taken from the class's simple name so it follows a
     * rename.
     */
    public static final String TAG = AppSettingsFragment.class.getSimpleName();
    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.Settings;

    @Inject
    RetrofitManager retrofitManager;
    @Inject
    CclPreferencesManager cclPreferencesManager;
    @Inject
    DialogAnalyticsInteractor dialogAnalyticsInteractor;
    @Inject
    AppSettingsAnalyticsInteractor analyticsInteractor;

    private ChangeAvatarManager changeAvatarManager;

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.app_settings);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing savedInstanceState lets the avatar manager restore an image selection that was
        // in progress before the fragment was recreated.
        changeAvatarManager = ChangeAvatarManager.getInstance(this, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsInteractor.loadScreenViewEvent(AppSettingsFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_app_settings, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The avatar manager's state is merged into the same bundle, so its keys must not clash
        // with keys written by super.
        outState.putAll(changeAvatarManager.writeToBundle());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = (ListView) view.findViewById(R.id.app_settings_list);
        AppSettingsArrayAdapter adapter = new AppSettingsArrayAdapter(getActivity(), this);

        adapter.addHeader("My Account");
        adapter.addNormal(getResources().getString(R.string.change_my_avatar), AppSettingsArrayAdapter.SettingOption.CHANGE_MY_AVATAR);
        adapter.addNormal(getResources().getString(R.string.sign_out), AppSettingsArrayAdapter.SettingOption.SIGN_OUT);


        adapter.addHeader("Notification");
        // Custom notification sound defaults to on when the preference has never been stored.
        Boolean customSoundPreference = CarnivalPreferenceManager.get("use_custom_notification_sound", Boolean.TRUE);
        adapter.addSwitch(getResources().getString(R.string.sound), AppSettingsArrayAdapter.SettingOption.NOTIFICATION_SOUND,
                customSoundPreference ? AppSettingsArrayAdapter.State.ON : AppSettingsArrayAdapter.State.OFF);

        boolean isInPreviewMode = CarnivalPreferenceManager.get("is_in_preview_mode", Boolean.FALSE);
        // The Admin section is built only while preview mode is on, so its switch always starts in
        // the ON state here.
        if (isInPreviewMode) {
            boolean isUsingShipsBtTime = CarnivalPreferenceManager.get("use_device_time_as_ship_time", Boolean.TRUE);
            adapter.addHeader("Admin");
            adapter.addNormal(getResources().getString(R.string.change_endpoint), AppSettingsArrayAdapter.SettingOption.CHANGE_ENDPOINT);
            adapter.addNormal(getResources().getString(R.string.clear_cached_data), AppSettingsArrayAdapter.SettingOption.CLEAR_CACHED_DATA);
            adapter.addNormal(getResources().getString(R.string.open_captains_log), AppSettingsArrayAdapter.SettingOption.CAPTAINS_LOG);
            adapter.addSwitch(getResources().getString(R.string.preview_mode), AppSettingsArrayAdapter.SettingOption.PREVIEW_MODE_SWITCH,
                    isInPreviewMode ? AppSettingsArrayAdapter.State.ON : AppSettingsArrayAdapter.State.OFF);
            adapter.addSwitch(getResources().getString(R.string.use_ship_time), AppSettingsArrayAdapter.SettingOption.USE_SHIPS_TIME,
                    isUsingShipsBtTime ? AppSettingsArrayAdapter.State.ON : AppSettingsArrayAdapter.State.OFF);
        }
        adapter.addHeader("Support");
        adapter.addBeta(getResources().getString(R.string.terms_and_conditions), AppSettingsArrayAdapter.SettingOption.TERMS_AND_CONDITION);
        // Each rules entry is omitted when its configuration flag asks to hide the feature, so the
        // set of rows depends on remote config.
        if (!EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HideCheers).getValueAsBoolean()) {
            adapter.addNormal(getResources().getString(R.string.cheers_rules), AppSettingsArrayAdapter.SettingOption.CHEERS_RULES);
        }
        if (!EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HideBubbles).getValueAsBoolean()) {
            adapter.addNormal(getResources().getString(R.string.bubbles_rules), AppSettingsArrayAdapter.SettingOption.BUBBLES_RULES);
        }
        if (!EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.SideMenuHidePixels).getValueAsBoolean()) {
            adapter.addNormal(getResources().getString(R.string.pixels_terms_and_conditions), AppSettingsArrayAdapter.SettingOption.PIXELS_TERMS_AND_CONDITION);
        }
        adapter.addHeader("More");
        adapter.addNormal(getResources().getString(R.string.dont_sell_personal_information), AppSettingsArrayAdapter.SettingOption.DO_NOT_SELL_PERSONAL_INFORMATION);

        // Row order in the list follows the order of the add calls above, so onItemClick works
        // from each row's stored option, not its position.
        listView.setAdapter(adapter);
        // Registers the click listener through the instrumentation callback so item clicks are
        // also reported to the monitoring agent.
        InstrumentationCallbacks.setOnItemClickListenerCalled(listView, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppSettingsArrayAdapter.Tuple tuple = ((AppSettingsArrayAdapter) parent.getAdapter()).getItem(position);
        // A position with no tuple is ignored rather than treated as an option.
        if (tuple == null) {
            return;
        }
        // The third element of the tuple holds the SettingOption given when the row was added.
        AppSettingsArrayAdapter.SettingOption settingOption = (AppSettingsArrayAdapter.SettingOption) tuple.third;
        switch (settingOption) {
            case SIGN_OUT:
                // Sign-out is only confirmed here; the logout itself runs in
                // onOverlayActionClicked when the user picks the action button.
                CarnivalActionOverlay.newInstance(AppSettingsFragment.this)
                        .setTitle(getString(R.string.sign_out_confirmation_title))
                        .setMessage(getString(R.string.sign_out_confirmation_message))
                        .setButtonNameDismiss(getString(R.string.cancel))
                        .setButtonNameAction(getString(R.string.logout))
                        .build()
                        .show(getChildFragmentManager(), CarnivalActionOverlay.FRAGMENT_TAG);

                dialogAnalyticsInteractor.loadScreenViewEventDialogLogOut(AppSettingsFragment.class);
                break;
            case CHANGE_MY_AVATAR:
                changeAvatarManager.startImageSelect();
                break;
            case PREVIEW_MODE_SWITCH:
                boolean wasInPreviewMode = CarnivalPreferenceManager.get("is_in_preview_mode", Boolean.FALSE);
                // The clicked view is cast to Switch, so this option must always be added with
                // addSwitch.
                boolean isInPreviewMode = ((Switch) view).isChecked();
                // Toast and save happen only when the switch state differs from the stored flag.
                if (wasInPreviewMode != isInPreviewMode) {
                    Toast.makeText(getActivity(), String.format(getString(R.string.preview_on_off_toast), isInPreviewMode ? "ON" : "OFF"), Toast.LENGTH_SHORT).show();
                    CarnivalPreferenceManager.put("is_in_preview_mode", isInPreviewMode);
                }
                break;
            case USE_SHIPS_TIME:
                Boolean useDeviceTimeAsShipTime = CarnivalPreferenceManager.get("use_device_time_as_ship_time", Boolean.TRUE);
                // Flips the stored flag rather than reading the switch, so it relies on the two
                // staying in step; the default of true matches the one used when building the row.
                CarnivalPreferenceManager.put("use_device_time_as_ship_time", !useDeviceTimeAsShipTime);
                // Notifies observers of the timer-tick URI so ship-time displays refresh with the
                // new setting.
                getActivity().getContentResolver().notifyChange(CarnivalContentProvider.Uris.TIMER_TICK, null);
                break;
            case TERMS_AND_CONDITION:
                // Falls back to about:blank when no terms URL is configured.
                String tncUrl = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TermsConditionsApp).getValue("about:blank");
                TermsAndConditionsDialog.newInstance(true, tncUrl).show(getChildFragmentManager(), "tnc_dialog");
                break;
            case PIXELS_TERMS_AND_CONDITION:
                PixelsTnCActivity.startPixelsTnCActivity(this);
                break;
            case CHANGE_ENDPOINT:
                ServerAlertDialog.showServerDialog(getActivity(), retrofitManager, cclPreferencesManager);
                break;
            case CLEAR_CACHED_DATA:
                FileUtils.deleteCache(getActivity());
                break;
            case CAPTAINS_LOG:
                XMPPChatService.showConnectionStatus(getActivity());
                break;
            case NOTIFICATION_SOUND:
                CarnivalPreferenceManager.put("use_custom_notification_sound", ((Switch) view).isChecked());
                break;
            case CHEERS_RULES:
                ProgramRulesDialog programRulesDialog = ProgramRulesDialog.newInstance(ProgramCode.CHEERS);
                programRulesDialog.show(getFragmentManager(), ProgramRulesDialog.TAG);
                break;
            case BUBBLES_RULES:
                ProgramRulesDialog bubblesRulesDialog = ProgramRulesDialog.newInstance(ProgramCode.BUBBLES);
                bubblesRulesDialog.show(getFragmentManager(), ProgramRulesDialog.TAG);
                break;
            case DO_NOT_SELL_PERSONAL_INFORMATION:
                goToOneTrustPrivacyPortal();
                break;
            default:
                // Header rows fall through to here silently; only other unhandled options show the
                // toast.
                if (tuple.second != AppSettingsArrayAdapter.ViewType.HEADER) {
                    Toast.makeText(getActivity(), "Unimplemented", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void goToOneTrustPrivacyPortal() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.one_trust_url)));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Order matters: Pixels terms and selfie results use fixed request codes 200 and 100,
        // checked before the avatar manager's codes.
        if (shouldHandleResultFromPixelsTnCActivity(requestCode, resultCode)) {
            // After the Pixels terms are accepted, the selfie camera is opened with request code
            // 100, whose result is handled in the next branch.
            SelfieCameraActivity.newInstanceForUpload(this, 100);
        } else if (shouldHandleResultFromSelfieCameraActivity(requestCode, resultCode)) {
            navigateToPixelsDrawerFragment();
        } else if (changeAvatarManager.canHandleActivityResult(requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                changeAvatarManager.handleActivityResultWithUpload(requestCode, intent);
            } else {
                // Any non-OK result for an avatar request discards the pending selection.
                changeAvatarManager.cleanup();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        changeAvatarManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean shouldHandleResultFromPixelsTnCActivity(int requestCode, int resultCode) {
        boolean isFromRightRequest = (requestCode == 200);
        boolean isResultOk = (resultCode == Activity.RESULT_OK);
        // The stored value may be absent, so null counts as not accepted.
        Boolean doesAcceptedTnC = (Boolean) CarnivalPreferenceManager.get("pixels_tnc_has_accepted");
        return isFromRightRequest && isResultOk && doesAcceptedTnC != null && doesAcceptedTnC;
    }

    private void navigateToPixelsDrawerFragment() {
        ((HomeActivity) getActivity()).navigateToFragment(DrawerItem.DrawerItemType.Pixels);
    }

    private boolean shouldHandleResultFromSelfieCameraActivity(int requestCode, int resultCode) {
        return requestCode == 100 && resultCode == Activity.RESULT_OK;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public ChangeAvatarManager getChangeAvatarManager() {
        return changeAvatarManager;
    }

    @Override
    public void onOverlayActionClicked(@NonNull CarnivalActionOverlay dialogFragment) {
        // Voyage analytics properties are cleared before logging out.
        analyticsInteractor.removeVoyageProperties();
        LogoutUtil.onManualLogout(getActivity());
    }
}
