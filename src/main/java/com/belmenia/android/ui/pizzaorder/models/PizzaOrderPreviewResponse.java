package com.belmenia.android.ui.pizzaorder.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.ui.pizzamenu.data.PizzaMenuAdded;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusResponseType;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Order preview or status data built from three sources: Gson JSON, a database Cursor row, or a
 * Parcel. getType returns 0 for this response type.
 */
public class PizzaOrderPreviewResponse implements Parcelable, PizzaOrderStatusResponseType {

    @Expose
    @SerializedName("OrderNumber")
    @NonNull
    private String orderNumber;

    @Expose
    @SerializedName("OrderStatus")
    @Nullable
    private String orderStatus;

    @Expose
    @SerializedName("OrderStatusId")
    @Nullable
    private String orderStatusId;

    @Expose
    @SerializedName("ExpectedOrderDeliveryTime")
    @Nullable
    private String expectedOrderDeliveryTime;

    @Expose
    @SerializedName("SubTotal")
    @NonNull
    private String subTotal;

    @Expose
    @SerializedName("FoodSubTotal")
    @NonNull
    private String foodSubTotal;

    @Expose
    @SerializedName("BeverageSubTotal")
    @NonNull
    private String beverageSubTotal;

    @Expose
    @SerializedName("Tax")
    @Nullable
    private String tax;

    @Expose
    @SerializedName("BeverageGratuity")
    @Nullable
    private String gratuity;

    @Expose
    @SerializedName("GrandTotal")
    @Nullable
    private String grandTotal;

    @Expose
    @SerializedName("LocationName")
    @Nullable
    private String locationName;

    @Expose
    @SerializedName("LocationGuid")
    @Nullable
    private String locationGuid;

    @Expose
    @SerializedName("LocationTypeId")
    private int locationTypeId;

    @Expose
    @SerializedName("OrderPlacedTime")
    @Nullable
    private String orderPlacedTime;

    @Expose
    @SerializedName("ConfirmationNumber")
    private String confirmationNumber;

    @Expose
    @SerializedName("SelfieUrl")
    @Nullable
    private String selfieUrl;

    @Expose
    @SerializedName("Items")
    @NonNull
    private List<PizzaMenuAdded> pizzaMenuAdded;

    @Expose
    @SerializedName("Statuses")
    @NonNull
    private List<OrderStatusDetailsResponse> statusDetailsList;

    /**
     * Holds the JSON form of statusDetailsList for the database column "order_status_Details". It
     * is only filled when loaded from a Cursor or a Parcel.
     */
    private String jsonOrderStatusDetails;

    public static final Creator CREATOR = new Creator();

    /**
     * A null status list is stored as "", which deserializeOrderStatusDetails later turns back
     * into an empty list.
     */
    private String getJsonOrderStatusDetails() {
        if (statusDetailsList != null) {
            Gson gson = new Gson();
            return gson.toJson(statusDetailsList);
        } else {
            return "";
        }
    }

    /**
     * An empty or null column gives an empty list instead of null. A nonempty column must hold a
     * JSON array of status objects.
     */
    private void deserializeOrderStatusDetails() {
        if (!TextUtils.isEmpty(jsonOrderStatusDetails)) {
            Gson gson = new Gson();
            statusDetailsList = gson.fromJson(jsonOrderStatusDetails, new TypeToken<List<OrderStatusDetailsResponse>>() {
            }.getType());
        } else {
            statusDetailsList = new ArrayList<>();
        }
    }

    @NonNull
    public String getOrderNumber() {
        return orderNumber;
    }

    @Nullable
    public String getOrderStatus() {
        return orderStatus;
    }

    @Nullable
    public String getOrderStatusId() {
        return orderStatusId;
    }

    @Nullable
    public String getExpectedOrderDeliveryTime() {
        return expectedOrderDeliveryTime;
    }

    /**
     * Overwrites the delivery time in place. No other field is changed.
     */
    public void updateExpectedOrderDeliveryTime(String string) {
        this.expectedOrderDeliveryTime = string;
    }

    /**
     * These money getters turn both null and "" into "", so the ContentValues below never write
     * null for totals.
     */
    @NonNull
    public String getSubTotal() {
        if (!TextUtils.isEmpty(subTotal)) {
            return subTotal;
        }
        return "";
    }

    @NonNull
    public String getFoodSubTotal() {
        if (!TextUtils.isEmpty(foodSubTotal)) {
            return foodSubTotal;
        }
        return "";
    }

    @NonNull
    public String getBeverageSubTotal() {
        if (!TextUtils.isEmpty(beverageSubTotal)) {
            return beverageSubTotal;
        }
        return "";
    }

    @NonNull
    public String getTax() {
        if (!TextUtils.isEmpty(tax)) {
            return tax;
        }
        return "";
    }

    @NonNull
    public String getGratuity() {
        if (!TextUtils.isEmpty(gratuity)) {
            return gratuity;
        }
        return "";
    }

    @NonNull
    public String getGrandTotal() {
        if (!TextUtils.isEmpty(grandTotal)) {
            return grandTotal;
        }
        return "";
    }

    @Nullable
    public String getLocationName() {
        return locationName;
    }

    @Nullable
    public String getLocationGuid() {
        return locationGuid;
    }

    @Nullable
    public String getOrderPlacedTime() {
        return orderPlacedTime;
    }

    public int getLocationTypeId() {
        return locationTypeId;
    }

    @Nullable
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    @NonNull
    public List<PizzaMenuAdded> getPizzaMenuAdded() {
        return pizzaMenuAdded;
    }

    @Nullable
    public String getSelfieUrl() {
        return selfieUrl;
    }

    /**
     * Returns a new empty list when the field is null, so changes to that returned list are not
     * kept.
     */
    @NonNull
    public List<OrderStatusDetailsResponse> getStatusDetailsList() {
        if (statusDetailsList != null) {
            return statusDetailsList;
        } else {
            return new ArrayList<>();
        }
    }

    public PizzaOrderPreviewResponse() {
    }

    /**
     * Column names must match those written by GetContentValuesFunction exactly, including
     * "confirmation_umber" and the capital D in "order_status_Details". getColumnIndex gives -1
     * for a missing column, which makes the getString call fail.
     */
    public PizzaOrderPreviewResponse(@NonNull Cursor cursor) {
        orderNumber = cursor.getString(cursor.getColumnIndex("order_number"));
        orderStatus = cursor.getString(cursor.getColumnIndex("order_status"));
        orderStatusId = cursor.getString(cursor.getColumnIndex("order_status_id"));
        expectedOrderDeliveryTime = cursor.getString(cursor.getColumnIndex("expected_order_delivery_time"));
        subTotal = cursor.getString(cursor.getColumnIndex("sub_total"));
        foodSubTotal = cursor.getString(cursor.getColumnIndex("food_sub_total"));
        beverageSubTotal = cursor.getString(cursor.getColumnIndex("beverage_sub_total"));
        tax = cursor.getString(cursor.getColumnIndex("tax"));
        gratuity = cursor.getString(cursor.getColumnIndex("beverage_gratuity"));
        grandTotal = cursor.getString(cursor.getColumnIndex("grand_total"));
        locationName = cursor.getString(cursor.getColumnIndex("location_name"));
        locationGuid = cursor.getString(cursor.getColumnIndex("location_guid"));
        locationTypeId = cursor.getInt(cursor.getColumnIndex("location_type_id"));
        orderPlacedTime = cursor.getString(cursor.getColumnIndex("order_placed_time"));
        confirmationNumber = cursor.getString(cursor.getColumnIndex("confirmation_umber"));
        selfieUrl = cursor.getString(cursor.getColumnIndex("selfie_url"));
        // pizzaMenuAdded is not stored in the row, so an object loaded from the Cursor has a null
        // item list.
        jsonOrderStatusDetails = cursor.getString(cursor.getColumnIndex("order_status_Details"));
        deserializeOrderStatusDetails();
    }

    /**
     * Turns a response into a database row. Its keys mirror the Cursor constructor, and the Items
     * list is not saved.
     */
    public static class GetContentValuesFunction implements Function<PizzaOrderPreviewResponse, ContentValues> {

        @Override
        public ContentValues apply(@NonNull PizzaOrderPreviewResponse pizzaOrderPreviewResponse) throws Exception {
            ContentValues contentValues = new ContentValues();
            contentValues.put("order_number", pizzaOrderPreviewResponse.getOrderNumber());
            contentValues.put("order_status", pizzaOrderPreviewResponse.getOrderStatus());
            contentValues.put("order_status_id", pizzaOrderPreviewResponse.getOrderStatusId());
            contentValues.put("expected_order_delivery_time", pizzaOrderPreviewResponse.getExpectedOrderDeliveryTime());
            contentValues.put("sub_total", pizzaOrderPreviewResponse.getSubTotal());
            contentValues.put("food_sub_total", pizzaOrderPreviewResponse.getFoodSubTotal());
            contentValues.put("beverage_sub_total", pizzaOrderPreviewResponse.getBeverageSubTotal());
            contentValues.put("tax", pizzaOrderPreviewResponse.getTax());
            contentValues.put("beverage_gratuity", pizzaOrderPreviewResponse.getGratuity());
            contentValues.put("grand_total", pizzaOrderPreviewResponse.getGrandTotal());
            contentValues.put("location_name", pizzaOrderPreviewResponse.getLocationName());
            contentValues.put("location_guid", pizzaOrderPreviewResponse.getLocationGuid());
            contentValues.put("location_type_id", pizzaOrderPreviewResponse.getLocationTypeId());
            contentValues.put("order_placed_time", pizzaOrderPreviewResponse.getOrderPlacedTime());
            contentValues.put("confirmation_umber", pizzaOrderPreviewResponse.getConfirmationNumber());
            contentValues.put("selfie_url", pizzaOrderPreviewResponse.getSelfieUrl());
            // Status details are saved as one JSON string column instead of a child table.
            contentValues.put("order_status_Details", pizzaOrderPreviewResponse.getJsonOrderStatusDetails());
            return contentValues;
        }
    }

    public static class Creator implements Parcelable.Creator<PizzaOrderPreviewResponse> {

        @Override
        public PizzaOrderPreviewResponse createFromParcel(Parcel parcel) {
            return new PizzaOrderPreviewResponse(parcel);
        }

        @Override
        public PizzaOrderPreviewResponse[] newArray(int size) {
            return new PizzaOrderPreviewResponse[size];
        }
    }

    /**
     * The read order follows writeToParcel exactly. orderPlacedTime comes before locationTypeId
     * here, which is not the order of the field declarations.
     */
    public PizzaOrderPreviewResponse(Parcel parcel) {
        orderNumber = parcel.readString();
        orderStatus = parcel.readString();
        orderStatusId = parcel.readString();
        expectedOrderDeliveryTime = parcel.readString();
        subTotal = parcel.readString();
        foodSubTotal = parcel.readString();
        beverageSubTotal = parcel.readString();
        tax = parcel.readString();
        gratuity = parcel.readString();
        grandTotal = parcel.readString();
        locationName = parcel.readString();
        locationGuid = parcel.readString();
        orderPlacedTime = parcel.readString();
        locationTypeId = parcel.readInt();
        confirmationNumber = parcel.readString();
        selfieUrl = parcel.readString();
        pizzaMenuAdded = parcel.createTypedArrayList(PizzaMenuAdded.CREATOR);
        // The status list goes through the parcel both as typed objects and, below, as its JSON
        // copy. The two can differ if only one was set.
        statusDetailsList = parcel.createTypedArrayList(OrderStatusDetailsResponse.CREATOR);
        jsonOrderStatusDetails = parcel.readString();
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumber);
        dest.writeString(orderStatus);
        dest.writeString(orderStatusId);
        dest.writeString(expectedOrderDeliveryTime);
        dest.writeString(subTotal);
        dest.writeString(foodSubTotal);
        dest.writeString(beverageSubTotal);
        dest.writeString(tax);
        dest.writeString(gratuity);
        dest.writeString(grandTotal);
        dest.writeString(locationName);
        dest.writeString(locationGuid);
        dest.writeString(orderPlacedTime);
        dest.writeInt(locationTypeId);
        dest.writeString(confirmationNumber);
        dest.writeString(selfieUrl);
        dest.writeTypedList(pizzaMenuAdded);
        dest.writeTypedList(statusDetailsList);
        dest.writeString(jsonOrderStatusDetails);
    }
}
