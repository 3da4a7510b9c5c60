package com.belmenia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.listeners.BetaOptionsTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to populate the app settings list.  Settings values are managed internally with
 * mContent, and are stored as tuples of:
 * 1. The display string for the setting
 * 2. The type of view to be used (header, regular item, beta item, sync, switch)
 * 3. A setting option identifying what the setting is
 * 4. An optional state (sync state or on/off)
 */
public class AppSettingsArrayAdapter extends BaseAdapter {

    private final Context mContext;

    /**
     * Each entry is one row in display order; position in this list is the row position and the
     * item id.
     */
    private List<Tuple<String, ViewType, SettingOption, State>> mContent = new ArrayList<>();

    private final AdapterView.OnItemClickListener mClickListener;

    /**
     * SYNC rows use NOT_SYNCED, SYNCING and SYNCED; SWITCH rows use ON and OFF. Other pairings
     * leave the label or switch unchanged.
     */
    public enum State {
        NOT_SYNCED, SYNCING, SYNCED, ON, OFF
    }

    public enum SettingOption {
        CHANGE_MY_AVATAR,
        SIGN_OUT,
        CHANGE_ENDPOINT,
        CLEAR_CACHED_DATA,
        CAPTAINS_LOG,
        PREVIEW_MODE_SWITCH,
        USE_SHIPS_TIME,
        TERMS_AND_CONDITION,
        PIXELS_TERMS_AND_CONDITION,
        NOTIFICATION_SOUND,
        CHEERS_RULES,
        BUBBLES_RULES,
        DO_NOT_SELL_PERSONAL_INFORMATION,
        NONE
    }

    /**
     * Header titles passed to addHeader; they are shown as given.
     */
    public final class HEADERS {
        public static final String MY_ACCOUNT = "My Account";
        public static final String ADMIN = "Admin";
        public static final String NOTIFICATION = "Notification";
        public static final String SUPPORT = "Support";
        public static final String MORE = "More";
    }

    /**
     * Immutable four-field row record; the state field may be null for rows that carry no state.
     */
    public class Tuple<A, B, C, D> {
        public final A first;
        public final B second;
        public final C third;
        public final D fourth;

        public Tuple(final A first, final B second, final C third, final D fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    /**
     * The ordinal of each constant is the view type reported to the list, so reordering or adding
     * constants changes recycling buckets and getViewTypeCount together.
     */
    public enum ViewType {
        HEADER, NORMAL, BETA_OPTIONS, SYNC, SWITCH
    }

    public AppSettingsArrayAdapter(final Context context,
            final AdapterView.OnItemClickListener clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Headers carry SettingOption.NONE and no state, and are reported as disabled by isEnabled.
     */
    public void addHeader(String settingHeader) {
        add(settingHeader, ViewType.HEADER, SettingOption.NONE, null);
    }

    public void addNormal(final String settingText, final SettingOption settingOption) {
        add(settingText, ViewType.NORMAL, settingOption, null);
    }

    public void addBeta(final String settingText, final SettingOption settingOption) {
        add(settingText, ViewType.BETA_OPTIONS, settingOption, null);
    }

    public void addSync(final String settingText, final SettingOption settingOption,
            final State state) {
        add(settingText, ViewType.SYNC, settingOption, state);
    }

    public void addSwitch(final String settingText, final SettingOption settingOption,
            final State state) {
        add(settingText, ViewType.SWITCH, settingOption, state);
    }

    /**
     * Appends to the end and refreshes the list at once, so adding many rows triggers one refresh
     * per row.
     */
    public void add(final String settingText, final ViewType type, final SettingOption settingOption,
            final State state) {
        mContent.add(new Tuple<>(settingText, type, settingOption, state));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mContent.size();
    }

    @Override
    public Tuple<String, ViewType, SettingOption, State> getItem(final int position) {
        return mContent.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A recycled view is only handed back for the same view type, so its layout already
        // matches item.second and no re-inflation is needed.
        View view = convertView;
        final Tuple<String, ViewType, SettingOption, State> item = getItem(position);

        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            // NORMAL and BETA_OPTIONS share one layout; they differ only in the touch listener
            // added below.
            switch (item.second) {
                case HEADER:
                    view = inflater.inflate(R.layout.list_item_app_settings_header, parent, false);
                    break;
                case NORMAL:
                case BETA_OPTIONS:
                    view = inflater.inflate(R.layout.list_item_app_settings_regular, parent, false);
                    break;
                case SYNC:
                    view = inflater.inflate(R.layout.list_item_app_settings_sync, parent, false);
                    break;
                case SWITCH:
                    view = inflater.inflate(R.layout.list_item_app_settings_notification, parent, false);
                    break;
                default:
                    view = null;
                    break;
            }
        }

        // Every bind must reset all per-row state, because recycled views keep text, colours,
        // listeners and tags from the row they showed before.
        switch (item.second) {
            case HEADER:
                TextView header = (TextView) view.findViewById(R.id.header_name);
                header.setText(item.first);
                break;
            // Falls through into NORMAL on purpose, so a beta row gets the touch listener and then
            // the regular label, tag and divider binding.
            case BETA_OPTIONS:
                view.setOnTouchListener(
                        new BetaOptionsTouchListener(mClickListener, (AdapterView) parent, position,
                                getItemId(position)));
            case NORMAL:
                // The tag lets click handlers read which setting a row represents without looking
                // up the position.
                view.setTag(item.third);
                TextView name = (TextView) view.findViewById(R.id.item_label);
                name.setText(item.first);
                // Only the sign-out row gets the red colour; the colour is not reset for other
                // rows here.
                if (item.third.equals(SettingOption.SIGN_OUT)) {
                    name.setTextColor(ContextCompat.getColor(CarnivalApplication.getContext(),
                            R.color.text_foreground_color_red_ada));
                }
                // The divider is hidden, not removed, on the last row so the row keeps its height;
                // with 5 rows, only position 4 hides it.
                view.findViewById(R.id.divider)
                        .setVisibility(position != mContent.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                break;
            case SYNC:
                view.setTag(item.third);
                TextView itemLabel = (TextView) view.findViewById(R.id.item_label);
                itemLabel.setText(item.first);
                TextView syncedLabel = (TextView) view.findViewById(R.id.synced);
                // A null state hides the status label; a non-null state outside the three sync
                // values keeps whatever label the recycled view showed.
                if (item.fourth != null) {
                    switch ((State) item.fourth) {
                        case NOT_SYNCED:
                            syncedLabel.setText(mContext.getString(R.string.not_synced));
                            syncedLabel.setVisibility(View.VISIBLE);
                            break;
                        case SYNCING:
                            syncedLabel.setText(mContext.getString(R.string.syncing));
                            syncedLabel.setVisibility(View.VISIBLE);
                            break;
                        case SYNCED:
                            syncedLabel.setText(mContext.getString(R.string.synced));
                            syncedLabel.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                } else {
                    syncedLabel.setVisibility(View.GONE);
                }
                view.findViewById(R.id.divider)
                        .setVisibility(position != mContent.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                break;
            case SWITCH:
                TextView label = (TextView) view.findViewById(R.id.item_label);
                label.setText(item.first);
                view.findViewById(R.id.divider)
                        .setVisibility(position != mContent.size() - 1 ? View.VISIBLE : View.INVISIBLE);

                // With a null state the switch keeps its previous checked state and listener.
                if (item.fourth != null) {
                    final Switch onOffSwitch = (Switch) view.findViewById(R.id.enable_switch);
                    onOffSwitch.setOnCheckedChangeListener(null);
                    switch ((State) item.fourth) {
                        case OFF:
                            // The checked state is set before the listener is attached, so this
                            // call notifies no listener.
                            onOffSwitch.setChecked(false);
                            break;
                        case ON:
                            onOffSwitch.setChecked(true);
                            break;
                        default:
                            break;
                    }
                    // A switch toggle is reported as an item click with the switch as the clicked
                    // view, so the click listener must check the view to tell a toggle from a row
                    // tap.
                    onOffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                boolean isChecked) {
                            // Forward switch changes to the item click listener
                            if (mClickListener != null) {
                                mClickListener
                                        .onItemClick((AdapterView) parent, onOffSwitch, position,
                                                getItemId(position));
                            }
                        }
                    });
                }
                break;
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per ViewType constant, matching the ordinals returned by getItemViewType.
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(final int position) {
        return mContent.get(position).second.ordinal();
    }

    @Override
    public boolean isEnabled(final int position) {
        // Header rows are not clickable or focusable in the list.
        return !getItem(position).second.equals(ViewType.HEADER);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Required whenever isEnabled can return false, so the list asks per row.
        return false;
    }
}
