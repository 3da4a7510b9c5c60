package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.belmenia.android.R;
import com.belmenia.android.datasets.messaging.ThreadsView;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.LastThreadMessageModel;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.XMPPUtils;
import com.belmenia.android.views.CarnivalAvatar;
import com.squareup.picasso.Picasso;

public class ThreadListCursorAdapter extends CursorAdapter {
    private static final String TAG = ThreadListCursorAdapter.class.getSimpleName();

    private Picasso mPicasso;

    /**
     * Starts without a cursor. Rows appear only after one is swapped or changed in.
     */
    public ThreadListCursorAdapter(Context context,  Picasso picasso) {
        super(context, null, true);
        mPicasso = picasso;
    }


    /**
     * Call this method in fragment to get thread id from a cursor
     *
     * @param position Position of the cursor to be used as a reference to get thread id
     * @return Returns a string object of the thread id
     */
    public String getThreadId(int position) {
        // Moves the adapter's own cursor and needs one to be set. Position is a row index.
        Cursor c = getCursor();
        c.moveToPosition(position);
        int index = c.getColumnIndex("thread_id");
        return c.getString(index);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.list_item_thread, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        TextView threadName = (TextView) ((ViewGroup)view).findViewById(R.id.thread_name);
        TextView threadSnippet = (TextView) ((ViewGroup)view).findViewById(R.id.thread_snippet);
        View newMessageIcon = ((ViewGroup)view).findViewById(R.id.new_message);
        CarnivalAvatar facemash = (CarnivalAvatar)((ViewGroup)view).findViewById(R.id.chat_facemash);
        TextView threadTimestamp = (TextView)((ViewGroup)view).findViewById(R.id.thread_timestamp);

        String fullName = cursor.getString(cursor.getColumnIndex("display_name"));
        String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));

        boolean newMessage;
        String messageSnippet, messageDate;
        // A cached last message, when present, overrides the snippet, date and unread flag stored
        // in the cursor row.
        LastThreadMessageModel messageModel = XMPPUtils.getLastNotificationChatItem(context, threadId);
        if (messageModel == null) {
            messageSnippet = cursor.getString(cursor.getColumnIndex("snippet"));
            messageDate = cursor.getString(cursor.getColumnIndex("date"));
            // Only the text "true", ignoring case, counts as unread. Null or any other value gives
            // false.
            newMessage = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("new_message")));

        }
        else {
            messageSnippet = messageModel.getMessageSnippet();
            newMessage = messageModel.isNewMessage();
            messageDate = messageModel.getMessageDate();
        }

        String avatars = cursor.getString(cursor.getColumnIndex("avatar_concat"));
        String[] avatarList = ThreadsView.getAvatars(avatars);


        // A single avatar with a spaced name shows initials. Only the first two words are used, so
        // "Ann Lee Ray" gives Ann and Lee.
        if (avatarList.length == 1 && fullName.contains(" ")) {
            // show avatar view for session threads (of only one attendee)
            String firstName = fullName.split(" ")[0];
            String lastName = fullName.split(" ", -1)[1];

            String userId = avatarList[0];

            // Used when no contact row matches the full name. If several rows match, the last one
            // wins.
            String relationship = "Other";


            String where = "full_name=?";
            String[] whereParams = new String[]{fullName};

            Cursor c = context.getContentResolver().query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null, where, whereParams, null);
            if (c != null && c.moveToFirst()) {
                do {
                    relationship = c.getString(c.getColumnIndex("relationship"));
                } while (c.moveToNext());
            }
            if (c != null) {
                // Closed here because the query cursor is local to this bind.
                c.close();
            }

            facemash.showAvatarView(firstName, lastName, userId, relationship, null);
        }
        else {
            facemash.setImageForThreads(mPicasso, avatarList);
        }

        threadName.setText(StringUtils.fitIntoAvailableViewSpace(threadName, fullName.toUpperCase()));

        threadSnippet.setText(messageSnippet);
        BindingUtils.setContainedTimeMinimizeMeridian(threadTimestamp, DateUtils.getTimeStampString(messageDate), context.getResources());
        // Background and icon visibility are set on every bind so recycled rows do not keep a
        // previous thread's state.
        view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        newMessageIcon.setVisibility(newMessage ? View.VISIBLE : View.GONE);

        view.setTag(R.string.tag_key_thread_id, threadId);

    }

    @Override
    public long getItemId(int position) {
        Cursor c = getCursor();
        c.moveToPosition(position);
        final String name = c.getString(c.getColumnIndex("thread_id"));
        // Ids come from the thread_id string rather than the row position, so a thread keeps its
        // id when rows reorder.
        return name.hashCode();
    }
}
