package com.belmenia.android.ui.pizzaorder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.belmenia.android.R;
import com.belmenia.android.dialogs.CarnivalDialogFragment;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuAdded;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;

import java.util.List;

/**
 * Confirmation dialog that shows an order preview's subtotals, tax and total, and reports a
 * buy-now tap to its callback. newInstance keeps the data in the arguments, read back in onCreate,
 * so a re-created dialog shows the same preview; the callback is then the fragment showing it.
 */
public class PreviewOrderDialog extends CarnivalDialogFragment implements View.OnClickListener {
    public static final String TAG = "pizza_purchase_consent_dialog";

    /**
     * Beverage subtotal value to use when beverages are not included in the order
     */
    public static final float BEVERAGE_NOT_INCLUDED_SUB_TOTAL = -1;

    /**
     * Gratuity percentage value that is treated as no percentage
     */
    public static final String NONE_GRATUITY_VALUE = "0";

    private static final String ARG_RESPONSE = "response";
    private static final String ARG_DRINK_FEATURE_SUPPORTED = "drink_feature_supported";
    private static final String ARG_GRATUITY_PERCENTAGE = "gratuity_percentage";
    private static final String ARG_SHOW_BEVERAGE_GRATUITY_PERCENTAGE_LABEL = "show_beverage_gratuity_percentage_label";
    private static final String ARG_POPUP_TITLE = "popup_title";
    private static final String ARG_POPUP_CONFIRM_BUTTON_TEXT = "popup_confirm_button_text";

    public interface Callback {
        /**
         * The user clicked the buy now button
         */
        void onBuyNowClicked();
    }

    @NonNull
    private Callback mCallback;
    @NonNull
    private PizzaOrderPreviewResponse pizzaOrderPreviewResponse;
    @NonNull
    String gratuityPercentage = "";
    private boolean showBeverageGratuityPercentageLabel;
    private boolean isDrinkFeatureSupported;
    @NonNull
    private String popupTile;
    @NonNull
    private String popupConfirmButtonText;

    /**
     * Stores everything onCreateView reads in the arguments; must run before the dialog is added,
     * which newInstance ensures.
     */
    private void setData(@NonNull Callback callback,
                         @NonNull PizzaOrderPreviewResponse response,
                         boolean isDrinkFeatureSupported,
                         @NonNull String gratuityPercentage,
                         boolean showBeverageGratuityPercentageLabel,
                         @NonNull String popupTile,
                         @NonNull String popupConfirmButtonText) {
        this.mCallback = callback;
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        args.putBoolean(ARG_DRINK_FEATURE_SUPPORTED, isDrinkFeatureSupported);
        args.putString(ARG_GRATUITY_PERCENTAGE, gratuityPercentage);
        args.putBoolean(ARG_SHOW_BEVERAGE_GRATUITY_PERCENTAGE_LABEL, showBeverageGratuityPercentageLabel);
        args.putString(ARG_POPUP_TITLE, popupTile);
        args.putString(ARG_POPUP_CONFIRM_BUTTON_TEXT, popupConfirmButtonText);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        this.pizzaOrderPreviewResponse = args.getParcelable(ARG_RESPONSE);
        this.isDrinkFeatureSupported = args.getBoolean(ARG_DRINK_FEATURE_SUPPORTED);
        this.gratuityPercentage = args.getString(ARG_GRATUITY_PERCENTAGE, "");
        this.showBeverageGratuityPercentageLabel = args.getBoolean(ARG_SHOW_BEVERAGE_GRATUITY_PERCENTAGE_LABEL);
        this.popupTile = args.getString(ARG_POPUP_TITLE, "");
        this.popupConfirmButtonText = args.getString(ARG_POPUP_CONFIRM_BUTTON_TEXT, "");
        if (mCallback == null) {
            mCallback = (Callback) getParentFragment();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.pizza_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through the cancel or buy-now button.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_order_preview, container, false);

        TextView pizzaSubTotal = (TextView) view.findViewById(R.id.tv_order_preview_pizza_subtotal_value);
        LinearLayout drinkSubTotalLayout = (LinearLayout) view.findViewById(R.id.ll_order_preview_drink_subtotal);
        TextView drinkSubTotal = (TextView) view.findViewById(R.id.tv_order_preview_drink_subtotal_value);
        LinearLayout drinkGratuityLayout = (LinearLayout) view.findViewById(R.id.ll_order_preview_drink_gratuity);
        TextView drinkGratuity = (TextView) view.findViewById(R.id.tv_order_preview_drink_gratuity_details);
        TextView drinkGratuityValue = (TextView) view.findViewById(R.id.tv_order_preview_drink_gratuity_value);
        TextView tax = (TextView) view.findViewById(R.id.tv_order_preview_tax_value);
        TextView grandTotal = (TextView) view.findViewById(R.id.tv_order_preview_total_value);
        Button cancelButton = (Button) view.findViewById(R.id.order_preview_cancel_button);
        Button buyNowButton = (Button) view.findViewById(R.id.order_preview_buy_button);
        final TextView orderPreviewHeader = (TextView) view.findViewById(R.id.tv_order_preview_title);

        ViewCompat.setAccessibilityHeading(orderPreviewHeader, true);

        // Holds -1 when the order has no beverage lines, which hides the drink row below.
        float beverageSubTotal = getBeverageSubtotal();

        // A float compare against -1 is exact here because the sentinel is returned unchanged,
        // never computed.
        if (isDrinkFeatureSupported && beverageSubTotal != BEVERAGE_NOT_INCLUDED_SUB_TOTAL) {
            drinkSubTotal.setText(getFormattedPriceString(beverageSubTotal));
        } else {
            drinkSubTotalLayout.setVisibility(View.GONE);
        }

        if (showBeverageGratuityPercentageLabel) {
            // An empty or "0" percentage falls back to the label without a percentage.
            if (!TextUtils.isEmpty(gratuityPercentage) && !gratuityPercentage.equals(NONE_GRATUITY_VALUE)) {
                drinkGratuity.setText(getString(R.string.dialog_order_preview_gratuity_percentage_details,
                        gratuityPercentage));
            } else {
                drinkGratuity.setText(getString(R.string.dialog_order_preview_gratuity_details));
            }

            // An unparsable or null gratuity shows as $0.00.
            drinkGratuityValue.setText(getFormattedPriceString(parseFloatOrZero(pizzaOrderPreviewResponse.getGratuity())));
        } else {
            drinkGratuityLayout.setVisibility(View.GONE);
        }

        // The pizza subtotal is recomputed from the line items, while tax and grand total come as
        // strings from the response.
        pizzaSubTotal.setText(getFormattedPriceString(getPizzaSubtotal()));
        tax.setText(getFormattedPriceString(parseFloatOrZero(pizzaOrderPreviewResponse.getTax())));
        grandTotal.setText(getFormattedPriceString(parseFloatOrZero(pizzaOrderPreviewResponse.getGrandTotal())));
        orderPreviewHeader.setText(popupTile);
        buyNowButton.setText(popupConfirmButtonText);

        cancelButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);

        return view;
    }

    /**
     * Any parse failure, including a null value, gives 0 rather than an exception, so bad server
     * values show as $0.00.
     */
    private float parseFloatOrZero(String value) {
        try {
            return Float.parseFloat(value);

        } catch (Exception exception) {
            return 0.0f;
        }
    }

    /**
     * Sums price times quantity over lines of type 3 only. For example, two lines of 2 x 10.50 and
     * 1 x 8.00 give 29.00. An empty list gives 0.
     */
    private float getPizzaSubtotal() {
        float pizzaSubtotal = 0;
        List<PizzaMenuAdded> pizzaMenuAdded = pizzaOrderPreviewResponse.getPizzaMenuAdded();
        for (PizzaMenuAdded menuAdded : pizzaMenuAdded) {
            // type 3: pizza
            if (menuAdded.getPizzaType() == 3) {
                pizzaSubtotal += (menuAdded.getPrice() * menuAdded.getQuantity());
            }
        }
        return pizzaSubtotal;
    }

    /**
     * Like getPizzaSubtotal but for type 4. It returns BEVERAGE_NOT_INCLUDED_SUB_TOTAL when no
     * type 4 line exists, so beverages priced at zero still count as included.
     */
    private float getBeverageSubtotal() {
        boolean containsBeverage = false;
        float beverageSubtotal = 0;
        List<PizzaMenuAdded> pizzaMenuAdded = pizzaOrderPreviewResponse.getPizzaMenuAdded();
        for (PizzaMenuAdded menuAdded : pizzaMenuAdded) {
            // type 4: beverage
            if (menuAdded.getPizzaType() == 4) {
                containsBeverage = true;
                beverageSubtotal += (menuAdded.getPrice() * menuAdded.getQuantity());
            }
        }

        if (!containsBeverage) {
            return BEVERAGE_NOT_INCLUDED_SUB_TOTAL;
        }
        return beverageSubtotal;
    }

    /**
     * Both buttons dismiss the dialog; only buy-now notifies the callback, and it does so before
     * dismissal.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order_preview_buy_button) {
            mCallback.onBuyNowClicked();
        }

        dismiss();
    }

    /**
     * Formats with two decimals and a dollar sign in the default locale, so 3.5 becomes "$3.50".
     */
    @NonNull
    private String getFormattedPriceString(final float price) {
        return String.format("$%.2f", price);
    }

    public static PreviewOrderDialog newInstance(@NonNull Callback callback,
                                                 @NonNull PizzaOrderPreviewResponse pizzaOrderPreviewResponse,
                                                 boolean isDrinkFeatureSupported,
                                                 @NonNull String gratuityPercentage,
                                                 boolean showBeverageGratuityPercentageLabel,
                                                 @NonNull String popupTile,
                                                 @NonNull String popupConfirmButtonText) {

        PreviewOrderDialog dialog = new PreviewOrderDialog();
        dialog.setData(callback,
                pizzaOrderPreviewResponse,
                isDrinkFeatureSupported,
                gratuityPercentage,
                showBeverageGratuityPercentageLabel,
                popupTile,
                popupConfirmButtonText);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
