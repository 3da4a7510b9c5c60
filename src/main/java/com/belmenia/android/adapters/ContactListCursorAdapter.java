package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.views.CarnivalAvatar;
import com.belmenia.android.views.NonStackingToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to provide the Cursor data to the ListView
 */
public class ContactListCursorAdapter extends SectionCursorAdapter<ContactItem> {

    /**
     * Builds chat contact rows from a cursor, with one header section and a multi-selection kept
     * across cursor changes.
     */
    private final static String TAG = ContactListCursorAdapter.class.getSimpleName();

    /**
     * Selected contacts keyed by chat id, so selecting the same contact twice keeps one entry.
     */
    private Map<String, ContactItem> mSelected = new HashMap<>();

    private final int mContactListItemResourceId;
    private IContactItemClickListener mListener;

    /**
     * SQL LIKE wildcard wrapped around search terms to match anywhere in a name.
     */
    public static final String WILDCARD = "%";
    private NonStackingToast mToast;

    public ContactListCursorAdapter(final Context context, int contactListItemResourceId,
            IContactItemClickListener listener) {
        // No cursor at first; the header groups by first_name, though every group gets the same
        // label.
        super(context, null, R.layout.list_item_friend_header, R.id.contact_group_header, "first_name");
        this.mContactListItemResourceId = contactListItemResourceId;
        this.mListener = listener;
        mToast = new NonStackingToast(context);
    }

    /**
     * Returns null when the cursor is before the first row or past the last, so callers must
     * handle null items.
     */
    @Override
    protected ContactItem convertCursorToItem(Cursor cursor) {
        int position = cursor.getPosition();
        if (position != cursor.getCount() && position != -1) {
            String firstName = cursor
                    .getString(cursor.getColumnIndex("first_name"));
            String lastName = cursor
                    .getString(cursor.getColumnIndex("last_name"));
            String userId = cursor.getString(cursor.getColumnIndex("chat_id"));
            String voyageId = cursor.getString(cursor.getColumnIndex("voyage_id"));
            String avatarUrl = cursor.getString(cursor.getColumnIndex("avatar_url"));
            String relationship = cursor.getString(cursor.getColumnIndex("relationship"));
            // Flags are stored as text; Boolean.valueOf is true only for "true" in any case, and
            // null or anything else gives false.
            boolean isChatProvisioned = Boolean.valueOf(
                    cursor.getString(cursor.getColumnIndex("is_chat_provisioned")));
            boolean isChatPurchased = Boolean.valueOf(
                    cursor.getString(cursor.getColumnIndex("is_chat_purchased")));

            ContactItem item = ContactItem.createNullChatContact();
            item.setChatId(userId);
            item.setFirstName(firstName);
            item.setLastName(lastName);
            item.setVoyageId(voyageId);
            item.setAvatarUrl(avatarUrl);
            item.setIsChatProvisioned(isChatProvisioned);
            item.setIsChatPurchased(isChatPurchased);
            item.setIsMinor(Boolean.valueOf(
                    cursor.getString(cursor.getColumnIndex("is_minor"))));
            item.setRelationship(relationship);
            return item;
        }
        return null;
    }

    @Override
    int getNonHeaderViewTypeCount() {
        return ViewTypes.values().length;
    }

    /**
     * Every row maps to the same group, so the list shows a single section header.
     */
    @Override
    protected String getGroupIdentifier(String groupProperty) {
        return CarnivalApplication.getContext().getString(R.string.search_friends_label);
    }

    @Override
    public String getGroupFormattedLabel(Object object) {
        return CarnivalApplication.getContext().getString(R.string.search_friends_label);
    }

    @Override
    int getNonHeaderViewType(int position) {
        return ViewTypes.MAIN.ordinal();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View parentView = layoutInflater
                .inflate(this.mContactListItemResourceId, parent, false);
        return parentView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Views without an avatar view are left unbound.
        ViewGroup parent = (ViewGroup) view;

        boolean isChatPurchased = Boolean
                .valueOf(cursor.getString(cursor.getColumnIndex("is_chat_purchased")));
        boolean isChatProvisioned = Boolean
                .valueOf(cursor.getString(cursor.getColumnIndex("is_chat_provisioned")));

        final TextView name = (TextView) parent.findViewById(R.id.contact_name);
        ImageButton contactInvite = (ImageButton) parent.findViewById(R.id.invite_button);
        final CarnivalAvatar avatarView = (CarnivalAvatar) parent.findViewById(R.id.thread_facemash);
        if (avatarView != null) {
            final ContactItem contactItem = getContactItem(cursor);
            final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
            final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));
            final String relationship = cursor.getString(cursor.getColumnIndex("relationship"));
            String fullName = firstName + " " + lastName;
            String userId = cursor.getString(cursor.getColumnIndex("chat_id"));
            String avatarUrl = cursor.getString(cursor.getColumnIndex("avatar_url"));
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.contact_checkbox);

            int chatEnabledColor = ContextCompat.getColor(context, R.color.username_with_chat_enabled);
            int chatDisabledColor = ContextCompat.getColor(context, R.color.username_with_chat_disabled);

            // Chat needs both purchased and provisioned; otherwise the invite button and checkbox
            // are hidden and the checkbox is cleared so a recycled row cannot show a stale tick.
            if (isChatPurchased && isChatProvisioned) {
                if (contactInvite != null) {
                    contactInvite.setVisibility(View.VISIBLE);
                    contactInvite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_icon_light_blue));
                }
                if (checkBox != null) {
                    checkBox.setVisibility(View.VISIBLE);
                    // Ticks come from mSelected by chat id, so selection survives scrolling and
                    // re-binding.
                    checkBox.setChecked(this.mSelected.containsKey(userId));
                }
                name.setTextColor(chatEnabledColor);
            } else {
                if (contactInvite != null) {
                    contactInvite.setVisibility(View.GONE);
                }
                if (checkBox != null) {
                    checkBox.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                }
                name.setTextColor(chatDisabledColor);
            }

            // The upper-cased name is also used in the invite button's content description below.
            name.setText(fullName.toUpperCase());
            avatarView.showAvatarView(firstName, lastName, avatarUrl, relationship, null);

            if (contactInvite != null) {
                contactInvite.setContentDescription(context.getString(R.string.list_item_search_invite_friend_content_description, name.getText().toString()));
                // The button is made not clickable before the listener is set; setting a click
                // listener normally makes a view clickable again.
                contactInvite.setClickable(false);
                InstrumentationCallbacks.setOnClickListenerCalled(contactInvite, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onContactItemClicked(contactItem);
                    }
                });
                // Clears any touch listener left on a recycled button.
                contactInvite.setOnTouchListener(null);
            }

            // Tags keyed by resource ids so click handlers can read the chat id and chat ability
            // from the row view.
            view.setTag(R.string.tag_key_user_id, userId);
            // Same as isChatPurchased && isChatProvisioned.
            view.setTag(R.string.tag_key_can_chat, !isChatPurchased || !isChatProvisioned ? false : true);
        }
    }

    /**
     * Builds a fresh item for the current cursor row; unlike convertCursorToItem, relationship is
     * not copied.
     */
    @NonNull
    private ContactItem getContactItem(final Cursor cursor) {
        final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
        final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));
        final String userId = cursor.getString(cursor.getColumnIndex("chat_id"));
        final String voyageId = cursor.getString(cursor.getColumnIndex("voyage_id"));
        final String avatarUrl = cursor.getString(cursor.getColumnIndex("avatar_url"));
        final boolean isChatProvisioned = Boolean
                .valueOf(cursor.getString(cursor.getColumnIndex("is_chat_provisioned")));
        final boolean isChatPurchased = Boolean
                .valueOf(cursor.getString(cursor.getColumnIndex("is_chat_purchased")));
        final ContactItem contactItem = ContactItem.createNullChatContact();
        contactItem.setChatId(userId);
        contactItem.setFirstName(firstName);
        contactItem.setLastName(lastName);
        contactItem.setVoyageId(voyageId);
        contactItem.setAvatarUrl(avatarUrl);
        contactItem.setIsChatProvisioned(isChatProvisioned);
        contactItem.setIsChatPurchased(isChatPurchased);
        contactItem.setIsMinor(Boolean.valueOf(cursor.getString(cursor.getColumnIndex("is_minor"))));
        return contactItem;
    }

    /**
     * Two placeholders, is_self and is_friend, filled by getWhereArgs() in that order.
     */
    public static String getWhereClause() {
        List<String> args = new ArrayList<>();
        args.add("is_self" + "=?");
        args.add("is_friend" + "=?");
        return TextUtils.join(" AND ", args);
    }

    /**
     * Adds three LIKE placeholders and one NOT IN placeholder per excluded chat id; must stay in
     * step with getWhereArgs(String, List).
     */
    public static String getWhereClause(List<String> chatIds) {
        StringBuilder builder = new StringBuilder(getWhereClause());

        builder.append(" AND (")
                .append("full_name" + " LIKE ?")
                .append(" OR ")
                .append("first_name" + " LIKE ?")
                .append(" OR ")
                .append("last_name" + " LIKE ?")
                .append(")");
        // An empty or null exclusion list adds no NOT IN clause, since "NOT IN ()" is not valid
        // SQL.
        if (chatIds != null && chatIds.size() > 0) {
            List<String> params = new ArrayList();
            for (String chatId : chatIds) {
                params.add("?");
            }
            builder.append(" AND (").append("chat_id" + " NOT IN (" + TextUtils.join(",", params) + ")").append(")");
        }

        return builder.toString();
    }

    /**
     * Values as "false" and "true", so rows match is_self = "false" and is_friend = "true".
     */
    public static List<String> getWhereArgs() {
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(false));
        args.add(String.valueOf(true));
        return args;
    }

    /**
     * Argument order mirrors getWhereClause(List): two flags, three search terms, then excluded
     * ids. A term "ann" becomes "%ann%"; with 2 excluded ids the array has 7 entries.
     */
    public static String[] getWhereArgs(String searchTerm, List<String> excludeChatIds) {
        List<String> args = getWhereArgs();
        searchTerm = WILDCARD + searchTerm + WILDCARD;
        args.add(searchTerm);
        args.add(searchTerm);
        args.add(searchTerm);

        if (excludeChatIds != null && excludeChatIds.size() > 0) {
            args.addAll(excludeChatIds);
        }

        return args.toArray(new String[args.size()]);
    }

    public static String getSortOrder() {
        return new StringBuilder()
                .append("first_name")
                .append(" ASC")
                .append(", ")
                .append("last_name")
                .append(" ASC")
                .toString();
    }

    /**
     * Keyed by chat id; unchecking removes by id even if a different item object was stored.
     */
    public void setChecked(ContactItem contactItem, boolean isChecked) {
        if (isChecked) {
            this.mSelected.put(contactItem.getChatId(), contactItem);
        } else {
            this.mSelected.remove(contactItem.getChatId());
        }
    }

    @Override
    public long getItemId(int position) {
        long itemId;
        if ((getCount() == 0)) {
            itemId = -1;
        } else {
            ContactItem contactItem = getItem(position);
            // Ids come from the chat id hash, so they stay stable across cursor changes but two
            // chat ids can share a hash; rows without an item fall back to their position.
            itemId = (contactItem == null) ? position : contactItem.getChatId().hashCode();
        }
        return itemId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Read-only view of the live selection, which changes as setChecked is called.
     */
    public Collection<ContactItem> getSelectedChatContacts() {
        return Collections.unmodifiableCollection(mSelected.values());
    }

    public interface IContactItemClickListener {
        void onContactItemClicked(ContactItem contactItem);
    }

    enum ViewTypes {
        MAIN
    }
}
