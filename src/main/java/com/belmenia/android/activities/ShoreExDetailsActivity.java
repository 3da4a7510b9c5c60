/*
 * Hosts ShoreExWebFragment in shorex_container and passes the intent extras through unchanged as
 * the fragment's arguments. Back presses go first to an interceptor registered through
 * IAllowOnBackPressedInterception. The activity handles back itself only when that interceptor
 * declines or none is registered, and the up arrow takes the same path.
 * ShoreExDetailsActivityNavigator builds the intent for its navigator key from the key's shore
 * excursion parameter.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.fragments.shoreex.ShoreExWebFragment;
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorShorexParam;

/**
 * One shore excursion (or the shore excursion web app at the url given) in the shore excursion
 * web view; the extras are the web fragment's arguments (pre-sale id, port number, day, code and
 * date, or the url).
 */
public class ShoreExDetailsActivity extends CarnivalActivity implements IAllowOnBackPressedInterception {

    /**
     * Holds at most one interceptor; a new registration replaces the old one.
     */
    private IInterceptOnBackPressed mBackPressedInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shorex_details_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title comes from the ShoreExWebViewTitle configuration entry, with the default shore
        // excursion title passed as the fallback.
        setActionBarTitle(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExWebViewTitle)
                .getValue(getString(R.string.navmenu_shoreex_default_title)));
        if (savedInstanceState == null) {
            // With no extras the fragment still gets an empty bundle rather than null.
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            startFragment(ShoreExWebFragment.newInstance(args), R.id.shorex_container);
        }
    }

    @Override
    public void registerOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor) {
        mBackPressedInterceptor = onBackPressedInterceptor;
    }

    @Override
    public void unregisterOnBackPressedInterceptor(IInterceptOnBackPressed onBackPressedInterceptor) {
        // The field is cleared only when the same object unregisters, so an older interceptor
        // leaving late cannot remove a newer one.
        if (mBackPressedInterceptor == onBackPressedInterceptor) {
            mBackPressedInterceptor = null;
        }
    }

    /** The web app goes back a page first; it closes this screen itself on its first page. */
    @Override
    public void onBackPressed() {
        // The interceptor returns true when it handled back. When it returns false, or there is no
        // interceptor, the activity closes as usual.
        if (mBackPressedInterceptor == null || !mBackPressedInterceptor.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class ShoreExDetailsActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppShorexDetail> {
        @NonNull
        @Override
        public Intent getIntent(@NonNull Context context, @NonNull NavigatorIntentKey.HubAppShorexDetail key) {
            // Each parameter field goes under the argument key the web fragment reads. The event
            // id becomes the pre-sale id, followed by port number, day, code and date.
            NavigatorShorexParam param = key.getParam();
            return new Intent(context, ShoreExDetailsActivity.class)
                    .putExtra(ShoreExWebFragment.Arguments.PRE_SALE_ID, param.getEventId())
                    .putExtra(ShoreExWebFragment.Arguments.PORT_NUMBER, param.getPortNumber())
                    .putExtra(ShoreExWebFragment.Arguments.PORT_DAY, param.getPortDay())
                    .putExtra(ShoreExWebFragment.Arguments.PORT_CODE, param.getPortCode())
                    .putExtra(ShoreExWebFragment.Arguments.DATE, param.getPortDate());
        }
    }
}
