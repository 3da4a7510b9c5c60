/*
 * Gson reads each takeover through Deserializer, chosen by the @JsonAdapter annotation.
 * Deserializer copies the id and name from the nested segment type, then the icon, colour, title
 * and three descriptions from the nested data object. A missing part leaves its columns null, so a
 * takeover may have an id but nothing to display. The helper types' fields are read directly, with
 * no getters.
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
 * One celebration takeover: the segment type (the celebration) with its display data. Read from
 * the celebrations response as {"SegmentType": {...}, "Data": {...}} and kept flat, one field per
 * column of the celebration table.
 */
@JsonAdapter(CelebrationSegmentTypeItem.Deserializer.class)
public class CelebrationSegmentTypeItem {

    @ColumnName("segment_type_id")
    private String segmentTypeId;

    @ColumnName("segment_type_name")
    private String segmentTypeName;

    @ColumnName("segment_type_icon")
    private String icon;

    @ColumnName("segment_type_background_color")
    private String backgroundColor;

    @ColumnName("segment_type_title")
    private String title;

    @ColumnName("segment_type_description1")
    private String description1;

    @ColumnName("segment_type_description2")
    private String description2;

    @ColumnName("segment_type_description3")
    private String description3;

    public String getSegmentTypeId() {
        return segmentTypeId;
    }

    public String getSegmentTypeName() {
        return segmentTypeName;
    }

    /**
     * Its output is a new item per element. No state is kept between calls, so one deserializer
     * serves every element of the array.
     */
    static class Deserializer implements JsonDeserializer<CelebrationSegmentTypeItem> {
        @Override
        public CelebrationSegmentTypeItem deserialize(JsonElement json, Type typeOfT,
                                                      JsonDeserializationContext context) throws JsonParseException {
            // A non-object element, such as a string, makes getAsJsonObject throw
            // IllegalStateException, which fails the whole response.
            JsonObject object = json.getAsJsonObject();
            CelebrationSegmentTypeItem item = new CelebrationSegmentTypeItem();

            // Null when "SegmentType" is absent. The id and name then stay null, which leaves the
            // takeover with no identity.
            SegmentType type = context.deserialize(object.get("SegmentType"), SegmentType.class);
            if (type != null) {
                item.segmentTypeId = type.segmentTypeId;
                item.segmentTypeName = type.segmentTypeName;
            }
            SegmentTypeAssetData data = context.deserialize(object.get("Data"), SegmentTypeAssetData.class);
            if (data != null) {
                // The icon is converted to a string only when present. With no Data object, all
                // six display columns stay null.
                item.icon = data.icon != null ? data.icon.toString() : null;
                item.title = data.title;
                item.backgroundColor = data.backgroundColor;
                item.description1 = data.description1;
                item.description2 = data.description2;
                item.description3 = data.description3;
            }
            return item;
        }
    }
}
