/*
 * Reads the shore excursion URL from configuration and shows it in ShoreExWebFragment, which can
 * register a back interceptor. Back goes to that interceptor first. The up arrow depends on
 * mIsHomeUrl, which setIsHomeUrl updates: on the home page up finishes at once, and elsewhere it
 * runs the back path.
 */
package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.fragments.shoreex.ShoreExWebFragment;
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.utils.EventBusUtils;

/**
 * The shore excursion web app on its own screen. The web app tells (through its JavaScript
 * interface) whether it shows its home page: there the up button closes this screen, elsewhere it
 * goes back a page in the web app.
 */
public class ShorexActivity extends CarnivalActivity implements IAllowOnBackPressedInterception {

    private IInterceptOnBackPressed mBackPressedInterceptor;
    /**
     * Starts as true, so up closes the screen until the web app reports another page.
     */
    private boolean mIsHomeUrl = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShorexActivity.class);
        // From an activity, the screen is started for a result under request code 9992, so that
        // activity's onActivityResult receives the return.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 9992);
        } else {
            // A context that is not an activity has no task to start into, so NEW_TASK is added.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shorex_details_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExWebViewTitle)
                .getValue(getString(R.string.navmenu_shoreex_default_title)));
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // The URL comes from the ShoreExUrl configuration entry, with about:blank passed as
            // the fallback.
            args.putString(ShoreExWebFragment.Arguments.SHOREEX_URL,
                    EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExUrl).getValue("about:blank"));
            startFragment(ShoreExWebFragment.newInstance(args), R.id.shorex_container);
        }
    }

    public void setIsHomeUrl(boolean isHomeUrl) {
        mIsHomeUrl = isHomeUrl;
    }

    @Override
    public void registerOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor) {
        mBackPressedInterceptor = onBackPressedInterceptor;
    }

    @Override
    public void unregisterOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor) {
        if (mBackPressedInterceptor == onBackPressedInterceptor) {
            // The field is cleared only for the same object, so a late unregister cannot drop a
            // newer interceptor.
            mBackPressedInterceptor = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (mBackPressedInterceptor == null || !mBackPressedInterceptor.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (mIsHomeUrl) {
                // finish() bypasses the interceptor, so on the home page up closes the screen
                // without the web view going back first.
                finish();
            } else {
                // On any other page up takes the back path, which goes through the interceptor
                // first.
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
