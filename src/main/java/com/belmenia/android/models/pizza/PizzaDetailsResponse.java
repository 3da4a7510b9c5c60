package com.belmenia.android.models.pizza;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * POJO to hold the api request response.
 */
public class PizzaDetailsResponse implements Parcelable {
  @SerializedName("IsPizzaFeatureAvailable") @Expose private boolean isPizzaFeatureAvailable;
  @SerializedName("IsOrderPending") @Expose private boolean isOrderPending;
  @SerializedName("MaxQuantity") @Expose private int maxQuantity;
  @SerializedName("PizzaTypes") @Nullable @Expose private List<PizzaItem> pizzaTypes;
  @SerializedName("Title") @Nullable @Expose private String title;
  @SerializedName("BeverageGratuityPercentage") @Nullable @Expose private String beverageGratuityPercentage;

  public PizzaDetailsResponse() {
  }

  /**
   * Read order must mirror writeToParcel exactly. A null pizza type list comes back as null
   * through createTypedArrayList.
   */
  private PizzaDetailsResponse(Parcel in) {
    isPizzaFeatureAvailable = in.readByte() != 0;
    isOrderPending = in.readByte() != 0;
    maxQuantity = in.readInt();
    pizzaTypes = in.createTypedArrayList(PizzaItem.CREATOR);
    title = in.readString();
    beverageGratuityPercentage = in.readString();
  }

  public static final PizzaDetailsResponse.Creator CREATOR = new PizzaDetailsResponse.Creator();

  public static class Creator implements Parcelable.Creator<PizzaDetailsResponse> {
    @Override
    public PizzaDetailsResponse createFromParcel(Parcel in) {
      return new PizzaDetailsResponse(in);
    }

    @Override
    public PizzaDetailsResponse[] newArray(int size) {
      return new PizzaDetailsResponse[size];
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (isPizzaFeatureAvailable ? 1 : 0));
    dest.writeByte((byte) (isOrderPending ? 1 : 0));
    dest.writeInt(maxQuantity);
    dest.writeTypedList(pizzaTypes);
    dest.writeString(title);
    dest.writeString(beverageGratuityPercentage);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean isPizzaFeatureAvailable() {
    return isPizzaFeatureAvailable;
  }

  public boolean isOrderPending() {
    return isOrderPending;
  }

  public int getMaxQuantity() {
    return maxQuantity;
  }

  @Nullable public List<PizzaItem> getPizzaTypes() {
    return pizzaTypes;
  }

  @Nullable public String getTitle() {
    return title;
  }

  /**
   * Never returns null: a missing or empty percentage becomes "".
   */
  @NonNull public String getBeverageGratuityPercentage() {
    return !TextUtils.isEmpty(beverageGratuityPercentage) ? beverageGratuityPercentage : "";
  }

  public static class GetContentValuesFunction implements Function<PizzaDetailsResponse, ContentValues> {

    /**
     * Pizza types are not written here, only the scalar columns; the title can be stored as null.
     */
    @Override public ContentValues apply(@NonNull PizzaDetailsResponse attributesResponse) throws Exception {
      ContentValues contentValues = new ContentValues();
      contentValues.put("title", attributesResponse.getTitle());
      contentValues.put("is_order_pending", attributesResponse.isOrderPending() ? 1 : 0);
      contentValues.put("max_quantity", attributesResponse.getMaxQuantity());
      contentValues.put("is_pizza_feature_available", attributesResponse.isPizzaFeatureAvailable() ? 1 : 0);
      contentValues.put("beverage_gratuity_percentage", attributesResponse.getBeverageGratuityPercentage());
      return contentValues;
    }
  }
}
