package com.belmenia.android.models.pizza;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;
import com.belmenia.android.utils.StringUtils;

import io.reactivex.functions.Function;

/**
 * A menu item that can be read from a database row, a Parcel or its constructor, and written back
 * as ContentValues.
 */
public class PizzaItem extends PizzaMenuType implements Parcelable {
    private String fssSku;
    private String id;
    private String imageUrl;
    private String name;
    private String description;
    private float price;
    private String categories;
    private String subCategories;
    private int ageLimitation;
    /**
     * Not set by the field constructor, so a newly built item has quantity 0.
     */
    private int quantity = 0;

    public PizzaItem(@NonNull Cursor cursor){
        // getColumnIndex returns -1 for a missing column, so every one of these columns must be in
        // the cursor's projection.
        this.fssSku = cursor.getString(cursor.getColumnIndex("fss_sku"));
        this.id = cursor.getString(cursor.getColumnIndex("id"));
        this.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
        this.name = cursor.getString(cursor.getColumnIndex("name"));
        this.description = cursor.getString(cursor.getColumnIndex("description"));
        this.price = cursor.getFloat(cursor.getColumnIndex("price"));
        this.quantity = cursor.getInt(cursor.getColumnIndex("quantity"));
        this.categories = cursor.getString(cursor.getColumnIndex("categories"));
        this.subCategories = cursor.getString(cursor.getColumnIndex("sub_categories"));
        this.ageLimitation = cursor.getInt(cursor.getColumnIndex("age_limitation"));
    }

    public PizzaItem(String fssSku, String id, String imageUrl, String name, String description, float price,
                     String categories, String subCategories, int ageLimitation) {
        this.fssSku = fssSku;
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        this.price = price;
        this.categories = categories;
        this.subCategories = subCategories;
        this.ageLimitation = ageLimitation;
    }

    /**
     * The read order must match writeToParcel exactly, including quantity coming between price and
     * categories.
     */
    private PizzaItem(Parcel in) {
        fssSku = in.readString();
        id = in.readString();
        imageUrl = in.readString();
        name = in.readString();
        description = in.readString();
        price = in.readFloat();
        quantity = in.readInt();
        categories = in.readString();
        subCategories = in.readString();
        ageLimitation = in.readInt();
    }

    public static final Creator CREATOR = new Creator();

    @NonNull
    public String getFssSku() {
        // The string getters turn null into an empty string, so stored rows and callers never see
        // null for these fields.
        return !TextUtils.isEmpty(fssSku) ? fssSku : "";
    }

    @NonNull
    public String getId() {
        return !TextUtils.isEmpty(id) ? id : "";
    }

    @Nullable
    public String getImageUrl() {
        return StringUtils.sanitizeUrl(imageUrl);
    }

    @NonNull
    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    @NonNull
    public String getDescription() {
        return !TextUtils.isEmpty(description) ? description : "";
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @NonNull
    public String getCategories() {
        return !TextUtils.isEmpty(categories) ? categories : "";
    }

    @NonNull
    public String getSubCategories() {
        return !TextUtils.isEmpty(subCategories) ? subCategories : "";
    }

    public int getAgeLimitation() {
        return ageLimitation;
    }

    public float getTotalPrice() {
        // Quantity times unit price, e.g. 3 at 4.5 gives 13.5.
        return quantity * price;
    }

    @Override
    public int getPizzaType() {
        // 3 is a regular item, 4 a beverage
        if (TextUtils.isEmpty(categories)) return 3;
        // Only a whole categories value of "Beverage", any case, is a beverage; a list that
        // includes it is not.
        return categories.equalsIgnoreCase("Beverage") ? 4 : 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fssSku);
        dest.writeString(id);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeFloat(price);
        dest.writeInt(quantity);
        dest.writeString(categories);
        dest.writeString(subCategories);
        dest.writeInt(ageLimitation);
    }

    public static class GetContentValuesFunction implements Function<PizzaItem, ContentValues> {
        @Override
        public ContentValues apply(@NonNull PizzaItem item) throws Exception {
            ContentValues contentValues = new ContentValues();
            contentValues.put("fss_sku", item.getFssSku());
            contentValues.put("id", item.getId());
            // Stores the sanitised url from getImageUrl, which may be null, rather than the raw
            // field.
            contentValues.put("image_url", item.getImageUrl());
            contentValues.put("name", item.getName());
            contentValues.put("description", item.getDescription());
            contentValues.put("price", item.getPrice());
            contentValues.put("quantity", item.getQuantity());
            contentValues.put("categories", item.getCategories());
            contentValues.put("sub_categories", item.getSubCategories());
            contentValues.put("age_limitation", item.getAgeLimitation());
            return contentValues;
        }
    }

    public static class Creator implements Parcelable.Creator<PizzaItem> {
        @Override
        public PizzaItem createFromParcel(Parcel in) {
            return new PizzaItem(in);
        }

        @Override
        public PizzaItem[] newArray(int size) {
            return new PizzaItem[size];
        }
    }
}
