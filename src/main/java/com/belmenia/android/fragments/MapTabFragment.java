package com.belmenia.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.adapters.PagerSlidingTabAdapter;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.PoiItem;

import java.util.List;

/**
 * Two-tab ship map screen: tab 0 shows the deck map and tab 1 shows the searchable
 * point-of-interest list. Choosing an item in the list switches back to the map tab.
 */
public class MapTabFragment extends BaseTabFragment implements CarnivalActivity.DrawerFragment, MapListFragment.Listener {

    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.ShipsMaps;
    
    private MapDeckListFragment mMapDeckListFragment;
    private MapListFragment mMapListFragment;

    /**
     * Either id may be null. getPagerAdapter reads both keys back with a null default and passes
     * them on to the deck map tab.
     */
    public static MapTabFragment newInstance(String locationId, String deckId) {
        MapTabFragment mapTabFragment = new MapTabFragment();

        Bundle arguments = new Bundle();
        arguments.putString(Arguments.LOCATION_ID, locationId);
        arguments.putString(Arguments.DECK_ID, deckId);
        mapTabFragment.setArguments(arguments);

        return mapTabFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager starts on tab 0, so the selected-title content description is set for it
        // before any page change occurs.
        changeSelectedTitleContentDescription(0);
    }

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.navmenu_ship_maps);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    @Override
    protected PagerSlidingTabAdapter getPagerAdapter() {
        Bundle arguments = getArguments();
        // An empty bundle keeps the lookups below working and turns both ids into null.
        if (arguments == null) {
            arguments = new Bundle();
        }

        final String deckId = arguments.getString(Arguments.DECK_ID, null);
        final String locationId = arguments.getString(Arguments.LOCATION_ID, null);
        PagerSlidingTabAdapter newAdapter = new PagerSlidingTabAdapter(getChildFragmentManager(),
                getActivity(), new int[] {R.string.tab_map_view, R.string.tab_list_view}) {
            @Override
            public List<BaseEventTabGroupFragment.TabPageFragment> getPages() {
                // Pages are built on demand in getItem, so this list is never consulted.
                return null;
            }

            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the list tab. Both fragments are cached, so
                // repeated getItem calls return the same instances that onPoiSelected and
                // onPageSelected act on.
                if (position == 0) {
                    if (mMapDeckListFragment == null) {
                        mMapDeckListFragment = MapDeckListFragment.newInstance(deckId, locationId);
                    }
                    return mMapDeckListFragment;
                } else {
                    if (mMapListFragment == null) {
                        mMapListFragment = MapListFragment.newInstance(false);
                        // The list reports selections back to this fragment through onPoiSelected.
                        mMapListFragment.setListener((MapListFragment.Listener) MapTabFragment.this);
                    }
                    return mMapListFragment;
                }
            }
        };
        return newAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // Reset the Map Search Box
        if (mMapListFragment != null) {
            // Search is enabled only while the list tab (position 1) is visible and is reset on
            // every other page.
            mMapListFragment.enableSearch(position == 1);
        }

        changeSelectedTitleContentDescription(position);

        // Only pages that implement TabPageFragmentAdapter are told they were selected.
        if (mPagerAdapter.getItem(position) instanceof BaseEventTabGroupFragment.TabPageFragmentAdapter) {
            ((BaseEventTabGroupFragment.TabPageFragmentAdapter) mPagerAdapter.getItem(position)).onPageSelected();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onPoiSelected(PoiItem item) {
        ((MapDeckListFragment) mPagerAdapter.getItem(0)).setPoiSelected(item);
        // The POI is handed to the map fragment before switching to tab 0, so it is already
        // selected when the map becomes visible.
        mViewPager.setCurrentItem(0);
    }

    public static final class Arguments {
        public static final String DECK_ID = "deck_id";
        public static final String LOCATION_ID = "location_id";
    }
}
