package com.belmenia.android.ui.pizzaorderstatus.data;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.ui.pizzaorder.models.OrderStatusDetailsResponse;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Main status row: times, delivery location, the current status id and the list of possible status
 * steps.
 */
public class PizzaOrderStatusData extends PizzaOrderStatusType {

    /**
     * Sentinel for a missing or unparseable status. It is returned by getOrderStatusDetailsId and
     * used in getOrderStatusDescription.
     */
    private static final int ERROR_STATUS = -1;

    @Nullable
    private String estimatedTime;

    @Nullable
    private String orderPlacedTime;

    @Nullable
    private String deliveryLocation;

    @Nullable
    private String orderStatus;

    @Nullable
    private String orderStatusId;

    @NonNull
    private String orderNumber;

    @NonNull
    private ArrayList<OrderStatusDetailsResponse> orderStatusDetails;

    private int orderLocationId;

    private boolean changeDeliveryLocationAvailable;

    @Nullable
    private String pickUpConfirmationNumber;

    /**
     * Every argument is stored as passed.
     */
    public PizzaOrderStatusData(@NonNull String estimatedTime,
                                @NonNull String orderPlacedTime,
                                @NonNull String deliveryLocation,
                                @NonNull String orderStatus,
                                @NonNull String orderStatusId,
                                @NonNull String orderNumber,
                                @NonNull ArrayList<OrderStatusDetailsResponse> orderStatusDetails,
                                int orderLocationId, boolean orderExpired,
                                boolean changeDeliveryLocationAvailable,
                                String pickUpConfirmationNumber) {

        super(orderExpired);
        this.estimatedTime = estimatedTime;
        this.orderPlacedTime = orderPlacedTime;
        this.deliveryLocation = deliveryLocation;
        this.orderStatus = orderStatus;
        this.orderStatusId = orderStatusId;
        this.orderNumber = orderNumber;
        this.orderStatusDetails = orderStatusDetails;
        this.orderLocationId = orderLocationId;
        this.changeDeliveryLocationAvailable = changeDeliveryLocationAvailable;
        this.pickUpConfirmationNumber = pickUpConfirmationNumber;
    }

    /**
     * Same as the main constructor, with orderExpired fixed to false.
     */
    public PizzaOrderStatusData(@NonNull String estimatedTime,
                                @NonNull String orderPlacedTime,
                                @NonNull String deliveryLocation,
                                @NonNull String orderStatus,
                                @NonNull String orderStatusId,
                                @NonNull String orderNumber,
                                @NonNull ArrayList<OrderStatusDetailsResponse> orderStatusDetails,
                                int orderLocationId, boolean changeDeliveryLocationAvailable,
                                String pickUpConfirmationNumber) {
        this(
                estimatedTime,
                orderPlacedTime,
                deliveryLocation,
                orderStatus,
                orderStatusId,
                orderNumber,
                orderStatusDetails,
                orderLocationId,
                false,
                changeDeliveryLocationAvailable,
                pickUpConfirmationNumber
        );
    }

    @NonNull
    public String getEstimatedTime() {
        return estimatedTime;
    }

    @NonNull
    public String getOrderPlacedTime() {
        return orderPlacedTime;
    }

    @NonNull
    public String getDeliveryLocation() {
        return deliveryLocation;
    }

    @NonNull
    public String getOrderStatus() {
        return orderStatus;
    }

    @NonNull
    public String getOrderStatusId() {
        return orderStatusId;
    }

    @NonNull
    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderLocationId() {
        return orderLocationId;
    }

    @NonNull
    public ArrayList<OrderStatusDetailsResponse> getOrderStatusDetails() {
        return orderStatusDetails;
    }

    /**
     * Returns ERROR_STATUS when location is at or past the end of the details list. For example,
     * with 3 details, location 3 gives -1.
     */
    public int getOrderStatusDetailsId(int location) {
        if (location >= orderStatusDetails.size()) {
            return ERROR_STATUS;
        }

        return orderStatusDetails.get(location).getStatusId();
    }

    /**
     * Returns "" when location is past the end or the entry has no description, so callers never
     * get null.
     */
    @NonNull
    public String getOrderStatusDetailsLabel(int location) {
        if (location >= orderStatusDetails.size()) return "";

        String statusDescription = orderStatusDetails.get(location).getOrderStatus();
        return statusDescription != null ? statusDescription : "";
    }

    public boolean isChangeDeliveryLocationAvailable() {
        return changeDeliveryLocationAvailable;
    }

    @Nullable
    public String getPickUpConfirmationNumber() {
        // Null is mapped to "", so this never actually returns null.
        return pickUpConfirmationNumber == null ? "" : pickUpConfirmationNumber;
    }

    @Override
    public int getPizzaType() {
        return TYPE_ORDER_STATUS;
    }

    /**
     * Parses orderStatusId as an int and returns the description of the first detail with the same
     * status id. A non-numeric id is logged and gives "". For example, "5" matches a detail whose
     * getStatusId() is 5.
     */
    public String getOrderStatusDescription() {
        int orderStatusId = ERROR_STATUS;
        try {
            orderStatusId = Integer.parseInt(this.orderStatusId);
        } catch (NumberFormatException nfe) {
            Log.e(PizzaOrderStatusData.class.getName(), nfe.getMessage());
        }

        // A parsed id equal to -1 is treated as a failed parse, so it never matches any detail.
        if (orderStatusId != ERROR_STATUS) {
            for (OrderStatusDetailsResponse details : orderStatusDetails) {
                if (orderStatusId == details.getStatusId()) {
                    return details.getOrderStatus();
                }
            }
        }

        return "";
    }
}
