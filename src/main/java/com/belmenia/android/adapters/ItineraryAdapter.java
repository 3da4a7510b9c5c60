package com.belmenia.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.activities.WeatherActivity;
import com.belmenia.android.listeners.WeatherIconOnClickListener;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.managers.ItineraryListManager;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.providers.icons.IconsProvider;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.CarnivalSVGImageView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;

/**
 * Adapter for the itinerary list: one card per voyage day, followed by a single footer row that is
 * always placed at the last position.
 */
@SuppressWarnings("WeakerAccess")
public class ItineraryAdapter extends RecyclerView.Adapter {

    private static final int FOOTER_VIEW_TYPE = 0;
    private static final int ITINERARY_VIEW_TYPE = 1;
    private final WeatherIconOnClickListener listener;
    
    private Context mContext;

    private List<VoyageInfoItem> itineraries;
    private ItineraryListManager itineraryListManager;
    private int mTodayPosition;
    private IconsProvider iconsProvider;

    /**
     * The caller's list is changed in place: a null is appended to it. A second adapter on the
     * same list would append another null, and only the final one is treated as the footer.
     */
    public ItineraryAdapter(
            Context context, List<VoyageInfoItem> itineraries,
            ItineraryListManager itineraryListManager,
            int todayPosition,
            IconsProvider iconsProvider,
            WeatherIconOnClickListener weather_listener) {

        this.mContext = context;
        this.itineraries = itineraries;
        // trailing null entry is the footer slot
        this.itineraries.add(this.itineraries.size(), null);
        this.itineraryListManager = itineraryListManager;
        mTodayPosition = todayPosition;
        this.iconsProvider = iconsProvider;
        listener = weather_listener;
    }

    /**
     * Includes the footer slot, so an empty itinerary still yields a count of 1.
     */
    public int getItemCount() {
        return this.itineraries.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer inflates its own layout, and onBindViewHolder leaves it untouched.
        if (viewType == FOOTER_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_item_accuweather, parent, false);

            WeatherFooterViewHolder weatherFooterHolder = new WeatherFooterViewHolder(v);
            return weatherFooterHolder;

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itinerary_item, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Binds voyage info object to List item visual representation
     *
     * @param viewHolder ViewHolder
     * @param position   Position of view
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only day rows are bound. The footer's null list entry is never dereferenced here.
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            Resources res = mContext.getResources();

            // Holders are recycled, so expanded visibility is reset on every bind. Otherwise a
            // reused card could keep another row's expanded state.
            holder.cv_itinerary_expanded.setVisibility((holder.getAdapterPosition() == itineraryListManager.getExpandedPosition() ? View.VISIBLE : View.GONE));

            VoyageInfoItem voyageInfo = itineraries.get(position);

            loadImages(holder, voyageInfo);
            holder.day.setText(voyageInfo.getDayDescription(res));
            holder.day_expanded.setText(voyageInfo.getDayDescription(res));

            String currentPort = voyageInfo.getCurrentPort() == null ? "" : voyageInfo.getCurrentPort();
            holder.port_name.setText(currentPort.toUpperCase());
            holder.port_name_expanded.setText(currentPort.toUpperCase());

            fillArriveDepart(holder, res, voyageInfo);

            ImageView weatherButtonArrow = holder.itemView.findViewById(R.id.iv_weather_item_arrow);
            ImageView weatherButtonArrowExpanded = holder.itemView.findViewById(R.id.iv_weather_item_arrow_expanded);

            boolean isWeatherEnabled = EventBusUtils.isWeatherEnabled();

            boolean hasPortData = !TextUtils.isEmpty(voyageInfo.getCurrentPortDescription());
            boolean hasEmergencyInfo = !TextUtils.isEmpty(voyageInfo.getEmergencyContact());
            // Weather appears only for days at or after today's position, even if past days still
            // carry temperature data.
            boolean hasWeatherInfo = isWeatherEnabled && voyageInfo.hasTemperatureData() && position >= mTodayPosition;
            // This means the row can be expanded, not that it is currently expanded. Any one of
            // the three detail sections is enough.
            boolean isExpanded = (hasPortData || hasWeatherInfo || hasEmergencyInfo);

            // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without details
            // line up.
            if (isExpanded) {
                weatherButtonArrow.setVisibility(View.VISIBLE);
                weatherButtonArrowExpanded.setVisibility(View.VISIBLE);

            } else {
                weatherButtonArrow.setVisibility(View.INVISIBLE);
                weatherButtonArrowExpanded.setVisibility(View.INVISIBLE);
            }

            if (hasWeatherInfo) {

                holder.weather_temp_symbol.setVisibility(View.VISIBLE);

                String weatherWidget = voyageInfo.getWeatherShortDescription();

                // The short forecast text takes precedence, and the day description is the
                // fallback.
                if (!TextUtils.isEmpty(weatherWidget)) {
                    holder.weather_day.setText(weatherWidget);

                } else {
                    holder.weather_day.setText(voyageInfo.getWeatherDayDescription(res));
                }

                holder.weather_icon_expanded.setImageDrawable(iconsProvider.getWeatherIcon(voyageInfo.getWeatherIconGuid()));

                String temperature = voyageInfo.getTemperature();
                holder.weather_temp.setText(temperature);

                // "---" counts as a missing value, just like null.
                boolean hasHighAndLow = (
                        voyageInfo.getHighTemperature() != null
                                && !voyageInfo.getHighTemperature().equals("---")
                                && voyageInfo.getLowTemperature() != null
                                && !voyageInfo.getLowTemperature().equals("---")
                );

                String daySelected = res.getString(R.string.today);
                String daySelectedToDisplay = voyageInfo.getDayDescription(res);

                // Compares localized strings. The row labeled as today shows the single current
                // temperature instead of high and low.
                if (daySelected.equals(daySelectedToDisplay)) {
                    holder.vg_today_temp.setVisibility(View.VISIBLE);
                    holder.vg_high_low_temp.setVisibility(View.GONE);

                } else {
                    /* Color for high and low temperature */
                    int textColor = ContextCompat.getColor(mContext, R.color.text_foreground_color_dark_blue);

                    if (hasHighAndLow) {
                        holder.vg_today_temp.setVisibility(View.GONE);
                        holder.vg_high_low_temp.setVisibility(View.VISIBLE);

                        holder.high_temp.setText(voyageInfo.getHighTemperature());
                        holder.low_temp.setText(voyageInfo.getLowTemperature());

                        holder.high_temp.setTextColor(textColor);
                        holder.low_temp.setTextColor(textColor);
                        holder.high_temp_symbol.setTextColor(textColor);
                        holder.low_temp_symbol.setTextColor(textColor);

                    } else {
                        holder.vg_today_temp.setVisibility(View.VISIBLE);
                        holder.vg_high_low_temp.setVisibility(View.GONE);
                    }
                }

                // The expanded weather panel needs both high and low values, and it is hidden for
                // past dates.
                if (hasHighAndLow) {
                    if (voyageInfo.isVoyageItemPastDate()) {
                        holder.weather_layout_expanded.setVisibility(View.GONE);
                    } else {
                        holder.weather_layout_expanded.setVisibility(View.VISIBLE);
                        holder.weather_layout_expanded.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read when the click happens, not at bind time.
                                // For example, adapter position 5 with 3 days since departure
                                // opens the weather screen at index 2.
                                WeatherActivity.start(mContext, 0,
                                        holder.getAdapterPosition() - DateUtils.daysSinceDeparture());
                            }
                        });
                    }
                } else {
                    holder.weather_layout_expanded.setVisibility(View.GONE);
                }

            } else {
                holder.weather_layout_expanded.setVisibility(View.GONE);
                holder.weather_temp_symbol.setVisibility(View.GONE);
                holder.weather_day.setText("");
                holder.weather_temp.setText("");
                holder.vg_today_temp.setVisibility(View.VISIBLE);
                holder.vg_high_low_temp.setVisibility(View.GONE);
            }

            if (hasPortData) {
                holder.arrive_depart.setVisibility(View.VISIBLE);

                holder.port_description_expanded.setVisibility(View.VISIBLE);
                holder.about_title_expanded.setVisibility(View.VISIBLE);
                holder.arrive_depart_expanded.setVisibility(View.VISIBLE);

                holder.about_title_expanded.setText(String.format("%s %s", res.getString(R.string.about), currentPort.toUpperCase()));
                holder.port_description_expanded.setText(voyageInfo.getCurrentPortDescription());
            } else {
                holder.arrive_depart.setVisibility(View.GONE);
                holder.port_description_expanded.setVisibility(View.GONE);
                holder.about_title_expanded.setVisibility(View.GONE);
                holder.arrive_depart_expanded.setVisibility(View.GONE);
            }

            if(hasEmergencyInfo) {
                holder.emergency_information_textview.setVisibility(View.VISIBLE);
                holder.emergency_info_title.setVisibility(View.VISIBLE);
                BindingUtils.setHtmlTextView(holder.emergency_information_textview, voyageInfo.getEmergencyContact());
            } else {
                holder.emergency_information_textview.setVisibility(View.GONE);
                holder.emergency_info_title.setVisibility(View.GONE);
            }

            View divider = holder.itemView.findViewById(R.id.itinerary_emergency_divider);
            // The divider appears only when all three detail sections are shown together.
            if(hasPortData && hasWeatherInfo && hasEmergencyInfo) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            // Called on every bind, so a recycled view is re-registered with its current position
            // and expandability.
            itineraryListManager.addItemListener(holder.itemView, holder.getAdapterPosition(), R.id.cv_itinerary_collapsed, R.id.cv_itinerary_expanded, R.id.iv_weather_item_arrow, isExpanded);
        }
    }

    public int getItemViewType(int position) {
        // The footer is recognised by position alone and relies on the trailing entry appended in
        // the constructor.
        if (position == itineraries.size() - 1) {
            return FOOTER_VIEW_TYPE;
        }

        return ITINERARY_VIEW_TYPE;
    }

    /**
     * Departure is checked before arrival, so a day that matches both stored dates shows the
     * departure time. Every other day shows arrival and back-on-board times.
     */
    private void fillArriveDepart(ViewHolder holder, Resources res, VoyageInfoItem voyageInfoItem) {
        String infoText = null;
        try {
            String departureOn = CarnivalPreferenceManager.get("voyage_start_date", "");
            String arrivalOn = CarnivalPreferenceManager.get("voyage_end_date", "");

            // Dates are compared after the time zone and hour are stripped, so only the calendar
            // day has to match the stored preference string.
            if (departureOn.equals(DateUtils.stripOutTimeZoneAndHour(voyageInfoItem.getDate()))) {
                infoText = String.format(
                        "%s %s",

                        res.getString(R.string.departure),
                        DateUtils.getFormattedTimeString(voyageInfoItem.getDepartureTime())
                );
            } else if (arrivalOn.equals(DateUtils.stripOutTimeZoneAndHour(voyageInfoItem.getDate()))) {
                infoText = String.format(
                        "%s %s",

                        res.getString(R.string.arrival),
                        DateUtils.getFormattedTimeString(voyageInfoItem.getArrivalTime())
                );
            } else {
                infoText = String.format(
                        "%s %s %s %s %s",

                        res.getString(R.string.arrival),
                        DateUtils.getFormattedTimeString(voyageInfoItem.getArrivalTime()),
                        res.getString(R.string.arrival_departure_separator),
                        res.getString(R.string.back_on_board),
                        DateUtils.getFormattedTimeString(voyageInfoItem.getOnboardTime())
                );
            }

        } catch (ParseException e) {
            // On a parse failure infoText stays null, and both labels are set to null, which
            // clears them.
            e.printStackTrace();
        }

        holder.arrive_depart.setText(infoText);
        holder.arrive_depart_expanded.setText(infoText);
    }

    /**
     * Loads itinerary images from external source using {@link Picasso}
     *
     * @param holder {@link ViewHolder}
     */
    private void loadImages(final ViewHolder holder, VoyageInfoItem voyageInfoItem) {
        // The same sanitized URL feeds the collapsed and expanded images. The placeholder shows
        // while the image loads.
        String url = StringUtils.sanitizeUrl(voyageInfoItem.getImage());

        Picasso.with(holder.itemView.getContext())
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.cant_load_image)
                .into(holder.port_of_call_image);

        Picasso.with(holder.itemView.getContext())
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.cant_load_image)
                .into(holder.port_of_call_image_expanded);
    }

    /**
     * True as soon as any real day has valid data. The null footer entry is skipped.
     */
    public boolean hasValidData() {
        boolean hasValidData = false;

        // The loop stops at the first match.
        for (int i = 0; i < itineraries.size() && !hasValidData; i++) {
            VoyageInfoItem item = itineraries.get(i);

            if (item != null && item.hasValidData()) {
                hasValidData = true;
            }
        }

        return hasValidData;
    }

    /**
     * Stores list item references to improve performance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView port_of_call_image, port_of_call_image_expanded;
        CarnivalSVGImageView weather_icon_expanded;
        TextView day, port_name, arrive_depart;
        TextView day_expanded, port_name_expanded, arrive_depart_expanded, port_description_expanded, about_title_expanded;
        TextView weather_day, weather_temp, weather_temp_symbol;
        RelativeLayout card_layout, weather_layout_expanded;
        TextView emergency_information_textview, emergency_info_title;

        CardView cv_itinerary_collapsed, cv_itinerary_expanded;

        ViewGroup vg_today_temp, vg_high_low_temp;
        TextView high_temp, low_temp, high_temp_symbol, low_temp_symbol;

        public ViewHolder(View itemView) {
            super(itemView);

            port_of_call_image = (ImageView) itemView.findViewById(R.id.port_of_call_image);
            port_of_call_image_expanded = (ImageView) itemView.findViewById(R.id.port_of_call_image_expanded);
            weather_icon_expanded = (CarnivalSVGImageView) itemView.findViewById(R.id.weather_icon_expanded);
            day = (TextView) itemView.findViewById(R.id.itinerary_day);
            port_name = (TextView) itemView.findViewById(R.id.itinerary_port_name);
            arrive_depart = (TextView) itemView.findViewById(R.id.itinerary_arrive_depart);

            day_expanded = (TextView) itemView.findViewById(R.id.itinerary_day_expanded);
            port_name_expanded = (TextView) itemView.findViewById(R.id.itinerary_port_name_expanded);
            arrive_depart_expanded = (TextView) itemView.findViewById(R.id.itinerary_arrive_depart_expanded);
            port_description_expanded = (TextView) itemView.findViewById(R.id.itinerary_port_description_extended);
            about_title_expanded = (TextView) itemView.findViewById(R.id.about_text);

            weather_day = (TextView) itemView.findViewById(R.id.weather_day);
            weather_temp = (TextView) itemView.findViewById(R.id.weather_temp);
            weather_temp_symbol = (TextView) itemView.findViewById(R.id.itinerary_item_collapsed_weather_symbol);

            card_layout = (RelativeLayout) itemView.findViewById(R.id.itinerary_card);
            weather_layout_expanded = (RelativeLayout) itemView.findViewById(R.id.weather_layout);

            emergency_information_textview = (TextView) itemView.findViewById(R.id.emergency_info_textview);
            emergency_info_title = (TextView) itemView.findViewById(R.id.emergency_info_title);

            cv_itinerary_collapsed = (CardView) itemView.findViewById(R.id.cv_itinerary_collapsed);
            cv_itinerary_expanded = (CardView) itemView.findViewById(R.id.cv_itinerary_expanded);

            vg_today_temp = (ViewGroup) itemView.findViewById(R.id.ll_today_temp);

            // The high and low views are looked up inside this group, so the group must exist in
            // the layout or these lookups fail.
            vg_high_low_temp = (ViewGroup) itemView.findViewById(R.id.fl_high_low_temp);
            high_temp = (TextView) vg_high_low_temp.findViewById(R.id.tv_high_temp);
            low_temp = (TextView) vg_high_low_temp.findViewById(R.id.tv_low_temp);
            high_temp_symbol = (TextView) vg_high_low_temp.findViewById(R.id.tv_high_temp_symbol);
            low_temp_symbol = (TextView) vg_high_low_temp.findViewById(R.id.tv_low_temp_symbol);
        }
    }

    /**
     * Footer row with the weather attribution logo. A tap is forwarded to the listener given to
     * the adapter.
     */
    public class WeatherFooterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout linearLayotuItem;
        private ImageView accuweatherImageView;

        WeatherFooterViewHolder(View itemView) {
            super(itemView);

            linearLayotuItem = itemView.findViewById(R.id.ll_accuweather);
            // Relies on Context.getColor, which requires API level 23 or higher.
            linearLayotuItem.setBackgroundColor(mContext.getColor(R.color.white));

            accuweatherImageView = itemView.findViewById(R.id.iv_accuweather);
            accuweatherImageView.setImageResource(R.drawable.accuweather_logo_black);
            accuweatherImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.weatherIconClick();
                }
            });
        }
    }
}
