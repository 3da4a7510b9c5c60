package com.belmenia.android.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CheersAndBubblesActivity;
import com.belmenia.android.activities.ItineraryActivity;
import com.belmenia.android.activities.ShipMapsActivity;
import com.belmenia.android.activities.WeatherActivity;
import com.belmenia.android.dialogs.CarnivalOverlay;
import com.belmenia.android.enums.CheersTileStatus;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.services.operations.ProfileOperation;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.cclevent.ui.activity.EventActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.service.OperationService;

public class TileContainerFragment extends CarnivalItemFragment implements ViewBinder {
    public static final int TILE_WEATHER = 300;
    public static final int TILE_MY_PLANNER = 301;
    public static final int TILE_DINNER_ATTIRE = 302;
    public static final int TILE_MAPS = 303;
    public static final int TILE_ACTIVATE_CHAT = 304;
    public static final int TILE_CHEERS = 305;
    public static final int TILE_WIFI = 306;
    public static final int TILE_ITINERARY = 307;
    public static final int TILE_CRUISE_PACKAGES = 308;
    public static final int TILE_SHOREX = 309;
    public static final int TILE_PIXELS = 310;

    public static final String TILE_WEATHER_TEMP = "tile_weather_temp";
    public static final String TILE_ID_COLLECTION = "tile_id_collection";
    private View mRootView;

    public static TileContainerFragment newInstance(Bundle arguments) {
        TileContainerFragment fragment = new TileContainerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = setupTiles(container, getArguments());
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private View setupTiles(ViewGroup container, Bundle args) {
        ViewGroup rootView = null;
        int layoutId = 0;
        List<Integer> tileIdCollection = args.getIntegerArrayList(TILE_ID_COLLECTION);

        // TILE_ID_COLLECTION must be present. A missing list makes this loop throw.
        for (int tileId : tileIdCollection) {
            switch (tileId) {
                case TILE_WEATHER:
                case TILE_MY_PLANNER:
                    if(new EventBusUtils().isMyPlannerActive()) {
                        layoutId = R.layout.fragment_tile_container_weather_planner;
                    } else {
                        layoutId = R.layout.fragment_tile_container_weather_favourites;
                    }
                    break;
                case TILE_CRUISE_PACKAGES:
                    layoutId = R.layout.fragment_tile_container_cruise_packages;
                    break;
                case TILE_DINNER_ATTIRE:
                case TILE_MAPS:
                    layoutId = R.layout.fragment_tile_container_maps_dinner_attire;
                    break;
                case TILE_ITINERARY:
                    layoutId = R.layout.fragment_tile_container_itinerary;
                    break;
                case TILE_PIXELS:
                case TILE_SHOREX:
                    layoutId = R.layout.fragment_tile_container_shorex_pixels;
                    break;
                default:
                    break;
            }

            // Only the first tile's layout is inflated. Every later tile is added into that same
            // root, so the first ID in the list decides the container.
            if (rootView == null) {
                rootView = (ViewGroup) getActivity().getLayoutInflater().inflate(layoutId, container, false);
            }

            // Tile views must be added before handleTile runs, because the handlers look them up
            // by ID in rootView.
            adjustTileSize(rootView, tileId, args);

            String dinnerAttireTitle = args.getString(Arguments.TILE_TITLE);
            Drawable d;
            // When there is a title, the dinner attire image is chosen by whether it contains
            // "CASUAL", case-insensitively. The view may not exist in this layout, hence the null
            // check.
            if (!TextUtils.isEmpty(dinnerAttireTitle)) {
                if (dinnerAttireTitle.toUpperCase().contains("CASUAL")) {
                    d = ContextCompat.getDrawable(getContext(), R.drawable.tile_dinner_attire_casual);
                } else {
                    d = ContextCompat.getDrawable(getContext(), R.drawable.tile_dinner_attire);
                }
                ImageView ivDinnerAttire = (ImageView) rootView.findViewById(R.id.iv_tile_dinner_attire);
                if (ivDinnerAttire != null) {
                    ivDinnerAttire.setImageDrawable(d);
                }
            }

            handleTile(tileId, rootView, args);
        }

        return rootView;
    }

    private void adjustTileSize(ViewGroup rootView, int tileId, Bundle args) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int separation = res.getDimensionPixelSize(R.dimen.tile_separation);

        // Two twin tiles plus one separator fill the screen width. For example, a 1080 px width
        // with a 12 px separation gives (1080 - 12) / 2 = 534 px per tile. Twin tiles are square,
        // so height uses the same formula.
        int twinWidth = (dm.widthPixels - separation) / 2;
        int twinHeight = (dm.widthPixels - separation) / 2;
        int singleWidth = dm.widthPixels;


        // Each config flag is turned into 1 or 0. A value of 0 means the partner tile is visible,
        // so this tile keeps twin width instead of MATCH_PARENT.
        int hidePixels = EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.SideMenuHidePixels).getValueAsBoolean(true) ? 1 : 0;
        int shipMapsHideDinnerAttire = EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.HomepageHideDinnerAttire).getValueAsBoolean() ? 1 : 0;
        int shipMapsHidePlanner = EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.HomepageHidePlanner).getValueAsBoolean() ? 1 : 0;

        LinearLayout tileRow = (LinearLayout) rootView.findViewById(R.id.ll_tile_row);

        switch (tileId) {
            // Maps shares a row with dinner attire. It stays half width only if dinner attire is
            // not hidden and a title exists, matching the conditions under which
            // handleTileDinnerAttire keeps that tile.
            case TILE_MAPS:
                addTwinTile(tileRow, R.layout.fragment_tile_maps, shipMapsHideDinnerAttire == 0 &&
                        args.getString(Arguments.TILE_TITLE) != null ? twinWidth : LinearLayout.LayoutParams.MATCH_PARENT, twinHeight, false);
                break;
            case TILE_WEATHER:
                addTwinTile(tileRow, R.layout.fragment_tile_weather, shipMapsHidePlanner == 0 ? twinWidth : LinearLayout.LayoutParams.MATCH_PARENT, twinHeight, false);
                break;
            case TILE_DINNER_ATTIRE:
                // The separator is added before the dinner attire tile, so the maps tile must
                // already be in the row for the separator to land between them.
                addTwinTile(tileRow, R.layout.fragment_tile_dinner_attire, twinWidth, twinHeight, shipMapsHideDinnerAttire == 0);
                break;
            case TILE_MY_PLANNER:
                boolean showSeparator = shipMapsHidePlanner == 0;
                if (new EventBusUtils().isMyPlannerActive()) {
                    addTwinTile(tileRow, R.layout.fragment_tile_my_planner, twinWidth, twinHeight, showSeparator);
                } else {
                    addTwinTile(tileRow, R.layout.fragment_tile_favorites, twinWidth, twinHeight, showSeparator);
                }
                break;
            case TILE_SHOREX:
                addTwinTile(tileRow, R.layout.fragment_tile_shorex,  hidePixels==0 && args.getString(Arguments.TILE_TITLE) != null ? twinWidth : LinearLayout.LayoutParams.MATCH_PARENT, twinHeight, false);
                break;
            case TILE_PIXELS:
                addTwinTile(tileRow, R.layout.fragment_tile_pixels, twinWidth, twinHeight, hidePixels == 0);
                break;
            case TILE_ITINERARY:
                TypedValue typedValue = new TypedValue();
                res.getValue(R.dimen.hero_image_aspect_ratio, typedValue, true);
                float aspectRatio = typedValue.getFloat();
                // Hero height follows the configured aspect ratio. For example, 1080 px / 1.5 =
                // 720 px.
                int heroImageHeight = Math.round((float) dm.widthPixels / aspectRatio);
                View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_tile_itinerary, tileRow, false);
                v.setLayoutParams(new LinearLayout.LayoutParams(singleWidth, heroImageHeight));
                // The itinerary is inserted at index 0, so it sits above anything already in the
                // row.
                tileRow.addView(v, 0);
                break;
            default:
                break;
        }
    }

    private void addTwinTile(LinearLayout tileRow, int layoutId, int tileWidth, int tileHeight, boolean showSeparator) {
        if (showSeparator) {
            // add separator
            View separator = getActivity().getLayoutInflater().inflate(R.layout.tile_vertical_separator, tileRow, false);
            tileRow.addView(separator);
        }

        // add tile
        View v = getActivity().getLayoutInflater().inflate(layoutId, tileRow, false);
        v.setLayoutParams(new LinearLayout.LayoutParams(tileWidth, tileHeight));
        tileRow.addView(v);
    }

    private void handleTile(int tileId, View rootView, Bundle args) {
        switch (tileId) {
            case TILE_WEATHER:
                handleTileWeather(rootView, args);
                break;
            case TILE_MY_PLANNER:
                handleTileMyPlanner(rootView, args);
                break;
            case TILE_DINNER_ATTIRE:
                handleTileDinnerAttire(rootView, args);
                break;
            case TILE_MAPS:
                handleTileMaps(rootView, args);
                break;
            case TILE_CRUISE_PACKAGES:
                handleTileCruisePackages(rootView, args);
                break;
            case TILE_ITINERARY:
                handleTileItinerary(rootView, args);
                break;
            case TILE_SHOREX:
                handleTileShorex(rootView, args);
                break;
            case TILE_PIXELS:
                handleTilePixels(rootView, args);
                break;
            default:
                break;
        }
    }

    private void handleTileWeather(View rootView, Bundle args) {
        View tileWeather = rootView.findViewById(R.id.rl_tile_weather);

        if (args.getBoolean(Arguments.ADJUST_TILE_COLOR_WEATHER)) {
            tileWeather.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color_cerulean));
        }

        tileWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                View v) {
                WeatherActivity.start(getActivity(), 0, 0);
            }
        });

        String weatherValue = args.getString(TILE_WEATHER_TEMP);
        String weatherDescription = args.getString("weather_description");
        TextView tvWeatherContent = (TextView) tileWeather.findViewById(R.id.tv_tile_weather_content);
        TextView tvTileWeatherSymbol = (TextView) tileWeather.findViewById(R.id.tv_tile_weather_content_symbol);
        TextView tvWeatherDescription = (TextView) tileWeather.findViewById(R.id.tv_tile_weather_title);
        ImageView ivWeatherChevron = (ImageView) tileWeather.findViewById(R.id.iv_tile_weather_arrow);

        // With no temperature, a placeholder is shown and the unit symbol and chevron are removed.
        // The bottom padding is replaced so the shorter content still lines up.
        if (weatherValue != null) {
            tvWeatherContent.setText(weatherValue);
            tvWeatherContent.setContentDescription(weatherValue);
            tvTileWeatherSymbol.setVisibility(View.VISIBLE);
        } else {
            tvWeatherContent.setText(getString(R.string.no_temperature_data));
            tvWeatherContent.setContentDescription(getString(R.string.no_temperature_data_content_description));
            tvTileWeatherSymbol.setVisibility(View.GONE);
            ivWeatherChevron.setVisibility(View.GONE);
            int padding = getResources().getDimensionPixelSize(R.dimen.empty_weather_padding);
            tvWeatherContent.setPadding(tvWeatherContent.getPaddingStart(), tvWeatherContent.getPaddingTop(), tvWeatherContent.getPaddingEnd(), padding);
        }
    }

    private void handleTileShorex(View rootView, Bundle args) {
        View tileShorex = rootView.findViewById(R.id.rl_tile_shorex);

        if (args.getBoolean(Arguments.ADJUST_TILE_COLOR_WEATHER)) {
            tileShorex.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    R.color.background_color_cerulean));
        }

        tileShorex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                View v) {
                WeatherActivity.start(getActivity(), 0, 0);
            }
        });
    }

    private void handleTilePixels(View rootView, Bundle args) {
        View tilePixels = rootView.findViewById(R.id.rl_tile_pixels);

        // Hiding also hides the first separator found in rootView, which can belong to a different
        // pair when several pairs share the root.
        if (args.getBoolean(Arguments.HIDE_PIXELS)) {
            View tileSeparator = rootView.findViewById(R.id.tl_vertical_separator);
            tilePixels.setVisibility(View.GONE);

            if (tileSeparator != null) {
                tileSeparator.setVisibility(View.GONE);
            }
            return;
        }
        tilePixels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = EventActivity.getIntentWithRightTabSelected(getActivity());
                startActivity(intent);
            }
        });
    }

    private void handleTileMyPlanner(View rootView,
                                           Bundle args) {
        View tileMyPlanner = rootView.findViewById(R.id.rl_tile_my_planner);

        if (args.getBoolean(Arguments.HIDE_MY_PLANNER)) {
            View tileSeparator = rootView.findViewById(R.id.tl_vertical_separator);
            tileMyPlanner.setVisibility(View.GONE);

            if (tileSeparator != null) {
                tileSeparator.setVisibility(View.GONE);
            }
            return;
        }
        tileMyPlanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                View v) {
                Intent intent = EventActivity.getIntentWithRightTabSelected(getActivity());
                startActivity(intent);
            }
        });
    }

    private void handleTileDinnerAttire(View rootView, Bundle args) {
        final String dinnerAttireTitle = args.getString(Arguments.TILE_TITLE);
        boolean hideDinnerAttire = args.getBoolean(Arguments.HIDE_DINNER_ATTIRE);
        View tileDinnerAttire = rootView.findViewById(R.id.rl_tile_dinner_attire);

        // A missing title hides the tile even when HIDE_DINNER_ATTIRE is false, since the dialog
        // needs a title to choose its text.
        if (hideDinnerAttire || dinnerAttireTitle == null) {
            View tileSeparator = rootView.findViewById(R.id.tl_vertical_separator);
            tileDinnerAttire.setVisibility(View.GONE);
            if (tileSeparator != null) {
                tileSeparator.setVisibility(View.GONE);
            }
            return;
        }

        tileDinnerAttire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                View v) {
                showDinnerAttireDialog(dinnerAttireTitle);
            }
        });
    }

    private void handleTileMaps(View rootView, Bundle args) {
        View tileMaps = rootView.findViewById(R.id.rl_tile_maps);

        if (args.getBoolean(Arguments.ADJUST_TILE_COLOR_SHIPMAPS)) {
            tileMaps.setBackgroundColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.background_color_cerulean
                )
            );
        }

        tileMaps.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View v
                ) {
                    ShipMapsActivity.start(getActivity());
                }
            }
        );
    }

    private void handleTileCruisePackages(View rootView, Bundle args) {
        TextView cruisePackages = (TextView) rootView.findViewById(R.id.tv_tile_cruise_packages);
        cruisePackages.setVisibility(View.VISIBLE);

        FrameLayout container = (FrameLayout) rootView.findViewById(R.id.fragment_tile_container_cruise_packages);
        ViewCompat.setAccessibilityHeading(container, true);

        int daysPromotion = DateUtils.getCruisePackagesPromotionDays(getContext());
        // VOYAGE_DAYS must hold an integer string. A null or non-numeric value throws
        // NumberFormatException here.
        int daysVoyage = Integer.parseInt(args.getString(Arguments.VOYAGE_DAYS));

        LinearLayout tileRow = (LinearLayout) rootView.findViewById(R.id.ll_tile_cruise_packages);

        boolean showChat = false;
        // SHOW_CHAT must be present. A null value throws, and only the exact lowercase "true"
        // turns chat on.
        if(args.getString(Arguments.SHOW_CHAT).equals("true")){
            showChat = true;
        }

        CheersTileStatus yayBooyay = getCheersTileStatus(args);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int separation = res.getDimensionPixelSize(R.dimen.tile_separation);

        int twinWidth = (dm.widthPixels - separation) / 2;
        int twinHeight = (dm.widthPixels - separation) / 2;
        int singleWidth = dm.widthPixels;

        FrameLayout cheersWifiContainer =
                (FrameLayout) tileRow.findViewById(R.id.fragment_tile_container_cheers_wifi);

        if (cheersWifiContainer == null) {
            cheersWifiContainer = (FrameLayout) getActivity().getLayoutInflater()
                    .inflate(R.layout.fragment_tile_container_cheers_wifi, tileRow, false);
        }

        LinearLayout cheersWifiTiles = (LinearLayout) cheersWifiContainer.findViewById(
                R.id.ll_cheers_wifi_tiles);

        boolean showActivateChat = false;
        if (daysVoyage < daysPromotion) {
            showActivateChat = true;
        }

        // Everything in this block depends on the voyage being inside the promotion window
        // (daysVoyage < daysPromotion).
        if (showActivateChat) {
            /**************
             * Setup the Chat Container
             */
            FrameLayout activateChatContainer =
                    (FrameLayout) tileRow.findViewById(R.id.fragment_tile_container_activate_chat);
            // chatTile and containerChatRow are set only when activateChatContainer was not
            // already in tileRow. If it was found, chatTile stays null and the listener call below
            // throws.
            LinearLayout containerChatRow = null;
            View chatTile = null;
            if (activateChatContainer == null) {
                activateChatContainer = (FrameLayout) getActivity().getLayoutInflater()
                        .inflate(R.layout.fragment_tile_container_activate_chat, tileRow, false);
                containerChatRow = (LinearLayout) activateChatContainer.findViewById(
                        R.id.ll_tile_row);
                chatTile = getActivity().getLayoutInflater()
                        .inflate(R.layout.fragment_tile_activate_chat, containerChatRow, false);
            }
            chatTile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OperationService.start(getActivity(),
                            new ProfileOperation(CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED));
                }
            });

            /**************
             * Setup the Cheers Container
             */
            ImageView iconTile;
            TextView titleTile;
            View v = cheersWifiTiles.findViewById(R.id.rl_tile_cheers);

            // The cheers tile and separator are inflated only when not already present in
            // cheersWifiTiles. Their sizes are set only on a fresh inflate.
            if (v == null) {
                v = getActivity().getLayoutInflater()
                        .inflate(R.layout.fragment_tile_cheers, cheersWifiTiles, false);
                v.setLayoutParams(new LinearLayout.LayoutParams(twinWidth, twinHeight));
            }

            iconTile = (ImageView) v.findViewById(R.id.iv_tile_cheers);
            titleTile = (TextView) v.findViewById(R.id.tv_tile_cheers_title);
            View vs = cheersWifiTiles.findViewById(R.id.tl_vertical_separator);
            if (vs == null) {
                vs = getActivity().getLayoutInflater()
                        .inflate(R.layout.tile_vertical_separator, cheersWifiTiles, false);
            }

            switch (yayBooyay) {
                case CHEERS_AND_BUBBLES:
                    iconTile.setImageDrawable(
                            ContextCompat.getDrawable(
                                    getActivity(),
                                    R.drawable.tile_cheers)
                    );
                    titleTile.setText(
                            getResources().getString(R.string.tile_title_cheers_and_bubbles)
                    );
                    // Order in cheersWifiTiles is cheers tile, separator, then the wifi tile added
                    // after this switch, so the separator sits between the two twin tiles.
                    cheersWifiTiles.addView(v);
                    cheersWifiTiles.addView(vs);
                    // With chat shown, the chat tile takes the full screen width in its own row
                    // under the cheers/wifi row.
                    if (showChat) {
                        chatTile.setLayoutParams(
                                new LinearLayout.LayoutParams(singleWidth, twinHeight)
                        );
                        containerChatRow.addView(chatTile);
                        tileRow.addView(activateChatContainer);
                    }
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 9993 is the request code for the result coming back from
                            // CheersAndBubblesActivity. All three cheers variants pass the same
                            // value.
                            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.CHEERS, 9993);
                        }
                    });
                    break;

                case ONLY_CHEERS:
                    titleTile.setText(R.string.tile_title_cheers);
                    cheersWifiTiles.addView(v);
                    cheersWifiTiles.addView(vs);
                    if (showChat) {
                        chatTile.setLayoutParams(
                                new LinearLayout.LayoutParams(singleWidth, twinHeight)
                        );
                        containerChatRow.addView(chatTile);
                        tileRow.addView(activateChatContainer);
                    }
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(), ProgramCode.CHEERS, 9993);
                        }
                    });
                    break;

                case ONLY_BUBBLES:
                    iconTile.setImageDrawable(
                            ContextCompat.getDrawable(
                                    getActivity(),
                                    R.drawable.tile_bubbles)
                    );
                    titleTile.setText(
                            getResources().getString(R.string.tile_title_bubbles)
                    );
                    cheersWifiTiles.addView(v);
                    cheersWifiTiles.addView(vs);
                    if (showChat) {
                        chatTile.setLayoutParams(
                                new LinearLayout.LayoutParams(singleWidth, twinHeight)
                        );
                        containerChatRow.addView(chatTile);
                        tileRow.addView(activateChatContainer);
                    }
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CheersAndBubblesActivity.launchNewInstanceForResult(getActivity(),
                                    ProgramCode.BUBBLES,
                                    9993);
                        }
                    });
                    break;

                // With no cheers tile, the chat tile, when shown, takes the cheers slot at twin
                // width next to the wifi tile.
                case DONT_SHOW_TILE:
                    v.setVisibility(View.GONE);
                    if (showChat) {
                        chatTile.setLayoutParams(new LinearLayout.LayoutParams(twinWidth,
                                twinHeight));
                        cheersWifiTiles.addView(chatTile);
                        cheersWifiTiles.addView(vs);
                    }
                    break;
            }
        }

        View wifi = cheersWifiTiles.findViewById(R.id.rl_tile_wifi);
        if (wifi == null) {
            wifi = getActivity().getLayoutInflater().inflate(R.layout.fragment_tile_wifi,
                    cheersWifiTiles, false);
            if(showActivateChat) {
                // Wifi is half width whenever another tile shares its row, either chat or a
                // visible cheers variant. Otherwise it spans the full width.
                if(showChat || yayBooyay == CheersTileStatus.CHEERS_AND_BUBBLES || yayBooyay == CheersTileStatus.ONLY_CHEERS || yayBooyay == CheersTileStatus.ONLY_BUBBLES) {
                    wifi.setLayoutParams(new LinearLayout.LayoutParams(twinWidth, twinHeight));
                } else {
                    wifi.setLayoutParams(new LinearLayout.LayoutParams(singleWidth, twinHeight));
                }
            }
            else {
                wifi.setLayoutParams(new LinearLayout.LayoutParams(singleWidth, twinHeight));
            }
        }
        wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String internetSiteUrl = EventBusUtils.getConfigurationWrapper()
                        .get(ConfigType.ConfigKey.UrlInternetSite).getValue("about:blank");
                // The config defaults to "about:blank", so the browser opens that page unless the
                // configured URL is empty.
                if (!TextUtils.isEmpty(internetSiteUrl)) {
                    Intent intent =
                        new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(internetSiteUrl)
                        );
                    startActivity(intent);
                }
            }
        });
        // Wifi is always added last, after any cheers or chat tile, and the whole container goes
        // into tileRow afterwards.
        cheersWifiTiles.addView(wifi);
        tileRow.addView(cheersWifiContainer);
    }

    /**
     * Works out which cheers/bubbles tile to show from the CHEERS_CODE, BUBS_CODE and VOYAGE_DAYS
     * strings. Any missing or non-numeric value makes a parse throw, which is caught and gives
     * DONT_SHOW_TILE. ONLY_CHEERS is never returned here.
     */
    private CheersTileStatus getCheersTileStatus(Bundle args) {
        boolean onlyBubbles = false, showTile = false;
        // This parse sits outside the try, so a null or non-numeric VOYAGE_DAYS throws out of this
        // method instead of giving DONT_SHOW_TILE.
        Integer.parseInt(args.getString(Arguments.VOYAGE_DAYS));

        String cheersCode;
        String bubblesCode;
        Integer cheers;
        Integer bubbles;
        int daysVoyage;
        try {
            cheersCode = args.getString(Arguments.CHEERS_CODE);
            bubblesCode = args.getString(Arguments.BUBS_CODE);
            cheers = Integer.parseInt(cheersCode);
            bubbles = Integer.parseInt(bubblesCode);
            daysVoyage = Integer.parseInt(args.getString(Arguments.VOYAGE_DAYS));
        } catch (Exception e) {
            return CheersTileStatus.DONT_SHOW_TILE;
        }

        int daysPromotion = DateUtils.getCruisePackagesPromotionDays(getContext());

        // Bubbles code 0 with cheers code 6, -1, 4 or 3 selects the bubbles-only variant, provided
        // the tile is shown at all.
        if (bubbles == 0) {
            if (cheers == 6 || cheers == -1
                || cheers == 4
                || cheers == 3) {
                onlyBubbles = true;
            }
        }

        // A code of 1 in either field hides the tile. The empty-string checks below can only
        // matter if parsing "" succeeded, which Integer.parseInt never allows, so an empty code
        // already ended in the catch.
        if (bubbles == 1 || cheers == 1) {
            showTile = false;
        } else if (cheersCode.equals("") && bubblesCode.equals("")) {
            showTile = false;
        } else {
            showTile = true;
        }

        // The tile is shown only while the voyage day count is below the promotion day count, the
        // same rule handleTileCruisePackages uses for showActivateChat.
        if (daysVoyage < daysPromotion && !cheersCode.isEmpty() && !bubblesCode.isEmpty() && showTile) {
            if (onlyBubbles) {
                return CheersTileStatus.ONLY_BUBBLES;
            } else {
                return CheersTileStatus.CHEERS_AND_BUBBLES;
            }
        }
        return CheersTileStatus.DONT_SHOW_TILE;
    }

    private void handleTileItinerary(View rootView, Bundle args) {
        View tileItinerary = rootView.findViewById(R.id.rl_tile_itinerary);

        String imageUrl = StringUtils.sanitizeUrl(args.getString(Arguments.IMAGE));
        ImageView iv = (ImageView) rootView.findViewById(R.id.iv_hero);
        TextView itineraryLabel1 = (TextView) rootView.findViewById(R.id.tv_tile_label1);
        TextView itineraryDescription1 = (TextView) rootView.findViewById(R.id.tv_tile_description1);
        TextView greeting = (TextView) rootView.findViewById(R.id.tv_tile_greeting);
        TextView itineraryLabel2 = (TextView) rootView.findViewById(R.id.tv_tile_label2);
        TextView itineraryDescription2 = (TextView) rootView.findViewById(R.id.tv_tile_description2);
        ImageView ivChevron = (ImageView) rootView.findViewById(R.id.iv_chevron);

        String label1 = args.getString(Arguments.LABEL1);
        String description1 = args.getString(Arguments.DESCRIPTION1);
        String greetingText = args.getString(Arguments.GREETING);
        String label2 = args.getString(Arguments.LABEL2);
        String description2 = args.getString(Arguments.DESCRIPTION2);

        itineraryLabel1.setText(label1);
        itineraryDescription1.setText(description1);
        greeting.setText(greetingText);
        itineraryLabel2.setText(label2);
        itineraryDescription2.setText(description2);

        // The chevron stays INVISIBLE rather than GONE, so the layout keeps its space when there
        // is no second line.
        if (label2 == null && description2 == null) {
            ivChevron.setVisibility(View.INVISIBLE);
        } else {
            ivChevron.setVisibility(View.VISIBLE);
        }

        // An empty sanitised URL loads the bundled hero image. Otherwise that same image is used
        // when loading fails.
        if (TextUtils.isEmpty(imageUrl)) {
            Picasso.with(getActivity()).load(R.drawable.hero_image).fit().into(iv);
        } else {
            Picasso.with(getActivity())
                .load(imageUrl)
                .error(R.drawable.hero_image)
                .fit()
                .into(iv);
        }

        tileItinerary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItineraryActivity.start(getActivity());
            }
        });
    }

    private void showDinnerAttireDialog(String dinnerAttire) {
        String title;
        String message;
        // The match compares the upper-cased title with the casual string resource, so the
        // resource must itself be upper case for this to match.
        if (dinnerAttire.toUpperCase().contains(getString(R.string.casual))) {
            title = getString(R.string.casual_attire_title);
            message = getString(R.string.casual_attire_message);
        } else {
            title = getString(R.string.elegant_attire_title);
            message = getString(R.string.elegant_attire_message);
        }

        CarnivalOverlay.newInstance()
            .setTitle(title)
            .setMessage(message)
            .build()
            .show(getChildFragmentManager(), CarnivalOverlay.FRAGMENT_TAG);
    }

    /**
     * This fragment builds its views from arguments, not a cursor, so no adapter or binding is
     * supplied.
     */
    @Override
    public CursorAdapter onCreateAdapter(View v, Bundle args) {
        return null;
    }

    @Override
    public boolean setViewValue(View v, Cursor c, Binding binding) {
        return false;
    }

    public static final class Arguments {
        public static final String HIDE_SHOREX = "HIDE_SHOREX";
        /**
         * The key string is "PIXELS", not "HIDE_PIXELS". Callers must use this constant rather
         * than the literal.
         */
        public static final String HIDE_PIXELS = "PIXELS";
        public static final String HIDE_DINNER_ATTIRE = "HIDE_DINNER_ATTIRE";
        public static final String HIDE_MY_PLANNER = "HIDE_MY_PLANNER";
        public static final String TILE_TITLE = "title";
        public static final String DESCRIPTION1 = "description1";
        public static final String VOYAGE_DAYS = "VOYAGE_DAYS";
        public static final String SHOW_CHAT = "SHOW_CHAT";
        public static final String CHEERS_CODE = "CHEERS_CODE";
        public static final String BUBS_CODE = "BUBS_CODE";
        public static final String ADJUST_TILE_COLOR_WEATHER = "ADJUST_TILE_COLOR_WEATHER";
        public static final String ADJUST_TILE_COLOR_SHOREX = "ADJUST_TILE_COLOR_SHOREX";
        public static final String ADJUST_TILE_COLOR_SHIPMAPS = "ADJUST_TILE_COLOR_SHIPMAPS";
        public static final String IMAGE = "image";
        public static final String LABEL1 = "label1";
        public static final String DESCRIPTION2 = "description2";
        public static final String GREETING = "greeting";
        public static final String LABEL2 = "label2";
        public static final String START_DISPLAY_TIME = "start_display_time";
    }
}
