package com.belmenia.android.ui.pizzaorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusResponseType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status entry of an order. getType returns 2 to tell it apart from other
 * PizzaOrderStatusResponseType implementations.
 */
public class OrderStatusDetailsResponse implements Parcelable, PizzaOrderStatusResponseType {

    @Expose
    @SerializedName("StatusId")
    private int statusId;

    @Expose
    @SerializedName("OrderDescription")
    @NonNull
    private String orderStatus;

    public static final Creator<OrderStatusDetailsResponse> CREATOR = new Creator<OrderStatusDetailsResponse>() {
        @Override
        public OrderStatusDetailsResponse createFromParcel(Parcel in) {
            return new OrderStatusDetailsResponse(in);
        }

        @Override
        public OrderStatusDetailsResponse[] newArray(int size) {
            return new OrderStatusDetailsResponse[size];
        }
    };

    /**
     * Read order must match writeToParcel: the int id first, then the description.
     */
    private OrderStatusDetailsResponse(Parcel in) {
        statusId = in.readInt();
        orderStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusId);
        dest.writeString(orderStatus);
    }

    @Override
    public int getType() {
        return 2;
    }

    public int getStatusId() {
        return statusId;
    }

    /**
     * Marked Nullable even though the field is NonNull, because Gson or a parcel can leave it
     * null.
     */
    @Nullable
    public String getOrderStatus() {
        return orderStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
