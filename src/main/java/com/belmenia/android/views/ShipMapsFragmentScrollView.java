package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Custom scrollview whose scrolling can be disabled.
 */
public class ShipMapsFragmentScrollView extends ScrollView
{
	private boolean isScrollEnabled = true;

	public ShipMapsFragmentScrollView(Context context) {
		super(context);
	}

	public ShipMapsFragmentScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShipMapsFragmentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ShipMapsFragmentScrollView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// When scrolling is disabled, no touch is intercepted, so child views such as the map keep
		// getting drags.
		if (isScrollEnabled())
		{
			return super.onInterceptTouchEvent(ev);
		}
		else
		{
			return false;
		}
	}

	public boolean isScrollEnabled()
	{
		return isScrollEnabled;
	}

	public void setScrollEnabled(boolean scrollEnabled)
	{
		// This applies only to touches that come later; a gesture the ScrollView has already
		// intercepted is not given back.
		isScrollEnabled = scrollEnabled;
	}
}
