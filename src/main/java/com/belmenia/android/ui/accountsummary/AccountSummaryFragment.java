package com.belmenia.android.ui.accountsummary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.ui.accountsummary.data.AccountSummaryResponse;
import com.belmenia.android.ui.accountsummary.presenter.AccountSummaryPresenter;
import com.belmenia.android.ui.accountsummary.presenter.IAccountSummaryView;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.google.android.material.tabs.TabLayout;

/**
 * Loads the account summary through the presenter and shows it in a pager with one tab, or with
 * two tabs for a responsible party in the full view.
 */
public class AccountSummaryFragment extends Fragment implements CarnivalActivity.DrawerFragment, IAccountSummaryView {

    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.SailAndSign;
    private TabLayout tabLayout;
    private FullscreenLoadingSpinner spinner;
    private RelativeLayout errorMessageLayout;
    private RelativeLayout loadingLayout;
    private ImageView noDataImage;
    private AccountSummaryAdapter accountSummaryAdapter;
    private ViewPager viewPager;
    @NonNull
    private String folioNumber;
    @NonNull
    private String fullName;
    private boolean singlePage;
    private boolean isComingFromBaseAccountSummary;
    private AccountSummaryPresenter accountSummaryPresenter;
    private AccountSummaryResponse accountSummaryResponse;

    public static AccountSummaryFragment newInstance(String folioNum, String userName, boolean isEntirePage, boolean isComingFromBaseAccountSummary) {
        AccountSummaryFragment fragment = new AccountSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("folio_number", folioNum);
        bundle.putString("full_name", userName);
        // The same key is written twice. Only the last value is kept.
        bundle.putBoolean("single_page", isEntirePage);
        bundle.putBoolean("single_page", isEntirePage);
        bundle.putBoolean("is_coming_from_base_account", isComingFromBaseAccountSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folioNumber = getArguments().getString("folio_number", "");
        fullName = getArguments().getString("full_name", "");
        singlePage = getArguments().getBoolean("single_page", false);
        isComingFromBaseAccountSummary = getArguments().getBoolean("is_coming_from_base_account", false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The response is stored so it can be restored after recreation. It may be null before
        // loading finishes.
        outState.putParcelable("dataGotFromServer", accountSummaryResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The restore runs only when a response is already held, so after process death, where the
        // field is null, the saved copy is not read. A new request is made in onCreateView in
        // either case.
        if (accountSummaryResponse != null && savedInstanceState != null) {
            accountSummaryResponse = savedInstanceState.getParcelable("dataGotFromServer");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_summary, container, false);
        viewPager = view.findViewById(R.id.vpPager_account_summary);
        tabLayout = view.findViewById(R.id.tabs);
        errorMessageLayout = view.findViewById(R.id.rl_no_data);
        loadingLayout = view.findViewById(R.id.rl_loading);
        noDataImage = view.findViewById(R.id.iv_no_data);
        spinner = view.findViewById(R.id.spinner);

        setupPresenter();
        getAccountSummaryData(folioNumber);

        return view;
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public String getTitleString(Context context) {
        return "ACCOUNT SUMMARY";
    }

    private void setupPresenter() {
        accountSummaryPresenter = new AccountSummaryPresenter(this);
    }

    private void getAccountSummaryData(String folioNumber) {
        // A single-page view asks for the given folio. Otherwise an empty folio is sent to the
        // presenter.
        if (singlePage) {
            accountSummaryPresenter.getAccountSummary(folioNumber);
        } else {
            accountSummaryPresenter.getAccountSummary("");

        }
    }

    @Override
    public void displayAccountSummaryResponse(AccountSummaryResponse accountSummaryResponse) {
        this.accountSummaryResponse = accountSummaryResponse;
        if (this.accountSummaryResponse != null) {
            // The folio number and name from the arguments overwrite whatever the response
            // carries.
            this.accountSummaryResponse.setFolioNumber(folioNumber);
            this.accountSummaryResponse.setFullName(fullName);
            errorMessageLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            setupViewPager(viewPager, this.accountSummaryResponse);
            spinner.setVisibility(View.GONE);
            // The tab strip matches getCount: it is shown only when there are two pages.
            if (this.accountSummaryResponse.getIsResponsible().equalsIgnoreCase("true") && !singlePage) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        } else {
            spinner.setVisibility(View.GONE);
            noDataImage.setImageResource(R.drawable.no_data_funnel);
            errorMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayAccountSummaryError(String message) {
        spinner.setVisibility(View.GONE);
        noDataImage.setImageResource(R.drawable.no_data_funnel);
        errorMessageLayout.setVisibility(View.VISIBLE);
    }

    private void setupViewPager(ViewPager viewPager, AccountSummaryResponse accountSummaryResponse) {
        // A response that arrives after the view is gone skips the adapter, so no child fragment
        // transaction runs on a detached fragment.
        if (isSafe()) {
            accountSummaryAdapter = new AccountSummaryAdapter(getChildFragmentManager(), accountSummaryResponse, folioNumber, fullName, singlePage, isComingFromBaseAccountSummary);
            viewPager.setAdapter(accountSummaryAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    public static class AccountSummaryAdapter extends FragmentStatePagerAdapter {
        AccountSummaryResponse accountSummaryResult;
        private String folioNumber;
        private String fullName;
        private boolean singlePage;
        private boolean isComingFromBaseAccountSummary;

        public AccountSummaryAdapter(FragmentManager fragmentManager, AccountSummaryResponse accountSummaryResult, String folioNumber, String fullname, boolean singlePage, boolean isComingFromBaseAccountSummary) {
            // Only the visible page is resumed, so AccountFragment.onResume logs a screen view
            // only for the selected tab.
            super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.folioNumber = folioNumber;
            this.fullName = fullname;
            this.accountSummaryResult = accountSummaryResult;
            this.singlePage = singlePage;
            this.isComingFromBaseAccountSummary = isComingFromBaseAccountSummary;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Bundle bundle = new Bundle();
                    // These keys must match the ones AccountFragment.onCreate reads.
                    bundle.putParcelable("account_sum", accountSummaryResult);
                    bundle.putBoolean("single_page", singlePage);
                    bundle.putBoolean("is_coming_from_base_account", isComingFromBaseAccountSummary);
                    Fragment accountFragment = AccountFragment.newInstance();
                    accountFragment.setArguments(bundle);
                    return accountFragment;
                case 1:
                    Bundle bundleguest = new Bundle();
                    bundleguest.putParcelableArrayList("all_account", accountSummaryResult.getGuestListItems());
                    Fragment allaccountfragment = new AllAccountsFragment();
                    allaccountfragment.setArguments(bundleguest);
                    return allaccountfragment;
                default:
                    return null;
            }

        }

        @Override
        public int getCount() {
            // This must match the tab visibility in displayAccountSummaryResponse. Position 1
            // exists only in this case.
            if (accountSummaryResult.getIsResponsible().equalsIgnoreCase("true")  && !singlePage) {
                return 2;
            }
            else {
                return 1;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SUMMARY";
                case 1:
                    return "ALL ACCOUNTS";
            }
            return null;
        }
    }

    protected boolean isSafe() {
        //Returns true if the fragment is in created state correspondingly to activity and not in destroyed or detached state
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }
}
