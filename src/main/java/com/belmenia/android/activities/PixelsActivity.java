package com.belmenia.android.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.fragments.pixels.PixelsDrawerFragment;
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo service on its own screen (welcome, selfie, terms, then the web app), as the drawer
 * shows it. Back first goes back within the web app.
 */
public class PixelsActivity extends CarnivalActivity implements IAllowOnBackPressedInterception {

    private final List<IInterceptOnBackPressed> backPressedInterceptors = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(R.string.navmenu_photos_default_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, new PixelsDrawerFragment(), PixelsDrawerFragment.Tags.PIXELS_DRAWER_FRAGMENT)
                    .commit();
        }
    }

    @Override
    public void registerOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor) {
        if (!backPressedInterceptors.contains(onBackPressedInterceptor)) {
            backPressedInterceptors.add(onBackPressedInterceptor);
        }
    }

    @Override
    public void unregisterOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor) {
        backPressedInterceptors.remove(onBackPressedInterceptor);
    }

    @Override
    public void onBackPressed() {
        for (IInterceptOnBackPressed interceptor : new ArrayList<>(backPressedInterceptors)) {
            if (interceptor.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
