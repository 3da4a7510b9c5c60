package com.belmenia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belmenia.android.R;
import com.belmenia.android.fragments.BaseEventTabGroupFragment;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.views.PagerSlidingTabStrip;

import java.util.List;

/**
 * Tab adapter that inflates each tab's header view once, up front, at the same index as its title.
 */
public abstract class PagerSlidingTabAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.ViewTabProvider {
	
	private final int LAYOUT_RESOURCE = R.layout.sliding_tab_view;
	private final int[] IDS = {R.id.tab_title};
	private final int[] TITLES;
	private View[] inflatedViews;

	public abstract List<BaseEventTabGroupFragment.TabPageFragment> getPages();
	
	public PagerSlidingTabAdapter(FragmentManager fm, Context context, int[] titles) {
		super(fm);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		this.TITLES = titles;
		this.inflatedViews = new View[titles.length];
		
		// Inflate Views
		for (int i = 0; i < titles.length; i++) {
			// Inflated with no parent, so the tab strip provides the layout params when it adds
			// the view.
			View view = inflater.inflate(LAYOUT_RESOURCE, null, false);
			String title = context.getString(titles[i]);
			
			BindingUtils.setTempoPaddedText((TextView) view.findViewById(IDS[0]), title);
			
			inflatedViews[i] = view;
		}
	}
	
	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public View getPageView(int position) {
		return inflatedViews[position];
	}
	
	@Override
	public long getItemId(int position) {
		// The position is used as the item ID, so pages are identified only by their index.
		return position;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Returns an empty title because the tabs show the prebuilt views instead of text.
		return "";
	}
	
}
