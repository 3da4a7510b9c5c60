package com.belmenia.android.adapters;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.enums.MessageStatus;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.XMPPUtils;
import com.belmenia.android.views.CarnivalAvatar;
import com.belmenia.android.views.NonStackingToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.util.Collection;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.delay.packet.DelayInformation;

/**
 * Chat list adapter that groups messages under time headers and marks the conversation as read
 * whenever its message table changes.
 */
@SuppressWarnings("unchecked")
public class MessageListCursorAdapter extends SectionCursorAdapter<Message> {

	private NonStackingToast mToast;
	protected Conversation mConversation;
	private final String mMyChatId;

	public MessageListCursorAdapter(Context context, Conversation conversation) {
		// The "date_sent" column drives grouping; its values use the yyyyMMdd_HHmmss format that
		// the header logic parses.
		super(context, null, R.layout.list_item_chat_message_header, R.id.chat_message_group_header, "date_sent");
		mToast = new NonStackingToast(context);
		// Runs before mConversation is assigned, so the static helper gets the conversation
		// argument rather than the field.
		changeReadStates(context, conversation); // mark as read
		mConversation = conversation;
		mMyChatId = CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
	}

	@Override
	protected void onContentChanged() { // this is called whenever the message_table associated with this adapter is changed
		super.onContentChanged();
		// Every change to the message table repeats the read marking, so messages that arrive
		// while the list is open are marked as seen too.
		changeReadStates(CarnivalApplication.getContext(), mConversation); // resend read receipts for unread messages
	}


	protected static void changeReadStates (Context context, Conversation conversation) {
		// Receipts must go out before the rows are stamped, because sendReadReceipts selects rows
		// where date_user_has_seen_message is still null.
		sendReadReceipts(context, conversation);
		markThreadsAsRead(context.getContentResolver(), conversation);
	}

	private static void markThreadsAsRead(ContentResolver resolver, Conversation conversation) {
		String curDate = DateUtils.getCurrentShipsDateFormatted("yyyyMMdd_HHmmss");
		ContentValues values = new ContentValues();
		values.put("date_user_has_seen_message", curDate);
		// Only rows that have not been seen are stamped, so an earlier seen date is never
		// overwritten.
		resolver.update(XMPPChatContentProvider.Uris.MESSAGE_TABLE, values, "thread_id=? AND " +
				"date_user_has_seen_message IS NULL", new String[]{
						conversation.getConversationId()
				});
		// Notifies the threads view separately so conversation lists refresh their unread state.
		resolver.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);
	}

	private static void sendReadReceipts(Context context, Conversation conversation) {
		String conversationId = conversation.getConversationId();
		ContentResolver res = context.getContentResolver();
		// Messages sent by the current user are excluded, so no receipt is sent for the user's own
		// messages.
		Cursor unseenMessages = res.query(XMPPChatContentProvider.Uris.MESSAGE_TABLE, null,
				"thread_id=? AND date_user_has_seen_message IS NULL AND " +
						"sender_id<>?",
				new String[]{conversationId, CarnivalPreferenceManager.get("user_xmpp_chat_id", "")},
				null);
		if (unseenMessages.moveToFirst()) { // pull up all messages that haven't been set as received and re-send read receipt
			do {
				XMPPChatService.sendDeliveryReceipt(context, unseenMessages.getString(unseenMessages.getColumnIndex("packet_id")), conversation);
			} while (unseenMessages.moveToNext());
		}
		// Closed only after the loop; an exception thrown inside the loop would leave the cursor
		// open.
		unseenMessages.close();
	}

	@Override
	public boolean shouldHeaderBeInserted(String prevItem, String curItem) {
		// The first row gets a header only if it has a date.
		if (TextUtils.isEmpty(prevItem)) return !TextUtils.isEmpty(curItem);
		try {
			// Measures the gap between consecutive send times. For example, 20240101_100000
			// followed by 20240101_110001 is 3,601,000 ms apart, which starts a new group.
			long curInMill = DateUtils.timeDifferenceInMillis(curItem, prevItem, "yyyyMMdd_HHmmss");
			if (curInMill > 3600000) { // 1 hour
				return true;
			}
		} catch (ParseException e) {
			// A date that cannot be parsed falls through to no header and does not break the list.
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public String getGroupFormattedLabel(Object item) {
		return DateUtils.convertDateStringToNewFormat((String) item, "yyyyMMdd_HHmmss", "E h:mm a");
	}

	@Override
	protected String getGroupIdentifier(String dateString) {
		return dateString;
	}

	@Override
	int getNonHeaderViewTypeCount() {
		// One view type per ViewTypes value, so the ordinals returned below must stay below this
		// count.
		return ViewTypes.values().length;
	}

	@Override
	protected Message convertCursorToItem(Cursor cursor) {
		Message message = new Message();
		String messageBody = cursor.getString(cursor.getColumnIndex("message"));
		String senderId = cursor.getString(cursor.getColumnIndex("sender_id"));
		String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));
		String sentDate = cursor.getString(cursor.getColumnIndex("date_sent"));
		message.setBody(messageBody);
		message.setThread(threadId);
		message.setFrom(senderId);
		// The send time is carried as delay information, because Message has no field for a
		// timestamp.
		message.addExtension(new DelayInformation(DateUtils.parseFromDateString(sentDate, "yyyyMMdd_HHmmss")));
		return message;
	}

	enum ViewTypes {
		RECEIVED, SENT, PENDING, FAILED_TO_SEND
	}

	@Override
	int getNonHeaderViewType(int cursorPos) {
		Cursor c = getCursor();
		c.moveToPosition(cursorPos);
		String senderId = c.getString(c.getColumnIndex("sender_id"));
		// The stored status is an ordinal of MessageStatus, so reordering that enum changes how
		// existing rows are read.
		MessageStatus status = MessageStatus.values()[c.getInt(c.getColumnIndex("status"))];

		// Only the user's own messages show a sending state. Received messages always share one
		// type.
		if (mMyChatId.equals(senderId)) {
			switch (status) {
				case FAILED:
					return ViewTypes.FAILED_TO_SEND.ordinal();
				case PENDING:
					return ViewTypes.PENDING.ordinal();
				default:
					return ViewTypes.SENT.ordinal();
			}
		} else {
			return ViewTypes.RECEIVED.ordinal();
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		String senderId = cursor.getString(cursor.getColumnIndex("sender_id"));
		MessageStatus status = MessageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))];
		View v;

		// This must pick layouts by the same rules as getNonHeaderViewType, or recycled views
		// would be bound to the wrong layout.
		if (mMyChatId.equals(senderId)) {
			switch (status) {
				case FAILED:
					v = inflater.inflate(R.layout.list_item_chat_message_failed_to_send, parent, false);
					break;
				case PENDING:
					v = inflater.inflate(R.layout.list_item_chat_message_pending, parent, false);
					break;
				default:
					v = inflater.inflate(R.layout.list_item_chat_message_sent, parent, false);
					break;
			}
		} else {
			v = inflater.inflate(R.layout.list_item_chat_message_received, parent, false);
		}

		RelativeLayout facemashLayout = (RelativeLayout) v.findViewById(R.id.chat_facemash_rl);
		TextView msgTv = (TextView) v.findViewById(R.id.chat_message_text);
		CarnivalAvatar smallAvatar = (CarnivalAvatar) v.findViewById(R.id.chat_facemash);
		// The string resource IDs serve only as unique tag keys; they cache child views so
		// bindView can skip findViewById.
		v.setTag(R.string.tag_key_thread_id, msgTv);
		v.setTag(R.string.recent_conversations, smallAvatar);
		v.setTag(R.string.recent_conversations_avatar, facemashLayout);
		return v;
	}

	@Override
	public void bindView(View v, final Context context, Cursor cursor) {
		final String senderChatId = cursor.getString(cursor.getColumnIndex("sender_id"));
		final String messageBody = cursor.getString(cursor.getColumnIndex("message"));
		final String avatar = cursor.getString(cursor.getColumnIndex("avatar_url"));
		final String packetId = cursor.getString(cursor.getColumnIndex("packet_id"));
		final MessageStatus status = MessageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))];
		String isLastSeenString = cursor.getString(cursor.getColumnIndex("is_last_seen"));

		// Sets the read receipt subtext first; the sender-name logic below can then show or hide
		// the same view.
		bindReadReceiptView(v, cursor, senderChatId);

		final String firstName = cursor.getString(cursor.getColumnIndex("first_name"));
		final String lastName = cursor.getString(cursor.getColumnIndex("last_name"));
		String relation = XMPPUtils.getChatContactRelationship(context, senderChatId);

		TextView msgBody = (TextView) v.getTag(R.string.tag_key_thread_id);
		CarnivalAvatar smallAvatar = (CarnivalAvatar) v.getTag(R.string.recent_conversations);
		RelativeLayout facemashLayout = (RelativeLayout) v.getTag(R.string.recent_conversations_avatar);

		// A tap on the avatar shows the full name, or the chat ID when either name part is empty.
		InstrumentationCallbacks.setOnClickListenerCalled(facemashLayout, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String nameToShow = firstName + " " + lastName;
				if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) nameToShow = senderChatId;
				mToast.showShort(nameToShow);
			}
		});
		final int curPos = cursor.getPosition();

		smallAvatar.showAvatarView(firstName, lastName, avatar, relation, null);

		// make the message look like an append if necessary
		if (curPos == 0) facemashLayout.setVisibility(View.VISIBLE);
		// The cursor is moved to the previous row to compare senders. It must be put back on
		// curPos afterwards, or the adapter's later reads would use the wrong row.
		if (cursor.getPosition() > 0) {
			cursor.moveToPosition(curPos - 1);
			if (cursor.getString(cursor.getColumnIndex("sender_id")).equals(senderChatId)) {
				// Consecutive messages from the same sender hide the avatar but keep its space,
				// and use the "append" bubble shape.
				facemashLayout.setVisibility(View.INVISIBLE);
				if (mMyChatId.equals(senderChatId)) {
					msgBody.setBackgroundResource(R.drawable.chat_bubble_green_append);
				} else {
					msgBody.setBackgroundResource(R.drawable.chat_bubble_gray_append);
				}
			} else {
				facemashLayout.setVisibility(View.VISIBLE);
				if (mMyChatId.equals(senderChatId)) {
					msgBody.setBackgroundResource(R.drawable.chat_bubble_green);
				} else {
					msgBody.setBackgroundResource(R.drawable.chat_bubble_gray);
				}
			}
		}
		// Restores the position changed above. The moveToNext call below moves it again, and that
		// move is not undone here.
		cursor.moveToPosition(curPos);

		// add name of sender if the next message is different from this one
		View nameTv = v.findViewById(R.id.chat_bubble_subtext);

		// The last row, or a row whose next message is from someone else, shows the sender's name
		// for received messages.
		if (curPos == cursor.getCount() - 1 && !senderChatId.equals(mMyChatId)) {
			nameTv.setVisibility(View.VISIBLE);
			((TextView) nameTv).setText(firstName + " " + lastName);
		} else if (cursor.moveToNext() && !cursor.getString(cursor.getColumnIndex("sender_id")).equals(senderChatId) && !senderChatId.equals(mMyChatId)) {
			nameTv.setVisibility(View.VISIBLE);
			((TextView) nameTv).setText(firstName + " " + lastName);
		} else if (!senderChatId.equals(mMyChatId)) {
			nameTv.setVisibility(View.GONE);
		} else {
			// The user's own messages show the subtext only when the row is flagged as the last
			// seen message.
			if (!"YES".equals(isLastSeenString)) {
				v.findViewById(R.id.chat_bubble_subtext).setVisibility(View.GONE);
			} else {
				v.findViewById(R.id.chat_bubble_subtext).setVisibility(View.VISIBLE);
			}
		}

		msgBody.setText(messageBody);

		// A failed message opens the resend dialog on tap; every other message can be copied with
		// a long press.
		if (mMyChatId.equals(senderChatId) && status == MessageStatus.FAILED) { // resend message on click
			InstrumentationCallbacks.setOnClickListenerCalled(v, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openFailedMessageDialog(packetId, messageBody);
				}
			});
		} else { // copy message on long click
			v.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clipData = ClipData.newPlainText("message text", messageBody);
					clipboard.setPrimaryClip(clipData);
					mToast.showShort(R.string.message_copied);
					return true;
				}
			});
		}
	}

	private void bindReadReceiptView(View bubble, Cursor cursor, String senderId) {
		String isLastSeenString = cursor.getString(cursor.getColumnIndex("is_last_seen"));
		View timestampView = bubble.findViewById(R.id.chat_bubble_subtext);
		if (timestampView != null) {
			timestampView.setVisibility(View.INVISIBLE);

			// The read time is shown only on the user's own message that is flagged as last seen.
			// A null is_last_seen value would throw here.
			if (isLastSeenString.equals("YES") && mMyChatId.equals(senderId)) {
				String dateSeen = cursor.getString(cursor.getColumnIndex("date_message_was_seen"));
				dateSeen = getDateSeenString(dateSeen);
				TextView tv = (TextView) bubble.findViewById(R.id.time_stamp);
				if (tv != null) {
					if (!TextUtils.isEmpty(dateSeen)) {
						timestampView.setVisibility(View.VISIBLE);
						tv.setText(dateSeen);
					}
				}
			}
		}
	}

	/**
	 * Parses a JSON object of strings and formats its first value as h:mm a. Returns null when the
	 * input is empty, malformed or an empty object.
	 */
	private String getDateSeenString(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) return null;
		Map<String, String> map;
		try {
			Gson gson = new Gson();
			map = gson.fromJson(jsonString, new TypeToken<Map<String, String>>() {
			}.getType());
		} catch (Exception e) {
			return null;
		}

		if (map != null && map.size() >= 1) {
			Collection<String> values = map.values();
			String[] arr = new String[values.size()];
			values.toArray(arr);
			// With several entries, which value counts as first depends on the map's iteration
			// order.
			return DateUtils.convertDateStringToNewFormat(arr[0], "yyyyMMdd_HHmmss", "h:mm a");
		}

		return null;
	}

	/**
	 * Lets the user either resend or delete a message that failed to send, identified by its
	 * packet ID.
	 */
	private void openFailedMessageDialog(final String pktid, final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.ResentMessageDialogTheme);
		builder.setTitle("Resend Message");
		builder.setMessage(message);
		builder.setPositiveButton("Resend Message", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				resendMessage(pktid, message);
			}
		});
		builder.setNegativeButton("Delete Message", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteMessage(pktid);
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	void deleteMessage(String pktId) {
		XMPPChatService.deleteMessage(mContext, pktId);
	}

	void resendMessage(String pktId, String msgBody) {
		XMPPChatService.resendMessage(mContext, pktId, msgBody, mConversation);
	}

}
