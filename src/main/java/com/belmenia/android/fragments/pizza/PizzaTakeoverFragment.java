package com.belmenia.android.fragments.pizza;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.PizzaShipAreaActivity;
import com.belmenia.android.activities.PizzaWhereToDeliverActivity;
import com.belmenia.android.contracts.PizzaTakeoverContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.presenters.PizzaTakeoverFragmentPresenter;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

/**
 * Presentation implementation for the Pizza Takeover screen
 */
public class PizzaTakeoverFragment
    extends Fragment
    implements PizzaTakeoverContract.PizzaTakeoverView,
    CancelButtonClickListener.Delegate,
    ContinueButtonClickListener.Delegate {

  /**
   * Tag used when logging through ShieldedExceptions from this fragment.
   */
  private static final String TAG = StringUtils.getFormattedTag(PizzaTakeoverFragment.class.getSimpleName());

  private static final String ARG_TAKEOVER_TITLE = "takeover_title";
  private static final String ARG_CABIN_FLOW_AVAILABLE = "cabin_flow_Available";

  @NonNull private OpaqueFullscreenLoadingSpinner loadingSpinner;
  @NonNull private TextView titleTextView;
  @NonNull private TextView priceTextView;
  @NonNull private Button pizzaContiueButton;
  @NonNull private ImageButton cancelImageButton;
  private boolean isCabinFlowAvailable;
  @NonNull private PizzaTakeoverFragmentPresenter presenter;
  @NonNull private ContinueButtonClickListener continueButtonClickListener;
  @NonNull private CancelButtonClickListener cancelClickListener;

  /**
   * Factory that stores the title and cabin flag in the arguments bundle so they survive fragment
   * re-creation; read back in onAttach.
   */
  @NonNull
  public static PizzaTakeoverFragment getFragment(@NonNull String takeoverTitle, boolean isCabinFlowAvailable) {
    PizzaTakeoverFragment fragment = new PizzaTakeoverFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARG_TAKEOVER_TITLE, takeoverTitle);
    bundle.putBoolean(ARG_CABIN_FLOW_AVAILABLE, isCabinFlowAvailable);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Arguments are read in onAttach, so this fragment must be built through getFragment or
    // getArguments() returns null here.
    isCabinFlowAvailable = getArguments().getBoolean(ARG_CABIN_FLOW_AVAILABLE, false);
    String takeoverTitle = getArguments().getString(ARG_TAKEOVER_TITLE, "");
    // The seen flag is stored per user, keyed by the chat id saved in preferences; with no id
    // stored the key ends in an empty suffix.
    if (!TextUtils.isEmpty(takeoverTitle)) {
      CarnivalPreferenceManager.put(
          "has_seen_pizza_takeover_"
              + (String) CarnivalPreferenceManager.get("user_xmpp_chat_id", ""),
          true
      );
    } else {
      ShieldedExceptions.Log.e(
          TAG,
          "Takeover title cannot be null!"
      );
      // finish() only schedules the close, so the presenter and listeners below are still built
      // with an empty title.
      getActivity().finish();
    }
    // Presenter and listeners are created here rather than in onCreateView, because onCreateView
    // wires the listeners onto the buttons.
    presenter = new PizzaTakeoverFragmentPresenter(this, takeoverTitle);
    continueButtonClickListener = new ContinueButtonClickListener(this);
    cancelClickListener = new CancelButtonClickListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated with attachToRoot false because the fragment manager adds the returned view to the
    // container itself.
    View view = getActivity().getLayoutInflater()
        .inflate(R.layout.fragment_pizza_take_over, container, false);

    loadingSpinner = view.findViewById(R.id.loader_pizza_takeover);
    titleTextView = view.findViewById(R.id.tv_pizza_takeover_title);
    priceTextView = view.findViewById(R.id.tv_pizza_takeover_price);
    pizzaContiueButton = view.findViewById(R.id.button_pizza_takeover_continue);
    cancelImageButton = view.findViewById(R.id.pizza_takeover_cancel);
    pizzaContiueButton.setOnClickListener(continueButtonClickListener);
    cancelImageButton.setOnClickListener(cancelClickListener);
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // Data is reloaded on every resume, not just the first, so returning to the screen refreshes
    // title and price.
    presenter.loadData();
  }

  /**
   * Breaks the references between presenter, listeners and this view so none of them outlive the
   * fragment; callbacks after this point would hit null fields.
   */
  @Override public void onDetach() {
    super.onDetach();
    presenter.detach();
    presenter = null;
    continueButtonClickListener.detach();
    continueButtonClickListener = null;
    cancelClickListener.detach();
    cancelClickListener = null;
  }

  @Override public void closeActivity() {
    getActivity().finish();
  }

  /**
   * Cabin flow goes to delivery location selection, otherwise to ship area selection; this screen
   * then closes.
   */
  @Override public void goToNextScreen() {
    if (isCabinFlowAvailable) {
      PizzaWhereToDeliverActivity.startActivityForwardingResult(getActivity());
    } else {
      PizzaShipAreaActivity.startActivityForwardingResult(getActivity());
    }
    closeActivity();
  }

  @Override public void showLoadingSpinner() {
    loadingSpinner.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoadingSpinner() {
    loadingSpinner.setVisibility(View.GONE);
  }

  @Override public void showTakeoverUI(@NonNull String takeoverTitle, @NonNull String takeoverPrice) {
    titleTextView.setText(takeoverTitle);
    priceTextView.setText(takeoverPrice);
  }

  /**
   * The clicked view id is ignored; every cancel goes through the presenter.
   */
  @Override public void onCancelButtonClick(int id) {
    presenter.onCancelButtonClick();
  }

  @Override public void onContinueButtonClick() {
    presenter.onContinueButtonClick();
  }
}
