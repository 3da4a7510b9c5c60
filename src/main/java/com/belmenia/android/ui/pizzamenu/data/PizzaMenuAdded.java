package com.belmenia.android.ui.pizzamenu.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusResponseType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

/**
 * Added item that is persisted via Gson, Parcel and a Cursor; all three must list the same fields.
 */
public class PizzaMenuAdded extends PizzaMenuType implements Parcelable, PizzaOrderStatusResponseType {

    @NonNull
    @SerializedName("Id") @Expose private String pizzaId;
    @NonNull @SerializedName("Name") @Expose private String pizzaName;
    @SerializedName("Quantity") @Expose private int pizzaQuantity;
    @NonNull @SerializedName("FssSku") @Expose private String pizzaFssSku;
    @SerializedName("Price") @Expose private float pizzaPrice;
    @Nullable @SerializedName("Categories") @Expose private String categories;
    @Nullable @SerializedName("SubCategories") @Expose private String subCategories;

    public PizzaMenuAdded(@NonNull PizzaItem item) {
        pizzaId = item.getId();
        pizzaName = item.getName();
        pizzaQuantity = item.getQuantity();
        pizzaFssSku = item.getFssSku();
        pizzaPrice = item.getPrice();
        categories = item.getCategories();
        subCategories = item.getSubCategories();
    }

    /**
     * The read order must match writeToParcel exactly: id, name, quantity, sku, price, categories,
     * subcategories.
     */
    protected PizzaMenuAdded(Parcel in) {
        pizzaId = in.readString();
        pizzaName = in.readString();
        pizzaQuantity = in.readInt();
        pizzaFssSku = in.readString();
        pizzaPrice = in.readFloat();
        categories = in.readString();
        subCategories = in.readString();
    }

    public static final Creator<PizzaMenuAdded> CREATOR = new Creator<PizzaMenuAdded>() {
        @Override
        public PizzaMenuAdded createFromParcel(Parcel in) {
            return new PizzaMenuAdded(in);
        }

        @Override
        public PizzaMenuAdded[] newArray(int size) {
            return new PizzaMenuAdded[size];
        }
    };

    public String getName() {
        return pizzaName;
    }

    public void setName(String name) {
        this.pizzaName = name;
    }

    public String getId() {
        return pizzaId;
    }

    public void setId(String id) {
        this.pizzaId = id;
    }

    public int getQuantity() {
        return pizzaQuantity;
    }

    public void setQuantity(int quantity) {
        this.pizzaQuantity = quantity;
    }

    public float getPrice() {
        return pizzaPrice;
    }

    public void setPrice(float price) {
        this.pizzaPrice = price;
    }

    public String getFssSku() {
        return pizzaFssSku;
    }

    public void setFssSku(String fssSku) {
        this.pizzaFssSku = fssSku;
    }

    /**
     * Constant type code from PizzaOrderStatusResponseType, separate from getPizzaType.
     */
    @Override
    public int getType() {
        return 1;
    }

    /**
     * Only a category equal to "Beverage", ignoring case, makes a drink row; a null, empty or
     * other category makes a food row.
     */
    @Override
    public int getPizzaType() {
        if (TextUtils.isEmpty(categories)) {
            return TYPE_FOOD_ITEM;
        }

        if (categories.equalsIgnoreCase(ITEM_CATEGORY_DRINK)) {
            return TYPE_DRINK_ITEM;
        } else {
            return TYPE_FOOD_ITEM;
        }
    }

    /**
     * Returns an empty string instead of null, so stored values are never null.
     */
    @NonNull
    public String getCategories() {
        return !TextUtils.isEmpty(categories)?categories:"";
    }

    @NonNull
    public String getSubCategories() {
        return !TextUtils.isEmpty(subCategories)?subCategories:"";
    }

    public void setCategories(@Nullable String categories) {
        this.categories = categories;
    }

    public void setSubCategories(@Nullable String subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * Column names must match the keys used in GetContentValuesFunction. A missing column gives
     * index -1 and the read fails.
     */
    public PizzaMenuAdded(@NonNull Cursor cursor) {
        pizzaFssSku = cursor.getString(cursor.getColumnIndex("fss_sku"));
        pizzaId = cursor.getString(cursor.getColumnIndex("id"));
        pizzaName = cursor.getString(cursor.getColumnIndex("name"));
        pizzaPrice = cursor.getFloat(cursor.getColumnIndex("price"));
        pizzaQuantity = cursor.getInt(cursor.getColumnIndex("quantity"));
        categories =
            cursor.getString(cursor.getColumnIndex("categories"));
        subCategories= cursor.getString(cursor.getColumnIndex("sub_categories"));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pizzaId);
        dest.writeString(pizzaName);
        dest.writeInt(pizzaQuantity);
        dest.writeString(pizzaFssSku);
        dest.writeFloat(pizzaPrice);
        dest.writeString(categories);
        dest.writeString(subCategories);
    }

    /**
     * Maps an item to database values for use in Rx streams; categories are written as "" when
     * absent.
     */
    public static class GetContentValuesFunction implements Function<PizzaMenuAdded, ContentValues> {

        @Override
        public ContentValues apply(@NonNull PizzaMenuAdded localPizzaItem) throws Exception {
            ContentValues values = new ContentValues();
            values.put("fss_sku", localPizzaItem.getFssSku());
            values.put("id", localPizzaItem.getId());
            values.put("name", localPizzaItem.getName());
            values.put("price", localPizzaItem.getPrice());
            values.put("quantity", localPizzaItem.getQuantity());
            values.put("categories", localPizzaItem.getCategories());
            values.put("sub_categories", localPizzaItem.getSubCategories());
            return values;
        }
    }
}
