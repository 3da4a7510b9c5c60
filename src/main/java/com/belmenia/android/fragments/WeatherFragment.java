package com.belmenia.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.adapters.WeatherAdapter;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.analytics.weather.WeatherAnalyticsInteractor;
import com.belmenia.android.listeners.WeatherIconOnClickListener;
import com.belmenia.android.managers.WeatherListManager;
import com.belmenia.android.models.WeatherItem;
import com.belmenia.android.models.WeatherItemList;
import com.belmenia.android.providers.icons.IconsProviderImpl;
import com.belmenia.android.utils.SimpleDividerItemDecoration;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Display weather data.
 */
public class WeatherFragment extends CarnivalFragment implements
        WeatherIconOnClickListener,
        CarnivalActionOverlay.Callback,
        HasAndroidInjector {

    /**
     * Shows the weather list passed in through the arguments. If the adapter reports no valid
     * data, a "no data" view is shown instead.
     */
    @Inject
    WeatherAnalyticsInteractor analyticsInteractor;

    private CarnivalActionOverlay weatherAlertDialog;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach so the injected fields are ready for the rest of
        // the lifecycle.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Argument bundle keys. WEATHER_ITEMS must already be in the bundle given to newInstance; the
     * two positions are added there.
     */
    public static final class Arguments {
        public static final String WEATHER_ITEMS = "weather_items";
        public static final String TODAY_POSITION = "today_position";
        public static final String INITIAL_EXPANDED_POSITION = "initial_expanded_position";
    }

    /**
     * Create a new instance.
     */
    public static WeatherFragment newInstance(Bundle arguments, int weatherTodayPosition,
                                              int initialExpandedPosition) {

        WeatherFragment f = new WeatherFragment();

        // The caller's bundle is changed in place and becomes the fragment's arguments, so the
        // caller should not reuse it.
        arguments.putInt(Arguments.TODAY_POSITION, weatherTodayPosition);
        arguments.putInt(Arguments.INITIAL_EXPANDED_POSITION, initialExpandedPosition);

        f.setArguments(arguments);

        return f;
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.fragment_weather, container, false);

        RelativeLayout layoutNoWeather = (RelativeLayout) root.findViewById(R.id.rl_no_data);
        RecyclerView listView = (RecyclerView) root.findViewById(R.id.rv_weather);

        // Set layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // Set alpha of the weather items for collapse and expand.
        WeatherListManager weatherListManager = new WeatherListManager(listView);
        // Alpha values used by WeatherListManager for the collapsed and expanded item states.
        weatherListManager.setAlphaCollapse(0.99f);
        weatherListManager.setAlphaExpand(0.0f);

        Bundle args = getArguments();
        int todayPosition = args.getInt(Arguments.TODAY_POSITION);
        int initialExpandedPosition = args.getInt(Arguments.INITIAL_EXPANDED_POSITION);
        // getWeatherItemsArray may return null when the bundle has no item list. The adapter is
        // trusted to report that through hasValidData.
        WeatherAdapter weatherAdapter = new WeatherAdapter(getWeatherItemsArray(args), weatherListManager,
                todayPosition, new IconsProviderImpl(getContext()),this);
        if(weatherAdapter.hasValidData()) {

        listView.setVisibility(View.VISIBLE);
        layoutNoWeather.setVisibility(View.GONE);

        listView.setLayoutManager(layoutManager);
        listView.setAdapter(weatherAdapter);

        // Set divider.
        listView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // Initial expand.
        weatherListManager.initialExpand(initialExpandedPosition);
    }
    else {
        listView.setVisibility(View.GONE);
        layoutNoWeather.setVisibility(View.VISIBLE);
    }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsInteractor.loadScreenViewEvent(WeatherFragment.class);
    }

    private WeatherItem[] getWeatherItemsArray(Bundle bundle) {
        WeatherItemList weatherItemList = bundle.getParcelable(Arguments.WEATHER_ITEMS);
        // A missing WEATHER_ITEMS entry yields null here rather than an empty array.
        return weatherItemList != null ? weatherItemList.getItems() : null;
    }

    @Override
    public void weatherIconClick() {
        weatherAlertDialog = CarnivalActionOverlay.newInstance(this)
                .setTitle(getString(R.string.weather_dialog_title))
                .setMessage(getString(R.string.weather_dialog_description))
                .setButtonNameDismiss(getString(R.string.cancel))
                .setButtonNameAction(getString(R.string.button_continue))
                .build();
        // The dialog is shown through the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        weatherAlertDialog.show(getChildFragmentManager(),
                CarnivalActionOverlay.FRAGMENT_TAG);
    }

    @Override
    public void onOverlayActionClicked(@NonNull CarnivalActionOverlay actionOverlay) {
        // The overlay is dismissed before opening the weather link in a browser through
        // ACTION_VIEW.
        weatherAlertDialog.dismiss();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.weather_url)));
        startActivity(intent);
    }
}
