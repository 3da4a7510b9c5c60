package com.belmenia.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.listeners.WeatherIconOnClickListener;
import com.belmenia.android.managers.WeatherListManager;
import com.belmenia.android.models.WeatherItem;
import com.belmenia.android.providers.icons.IconsProvider;
import com.belmenia.android.views.CarnivalSVGImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows one row per weather item followed by a single footer row that holds a logo. Weather rows
 * can be expanded, and the row at mTodayPosition has its own layout rules.
 */
public class WeatherAdapter extends RecyclerView.Adapter {
    private static final int WEATHER_VIEW_TYPE = 1;
    private static final int FOOTER_VIEW_TYPE = 0;

    private ArrayList<WeatherItem> items;
    private IconsProvider iconsProvider;

    private final WeatherIconOnClickListener listener;
    private final int mTodayPosition;

    private WeatherListManager weatherListManager;


    public WeatherAdapter(WeatherItem[] weatherItems, WeatherListManager weatherListManager, int mTodayPosition, IconsProvider iconsProvider, WeatherIconOnClickListener listener) {
        this.items = new ArrayList<>(Arrays.asList(weatherItems));
        // A null sentinel is appended after the real items so the list always has exactly one
        // extra slot at the end for the footer; with three weather items the size becomes four and
        // position 3 is the footer.
        this.items.add(this.items.size(), null);
        this.weatherListManager = weatherListManager;
        this.mTodayPosition = mTodayPosition;
        this.listener = listener;
        this.iconsProvider = iconsProvider;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The view type decides which layout is inflated; each type has its own holder class.
        if (viewType == FOOTER_VIEW_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_item_accuweather, parent, false);
            return new WeatherFooterViewHolder(view);
        } else if (viewType == WEATHER_VIEW_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_item, parent, false);
            return new WeatherViewHolder(view);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only weather rows are bound here; the footer's content and click handler are fixed when
        // its holder is created, and its list slot is null.
        if (holder instanceof WeatherViewHolder) {
            WeatherItem item = items.get(position);
            ((WeatherViewHolder) holder).setData(item);

            // The position and the collapsed, expanded and arrow view ids are passed so the
            // manager can wire expand and collapse on this row. This runs on every bind, including
            // when a recycled view is rebound.
            weatherListManager.addItemListener(holder.itemView, position, R.id.rl_weather_item_collapsed,
                    R.id.rl_weather_item_expanded, R.id.iv_weather_item_arrow);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Returns true as soon as any non-null item reports valid data. The loop skips the footer's
     * null slot and stops at the first valid item, so it is false when only the footer exists.
     */
    public boolean hasValidData() {
        boolean validData = false;
        for (int i = 0; i < items.size() && !validData; i++) {
            WeatherItem item = items.get(i);
            if (item != null) {
                validData = item.hasValidData();
            }
        }
        return validData;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, matching the null appended in the constructor.
        // This holds even when the input array is empty, where position 0 is the footer.
        if (position == items.size() - 1) {
            return FOOTER_VIEW_TYPE;
        } else {
            return WEATHER_VIEW_TYPE;
        }

    }


    class WeatherViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTempCollapsed;
        private TextView tvTempCollapsedSymbol;
        private TextView tvTempExpanded;
        private TextView tvTempExpandedSymbol;
        private TextView tvDayCollapsed;
        private TextView tvDayExpanded;
        private TextView tvLocationCollapsed;
        private TextView tvLocationExpanded;
        private CarnivalSVGImageView ivIconCollapsed;
        private CarnivalSVGImageView ivIconExpanded;

        //expanded rows
        private TextView tvSunrise;
        private TextView tvSunset;
        private TextView tvPrec;
        private TextView tvPrecSymbol;
        private TextView tvShortDescriptionWeatherText;
        private ViewGroup vgTempTodayCollapsed;
        private ViewGroup vgTempHighLowCollapsed;
        private TextView tvHighTempCollapsed;
        private TextView tvLowTempCollapsed;
        private TextView tvHighTempCollapsedSymbol;
        private TextView tvLowTempCollapsedSymbol;
        private ViewGroup vgTempHighCollapsed;
        private ViewGroup vgTempHighLowDetails;
        private TextView tvHighTempDetails;
        private TextView tvLowTempDetails;
        private TextView tvHighTempDetailsSymbol;
        private TextView tvLowTempDetailsSymbol;
        private ViewGroup vgTempHighDetails;

        WeatherViewHolder(View view) {
            super(view);

            tvTempCollapsed = view.findViewById(R.id.tv_weather_item_collapsed_temp);
            tvTempCollapsedSymbol = view.findViewById(R.id.tv_weather_item_collapsed_symbol);
            tvTempExpanded = view.findViewById(R.id.tv_weather_item_expanded_temp);
            tvTempExpandedSymbol = view.findViewById(R.id.tv_weather_item_expanded_temp_symbol);
            tvDayCollapsed = view.findViewById(R.id.tv_weather_item_collapsed_day);
            tvDayExpanded = view.findViewById(R.id.tv_weather_item_expanded_day);
            tvLocationCollapsed = view.findViewById(R.id.tv_weather_item_collapsed_location);
            tvLocationExpanded = view.findViewById(R.id.tv_weather_item_expanded_location);
            ivIconCollapsed = view.findViewById(R.id.iv_weather_item_collapsed_icon);
            ivIconExpanded = view.findViewById(R.id.iv_weather_item_expanded_icon);
            tvSunrise = view.findViewById(R.id.tv_weather_item_expanded_value_sunrise);
            tvSunset = view.findViewById(R.id.tv_weather_item_expanded_value_sunset);
            tvPrec = view.findViewById(R.id.tv_weather_item_expanded_value_prec);
            tvPrecSymbol = view.findViewById(R.id.tv_weather_item_expanded_value_prec_symbol);
            tvShortDescriptionWeatherText = view.findViewById(R.id.tv_weather_item_expanded_date);
            vgTempTodayCollapsed = view.findViewById(R.id.ll_weather_item_collapsed_today_temperature);
            vgTempHighLowCollapsed = view.findViewById(R.id.fl_weather_item_collapsed_high_low_temperature);
            // The collapsed and detail blocks include the same layout, so their children share
            // ids. Each lookup is therefore scoped to its own container rather than to the whole
            // row.
            tvHighTempCollapsed = vgTempHighLowCollapsed.findViewById(R.id.tv_high_temp);
            tvLowTempCollapsed = vgTempHighLowCollapsed.findViewById(R.id.tv_low_temp);
            tvHighTempCollapsedSymbol = vgTempHighLowCollapsed.findViewById(R.id.tv_high_temp_symbol);
            tvLowTempCollapsedSymbol = vgTempHighLowCollapsed.findViewById(R.id.tv_low_temp_symbol);
            vgTempHighCollapsed = vgTempHighLowCollapsed.findViewById(R.id.ll_high_temp);

            vgTempHighLowDetails = view.findViewById(R.id.fl_weather_item_details_high_low_temperature);
            tvHighTempDetails = vgTempHighLowDetails.findViewById(R.id.tv_high_temp);
            tvLowTempDetails = vgTempHighLowDetails.findViewById(R.id.tv_low_temp);
            tvHighTempDetailsSymbol = vgTempHighLowDetails.findViewById(R.id.tv_high_temp_symbol);
            tvLowTempDetailsSymbol = vgTempHighLowDetails.findViewById(R.id.tv_low_temp_symbol);
            vgTempHighDetails = vgTempHighLowDetails.findViewById(R.id.ll_high_temp);
        }


        /**
         * Fills every text and icon in both the collapsed and the expanded layout from one item,
         * then applies the visibility and spacing rules. The item must not be null.
         */
        void setData(WeatherItem item) {
            tvTempCollapsed.setText(item.getTemperature());
            tvTempExpanded.setText(item.getTemperature());


            tvDayCollapsed.setText(item.getDayDescription());
            tvDayExpanded.setText(item.getDayDescription());
            tvLocationCollapsed.setText(item.getLocation());
            tvLocationExpanded.setText(item.getLocation());
            // The same icon guid is looked up twice, once for each layout state.
            ivIconCollapsed.setImageDrawable(iconsProvider.getWeatherIcon(item.getWeatherIconGuid()));
            ivIconExpanded.setImageDrawable(iconsProvider.getWeatherIcon(item.getWeatherIconGuid()));
            tvHighTempDetails.setText(item.getHighTemperature());
            tvLowTempDetails.setText(item.getLowTemperature());
            tvHighTempCollapsed.setText(item.getHighTemperature());
            tvLowTempCollapsed.setText(item.getLowTemperature());
            tvSunrise.setText(item.getSunriseTime());
            tvSunset.setText(item.getSunsetTime());
            tvShortDescriptionWeatherText.setText(item.getWeatherShortDescription());
            fillPrecipitation(item);
            fillTemperatures(item);
            // The day-dependent visibility runs after fillTemperatures, so for the today row the
            // expanded temperature symbol ends up visible even when the temperature is "---".
            setupDayVisibility();
            applyHighTempPadding(item.getHighTemperature());
        }

        private void setupDayVisibility() {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLocationExpanded.getLayoutParams();
            int marginTop = 0;
            // The row at mTodayPosition shows the current temperature in both states and hides the
            // collapsed high and low block. Every other row does the reverse.
            if (getAdapterPosition() == mTodayPosition) {
                tvTempExpanded.setVisibility(View.VISIBLE);
                tvTempExpandedSymbol.setVisibility(View.VISIBLE);
                vgTempTodayCollapsed.setVisibility(View.VISIBLE);
                vgTempHighLowCollapsed.setVisibility(View.GONE);
                // Only the today row gets a top margin on the expanded location; the margin is
                // reset to 0 on other rows so a recycled view does not keep it.
                marginTop = tvLocationExpanded.getResources().getDimensionPixelSize(R.dimen.weather_expanded_location_margin);
            } else {
                tvTempExpanded.setVisibility(View.GONE);
                tvTempExpandedSymbol.setVisibility(View.GONE);
                vgTempTodayCollapsed.setVisibility(View.GONE);
                vgTempHighLowCollapsed.setVisibility(View.VISIBLE);
            }
            // Left, right and bottom margins are kept as they are; only the top margin changes.
            layoutParams.setMargins(layoutParams.leftMargin, marginTop, layoutParams.rightMargin, layoutParams.bottomMargin);
        }

        private void fillTemperatures(WeatherItem item) {
            // "---" is the placeholder for a missing temperature. In that case its unit symbol is
            // made INVISIBLE rather than GONE so it still takes up space and the layout does not
            // shift.
            if (item.getTemperature().equals("---")) {
                tvTempCollapsedSymbol.setVisibility(View.INVISIBLE);
                tvTempExpandedSymbol.setVisibility(View.INVISIBLE);
            } else {
                tvTempCollapsedSymbol.setVisibility(View.VISIBLE);
                tvTempExpandedSymbol.setVisibility(View.VISIBLE);
            }

            if (item.getHighTemperature().equals("---")) {
                tvHighTempCollapsedSymbol.setVisibility(View.INVISIBLE);
                tvHighTempDetailsSymbol.setVisibility(View.INVISIBLE);
            } else {
                tvHighTempCollapsedSymbol.setVisibility(View.VISIBLE);
                tvHighTempDetailsSymbol.setVisibility(View.VISIBLE);
            }

            if (item.getLowTemperature().equals("---")) {
                tvLowTempCollapsedSymbol.setVisibility(View.INVISIBLE);
                tvLowTempDetailsSymbol.setVisibility(View.INVISIBLE);
            } else {
                tvLowTempCollapsedSymbol.setVisibility(View.VISIBLE);
                tvLowTempDetailsSymbol.setVisibility(View.VISIBLE);
            }

        }

        private void fillPrecipitation(WeatherItem item) {
            // An empty or null precipitation shows the placeholder string and removes its symbol
            // entirely with GONE.
            if (!TextUtils.isEmpty(item.getPrecipitation())) {
                tvPrec.setText(item.getPrecipitation());
                tvPrecSymbol.setVisibility(View.VISIBLE);
            } else {
                tvPrec.setText(R.string.null_precipitation);
                tvPrecSymbol.setVisibility(View.GONE);
            }
        }

        private void applyHighTempPadding(String highTemperature) {
            int paddingLeft = vgTempHighCollapsed.getPaddingStart();
            int paddingTop = vgTempHighCollapsed.getPaddingTop();
            int paddingRight = vgTempHighCollapsed.getPaddingEnd();
            int paddingBottom = vgTempHighCollapsed.getPaddingBottom();
            String temp = highTemperature.trim();
            // A trimmed high temperature of exactly three characters, such as "104", loses its
            // leading padding so the wider value still fits. The "---" placeholder is also three
            // characters long, so it is excluded and keeps its padding.
            if (!"---".equals(temp) && temp.length() == 3) {
                paddingLeft = 0;
            }

            // The same padding is applied to the collapsed and the detail high temperature so the
            // two stay aligned. Both values are recomputed on every bind, so a recycled row does
            // not keep the previous item's padding.
            vgTempHighCollapsed.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            vgTempHighDetails.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }


    class WeatherFooterViewHolder extends RecyclerView.ViewHolder {
        private ImageView accuweatherImageView;

        /**
         * The footer's logo and click handler are set once, when the holder is created, because
         * the footer never changes between binds.
         */
        WeatherFooterViewHolder(View view) {
            super(view);
            accuweatherImageView = view.findViewById(R.id.iv_accuweather);
            accuweatherImageView.setImageResource(R.drawable.accuweather_logo);
            accuweatherImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the logo is forwarded to the listener that was given to the
                    // adapter.
                    listener.weatherIconClick();
                }
            });

        }
    }
}
