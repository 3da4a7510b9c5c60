/*
 * Gson reaches Deserializer through the @JsonAdapter annotation on the class. Deserializer builds
 * a bare item and copies values out of three nested objects, each turned into its own helper type
 * by the context. Each nested part is optional: a missing part leaves its fields null. An item may
 * therefore carry only an id and a name, with no card faces, or faces with no id.
 */
package com.belmenia.android.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

import io.pivotal.arca.provider.ColumnName;

/**
 * One celebration offer card: the segment offer with the data of the card's front and back. Read
 * from the celebrations response as {"SegmentOffer": {...}, "FrontData": {...}, "BackData": {...}}
 * and kept flat, one field per column of the offer card table.
 */
@JsonAdapter(CelebrationSegmentOfferItem.Deserializer.class)
public class CelebrationSegmentOfferItem {

    @ColumnName("segment_offer_id")
    private String segmentOfferId;

    @ColumnName("segment_offer_name")
    private String segmentOfferName;

    @ColumnName("segment_offer_front_icon")
    private String frontIcon;

    @ColumnName("segment_offer_front_title")
    private String frontTitle;

    @ColumnName("segment_offer_front_background_color")
    private String frontBackgroundColor;

    @ColumnName("segment_offer_back_icon")
    private String backIcon;

    @ColumnName("segment_offer_back_title")
    private String backTitle;

    @ColumnName("segment_offer_back_background_color")
    private String backBackgroundColor;

    public String getSegmentOfferId() {
        return segmentOfferId;
    }

    public String getSegmentOfferName() {
        return segmentOfferName;
    }

    static class Deserializer implements JsonDeserializer<CelebrationSegmentOfferItem> {
        @Override
        public CelebrationSegmentOfferItem deserialize(JsonElement json, Type typeOfT,
                                                       JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonObject throws IllegalStateException when an OfferCards element is not an
            // object, for example a string or an array.
            JsonObject object = json.getAsJsonObject();
            CelebrationSegmentOfferItem item = new CelebrationSegmentOfferItem();

            // context.deserialize returns null when the key is absent. The null check then leaves
            // the id and name unset instead of failing.
            SegmentOffer offer = context.deserialize(object.get("SegmentOffer"), SegmentOffer.class);
            if (offer != null) {
                item.segmentOfferId = offer.getSegmentOfferId();
                item.segmentOfferName = offer.getSegmentOfferName();
            }
            SegmentOfferFrontData front = context.deserialize(object.get("FrontData"), SegmentOfferFrontData.class);
            if (front != null) {
                // Checked before toString, so a missing icon stays null instead of throwing. The
                // same is done for the back icon.
                item.frontIcon = front.icon != null ? front.icon.toString() : null;
                item.frontTitle = front.title;
                item.frontBackgroundColor = front.backgroundColor;
            }
            SegmentOfferBackData back = context.deserialize(object.get("BackData"), SegmentOfferBackData.class);
            if (back != null) {
                item.backIcon = back.icon != null ? back.icon.toString() : null;
                item.backTitle = back.title;
                item.backBackgroundColor = back.backgroundColor;
            }
            return item;
        }
    }
}
