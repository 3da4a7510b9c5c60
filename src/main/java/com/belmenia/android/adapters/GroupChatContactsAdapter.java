package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.belmenia.android.R;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.utils.XMPPUtils;
import com.belmenia.android.views.CarnivalAvatar;

public class GroupChatContactsAdapter extends CursorAdapter {

    private final String conversationId;
    private final Context context;

    public GroupChatContactsAdapter(Context context, String conversationId) {
        // The cursor is queried up front and the observer flag makes onContentChanged run when the
        // provider notifies a change.
        super(context, queryCursor(context, conversationId), FLAG_REGISTER_CONTENT_OBSERVER);
        this.conversationId = conversationId;
        this.context = context;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_friend_no_line, viewGroup, false);
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        TextView userName = convertView.findViewById(R.id.contact_name);

        final String userId = cursor.getString(cursor.getColumnIndex("chat_id"));
        final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
        final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));

        // Null names are concatenated as the text "null".
        userName.setText(firstName + " " + lastName);

        CarnivalAvatar avatar = convertView.findViewById(R.id.thread_facemash);
        avatar.showAvatarView(
            firstName,
            lastName,
            cursor.getString(cursor.getColumnIndex("avatar_url")),
            XMPPUtils.getChatContactRelationship(context, userId),
            null
        );
    }

    /**
     * Returns every participant contact row whose thread_id equals the conversation id; the id is
     * passed as a bound argument, not spliced into the clause.
     */
    public static Cursor queryCursor(Context context, String conversationId) {
        String mSelectionClause = "thread_id=?";
        String[] mSelectionArgs = {conversationId};

        return context.getContentResolver().query(
                XMPPChatContentProvider.Uris.PARTICIPANT_CONTACT_VIEW,
                null,
                mSelectionClause,
                mSelectionArgs,
                null);
    }

    @Override
    protected void onContentChanged() {
        super.onContentChanged();
        // Requery with the same thread filter and swap in the fresh cursor; changeCursor also
        // closes the previous one.
        changeCursor(queryCursor(context,conversationId));
    }
}
