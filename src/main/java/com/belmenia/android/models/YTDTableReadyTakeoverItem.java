package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YTDTableReadyTakeoverItem implements Parcelable {
   @NonNull
   private String diningPagedInstruction;
   @NonNull
   private String locationName;
   @Nullable
   private String comments;
   @NonNull
   private String deckImageUrl;
   @NonNull
   private String deckId;
   @NonNull
   private String locationId;
   private float xCoord;
   private float yCoord;
   private int deckImageHeight;
   private int deckImageWidth;

   public YTDTableReadyTakeoverItem(@NonNull String diningPagedInstruction, @NonNull String locationName, @Nullable String comments, @NonNull String deckImageUrl, @NonNull String deckId, @NonNull String locationId, int deckImageHeight, int deckImageWidth, float xCoord, float yCoord
                                   ) {
      this.diningPagedInstruction = diningPagedInstruction;
      this.locationName = locationName;
      this.comments = comments;
      this.deckImageUrl = deckImageUrl;
      this.deckId = deckId;
      this.locationId = locationId;
      this.deckImageHeight = deckImageHeight;
      this.deckImageWidth = deckImageWidth;
      this.xCoord = xCoord;
      this.yCoord = yCoord;
   }

   protected YTDTableReadyTakeoverItem(Parcel in) {
      // Read order mirrors writeToParcel: six strings, then height before width, then x before y.
      // Note the constructor takes height before width too but lists x and y after them, matching
      // this order.
      diningPagedInstruction = in.readString();
      locationName = in.readString();
      // comments is the only nullable string; readString returns null here when null was written.
      comments = in.readString();
      deckImageUrl = in.readString();
      deckId = in.readString();
      locationId = in.readString();
      deckImageHeight = in.readInt();
      deckImageWidth = in.readInt();
      xCoord = in.readFloat();
      yCoord = in.readFloat();
   }

   @Override
   public int

   describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(diningPagedInstruction);
      dest.writeString(locationName);
      dest.writeString(comments);
      dest.writeString(deckImageUrl);
      dest.writeString(deckId);
      dest.writeString(locationId);
      // Height is written before width; swapping these two lines alone would silently swap the
      // deck image dimensions on restore.
      dest.writeInt(deckImageHeight);
      dest.writeInt(deckImageWidth);
      dest.writeFloat(xCoord);
      dest.writeFloat(yCoord);
   }

   /**
    * Declared through a private static Creator class instead of an anonymous one; behaviour is the
    * same.
    */
   public static final Creator<YTDTableReadyTakeoverItem> CREATOR = new YTDTableReadyTakeoverItemCreator();

   @NonNull
   public String getDiningPagedInstruction() {
      return diningPagedInstruction;
   }

   @NonNull
   public String getLocationName() {
      return locationName;
   }

   public String getComments() {
      return comments;
   }

   @NonNull
   public String getDeckImageUrl() {
      return deckImageUrl;
   }

   @NonNull
   public String getDeckId() {
      return deckId;
   }

   @NonNull
   public String getLocationId() {
      return locationId;
   }

   public int getDeckImageHeight() {
      return deckImageHeight;
   }

   public int getDeckImageWidth() {
      return deckImageWidth;
   }

   public float getxCoord() {
      return xCoord;
   }

   public float getyCoord() {
      return yCoord;
   }

   private static class YTDTableReadyTakeoverItemCreator implements Creator<YTDTableReadyTakeoverItem> {
      @Override
      public YTDTableReadyTakeoverItem createFromParcel(Parcel in) {
         return new YTDTableReadyTakeoverItem(in);
      }

      @Override
      public YTDTableReadyTakeoverItem[] newArray(int size) {
         return new YTDTableReadyTakeoverItem[size];
      }
   }
}
