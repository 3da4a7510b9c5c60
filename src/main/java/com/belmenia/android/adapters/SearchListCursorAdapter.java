package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.fragments.PeopleFragment;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.SearchItem;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.CarnivalAvatar;
import com.belmenia.android.views.NonStackingToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cursor adapter for people search: matching rows are grouped under one header, while "Travel
 * With" and "Other" rows get no header.
 */
public class SearchListCursorAdapter extends SectionCursorAdapter<SearchItem> {
    @SuppressWarnings("unused")
    private static final String TAG = SearchListCursorAdapter.class.getSimpleName();
    public static final String WILDCARD = "%";
    private static final String GROUP_ID_SEARCH_RESULTS = "0";

    private final int mContactListItemResourceId;
    private ISearchItemClickListener mListener;
    private String mSearchPattern;
    private NonStackingToast mToast;

    private Map<String, ContactItem> mSelected = new HashMap<>();

    enum ViewTypes {
        MAIN;
    }
    public interface ISearchItemClickListener {
        public void onSearchItemClicked(SearchItem item);
    }

    /**
     * There are five placeholders in this order: nickname, first_name twice, last_name twice. They
     * must match the order of getWhereArgs.
     */
    public static String getWhereClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append("nickname LIKE ?");
        sb.append(" OR ");
        sb.append("first_name LIKE ?");
        sb.append(" OR ");
        sb.append("first_name LIKE ?");
        sb.append(" OR ");
        sb.append("last_name LIKE ?");
        sb.append(" OR ");
        sb.append("last_name LIKE ?");
        sb.append(")");
        return sb.toString();
    }

    /**
     * For "ann" this gives "ann%" for a prefix match and "% ann%" for a word starting later in the
     * name, e.g. "mary ann".
     */
    public static String[] getWhereArgs(final String partialString) {
        final List<String> args = new ArrayList<>();
        final String startMatch = partialString + WILDCARD; // matches beginning of the word
        final String containMatch = WILDCARD + " " + partialString + WILDCARD;  // matches middle of word
        args.add(startMatch);
        args.add(startMatch);
        args.add(containMatch);
        args.add(startMatch);
        args.add(containMatch);
        return args.toArray(new String[args.size()]);
    }

    public SearchListCursorAdapter(Context context, @LayoutRes final int listItemResourceId, ISearchItemClickListener listener) {
        super(context, null, R.layout.list_item_friend_header, R.id.contact_group_header, "relationship");
        this.mContactListItemResourceId = listItemResourceId;
        mListener = listener;
        mSearchPattern = "";
        mToast = new NonStackingToast(context);
    }

    @Override
    protected String getGroupIdentifier(String groupLabel) {

        if ("Travel With".equals(groupLabel) || "Other".equals(groupLabel)) {
            // A null identifier means these rows get no section header.
            return null;   // No Headers for these groups
        }
        // All other relationships share the single id "0", so they fall under one header.
        return GROUP_ID_SEARCH_RESULTS;
    }

    @Override
    public String getGroupFormattedLabel(final Object identifier) {
        String searchGroup = (String) identifier;

        if ("Travel With".equals(searchGroup) || "Other".equals(searchGroup)) {
            return null;
        }

        Context context = CarnivalApplication.getContext();
        return context.getString(R.string.search_others_label);
    }

    @Override
    int getNonHeaderViewTypeCount() {
        return ViewTypes.values().length;
    }

    @Override
    protected SearchItem convertCursorToItem(Cursor cursor) {
        SearchItem item = new SearchItem(cursor);
        return item;
    }

    @Override
    int getNonHeaderViewType(int position) {
        return ViewTypes.MAIN.ordinal();
    }

    private String getFirstCharAsUppercase(String text) {
        if(TextUtils.isEmpty(text)) {
            return null;
        }

        return String.valueOf(text.charAt(0)).toUpperCase();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(mContactListItemResourceId, viewGroup, false);
    }

    @Override
    public void bindView(View hostView, Context context, Cursor cursor) {
        ViewGroup view = (ViewGroup) hostView;
        // The listener must be a PeopleFragment, or this cast throws.
        PeopleFragment fragment = (PeopleFragment) mListener;

        TextView text = (TextView)view.findViewById(R.id.contact_name);
        ImageButton button = (ImageButton)view.findViewById(R.id.invite_button);
        final CarnivalAvatar facemash = (CarnivalAvatar) view.findViewById(R.id.thread_facemash);

        // Only layouts that contain the avatar view are filled in. Rows without it are left as
        // inflated.
        if(facemash != null) {
            final SearchItem searchItem = convertCursorToItem(cursor);
            final String finalNickName = searchItem.getNickname();
            // The nickname is shown in upper case before highlighting the search pattern; a null
            // nickname throws here.
            String nickName = finalNickName.toUpperCase();
            text.setText(StringUtils.highlightSearchString(nickName, mSearchPattern, context));
            final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
            final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));
            final String selfieUrl = cursor.getString(cursor.getColumnIndex("selfie_url"));

            int columnIdx = cursor.getColumnIndex("relationship");
            // The "relationship" column may be missing from the cursor; then it is treated as an
            // empty string.
            String relationship = columnIdx == -1? "" : cursor.getString(columnIdx);
            // chat is enabled only if we have chat provisioned and purchased
            boolean chatEnabled = searchItem.getIsChatProvisioned() && searchItem.getIsChatPurchased();

            // Companions show a chat button only when chat is available; everyone else gets the
            // add-friend button.
            if ("Travel With".equals(relationship) || "Other".equals(relationship)) {
                if (chatEnabled) {
                    button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_icon_light_blue));
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
            }   else {
                button.setVisibility(View.VISIBLE);
                button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.add_friend));
            }

            int chatEnabledColor = ContextCompat.getColor(context, R.color.username_with_chat_enabled);
            int defaultUserColor = ContextCompat.getColor(context, R.color.username_with_chat_disabled);
            if (chatEnabled) {
                text.setTextColor(chatEnabledColor);
            } else {
                text.setTextColor(defaultUserColor);
            }

            facemash.showAvatarView(firstName, lastName, selfieUrl, relationship, null);
            // Clicks are handled by the listener below, which forwards the row's item to
            // mListener.
            button.setClickable(false);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSearchItemClicked(searchItem);
                }
            });
            button.setOnTouchListener(null);
            button.setContentDescription(context.getString(R.string.list_item_search_invite_friend_content_description, text.getText().toString()));
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The id comes from the chat id's hashCode, so two items with different chat ids can collide;
     * a null item falls back to its position.
     */
    @Override
    public long getItemId(int position) {
        long retId = -1;

        // An empty adapter returns -1 instead of looking up a position.
        if(getCount() != 0) {

            SearchItem searchItem = getItem(position);
            if (searchItem!=null){
                retId = searchItem.getChatId().hashCode();
            }
            else{
                retId = position;
            }

        }

        return retId;
    }

    public void setSearchPattern(String str) {
        mSearchPattern = str;
    }

    public static String getContactsSortOrder() {
        return ("first_name ASC, "
                + "last_name ASC");
    }

    /**
     * Guest contacts sort first, then by nickname, first name and last name.
     */
    public static String getSortOrder() {
        return ("is_guest_contact DESC, "
                + "nickname ASC, "
                + "first_name ASC, "
                + "last_name ASC");
    }

}
