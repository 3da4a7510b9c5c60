package com.belmenia.android.fragments.pizza;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.PizzaShipAreaActivity;
import com.belmenia.android.listeners.CabinAreaClickListener;
import com.belmenia.android.listeners.ShipAreaClickListener;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.ui.pizzacabin.PizzaCabinActivity;
import com.belmenia.android.utils.EventBusUtils;

/**
 * Offers two delivery choices, a ship area or the guest's cabin, and forwards the entry point and
 * update flag to whichever screen opens.
 */
public class PizzaWhereToDeliverFragment extends Fragment implements ShipAreaClickListener.Delegate, CabinAreaClickListener.Delegate{

    private static final String ARG_FROM_UPDATING_LOCATION = "from_updating_location";
    @NonNull
    private ShipAreaClickListener shipAreaClickListener;
    @NonNull
    private CabinAreaClickListener cabinAreaClickListener;
    private int requestCode;
    private boolean fromUpdatingLocation;

    public PizzaWhereToDeliverFragment() {
    }

    @NonNull
    public static PizzaWhereToDeliverFragment getFragment(int requestCode, boolean fromUpdatingLocation) {
        PizzaWhereToDeliverFragment pizzaWhereToDeliverFragment = new PizzaWhereToDeliverFragment();
        Bundle args = new Bundle();
        // The key is written here and read back in onAttach, so both literals must stay identical.
        args.putInt("pizza_entry_point", requestCode);
        args.putBoolean(ARG_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        pizzaWhereToDeliverFragment.setArguments(args);
        return pizzaWhereToDeliverFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // No null check on the arguments, so creating this fragment without getFragment makes
        // onAttach throw.
        requestCode = args.getInt("pizza_entry_point");
        // Defaults to false when the key is absent.
        fromUpdatingLocation = args.getBoolean(ARG_FROM_UPDATING_LOCATION, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflater comes from the activity rather than the parameter, so the activity's theme
        // applies to the layout.
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        final View view = layoutInflater.inflate(R.layout.fragment_pizza_order_where_to_deliver, container, false);
        initShipAreaImageView(view);
        showDeliveryTime(view);
        return view;
    }

    private void initShipAreaImageView(@NonNull View view) {

        final ImageView shipAreaImageView = (ImageView)view.findViewById(R.id.iv_ship_area);
        final ImageView cabinImageView = (ImageView)view.findViewById(R.id.iv_my_cabin);

        shipAreaClickListener = new ShipAreaClickListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(shipAreaImageView, shipAreaClickListener);

        cabinAreaClickListener = new CabinAreaClickListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(cabinImageView, cabinAreaClickListener);
    }

    private void showDeliveryTime(@NonNull View view) {
        // An empty value, or one equal to the "null" marker string (compared ignoring case), hides
        // the whole delivery time row instead of showing blank text.
        final String deliveryTime = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.Pizza_Estimated_DeliveryTime).getValue("");
        if (!TextUtils.isEmpty(deliveryTime) && !deliveryTime.equalsIgnoreCase(getString(R.string.pizza_delivery_time_null))) {
            TextView deliveryTimeTextView = (TextView) view.findViewById(R.id.text_order_delivery_time);
            deliveryTimeTextView.setText(getString(R.string.pizza_delivery_time_text, deliveryTime));
        } else {
            LinearLayout deliveryTimeLinearLayout = (LinearLayout) view.findViewById(R.id.text_order_delivery_time_container);
            deliveryTimeLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void clickShipArea() {
        PizzaShipAreaActivity.startActivity(getActivity(), requestCode, fromUpdatingLocation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners are detached and dropped so they stop calling back into this fragment
        // after its view is gone; they are recreated in onCreateView.
        shipAreaClickListener.detach();
        shipAreaClickListener = null;
        cabinAreaClickListener.detach();
        cabinAreaClickListener = null;
    }

    @Override
    public void clickCabinArea() {
        PizzaCabinActivity.startActivity(getActivity(), requestCode, fromUpdatingLocation);
    }
}
