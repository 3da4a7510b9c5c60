package com.belmenia.android.fragments.shoreex;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ShoreExDetailsActivity;
import com.belmenia.android.activities.ShorexActivity;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.webviews.shoreex.ShoreExNavEvent;
import com.belmenia.android.models.webviews.shoreex.ShoreExNavState;
import com.belmenia.android.models.webviews.shoreex.ShoreExPageState;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.LogoutUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Defines the methods that can be called by the js in the WebView
 * </p>
 */
public class JavaScriptInterface {

    /**
     * Methods marked JavascriptInterface are called by page scripts on a WebView background
     * thread, so any UI work below is posted with runOnUiThread.
     */
    private static final String TAG = JavaScriptInterface.class.getSimpleName();
    Context mContext;

    /**
     * Instantiate the interface and set the context
     */
    JavaScriptInterface(Context c) {
        // The behaviour of each method depends on which activity this context is, checked with
        // instanceof.
        mContext = c;
    }

    /**
     * Show the logout dialog.
     */

    @JavascriptInterface
    public void showLogout() {
        ((HomeActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is shown with the application context rather than the activity held
                // in mContext.
                LogoutUtil.showLogoutDialog(CarnivalApplication.getContext());
            }
        });
    }


    @JavascriptInterface
    public void showToast(String toast) {
        // Toast.show may be called off the main thread, which is why this one is not posted.
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void goBack() {
        // Does nothing unless the host is a HomeActivity; unlike showBackButton it posts no
        // navigation event.
        if (mContext instanceof HomeActivity)
            ((HomeActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ActionBarDrawerToggle drawerToggle = (((HomeActivity) mContext).getDrawerToggle());
                    drawerToggle.setDrawerIndicatorEnabled(false);
                    drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
                }
            });
    }

    @JavascriptInterface
    public void showBackButton() {
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ActionBarDrawerToggle drawerToggle = (((HomeActivity) mContext).getDrawerToggle());
                    drawerToggle.setDrawerIndicatorEnabled(false);
                    drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
                    Log.d(TAG, "navEvent:BACK");
                    // Posted as sticky so subscribers registering later still receive the latest
                    // navigation state.
                    EventBus.getDefault().postSticky(new ShoreExNavState(ShoreExNavEvent.BACK,null));
                }
            });
        } else if(mContext instanceof ShoreExDetailsActivity) {
            ((ShoreExDetailsActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShoreExDetailsActivity detailsActivity = (ShoreExDetailsActivity) mContext;
                    Log.d(TAG, "navEvent:BACK");
                    EventBus.getDefault().postSticky(new ShoreExNavState(ShoreExNavEvent.BACK,null));
                }
            });

        }
    }

    @JavascriptInterface
    public void viewWillEnter(final String json) {
        ((CarnivalActivity)mContext).runOnUiThread(new Runnable() {
             @Override
             public void run() {
                    // The configured title is the fallback; it stays in effect when the JSON
                    // cannot be parsed or has no pageTitle.
                    String title = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExWebViewTitle).getValue("Shore Excursions");
                    JSONObject pageState = null;
                    try {
                        // A parse failure is only printed; the action bar is still updated and a
                        // BACK state with a null page state is still posted.
                        pageState = new JSONObject(json);
                        title = pageState.get("pageTitle").toString();

                        EventBus.getDefault().postSticky(new ShoreExPageState(pageState));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mContext instanceof HomeActivity) {
                        HomeActivity homeActivity = (HomeActivity) mContext;
                        ActionBarDrawerToggle drawerToggle = (homeActivity.getDrawerToggle());
                        drawerToggle.setDrawerIndicatorEnabled(false);
                        homeActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        homeActivity.getSupportActionBar().setHomeButtonEnabled(true);
                        drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
                        homeActivity.setActionBarTitle(title);
                    } else if(mContext  instanceof ShoreExDetailsActivity) {
                        ShoreExDetailsActivity detailsActivity = (ShoreExDetailsActivity) mContext;
                        detailsActivity.setActionBarTitle(title);
                    } else if(mContext instanceof ShorexActivity){
                        ShorexActivity shorexActivity = (ShorexActivity) mContext;
                        shorexActivity.setIsHomeUrl(false);
                    }
                    // Posted for every host type and even after a parse failure, with pageState
                    // then null.
                    EventBus.getDefault().postSticky(new ShoreExNavState(ShoreExNavEvent.BACK, pageState));
                    Log.d(TAG, "navEvent:ViewWillAppear: BACK");
             }
         });
    }


    /**
     * Not exposed to JavaScript; the no-argument overload calls it with true so the MENU state is
     * always posted from the page.
     */
    public void showMenuButton(final boolean setNavEvent) {
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HomeActivity homeActivity = ((HomeActivity) mContext);
                    final ActionBarDrawerToggle drawerToggle = (homeActivity.getDrawerToggle());
                    homeActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    homeActivity.getSupportActionBar().setHomeButtonEnabled(true);
                    drawerToggle.setDrawerIndicatorEnabled(true);
                    if(setNavEvent) {
                        Log.d(TAG, "navEvent:MENU");
                        EventBus.getDefault().postSticky(new ShoreExNavState(ShoreExNavEvent.MENU, null));
                    }
                }
            });
        }
    }

    /**
     * Only a ShorexActivity host is affected; marking it as the home URL is the opposite of what
     * viewWillEnter sets.
     */
    public void showShorexActivityBackButton() {
        if (mContext instanceof ShorexActivity) {
            ((ShorexActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShorexActivity activity = (ShorexActivity) mContext;
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setHomeButtonEnabled(true);
                    activity.setIsHomeUrl(true);
                    Log.d(TAG, "ShorexActivity:BACK_SHOWN");
                }
            });

        }
    }


    @JavascriptInterface
    public void showMenuButton() {
        showMenuButton(true);
        // Each call checks the host type itself, so for any given host at most one of the two
        // changes the action bar.
        showShorexActivityBackButton();
    }


    @JavascriptInterface
    public void hideBackButton() {
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HomeActivity activity = (HomeActivity) mContext;
                    ActionBarDrawerToggle toolbar = activity.getDrawerToggle();
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    activity.getSupportActionBar().setHomeButtonEnabled(false);
                    Log.d(TAG, "navEvent:BACK_HIDDEN");
                    EventBus.getDefault().postSticky(new ShoreExNavState(ShoreExNavEvent.BACK_HIDDEN, null));
                }
            });
        }
        else if(mContext instanceof ShoreExDetailsActivity) {
            ((ShoreExDetailsActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShoreExDetailsActivity shoreExDetailsActivity = (ShoreExDetailsActivity) mContext;
                    shoreExDetailsActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    shoreExDetailsActivity.getSupportActionBar().setHomeButtonEnabled(false);
                    Log.d(TAG, "navEvent:BACK_HIDDEN");
                    EventBus.getDefault().postSticky(new ShoreExNavState(ShoreExNavEvent.BACK_HIDDEN, null));
                }
            });
        } else if(mContext instanceof ShorexActivity){
            ((ShorexActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ShorexActivity hides the up button but, unlike the other hosts, posts no
                    // BACK_HIDDEN event.
                    ShorexActivity shoreExDetailsActivity = (ShorexActivity) mContext;
                    shoreExDetailsActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    shoreExDetailsActivity.getSupportActionBar().setHomeButtonEnabled(false);
                    Log.d(TAG, "ShorexActivity:BACK_HIDDEN");
                }
            });
        }
    }

}
