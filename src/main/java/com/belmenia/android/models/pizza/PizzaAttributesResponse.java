package com.belmenia.android.models.pizza;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

/**
 * POJO to hold the api request response.
 */
public class PizzaAttributesResponse implements Parcelable {
  @SerializedName("DisclaimerMessage") @Expose private String disclaimerMessage;
  @SerializedName("IsBubblesPurchased") @Expose private boolean isBubblesPurchased;
  @SerializedName("IsCheersPurchased") @Expose private boolean isCheersPurchased;
  @SerializedName("IsPizzaFeatureAvailable") @Expose private boolean isPizzaFeatureAvailable;
  @SerializedName("IsOrderPending") @Expose private boolean isOrderPending;
  @SerializedName("IsDrinkFeatureSupported") @Expose private boolean isDrinkFeatureSupported;
  @SerializedName("IsCabinDeliverySupported") @Expose private boolean cabinDeliverySupported;
  @SerializedName("CountOfDrinksPerPizza") @Expose private String countOfDrinksPerPizza;

  public PizzaAttributesResponse() {
  }

  /**
   * Fields are read in the same order writeToParcel writes them. Drink support comes before pizza
   * availability there, unlike the field order, so both must change together.
   */
  private PizzaAttributesResponse(Parcel in) {
    disclaimerMessage = in.readString();
    isBubblesPurchased = in.readByte() != 0;
    isCheersPurchased = in.readByte() != 0;
    isDrinkFeatureSupported = in.readByte() != 0;
    isPizzaFeatureAvailable = in.readByte() != 0;
    isOrderPending = in.readByte() != 0;
    cabinDeliverySupported = in.readByte() != 0;
    countOfDrinksPerPizza = in.readString();
  }

  /**
   * Named Creator for the Parcelable contract; the nested class hides Parcelable.Creator inside
   * this type.
   */
  public static final PizzaAttributesResponse.Creator CREATOR = new PizzaAttributesResponse.Creator();

  public static class Creator implements Parcelable.Creator<PizzaAttributesResponse> {
    @Override
    public PizzaAttributesResponse createFromParcel(Parcel in) {
      return new PizzaAttributesResponse(in);
    }

    @Override
    public PizzaAttributesResponse[] newArray(int size) {
      return new PizzaAttributesResponse[size];
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(disclaimerMessage);
    dest.writeByte((byte) (isBubblesPurchased ? 1 : 0));
    dest.writeByte((byte) (isCheersPurchased ? 1 : 0));
    dest.writeByte((byte) (isDrinkFeatureSupported ? 1 : 0));
    dest.writeByte((byte) (isPizzaFeatureAvailable ? 1 : 0));
    dest.writeByte((byte) (isOrderPending ? 1 : 0));
    dest.writeByte((byte) (cabinDeliverySupported ? 1 : 0));
    dest.writeString(countOfDrinksPerPizza);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getDisclaimerMessage() {
    return disclaimerMessage;
  }

  public boolean isBubblesPurchased() {
    return isBubblesPurchased;
  }

  public boolean isCheersPurchased() {
    return isCheersPurchased;
  }

  public boolean isDrinkFeatureSupported() {
    return isDrinkFeatureSupported;
  }

  public boolean isPizzaFeatureAvailable() {
    return isPizzaFeatureAvailable;
  }

  public boolean isOrderPending() {
    return isOrderPending;
  }

  public boolean isCabinDeliverySupported() {
    return cabinDeliverySupported;
  }

  /**
   * The count arrives as a string. Empty, null or non-numeric values give 0, e.g. "2" gives 2 and
   * "two" gives 0.
   */
  public int getCountOfDrinksPerPizza() {
    if (TextUtils.isEmpty(countOfDrinksPerPizza)) {
      return 0;
    }
    int count = 0;
    try {
      count = Integer.parseInt(countOfDrinksPerPizza);
    }
    catch (Exception e) {
      //do nothing
    }
    return count;
  }

  public static class GetContentValuesFunction implements Function<PizzaAttributesResponse, ContentValues> {

    /**
     * Booleans are stored as 1 or 0 columns and the drink count as its parsed int, so a bad count
     * string is saved as 0.
     */
    @Override public ContentValues apply(@NonNull PizzaAttributesResponse attributesResponse) throws Exception {
      ContentValues contentValues = new ContentValues();
      contentValues.put("disclaimer_message", attributesResponse.getDisclaimerMessage());
      contentValues.put("is_bubbles_purchased", attributesResponse.isBubblesPurchased() ? 1 : 0);
      contentValues.put("is_cheers_purchased", attributesResponse.isCheersPurchased() ? 1 : 0);
      contentValues.put("is_drink_feature_supported", attributesResponse.isDrinkFeatureSupported() ? 1 : 0);
      contentValues.put("is_pizza_feature_available", attributesResponse.isPizzaFeatureAvailable() ? 1 : 0);
      contentValues.put("is_order_pending", attributesResponse.isOrderPending() ? 1 : 0);
      contentValues.put("is_cabin_delivery_supported", attributesResponse.isCabinDeliverySupported() ? 1 : 0);
      contentValues.put("count_of_drinks_per_pizza", attributesResponse.getCountOfDrinksPerPizza());
      return contentValues;
    }
  }
}
