package com.belmenia.android.fragments.pixels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.PixelsWelcomeEvent;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclanalytics.util.LoadScreenEventManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class PixelsWelcomeFragment extends CarnivalFragment
        implements View.OnClickListener, HasAndroidInjector, LoadScreenEventManager.AnalyticsLoadScreenTrackable {

    @Inject DispatchingAndroidInjector<java.lang.Object> dispatchingAndroidInjector;
    @Inject AnalyticsManager analyticsManager;

    @Override
    public AndroidInjector<java.lang.Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_pixels_welcome, container, false);
    }

    @Override
    public void onAttach(Context context) {
        // Injection must run before super.onAttach, so the injected fields are set before any
        // later lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.pixels_welcome_start_button), this);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.pixels_welcome_start_button_container), this);
    }

    @Override
    public void onClick(View v) {
        // The button and its container share this listener, so a tap on either starts the flow.
        if (v.getId() == R.id.pixels_welcome_start_button || v.getId() == R.id.pixels_welcome_start_button_container) {
            // Records that the welcome was seen before the event is posted. Handlers of the event
            // can then read the flag.
            CarnivalPreferenceManager.put("pixels_welcome_message_seen", Boolean.TRUE);
            EventBus.getDefault().post(new PixelsWelcomeEvent(0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the load-screen event on every resume, including returns to this screen, and not
        // only on first display.
        analyticsManager.loadLoadScreenEvent(getLoadScreenEvent());
    }
}
