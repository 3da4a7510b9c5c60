package com.belmenia.android.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.enums.CruiseConnectivityState;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.managers.StartupManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.services.network.DisasterReliefNotificationTask;
import com.belmenia.android.tasks.ImageUploadTask;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ServiceUtil;

import de.greenrobot.event.EventBus;

/**
 * Tracks network and configuration status; the login screen is allowed only once both are good.
 */
public class OnBoardPresenter implements IOnBoardPresenter {

    private IView mView;
    private Context mContext;
    private boolean mValidConfiguration;
    private boolean mIsConnected;

    @Override
    public void initialize(Context context, IView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onStart() {
        // Sticky registration delivers the last posted NetworkState and ConfigurationWrapper at
        // once, so state is restored without waiting for new events.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        // Must pair with onStart, otherwise the bus keeps a reference to this presenter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // no-op
    }

    @Override
    public void onPause() {
        // no-op
    }

    public void onEventMainThread(NetworkState event) {
        mIsConnected = event.isConnectedToNetwork();
        // Losing connection only clears the flag; no state change is sent to the view.
        if (mIsConnected) {
            ConfigurationWrapper configurationWrapper = EventBusUtils.getConfigurationWrapper();
            // A missing or invalid configuration schedules a configuration job whenever the
            // network comes up.
            if (configurationWrapper == null || !configurationWrapper.isValid())
                ServiceUtil.scheduleConfigurationJob(mContext, true);

            mView.goToState(State.IsConnected);
        }
    }

    public void onEventMainThread(ConfigurationWrapper event) {
        // A null event counts as invalid configuration.
        mValidConfiguration = event != null && event.isValid();
        if (mValidConfiguration)
            mView.goToState(State.HasConfiguration);
    }

    @Override
    public boolean canShowLoginScreen() {
        // Both a network connection and a valid configuration are required; either one alone
        // returns false.
        return mIsConnected && mValidConfiguration;
    }

    @Override
    public void startHomeScreen() {
        // The logged-in state is set before services start so they observe it.
        CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_LOGGED_IN);
        uploadAvatarImageIfNeeded();
        StartupManager.startServices(mContext);
        HomeActivity.startInstanceNewTask(mContext);
        showNotificationBannerIfNeeded();
        AgentConfiguration agentConfiguration = getAgentConfiguration();
        // Instrumentation starts only when an app key is present.
        if(agentConfiguration.appKey != null) {
            Instrumentation.start(agentConfiguration);
        }
    }

    public AgentConfiguration getAgentConfiguration() {
        // Requires a stored configuration wrapper; ShipName falls back to an empty string, leaving
        // the application name as just the prefix.
        String shipName = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShipName).getValue("");
        AgentConfiguration agentConfiguration = AgentConfiguration.builder()
                                                .withAppKey(mContext.getResources().getString(R.string.carnival_app_dynamics_key_name))
                                                .withContext(mContext.getApplicationContext())
                                                .withApplicationName(mContext.getResources().getString(R.string.carnival_app_dynamics_application_name_prefix) + shipName)
                                                .withScreenshotsEnabled(false)
                                                .withJSAgentInjectionEnabled(true)
                                                .withJSAgentAjaxEnabled(true)
                                                .build();
        return agentConfiguration;
    }

    /**
     * Runs the disaster relief notification check.
     */
    private void showNotificationBannerIfNeeded() {
        // start() executes the task on a new thread, so this call returns without waiting for the
        // check to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DisasterReliefNotificationTask disasterReliefNotificationTask = new DisasterReliefNotificationTask();
                    disasterReliefNotificationTask.onExecuteProcessing(mContext, null);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }).start();
    }

    private void uploadAvatarImageIfNeeded() {
        // An upload happens only for a non-empty saved avatar path; the chat id defaults to an
        // empty string.
        String avatarPath = (String) CarnivalPreferenceManager.get("avatar_path");
        if (!TextUtils.isEmpty(avatarPath)) {
            ImageUploadTask.uploadAvatarPhoto(avatarPath, CarnivalPreferenceManager.get("user_xmpp_chat_id", ""));
        }
    }

}
