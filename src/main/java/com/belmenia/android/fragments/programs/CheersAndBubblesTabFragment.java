package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.adapters.PagerSlidingTabAdapter;
import com.belmenia.android.fragments.BaseEventTabGroupFragment;
import com.belmenia.android.fragments.BaseTabFragment;
import com.belmenia.android.models.programs.ProgramCode;

import java.util.List;

/**
 * Two-tab container: Cheers at position 0 and Bubbles at position 1.
 */
public class CheersAndBubblesTabFragment extends BaseTabFragment {

    public static CheersAndBubblesTabFragment newInstance() {
        return newInstance(ProgramCode.UNKNOWN);
    }

    public static CheersAndBubblesTabFragment newInstance(ProgramCode initialProgramCode) {
        Bundle arguments = new Bundle();
        // The enum ordinal is stored, so reordering ProgramCode changes how saved arguments are
        // read back.
        arguments.putInt(Args.INITIAL_PROGRAM_CODE, initialProgramCode.ordinal());
        CheersAndBubblesTabFragment fragment = new CheersAndBubblesTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProgramCode initialProgramCode = ProgramCode.values()[getArguments().getInt(Args.INITIAL_PROGRAM_CODE, ProgramCode.UNKNOWN.ordinal())];

        switch (initialProgramCode) {

            case BUBBLES:
                // Only BUBBLES moves the pager, to tab 1; every other code stays on the Cheers
                // tab.
                mViewPager.setCurrentItem(1, true);
                break;

        }

    }

    @Override
    protected PagerSlidingTabAdapter getPagerAdapter() {
        return new PagerSlidingTabAdapter(getChildFragmentManager(), getActivity(), new int[] { R.string.cheers_tab_title, R.string.bubbles_tab_title }) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return CheersFragment.newInstance();
                    default:
                        // Every position other than 0 returns Bubbles, which matches the two
                        // titles above.
                        return BubblesFragment.newInstance();
                }
            };

            @Override
            public List<BaseEventTabGroupFragment.TabPageFragment> getPages() {
                return null;
            }
        };
    }

    private static class Args {
        public static final String INITIAL_PROGRAM_CODE = "initial_program_code";
    }

}
