package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmenia.android.R;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.views.ChatNotificationView;

/**
 * Drawer adapter that groups rows by their "section" column, with one row layout.
 */
public class NavigationDrawerCursorAdapter extends SectionCursorAdapter<DrawerItem> {

	private static final String TAG = NavigationDrawerCursorAdapter.class.getSimpleName();
	private static final int paddingLeft = 53;
	private static final int paddingTop = 32;
	private static final int paddingRight = 0;
	private static final int paddingBottom = 32;
	private static final int paddingBottomBigger = 82;
	private final Typeface mNormalFont;
	private final Typeface mBoldFont;
	private DrawerItem.DrawerItemType mSelectedItemType = DrawerItem.DrawerItemType.Home;

	@Override
	protected String getGroupIdentifier(String item) {
		// Upper-casing makes section names that differ only in case fall into one group.
		return item.toUpperCase();
	}

	@Override
	public String getGroupFormattedLabel(Object item) {
		return (String) item;
	}

	public NavigationDrawerCursorAdapter(Context context) {
		super(context, null, R.layout.list_item_nav_drawer_header, R.id.nav_drawer_group_header, "section");
		mBoldFont = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
		mNormalFont = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
	}

	@Override
	public boolean shouldHeaderBeInserted(String prevItem, String curItem) {
		// SECTION_1 never gets a header, even when the section changes to it.
		return super.shouldHeaderBeInserted(prevItem, curItem) && !curItem.equals("SECTION_1");
	}

	@Override
	int getNonHeaderViewTypeCount() {
		return ViewTypes.values().length;
	}

	@Override
	protected DrawerItem convertCursorToItem(Cursor cursor) {
		String title = cursor.getString(cursor.getColumnIndex("title"));
		int iconDrawable = cursor.getInt(cursor.getColumnIndex("icon"));
		int iconDrawableHighlight = cursor.getInt(cursor.getColumnIndex("icon_hl"));
		String section = cursor.getString(cursor.getColumnIndex("section"));
		// The drawer_key must match a DrawerItemType constant exactly; valueOf throws otherwise.
		DrawerItem.DrawerItemType key = DrawerItem.DrawerItemType.valueOf(cursor.getString(cursor.getColumnIndex("drawer_key")));
		return new DrawerItem(key, title, iconDrawable, iconDrawableHighlight, section);
	}

	@Override
	int getNonHeaderViewType(int cursorPosition) {
		return ViewTypes.MAIN.ordinal();
	}

	enum ViewTypes {
		MAIN
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.list_item_nav_drawer, parent, false);

		return v;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ViewGroup vg = (ViewGroup) view;
		ImageView iv = (ImageView) vg.findViewById(R.id.drawer_item_icon);
		TextView tabName = (TextView) vg.findViewById(R.id.tab_name);

		final StateListDrawable stateListDrawable = new StateListDrawable();
		stateListDrawable.addState(new int[]{android.R.attr.state_selected},
				ContextCompat.getDrawable(context, cursor.getInt(cursor.getColumnIndex("icon_hl"))));
		stateListDrawable.addState(new int[]{android.R.attr.state_activated},
				ContextCompat.getDrawable(context, cursor.getInt(cursor.getColumnIndex("icon_hl"))));
		stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
				ContextCompat.getDrawable(context, cursor.getInt(cursor.getColumnIndex("icon_hl"))));
		stateListDrawable.addState(new int[]{},
				ContextCompat.getDrawable(context, cursor.getInt(cursor.getColumnIndex("icon"))));

		// add badge notification layout and icon if needed
		String iconName = cursor.getString(cursor.getColumnIndex("drawer_key"));


		ChatNotificationView v = (ChatNotificationView) vg.findViewById(R.id.badge_notification);
		// Recycled views can arrive with or without a badge, so one is added to Chat rows and
		// removed from all others.
		if (iconName.equals(DrawerItem.DrawerItemType.Chat.name())) {
			if (v == null) {
				addNotificationBubble(vg);
			}
		} else {
			if (v != null) {
				vg.removeView(v);
			}
		}

		// add extra padding to bottom of settings
		if (iconName.equals(DrawerItem.DrawerItemType.Settings.name())) {
			// Both padding values are raw pixels, not dp.
			view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottomBigger);
		} else {
			view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}

		// mark the selected item as activated so it shows the highlighted icon
		view.setActivated(mSelectedItemType == convertCursorToItem(cursor).getKeyEnum());
		tabName.setTypeface(mNormalFont);
		iv.setImageDrawable(stateListDrawable);
		tabName.setText(cursor.getString(cursor.getColumnIndex("title")));
		view.setTag(R.id.navigation_drawer_item, cursor.getString(cursor.getColumnIndex("drawer_key")));
	}

	private void addNotificationBubble(ViewGroup vg) {
		// add new TextView to navigation
		ChatNotificationView tv = new ChatNotificationView(mContext);
		tv.setId(R.id.badge_notification);
		// 4dp padding and a 22dp minimum height and width keep short counts as a circle.
		int padding = convertDpToPx(4);
		int minHeight = convertDpToPx(22);
		tv.setPadding(padding, 0, padding, 0);
		tv.setMinHeight(minHeight);
		tv.setMinWidth(minHeight);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(mContext.getResources().getColor(R.color.text_foreground_color_white));
		tv.setTextAppearance(mContext, R.style.chat_badge);
		tv.setTypeface(Typeface.createFromAsset(mContext.getAssets(),
				"fonts/OpenSans-Semibold.ttf"));
		tv.setBackgroundResource(R.drawable.badge_chat_circle_orange);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.setMargins(convertDpToPx(6), 0, 0, 0);
		tv.setLayoutParams(llp);

		vg.addView(tv);
	}

	private int convertDpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
	}

	public void setSelectedItemType(DrawerItem.DrawerItemType type) {
		// Redraws only on a real change; null is ignored.
		if (type != null && type != mSelectedItemType) {
			mSelectedItemType = type;
			notifyDataSetChanged();
		}
	}
}
