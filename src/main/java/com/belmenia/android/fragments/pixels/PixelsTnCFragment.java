package com.belmenia.android.fragments.pixels;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.eventbus.PixelsTnCEvent;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.cclanalytics.manager.AnalyticsManager;
import com.belmenia.cclanalytics.util.LoadScreenEventManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Terms screen that reports user choices only through PixelsTnCEvent on the default bus; it stores
 * no decision itself.
 */
public class PixelsTnCFragment extends CarnivalFragment implements CarnivalActivity.DrawerFragment,
        View.OnClickListener, LoadScreenEventManager.AnalyticsLoadScreenTrackable , HasAndroidInjector {

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    private View mAcceptButton;
    private String mActionbarTitle;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_pixels_tnc, container, false);
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach so the injected fields exist for the rest of
        // the lifecycle, including onResume's analytics call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView link = (TextView) view.findViewById(R.id.pixels_tnc_link);
        link.setOnClickListener(this);
        // The link text is a string resource parsed as HTML, so markup in that resource is
        // rendered rather than shown as text.
        link.setText(Html.fromHtml(getResources().getString(R.string.pixels_tnc_link)));
        view.findViewById(R.id.pixels_tnc_decline).setOnClickListener(this);
        view.findViewById(R.id.pixels_tnc_link2).setOnClickListener(this);
        mAcceptButton = view.findViewById(R.id.pixels_tnc_accept);
        mAcceptButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsManager.loadLoadScreenEvent(getLoadScreenEvent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pixels_tnc_accept:
                // Event codes: 1 accept, 0 decline, 2 open terms. Both link views share code 2.
                EventBus.getDefault().post(new PixelsTnCEvent(1));
               break;
            case R.id.pixels_tnc_decline:
                EventBus.getDefault().post(new PixelsTnCEvent(0));
                break;
            case R.id.pixels_tnc_link:
                EventBus.getDefault().post(new PixelsTnCEvent(2));
                break;
            case R.id.pixels_tnc_link2:
                EventBus.getDefault().post(new PixelsTnCEvent(2));
                break;
        }
    }

    @Override
    public String getTitleString(Context context) {
        String actionbarTitle = this.mActionbarTitle;
        if (TextUtils.isEmpty(actionbarTitle)) {
            String fallback = context.getString(R.string.navmenu_photos_default_title);
            return EventBusUtils.getPixelsConfigurationWrapper()
                    .get(PixelsConfigType.ConfigKey.PixelsWebViewTitle)
                    .getValue(fallback);
        } else {
            ((CarnivalActivity) getActivity()).setActionBarTitle(actionbarTitle);
            return actionbarTitle;
        }
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.Pixels;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
