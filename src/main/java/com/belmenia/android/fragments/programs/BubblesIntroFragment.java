package com.belmenia.android.fragments.programs;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.BubblesEvent;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramStatus;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.StringUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.dispatcher.QueryResult;

import java.util.Arrays;
import java.util.Collection;

/**
 * Bubbles intro screen. Its mode comes from the eligibility status, and it reports load results
 * through BubblesEvent codes that BubblesFragment handles.
 */
public class BubblesIntroFragment extends BaseProgramIntroFragment {

    private Collection<Binding> BINDINGS = Arrays.asList(
            new Binding(R.id.program_intro_sales_pitch, "details"),
            new Binding(R.id.program_intro_adult_price, "adult_price"),
            new Binding(R.id.program_intro_child_price, "child_price")
    );

    public static BubblesIntroFragment newInstance(ProgramStatus programStatus) {
        BubblesIntroFragment bubblesIntroFragment = new BubblesIntroFragment();
        // generateArgs uses no instance state, so calling it on the new instance before attachment
        // works.
        bubblesIntroFragment.setArguments(bubblesIntroFragment.generateArgs(programStatus));

        return bubblesIntroFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView drinksImageView = (ImageView)view.findViewById(R.id.program_intro_drinks_image);

        int drinksImageResId = R.drawable.bubbles_drinks_coke;
        if (((CarnivalApplication)getActivity().getApplication()).cclPreferencesManager.isPepsiBannerCheersAndBubblesEnabled()) {
            drinksImageResId = R.drawable.bubbles_drinks_pepsi;
        }
        drinksImageView.setImageResource(drinksImageResId);
    }

    @Override
    protected Bundle generateArgs(ProgramStatus programStatus) {
        Bundle args = new Bundle();
        // A null status, or a code not listed below, keeps the default NORMAL mode and shows
        // prices and the continue button.
        BaseProgramIntroFragment.Mode mode = BaseProgramIntroFragment.Mode.NORMAL;

        if(programStatus != null) {
            int code = programStatus.getCode();

            switch(code) {
                // These status codes, including -1 for an empty guest list, replace purchasing
                // with a contact-guest-services message.
                case -1:
                case 3:
                case 4:
                case 5:
                case 6:
                    mode = BaseProgramIntroFragment.Mode.SEE_GUEST_SERVICES;
                    break;
            }
        }

        // Stored as an ordinal and decoded in BaseProgramIntroFragment.onViewCreated.
        args.putInt(Args.MODE, mode.ordinal());

        return args;
    }

    @Override
    protected Collection<Binding> getBindings() {
        return BINDINGS;
    }

    @Override
    protected ProgramCode getProgramCode() {
        return ProgramCode.BUBBLES;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        switch(binding.getViewId()) {
            case R.id.program_intro_adult_price:
                switch (mMode) {
                    case NORMAL:
                        // formatMoney receives the raw column string; the price appears only in
                        // NORMAL mode, and SEE_GUEST_SERVICES shows a tagline instead.
                        BindingUtils.setTextView((TextView)view, String.format(getString(R.string.bubbles_intro_adult_price_template), StringUtils.formatMoney(cursor.getString(binding.getColumnIndex())) ));
                        break;
                    case SEE_GUEST_SERVICES:
                        ((TextView)view).setText(R.string.program_intro_tagline_contact_guest_services);
                        break;
                }
                return true;

            case R.id.program_intro_child_price:
                // The child price is always bound, but it is visible only in NORMAL mode.
                BindingUtils.setViewVisibility(view, mMode == BaseProgramIntroFragment.Mode.NORMAL);
                BindingUtils.setTextView((TextView)view, String.format(getString(R.string.bubbles_intro_child_price_template), StringUtils.formatMoney(cursor.getString(binding.getColumnIndex())) ));
                return true;

            case R.id.program_intro_sales_pitch:
                WebView webView = (WebView)view;
                String pitch = cursor.getString(binding.getColumnIndex());

                // An empty pitch leaves the WebView unchanged rather than loading blank content.
                if (!TextUtils.isEmpty(pitch)) {
                    webView.loadData(pitch, "text/html", null);
                }
                return true;
        }
        // Returning false leaves the adapter's default binding in place for any other view.
        return false;
    }

    @Override
    protected void onContinueButtonPressed() {
        EventBus.getDefault().post(new BubblesEvent(0));
    }

    @Override
    protected void onContentError(io.pivotal.arca.dispatcher.Error error) {
        super.onContentError(error);
        CarnivalError carnivalError = CarnivalError.getMiscError(error.getCode(), error.getMessage(), null);
        // Action 5 makes BubblesFragment read the "error_key" serializable and handle the error.
        BubblesEvent event = BubblesEvent.getErrorEvent(5, carnivalError);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onContentChanged(QueryResult queryResult) {
        super.onContentChanged(queryResult);
        // Action 6 tells BubblesFragment to hide its spinner, but only once a valid result has
        // arrived and syncing has stopped.
        if(!queryResult.isSyncing() && queryResult.isValid()) {
            EventBus.getDefault().post(new BubblesEvent(6));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bubbles_introduction;
    }

    @Override
    protected int getContinueButtonResId() {
        return R.id.program_intro_continue_button;
    }
}
