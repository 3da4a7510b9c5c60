/*
 * Lists the guests handed over in the fragment's arguments as a vertical RecyclerView, one row per
 * guest, and the row adapter does the rest. Dagger fills both injected fields when the fragment
 * attaches, and the fragment in turn serves as the injector for fragments nested in it. Each
 * resume reports a screen view to analytics.
 */
package com.belmenia.android.ui.accountsummary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.ui.accountsummary.adapter.AllAccountRecyclerViewAdapter;
import com.belmenia.android.ui.accountsummary.data.GuestListItem;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Second tab of the account summary for a responsible party: one row per guest folio of the
 * booking (the "all_account" list the summary adapter passes), each opening that guest's summary.
 */
public class AllAccountsFragment extends Fragment implements HasAndroidInjector {

    /**
     * Key of the parcelable guest list in the arguments. Whoever creates the fragment must use the
     * same key, or the list shows empty.
     */
    private static final String ARG_ALL_ACCOUNT = "all_account";

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    AccountSummaryAnalyticsInteractor analyticsInteractor;

    /**
     * Handed to Dagger so that child fragments can be injected through this fragment.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, so the fields are set before any restored child
        // fragment asks this fragment for injection.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_all_account_list, container, false);
        // Missing arguments or a missing list give null here. An empty list then goes to the
        // adapter instead, so the adapter never receives null.
        ArrayList<GuestListItem> guests = getArguments() != null
                ? getArguments().<GuestListItem>getParcelableArrayList(ARG_ALL_ACCOUNT) : null;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new AllAccountRecyclerViewAdapter(getContext(), guests != null ? guests : new ArrayList<>()));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this tab logs the view again.
        analyticsInteractor.loadScreenViewEventAllAccount(AllAccountsFragment.class);
    }
}
