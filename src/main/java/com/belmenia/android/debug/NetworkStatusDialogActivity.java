package com.belmenia.android.debug;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.messaging.XMPPChatService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Debug dialog that shows the chat connection state, offers a reconnect, and shows log output
 * through CarnivalLogger, whose onLoad callback enables copying.
 */
public class NetworkStatusDialogActivity extends CarnivalActivity implements CarnivalLogger.LoaderCallback {
    private boolean loaded = false;
    private XMPPChatService mService;
    private boolean mBound = false;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Timer statusUpdateTimer;

    private CarnivalLogger logcatlogger;

    /**
     * mService is kept after a disconnect, and only mBound is cleared. The status timer therefore
     * still queries the last service instance.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            XMPPChatService.ChatServiceBinder binder = (XMPPChatService.ChatServiceBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_network_status);
        boolean isConnected = getIntent().getBooleanExtra("isConnected", false);
        TextView statusTextView = (TextView) findViewById(R.id.network_status);
        statusTextView.setText("Connected to chat? " + isConnected);
        View button = findViewById(R.id.reconnect_button);
        InstrumentationCallbacks.setOnClickListenerCalled(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NetworkStatusDialogActivity.this, "Reconnecting to chat...", Toast.LENGTH_LONG).show();
                XMPPChatService.connectToServer(NetworkStatusDialogActivity.this);
                onBackPressed();
            }
        });
        // Reconnecting is only offered while chat is disconnected, based on the flag passed in the
        // launching intent.
        button.setEnabled(!isConnected);

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.cancel_button), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logcatlogger.stopThread();
                onBackPressed();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.copy_text_button), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logcatlogger.copyAllLogText();
            }
        });


        // The logger is looked up after the click listeners are attached. This is fine because
        // those listeners only read the field when clicked.
        logcatlogger = (CarnivalLogger) findViewById(R.id.logcat_view);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds on every resume, while onStop only unbinds. Each resume also creates a new Timer,
        // which onPause cancels.
        XMPPChatService.bindService(this, mConnection);

        // every half second we refresh the connected status
        statusUpdateTimer = new Timer();
        statusUpdateTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so it only reads the service state. The view updates
                // are posted to the main looper, because views may only be touched on the UI
                // thread.
                final boolean isConnected = mService != null && mService.isConnected();
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        TextView statusTextView = (TextView) findViewById(R.id.network_status);
                        statusTextView.setText("Connected to chat? " + isConnected);
                        View button = findViewById(R.id.reconnect_button);
                        button.setEnabled(!isConnected);
                    }
                });
            }
        }, 0, 500);

        logcatlogger.startThread(this);
        logcatlogger.SMACK = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops log capture while the activity is not in the foreground. onResume restarts it.
        logcatlogger.stopThread();
        if (statusUpdateTimer != null) {
            statusUpdateTimer.cancel();
            statusUpdateTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbind from the service
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Can be called more than once. The flag makes only the first call hide the progress view and
     * enable the copy button.
     */
    @Override
    public void onLoad() {
        if (loaded) {
            return;
        }

        View progress = findViewById(R.id.fetching_logcat_progress);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }

        View copyB = findViewById(R.id.copy_text_button);
        if (copyB != null) {
            copyB.setEnabled(true);
        }
        loaded = true;
    }
}
