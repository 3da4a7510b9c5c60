package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.adapters.ItineraryAdapter;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.analytics.itinerary.ItineraryAnalyticsInteractor;
import com.belmenia.android.listeners.WeatherIconOnClickListener;
import com.belmenia.android.managers.ItineraryListManager;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.models.VoyageInfoItemList;
import com.belmenia.android.providers.icons.IconsProviderImpl;
import com.belmenia.cclanalytics.util.LoadScreenEventManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Lists the voyage itinerary as expandable cards, shows a no-data state when the adapter has
 * nothing valid, and offers an external weather page behind a confirmation overlay.
 */
public class ItineraryFragment extends CarnivalFragment implements WeatherIconOnClickListener, CarnivalActionOverlay.Callback, LoadScreenEventManager.AnalyticsLoadScreenTrackable, HasAndroidInjector {

    protected static final int LOADER_ID = 5097;

    @Inject DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject ItineraryAnalyticsInteractor analyticsInteractor;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    private RecyclerView mRecyclerView;
    private ItineraryListManager mItineraryListManager;
    private int mExpandPosition;
    private CarnivalActionOverlay weatherAlertDialog;

    @Override
    public void onAttach(Context context) {
        // Injection has to happen before super.onAttach so the injected fields are set before any
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public ItineraryFragment() {
    }

    public static ItineraryFragment newInstance(Bundle args, int expandPosition) {

        ItineraryFragment f = new ItineraryFragment();

        // The position is written into the caller's bundle, so that same bundle object becomes the
        // fragment's arguments.
        args.putInt(Arguments.INITIAL_EXPANDED_POSITION, expandPosition);
        f.setArguments(args);

        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity parent = getActivity();
        LayoutInflater layoutInflater = parent.getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.fragment_itinerary, container, false);

        mRecyclerView = (RecyclerView) root.findViewById(R.id.card_itinerary_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(buildLinearLayoutManager());

        Bundle args = getArguments();
        mItineraryListManager = new ItineraryListManager(mRecyclerView);
        mItineraryListManager.setAlphaCollapse(0.99f);
        mItineraryListManager.setAlphaExpand(0.99f);

        // With no stored position, the first card starts expanded.
        mExpandPosition = args.getInt(Arguments.INITIAL_EXPANDED_POSITION, 0);

        ItineraryAdapter itineraryAdapter = new ItineraryAdapter(getActivity(),
                new ArrayList<>(Arrays.asList(getItineraryItemsArray(getArguments()))),
                mItineraryListManager,
                mExpandPosition,
                new IconsProviderImpl(getContext()),
                this);

        RelativeLayout rlNoData = (RelativeLayout) root.findViewById(R.id.rl_no_data);
        // The adapter is attached and the initial expansion applied only when there is valid data.
        // Otherwise only the no-data view is shown.
        if (itineraryAdapter.hasValidData()) {

            mRecyclerView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);

            mRecyclerView.setAdapter(itineraryAdapter);

            mItineraryListManager.initialExpand(mExpandPosition);
        } else {

            ImageView ivNoData = (ImageView) root.findViewById(R.id.iv_no_data);
            ivNoData.setImageResource(R.drawable.no_data_funnel);
            RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) ivNoData.getLayoutParams();
            // Only the bottom margin is set, which lifts the no-data image by the configured
            // dimension.
            margin.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.no_data_funnel_margin));
            ivNoData.setLayoutParams(margin);

            mRecyclerView.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsInteractor.loadScreenViewEvent(ItineraryFragment.class);
    }

    private VoyageInfoItem[] getItineraryItemsArray(Bundle args) {
        VoyageInfoItem[] itineraryItems = new VoyageInfoItem[0];
        VoyageInfoItemList voyageInfoItemList = args.getParcelable(Arguments.ITINERARY_ITEMS);
        if (voyageInfoItemList != null) {
            itineraryItems = voyageInfoItemList.getItems();
        }

        return itineraryItems;
    }

    @NonNull
    private LinearLayoutManager buildLinearLayoutManager() {
        return new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               final int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {

                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel. At 440 dpi this is 50 / 440, about 0.11 ms per
                        // px. A larger SPEED value scrolls more slowly.
                        return SPEED / displayMetrics.densityDpi;
                    }

                    @Override
                    public int calculateDyToMakeVisible(View view, int snapPreference) {
                        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                        if (layoutManager != null) {
                            // The span includes the item's margins. Setting end to start plus that
                            // height aligns the target item with the list's top padding instead of
                            // just bringing it into view.
                            final int top = layoutManager.getDecoratedTop(view) - params.topMargin;
                            final int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
                            final int start = layoutManager.getPaddingTop();
                            final int end = start + (bottom - top);
                            return calculateDtToFit(top, bottom, start, end, snapPreference);
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public PointF computeScrollVectorForPosition(int i) {
                        // The vector length is i times the height of the first fully visible row.
                        // For example, i = 3 with 200 px rows gives 600 px. If no row is fully
                        // visible, the vector is 0.
                        int firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition();
                        View v = findViewByPosition(firstVisibleItemPosition);
                        int scrollDistance = v == null ? 0 : i * v.getHeight();
                        return new PointF(0, scrollDistance);
                    }

                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
    }

    /**
     * Bundle keys read by newInstance and onCreateView.
     */
    public static final class Arguments {
        public static final String ITINERARY_ITEMS = "itinerary_items";
        public static final String INITIAL_EXPANDED_POSITION = "initial_expanded_position";
    }

    @Override
    public void onOverlayActionClicked(@NonNull CarnivalActionOverlay dialog) {
        // The overlay is dismissed before leaving for the browser.
        weatherAlertDialog.dismiss();
        // This is the action string of Intent.ACTION_VIEW, opening the weather URL in whatever app
        // handles it.
        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(Uri.parse(getString(R.string.weather_url)));
        startActivity(i);
    }

    @Override
    public void weatherIconClick() {
        // Kept in a field so onOverlayActionClicked can dismiss this same overlay.
        weatherAlertDialog = CarnivalActionOverlay.newInstance(this)
                .setTitle(getString(R.string.weather_dialog_title))
                .setMessage(getString(R.string.weather_dialog_description))
                .setButtonNameDismiss(getString(R.string.cancel))
                .setButtonNameAction(getString(R.string.button_continue))
                .build();

        weatherAlertDialog.show(getChildFragmentManager(), CarnivalActionOverlay.FRAGMENT_TAG);
    }
}
