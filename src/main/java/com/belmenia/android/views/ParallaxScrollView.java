package com.belmenia.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.belmenia.android.R;

public class ParallaxScrollView extends ScrollView
{

	private int parallaxViewId;
	private View parallaxView;

	public ParallaxScrollView(Context context) {
		this(context, null);
	}

	public ParallaxScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ParallaxScrollView);
		// Index 0 is the first attribute in the ParallaxScrollView styleable; 0 means none is set,
		// and then findViewById finds nothing.
		parallaxViewId = typedArray.getResourceId(0, 0);
		typedArray.recycle();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		parallaxView = findViewById(parallaxViewId);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);

		if (parallaxView != null)
		{
			if (parallaxView.getVisibility() == View.VISIBLE)
			{
				int parallaxMeasuredHeight = parallaxView.getMeasuredHeight();

				// Only scroll offsets from 0 up to the view's height move it; beyond that the last
				// layout stays.
				if (t < parallaxMeasuredHeight)
				{
					if (t >= 0)
					{
						// New RelativeLayout params replace the old ones, so the parallax view's
						// parent is expected to be a RelativeLayout.
						RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, parallaxMeasuredHeight);
						// The view moves at half the scroll speed, for example t = 100 gives a top
						// margin of 50 and a bottom margin of -50, so its height does not change.
						layoutParams.setMargins(0, t / 2, 0, -(t / 2));
						parallaxView.setLayoutParams(layoutParams);
					}
				}
			}
		}
	}
}
