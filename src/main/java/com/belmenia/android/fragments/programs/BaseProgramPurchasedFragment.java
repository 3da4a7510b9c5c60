package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.models.programs.ProgramCode;

/**
 * Shared confirmation screen for a purchased program. Subclasses supply the title, blurb and
 * images, and can customize the call-to-action button through the two hooks below.
 */
public abstract class BaseProgramPurchasedFragment extends Fragment implements View.OnClickListener {

    private TextView mViewProgramRulesButton;
    protected TextView mCallToActionButton;

    protected abstract ProgramCode getProgramCode();

    @StringRes
    protected abstract int getTitleResId();

    @StringRes
    protected abstract int getBlurbResId();

    @DrawableRes
    protected abstract int getPrimaryImageResId();

    @DrawableRes
    protected abstract int getStickerImageResId();

    protected abstract void onViewRulesClicked();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from the activity, and every subclass uses this single layout.
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_program_purchased, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleTextView = (TextView) view.findViewById(R.id.program_purchased_title);
        titleTextView.setText(getTitleResId());

        TextView blurbTextView = (TextView) view.findViewById(R.id.program_purchased_blurb);
        blurbTextView.setText(getBlurbResId());

        ImageView primaryImageView = (ImageView) view.findViewById(R.id.program_purchased_primary_image);
        primaryImageView.setImageResource(getPrimaryImageResId());

        ImageView stickerImageView = (ImageView) view.findViewById(R.id.program_purchased_sticker);
        stickerImageView.setImageResource(getStickerImageResId());

        mViewProgramRulesButton = (TextView) view.findViewById(R.id.program_purchased_view_rules);
        InstrumentationCallbacks.setOnClickListenerCalled(mViewProgramRulesButton, this);

        mCallToActionButton = (TextView) view.findViewById(R.id.call_to_action_button);
        InstrumentationCallbacks.setOnClickListenerCalled(mCallToActionButton, this);

        // Runs after mCallToActionButton is assigned, so overrides can use the button safely.
        setupCallToActionButton();
    }

    @Override
    public void onClick(View clickedView) {
        // Only the rules and call-to-action ids are handled; clicks from any other view are
        // ignored.
        switch (clickedView.getId()) {
            case R.id.program_purchased_view_rules:
                onViewRulesClicked();
                break;
            case R.id.call_to_action_button:
                onCallToActionButtonClicked();
                break;
        }
    }

    /**
     * Does nothing by default, so the call-to-action button does nothing until a subclass
     * overrides this.
     */
    protected void onCallToActionButtonClicked() {
        //Use onCallToActionButtonClicked for handling the clicking event from the CTA button
    }

    protected void setupCallToActionButton() {
        //Use setupCallToActionButton to setup text and gravity of the CTA button
    }

}
