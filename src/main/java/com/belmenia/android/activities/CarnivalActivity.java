/*
 * Provides the shared lifecycle of onboard screens. onCreate injects the activity and swaps the
 * action bar title for a custom view, and onStart and onStop tie the activity to the event bus so
 * ship-time updates reach that view. onResume and onPause drive CarnivalApplication's foreground
 * timer. Subclasses set titles and fragments through setActionBarTitle and startFragment, and show
 * transient top messages with showCrouton; one main-thread handler hides these after three
 * seconds.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.databinding.ActionBarLayoutBinding;
import com.belmenia.android.databinding.CroutonLayoutBinding;
import com.belmenia.android.eventbus.interfaces.IHandleShipTime;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;
import com.belmenia.android.services.TimeService;
import com.belmenia.android.utils.DateUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import de.greenrobot.event.EventBus;

/**
 * Base of the onboard screens: injects itself (its subclasses are bound by the builder module and
 * call no injection of their own), injects the fragments it hosts, shows the title and the ship
 * time in the action bar and short top messages ("croutons").
 */
public class CarnivalActivity extends AppCompatActivity implements HasAndroidInjector, IHandleShipTime {

    /** How long a crouton stays on screen. */
    private static final long CROUTON_DURATION_MS = 3000L;

    /**
     * A screen the drawer of HomeActivity can show. The entry itself need not be a fragment: the
     * drawer asks it for the fragment to show, for the action bar title and for its menu entry.
     */
    public interface DrawerFragment {

        Fragment getFragment();

        String getTitleString(Context context);

        DrawerItem.DrawerItemType getDrawerItemType();

        /** True when the toolbar starts transparent and fades in as the content scrolls. */
        default boolean isAlphaToolbarSupportEnabled() {
            return false;
        }

        @ColorRes
        default int getStatusBarColorRes() {
            return R.color.black;
        }

        @ColorRes
        default int getToolbarColorRes() {
            return R.color.text_foreground_color_dark_blue;
        }
    }

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    ChatIntegration chatIntegration;

    private ActionBarLayoutBinding actionBarBinding;
    /**
     * Bound to the main looper, so hiding runs on the UI thread. It carries only crouton hide
     * tasks, which lets hideCrouton clear all its messages at once.
     */
    private final Handler croutonHandler = new Handler(Looper.getMainLooper());
    /**
     * The crouton currently on screen, or null; at most one is shown at a time.
     */
    private View crouton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because fragments restored there are injected
        // through dispatchingAndroidInjector, which must already be set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // A theme without an action bar leaves actionBarBinding null; the title then falls back to
        // the window title, and the ship time is skipped.
        if (actionBar != null) {
            actionBarBinding = ActionBarLayoutBinding.inflate(getLayoutInflater());
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(actionBarBinding.getRoot());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sticky: the last ship time posted by TimeService is shown at once.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application counts as in the foreground while an onboard screen is resumed.
        ((CarnivalApplication) getApplication()).stopActivityTransitionTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((CarnivalApplication) getApplication()).startActivityTransitionTimer();
    }

    @Override
    protected void onStop() {
        // Unregistering here pairs with onStart, so a stopped screen gets no more ship-time
        // updates.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending hide so it cannot run after the activity is gone.
        croutonHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public void setActionBarTitle(String title) {
        if (actionBarBinding != null) {
            actionBarBinding.actionBarTitle.setText(title);
        } else {
            // Without the custom view, the title goes to the window title instead.
            setTitle(title);
        }
    }

    public void setActionBarTitle(@StringRes int titleResId) {
        setActionBarTitle(getString(titleResId));
    }

    /** Replaces whatever the container shows by the given fragment. */
    public void startFragment(Fragment fragment, @IdRes int containerId) {
        // commit must come before the activity saves its state, or it throws
        // IllegalStateException, and the change is applied asynchronously.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /** Shows a short message with an icon over the top of the screen, replacing any shown one. */
    public void showCrouton(@DrawableRes int iconResId, @StringRes int messageResId) {
        showCrouton(iconResId, getString(messageResId));
    }

    public void showCrouton(@DrawableRes int iconResId, String message) {
        // A finishing activity gets no message, and without the content frame there is nowhere to
        // add it.
        if (isFinishing()) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Hiding first removes the old view and its pending timer, so a new message gets the full
        // three seconds. A message shown at 0 s and another at 2 s leaves only the second, which
        // is removed at 5 s.
        hideCrouton();
        CroutonLayoutBinding binding = CroutonLayoutBinding.inflate(getLayoutInflater(), content, false);
        binding.croutonImage.setImageResource(iconResId);
        binding.croutonText.setText(message);
        View view = binding.getRoot();
        // The content frame is a FrameLayout, so full width and wrapped height place the message
        // across the top, over the screen.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> hideCrouton());
        content.addView(view);
        crouton = view;
        croutonHandler.postDelayed(this::hideCrouton, CROUTON_DURATION_MS);
    }

    private void hideCrouton() {
        croutonHandler.removeCallbacksAndMessages(null);
        // The parent check skips removal when the view is already detached, so a repeated call
        // does nothing.
        if (crouton != null && crouton.getParent() instanceof ViewGroup) {
            ((ViewGroup) crouton.getParent()).removeView(crouton);
        }
        crouton = null;
    }

    @Override
    public void onEventMainThread(TimeService.ShipTime time) {
        // Nothing is shown before the custom action bar exists or for a null event. The sticky
        // registration delivers the last time again when the screen next starts.
        if (actionBarBinding == null || time == null) {
            return;
        }
        // The clock follows the device's 12- or 24-hour setting rather than the locale alone.
        DateUtils.TimeFormat format = DateFormat.is24HourFormat(this)
                ? DateUtils.TimeFormat.TWENTY_FOUR_HOUR : DateUtils.TimeFormat.TWELVE_HOUR;
        actionBarBinding.shipTime.setText(DateUtils.getTimeString(format, time.getShipTimeCalendar()));
        actionBarBinding.shipTimeContainer.setVisibility(View.VISIBLE);
    }
}
