package com.belmenia.android.ui.pizzaselfie;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.SelfieCameraActivity;
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.listeners.DismissTakeoverButtonClickListener;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.ui.pizzaselfie.presenter.PizzaSelfieTakeoverPresenter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class PizzaSelfieTakeoverFragment extends Fragment implements ContinueButtonClickListener.Delegate, DismissTakeoverButtonClickListener.Delegate{
    @NonNull
    private DismissTakeoverButtonClickListener onDismissButtonClickListener;

    @NonNull
    private ContinueButtonClickListener onContinueButtonClickListener;

    @Inject DeliveryAnalyticsInteractor analyticsInteractor;
    @Inject CameraAnalyticsInteractor cameraAnalyticsInteractor;

    @NonNull
    PizzaSelfieTakeoverContract.PizzaSelfieTakeoverPresenter presenter;

    @NonNull
    public static PizzaSelfieTakeoverFragment getFragment() {
        return new PizzaSelfieTakeoverFragment();
    }

    @Override
    public void onAttach(final Context context) {
        // Injection must run before super.onAttach so the analytics interactors exist when the
        // presenter is built below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // Listeners and presenter are rebuilt on every attach because onDetach detaches and nulls
        // the listeners.
        this.onDismissButtonClickListener = new DismissTakeoverButtonClickListener(this);
        this.onContinueButtonClickListener = new ContinueButtonClickListener(this);
        this.presenter = new PizzaSelfieTakeoverPresenter(analyticsInteractor, cameraAnalyticsInteractor);

        // With no stored chat id the key ends in an empty suffix, so the seen flag is then shared
        // by all users without one.
        String uid = (String)CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
        // Marking the takeover as seen on attach records it even if the user never taps a button.
        CarnivalPreferenceManager.put("has_seen_pizza_selfie_takeover_"+uid, true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflating with the container but attachToRoot false lets the fragment manager add the
        // view itself.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_pizza_selfie_takeover, container, false);

        final ImageView closeButton = view.findViewById(R.id.pizza_takeover_cancel);
        final TextView noThanksButton = view.findViewById(R.id.tv_no_thanks);
        final TextView continueButton = view.findViewById(R.id.button_pizza_takeover_continue);

        // Both the close icon and the "no thanks" text share one dismiss listener, so they behave
        // identically.
        closeButton.setOnClickListener(this.onDismissButtonClickListener);
        noThanksButton.setOnClickListener(this.onDismissButtonClickListener);
        continueButton.setOnClickListener(this.onContinueButtonClickListener);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the prompt analytics fire again each time the fragment returns
        // to the foreground.
        this.presenter.loadFoodOrderSelfiePrompt(this.getClass());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Detaching the listeners drops their delegate reference to this fragment; clicks after
        // onDetach would hit a null field.
        this.onDismissButtonClickListener.detach();
        this.onDismissButtonClickListener = null;

        this.onContinueButtonClickListener.detach();
        this.onContinueButtonClickListener = null;
    }

    @Override
    public void onContinueButtonClick() {
        // The cast fails unless the host activity is a SelfieCameraActivity.
        this.presenter.onContinueButtonClicked((SelfieCameraActivity)getActivity());
    }

    @Override
    public void onDismissButtonClicked() {
        this.presenter.onDismissButtonClicked();
    }
}
