package com.belmenia.android.fragments.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.SelfieCameraActivity;
import com.belmenia.android.eventbus.CameraOverlayEvent;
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

/**
 * Overlay shown before the selfie camera, letting the user either skip or continue to the camera,
 * the latter only once camera permissions are granted.
 */

public class CameraOverlayFragment extends CarnivalFragment
        implements View.OnClickListener, HasAndroidInjector, LoadScreenEventManager.AnalyticsLoadScreenTrackable {
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    AnalyticsManager analyticsManager;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = getActivity()
                .getLayoutInflater()
                .inflate(R.layout.fragment_camera_overlay, container, false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsManager.loadLoadScreenEvent(getLoadScreenEvent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.camera_overlay_skip_button), this);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.camera_overlay_selfie_button), this);
        // Prevent clicks to show on the fragment behind this fragment
        view.findViewById(R.id.camera_overlay_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        TextView greetingTextView = (TextView) view.findViewById(R.id.pixels_overlay_greeting);

        greetingTextView.setText(getUserGreetingText());
    }

    // ------------
    // Click Events
    // ------------

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.camera_overlay_skip_button:
                EventBus.getDefault().post(new CameraOverlayEvent(0));
                break;
            case R.id.camera_overlay_selfie_button:
                // The host must be a SelfieCameraActivity; the continue event is only posted when
                // permissions are already granted, otherwise the activity is left to request them
                // and the user must tap again.
                if (((SelfieCameraActivity) getActivity()).hasNecessaryCameraPermissionsOrRequest()) {
                    EventBus.getDefault().post(new CameraOverlayEvent(1));
                }
                break;
        }
    }

    /**
     * Any failure reading or casting the stored first name falls back to the greeting with an
     * empty name, so the overlay always shows some text.
     */
    private String getUserGreetingText() {
        try {
            String firstName = (String) CarnivalPreferenceManager.get("first_name");
            return getString(R.string.pixels_welcome_selfie_greeting, firstName);
        } catch (Exception exception) {
            return getString(R.string.pixels_welcome_selfie_greeting, "");
        }
    }
}
