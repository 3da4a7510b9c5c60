/*
 * Shows the tip choices, reads the order through TipPresenter and sends the tip through it.
 * onViewCreated sets the start state, builds the three percentage buttons from the argument and
 * asks the presenter for the order. The presenter answers through the ITipView callbacks, and
 * getOrderStatusResponse keeps the order, whose grand total and number the tip needs. A button
 * stores its amount in selectedTip, while the other-amount field is read only when sending; addTip
 * checks both before posting.
 */
package com.belmenia.android.ui.tip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.databinding.FragmentTipBinding;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.ui.tip.data.TipRequest;
import com.belmenia.android.ui.tip.presenter.ITipPresenter;
import com.belmenia.android.ui.tip.presenter.ITipView;
import com.belmenia.android.ui.tip.presenter.TipPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

/**
 * Tip for the waiter of the guest's food order: three tips in percent of the order total (the
 * highest one given, the others a half and three quarters of it) or another amount, sent with the
 * order's number. The order is read first; without it no tip can be sent.
 */
public class TipFragment extends Fragment implements ITipView {

    private static final String ARG_TIP_PERCENTAGE = "tip_percentage";

    /**
     * Injected in onAttach before the presenter is built, since the presenter needs it.
     */
    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;

    private ITipPresenter presenter;
    private FragmentTipBinding binding;
    /**
     * Set once the presenter delivers the order. Until then the percentage buttons do nothing and
     * no tip can be sent.
     */
    @Nullable
    private PizzaOrderPreviewResponse order;
    /** The tip chosen with one of the three buttons; null when none is. */
    @Nullable
    private BigDecimal selectedTip;

    @NonNull
    public static TipFragment newInstance(@NonNull String tipPercentage) {
        TipFragment fragment = new TipFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TIP_PERCENTAGE, tipPercentage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach and before the presenter, so analyticsInteractor
        // is already set when TipPresenter receives it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter = new TipPresenter(this, analyticsInteractor);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start state: the three buttons shown, other amount hidden, no error or success views,
        // and Add disabled until a tip is chosen.
        binding.rlTipOtherLayout.setVisibility(View.GONE);
        binding.errorMessage.setVisibility(View.GONE);
        binding.tvTipSent.setVisibility(View.GONE);
        binding.btnTipContinueExplore.setVisibility(View.GONE);
        binding.btnAddTip.setEnabled(false);

        // E.g. highest 20: 20 / 2 = 10.00 and 20 × 3 / 4 = 15.00, both rounded half up to 2
        // places, so the labels read 10, 15 and 20 after stripping trailing zeros. A highest of 15
        // gives 7.50 and 11.25.
        BigDecimal highest = tipPercentage();
        setupTipButton(binding.btnOneTip, highest.divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP));
        setupTipButton(binding.btnTwoTip, highest.multiply(BigDecimal.valueOf(3)).divide(BigDecimal.valueOf(4), 2, RoundingMode.HALF_UP));
        setupTipButton(binding.btnThreeTip, highest);

        binding.btnOtherTip.setOnClickListener(v -> showOtherTip(true));
        binding.ivCancelTip.setOnClickListener(v -> showOtherTip(false));
        binding.btnAddTip.setOnClickListener(v -> addTip());
        View.OnClickListener close = v -> closeTipActivity();
        binding.btnTipCancel.setOnClickListener(close);
        binding.tvTipNoThanks.setOnClickListener(close);
        binding.ivTipClose.setOnClickListener(close);
        binding.btnTipContinueExplore.setOnClickListener(close);

        // Asked for only after the listeners are set; the answer arrives through
        // getOrderStatusResponse.
        presenter.retrieveOrderStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning to the screen counts again.
        presenter.loadFoodOrderTipTakeOver(getClass());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released here. The view callbacks below check for null because presenter answers can
        // arrive after the view is gone.
        binding = null;
    }

    @NonNull
    private BigDecimal tipPercentage() {
        try {
            // A missing argument reads as "" and, like any unparsable text, gives 0, so all three
            // buttons then show 0.
            return new BigDecimal(requireArguments().getString(ARG_TIP_PERCENTAGE, ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private void setupTipButton(@NonNull Button button, @NonNull BigDecimal percentage) {
        button.setText(getString(R.string.tip_percentage_option, percentage.stripTrailingZeros().toPlainString()));
        button.setOnClickListener(v -> {
            // Tip = total × percentage / 100, rounded half up to cents: a total of 42.50 at 15
            // gives 637.5 / 100 = 6.375, stored as 6.38. Without a readable total the click does
            // nothing and Add stays disabled.
            BigDecimal total = orderTotal();
            if (total != null) {
                selectedTip = total.multiply(percentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                binding.btnAddTip.setEnabled(true);
            }
        });
    }

    /**
     * Switching either way drops the button choice and the typed text, so a tip must be picked
     * again. Add is enabled for a typed amount only once the order is known.
     */
    private void showOtherTip(boolean other) {
        binding.rlTipOtherLayout.setVisibility(other ? View.VISIBLE : View.GONE);
        binding.llTipNumberLayout.setVisibility(other ? View.GONE : View.VISIBLE);
        binding.errorMessage.setVisibility(View.GONE);
        selectedTip = null;
        binding.etTipOther.setText(null);
        binding.btnAddTip.setEnabled(other && order != null);
    }

    @Nullable
    private BigDecimal orderTotal() {
        if (order == null || TextUtils.isEmpty(order.getGrandTotal())) {
            return null;
        }
        try {
            // A '$' is removed and spaces trimmed before parsing, so "$42.50" gives 42.50; any
            // other text gives null.
            return new BigDecimal(order.getGrandTotal().replace("$", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void addTip() {
        BigDecimal tip = selectedTip;
        // While the other-amount field is shown, its text replaces any button choice: "7.5" gives
        // 7.50, and unparsable text gives null.
        if (binding.rlTipOtherLayout.getVisibility() == View.VISIBLE) {
            try {
                tip = new BigDecimal(binding.etTipOther.getText().toString().trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                tip = null;
            }
        }
        // A zero, negative or missing tip and an unknown order all show the same invalid-amount
        // message and send nothing.
        if (order == null || tip == null || tip.signum() <= 0) {
            binding.errorMessage.setText(R.string.tip_invalid_amount);
            binding.errorMessage.setVisibility(View.VISIBLE);
            return;
        }
        binding.errorMessage.setVisibility(View.GONE);
        // The amount is sent as plain text without an exponent, e.g. 6.38.
        presenter.postTip(new TipRequest(order.getOrderNumber(), tip.toPlainString()));
    }

    @Override
    public void showLoadingSpinner() {
        if (binding != null) {
            binding.loaderTipScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingSpinner() {
        if (binding != null) {
            binding.loaderTipScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeTipActivity() {
        // Null once detached; in that case there is no activity to finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void loadErrorMessage() {
        // The generic API error uses the same field as the invalid-amount message.
        if (binding != null) {
            binding.errorMessage.setText(R.string.pizza_order_default_api_error);
            binding.errorMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void successTip() {
        // After a sent tip only the confirmation and the continue button remain; continue also
        // closes the screen.
        if (binding != null) {
            binding.clTipAmount.setVisibility(View.GONE);
            binding.llWaiterAddCancelLayout.setVisibility(View.GONE);
            binding.tvTipNoThanks.setVisibility(View.GONE);
            binding.tvTipSent.setVisibility(View.VISIBLE);
            binding.btnTipContinueExplore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getOrderStatusResponse(PizzaOrderPreviewResponse pizzaOrderPreviewResponse) {
        // Kept even without a view. A null response clears the order, after which the tip buttons
        // do nothing.
        order = pizzaOrderPreviewResponse;
        if (binding != null && pizzaOrderPreviewResponse != null) {
            binding.tvTipOrderTotal.setText(getString(R.string.tip_order_total,
                    String.valueOf(pizzaOrderPreviewResponse.getGrandTotal())));
        }
    }
}
