package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.ContactItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

public class AttendanceTable extends SQLiteTable
{
	public interface Columns extends SQLiteTable.Columns
    {
		@Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
		public static final String EVENT_ID = "event_id";

		@Column(Column.Type.TEXT)
		public static final String FIRST_NAME = "first_name";

		@Column(Column.Type.TEXT)
		public static final String LAST_NAME = "last_name";

		@Column(Column.Type.TEXT)
		public static final String AVATAR_URL = "avatar_url";

		@Column(Column.Type.INTEGER)
		public static final String IS_CHAT_PROVISIONED = "is_chat_provisioned";

		@Column(Column.Type.INTEGER)
		public static final String IS_CHAT_PURCHASED = "is_chat_purchased";

		/**
		 * Both event_id and chat_id are unique with REPLACE, so a new row clashing on either
		 * deletes the older row.
		 */
		@Column(Column.Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		public static final String CHAT_ID = "chat_id";
	}

	public static final String TABLE_NAME = "attendance_table";

	@Override
	public String getName() 
	{
		return TABLE_NAME;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder)
	{
		String eventID = uri.getQueryParameter(Columns.EVENT_ID);

		// An event_id query parameter overrides any selection the caller passed; with no parameter
		// the caller's selection is used unchanged.
		if (!TextUtils.isEmpty(eventID))
		{
			selection = Columns.EVENT_ID + "=?";
			selectionArgs = new String[] {eventID};
		}

		return super.query(uri, projection, selection, selectionArgs, sortOrder);
	}

	public static ContentValues getContentValues(ContactItem itemToSave, String eventId)
	{
		ContentValues values;

		// Rows without an event id are not built; empty values are returned instead.
		if (itemToSave == null || TextUtils.isEmpty(eventId))
		{
			values = new ContentValues();
		}
		else
		{
			values = new ContentValues();
			values.put(Columns.EVENT_ID, eventId);
			values.put(Columns.FIRST_NAME, itemToSave.getFirstName());
			values.put(Columns.LAST_NAME, itemToSave.getLastName());
			values.put(Columns.AVATAR_URL, itemToSave.getAvatarUrl());
			values.put(Columns.IS_CHAT_PROVISIONED, itemToSave.getIsChatProvisioned());
			values.put(Columns.IS_CHAT_PURCHASED, itemToSave.getIsChatPurchased());
			values.put(Columns.CHAT_ID, itemToSave.getChatId());
		}
		return values;
	}
}
