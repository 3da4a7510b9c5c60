package com.belmenia.android.debug;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ChatProfileItem;
import com.belmenia.android.models.ConfigurationItem;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.models.FavouriteItem;
import com.belmenia.android.models.LoginResponse;
import com.belmenia.android.models.MapItem;
import com.belmenia.android.models.PromoItem;
import com.belmenia.android.models.User;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.models.WelcomeMessageItem;
import com.belmenia.android.services.operations.ContactsOperation;
import com.belmenia.android.utils.ServiceUtil;
import com.google.gson.Gson;

import io.pivotal.arca.service.OperationService;

/**
 * Some general debug-related functions.
 */
public class Debug {
  // Debug flag that determines whether the app has all calls made to the API mocked up with some
  // stub data.
  private static final boolean USE_MOCK_DATA = false;

  /**
   * Compile-time constant, so callers that branch on this can have the mock path stripped out
   * while it is false.
   */
  public static boolean isInMockDataMode() {
    return USE_MOCK_DATA;
  }

  /**
   * Retrieves some sample data for a particular service request.
   *
   * @param &lt;T&gt; Type of the sample data. This will be inferred from clazz.
   *
   * @param clazz Type of the sample data to get
   * @return A populated sample object, or null if there is no sample for the type
   */
  public static <T> T getSampleReponse(final Class<T> clazz) {
    // The JSON text is looked up by the exact class passed in, so the sample and the parse target
    // always match.
    final String json = getSampleResponseJson(clazz);
    // An unknown type gives null here, and TextUtils.isEmpty also treats an empty string as "no
    // sample", so callers get null rather than a parse of nothing.
    if (TextUtils.isEmpty(json)) {
      return null;
    }

    // A fresh default Gson is built on every call. No custom type adapters or naming policy are
    // registered, so the JSON keys must match the model fields as Gson maps them by default.
    final Gson gson = new Gson();
    // Gson reads a String leniently, which is why the contact sample with unquoted keys still
    // parses. Text that is still malformed throws JsonSyntaxException instead of returning null.
    return gson.fromJson(json, clazz);
  }

  /**
   * Returns the raw JSON for a model type, or null when no sample exists for that type. Matching
   * uses Class.equals, so a subclass, a List type or a different array type never matches. An
   * array class and its element class are separate keys: EventItem[] and EventItem each have their
   * own branch.
   */
  public static String getSampleResponseJson(final Class<?> clazz) {
    // Map samples mix two coordinate styles, whole pixel values such as 100/200 and fractions such
    // as 0.719/0.319. This lets both kinds of point placement be exercised against the given Width
    // and Height.
    if (MapItem[].class.equals(clazz)) {
      return "[" +
          "   {" +
          "       \"DeckId\": \"35BD75A7-FF70-4B0E-87EF-00C34397FC25\"," +
          "       \"Image\": \"http://mapserver.example/sitecore/Maps/deck7.png\"," +
          "       \"Name\": \"Deck 11 : SUN\"," +
          "       \"Width\": 530," +
          "       \"Height\": 4081," +
          "       \"Pois\": [" +
          "            {" +
          "                \"LocationId\": \"a91d82c7-b00b-4d21-9ff6-0a3908707e73\"," +
          "                \"LocationText\": \"Deck 7, FWD\"," +
          "                \"Name\": \"Poseidon's Feast\"," +
          "                \"Coordinates\": {" +
          "                    \"X\": 100," +
          "                    \"Y\": 200" +
          "                }," +
          "                \"Categories\": [" +
          "                    \"bar\"," +
          "                    \"food\"" +
          "                ]," +
          "                \"Thumbnail\": \"http://www.placekitten.com/101/101\"," +
          "                \"OpenTime\": \"2014-08-05T12:00:00-0400\"," +
          "                \"CloseTime\": \"2014-08-05T23:00:00-0400\"" +
          "           }," +
          "           {" +
          "               \"LocationId\": \"30c197e3-5cb0-4e50-9d1d-7a9518e015e8\"," +
          "               \"LocationText\": \"Deck 10, Mid\"," +
          "               \"Name\": \"Lido Marketplace\"," +
          "               \"Coordinates\": {" +
          "                   \"X\": 496," +
          "                   \"Y\": 2081" +
          "               }," +
          "               \"Categories\": [\"bar\", \"food\"]," +
          "               \"Thumbnail\": \"http://www.placekitten.com/101/101\"," +
          "               \"OpenTime\": \"2014-08-07T10:00:00-0400\"," +
          "               \"CloseTime\": \"2014-08-07T23:00:00-0400\"" +
          "           }," +
          "           {" +
          "               \"LocationId\": \"6b0c0015-7275-48a6-a7bc-ca2b36aa2ac4\"," +
          "               \"LocationText\": \"3 Mid\"," +
          "               \"Name\": \"Guest Services\"," +
          "               \"Coordinates\": {" +
          "                   \"X\": 0.719," +
          "                   \"Y\": 0.319" +
          "               }," +
          "               \"Categories\": [\"For Your Information\"]," +
          "               \"Thumbnail\": \"http://media.example/~/media/Images/Carnival/Locations/Information%20Category%20Icon.ashx\"," +
          "               \"OpenTime\": null," +
          "               \"CloseTime\": null," +
          "               \"Visible\": true" +
          "           }," +
          "           {" +
          "               \"LocationId\": \"fb7d4167-ca16-4652-a47e-d0c235cde8b3\"," +
          "               \"LocationText\": \"3 Mid\"," +
          "               \"Name\": \"More Guest Services\"," +
          "               \"Coordinates\": {" +
          "                   \"X\": 0.719," +
          "                   \"Y\": 0.319" +
          "               }," +
          "               \"Categories\": [\"For Your Information\"]," +
          "               \"Thumbnail\": \"http://media.example/~/media/Images/Carnival/Locations/Information%20Category%20Icon.ashx\"," +
          "               \"OpenTime\": null," +
          "               \"CloseTime\": null," +
          "               \"Visible\": true" +
          "           }" +
          "       ]" +
          "   }" +
          "]";
    } else if (ContactItem[].class.equals(clazz)) {
      // Keys here are unquoted. This only works because Gson parses leniently. A strict JSON
      // parser would reject this sample.
      return "[" +
          "   {" +
          "      FirstName: \"DANIEL\"," +
          "      LastName: \"HARROW\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: true," +
          "      IsChatPurchased: true," +
          "      ChatId: 5045" +
          "   }," +
          "   {" +
          "      FirstName: \"OWEN\"," +
          "      LastName: \"HARROW\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5079" +
          "   }," +
          "   {" +
          "      FirstName: \"CLARA\"," +
          "      LastName: \"HARROW\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5080" +
          "   }," +
          "   {" +
          "      FirstName: \"NINA\"," +
          "      LastName: \"VALDT\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5081" +
          "   }," +
          "   {" +
          "      FirstName: \"SIMON\"," +
          "      LastName: \"BRAKE\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5082" +
          "   }," +
          "   {" +
          "      FirstName: \"HELEN\"," +
          "      LastName: \"MORROW\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5083" +
          "   }," +
          "   {" +
          "      FirstName: \"IVY\"," +
          "      LastName: \"VALDT\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5084" +
          "   }," +
          "   {" +
          "      FirstName: \"FELIX\"," +
          "      LastName: \"HARROW\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5085" +
          "   }," +
          "   {" +
          "      FirstName: \"RAJ\"," +
          "      LastName: \"HARROW\"," +
          "      VoyageId: \"DR20140803007\"," +
          "      AvatarUrl: \"http://www.sampleimage.fake.com\"," +
          "      IsChatProvisioned: false," +
          "      IsChatPurchased: false," +
          "      ChatId: 5086" +
          "   }" +
          "]";
    } else if (FavouriteItem[].class.equals(clazz)) {
      // This returns the non-empty text "[]", so the caller gets a zero-length array rather than
      // null. That is different from the "no sample" case at the end of the method.
      return "[]";
    } else if (PromoItem[].class.equals(clazz)) {
      // Every entry targets HOMEPAGE and is split between the "What's Hot" and "Offers" groupings.
      // End times vary between 03:59:59 and 23:59:59, so both short and all-day promo windows are
      // represented.
      return "[" +
          "    {" +
          "        \"EventId\": \"2ab3e81a-5273-479d-889e-ce096f26d82b1\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T03:59:59-0400\"," +
          "        \"Title\": \"Check out the gift shop every day for specials!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Don't miss it!\"," +
          "        \"GroupingType\": \"What's Hot\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"35223ef4-1724-4714-9898-c2a3e5f70b482\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T03:59:59-0400\"," +
          "        \"Title\": \"ntum dolor, suscipit consectetur metus. Integer!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Curae; Suspendisse quis mauris diam. Nullam\"," +
          "        \"GroupingType\": \"What's Hot\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"2ab3e81a-5273-479d-889e-ce096f26d82b13\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T23:59:59-0400\"," +
          "        \"Title\": \"Check out the gift shop every day for specials!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Don't miss it!\"," +
          "        \"GroupingType\": \"What's Hot\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"35223ef4-1724-4714-9898-c2a3e5f70b4824\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T23:59:59-0400\"," +
          "        \"Title\": \"ntum dolor, suscipit consectetur metus. Integer!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Curae; Suspendisse quis mauris diam. Nullam\"," +
          "        \"GroupingType\": \"What's Hot\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"2ab3e81a-5273-479d-889e-ce096f26d82b35\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T03:59:59-0400\"," +
          "        \"Title\": \"Check out the gift shop every day for specials!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Don't miss it!\"," +
          "        \"GroupingType\": \"Offers\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"35223ef4-1724-4714-9898-c2a3e5f70b4846\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400s\"," +
          "        \"PromoEndTime\": \"2014-07-02T03:59:59-0400\"," +
          "        \"Title\": \"ntum dolor, suscipit consectetur metus. Integer!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Curae; Suspendisse quis mauris diam. Nullam\"," +
          "        \"GroupingType\": \"Offers\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"2ab3e81a-5273-479d-889e-ce096f26d82b57\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T23:59:59-0400\"," +
          "        \"Title\": \"Check out the gift shop every day for specials!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Don't miss it!\"," +
          "        \"GroupingType\": \"Offers\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }," +
          "    {" +
          "        \"EventId\": \"35223ef4-1724-4714-9898-c2a3e5f70b4868\"," +
          "        \"Target\": \"HOMEPAGE\"," +
          "        \"PromoStartTime\": \"2014-07-02T00:00:00-0400\"," +
          "        \"PromoEndTime\": \"2014-07-02T23:59:59-0400\"," +
          "        \"Title\": \"ntum dolor, suscipit consectetur metus. Integer!\"," +
          "        \"Image\": \"http://www.placekitten.com/40/40\"," +
          "        \"PromoLine1\": \"Concourse Level\"," +
          "        \"PromoLine2\": \"Curae; Suspendisse quis mauris diam. Nullam\"," +
          "        \"GroupingType\": \"Offers\"," +
          "        \"DateTime\": \"2014-07-02T00:00:00-0400\"" +
          "    }" +
          "]";
    } else if (WelcomeMessageItem[].class.equals(clazz)) {
      // A one-element array. The caller's welcome screen sees exactly one message.
      return "[" +
          "{" +
          "\"StartDisplayTime\": \"2014-07-02T00:00:00-0400\"," +
          "\"Image\": \"http://www.placekitten.com/820/820\"," +
          "\"Greeting\": \"Welcome to Curacao\"," +
          "\"Label1\": \"Curacao\"," +
          "\"Description1\": \"All guests must be back on board: 9:30 pm\"," +
          "\"Label2\": \"Arrival: 1:00 am\"," +
          "\"Description2\": \"Carnival Breeze Sets sail : 10:00 pm\"" +
          "}" +
          "]";
    } else if (ConfigurationItem[].class.equals(clazz)) {
      // The configuration list is built from many concatenated pieces. Each object must be
      // followed by ", " except the last, which closes the array with "]". When adding or removing
      // an entry, keep the separators intact, or the whole list fails to parse. No newlines are
      // inserted, so the result is one long line.
      String config = "[";
      config += "\t{";
      config += "\t\t\"key\": \"ShipName\",";
      config += "\t\t\"value\": \"Breeze\",";
      config += "\t\t\"description\": \"Name of ship\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"ChatPriceAdult\",";
      config += "\t\t\"value\": \"4.00\",";
      config += "\t\t\"description\": \"Price of chat subscription for adult user\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"ChatPriceChild\",";
      config += "\t\t\"value\": \"2.00\",";
      config += "\t\t\"description\": \"Price of chat subscription for child user\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"ChatServerDomain\",";
      config += "\t\t\"value\": \"service.fake.com\",";
      config += "\t\t\"description\": \"The domain of the chat server\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"HomeScreenEventsToDisplay\",";
      config += "\t\t\"value\": \"5\",";
      config += "\t\t\"description\": \"The number of events to show on the home screen\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"HomeScreenPromotionsToDisplay\",";
      config += "\t\t\"value\": \"5\",";
      config += "\t\t\"description\": \"The number of promotions to show on the home screen\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"UrlWoM\",";
      config += "\t\t\"value\": \"http://whatever\",";
      config += "\t\t\"description\": \"URL for WoM\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"UrlPhotoSite\",";
      config += "\t\t\"value\": \"http://whatever\",";
      config += "\t\t\"description\": \"URL for PhotoSite\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"TermsConditionsApp\",";
      config += "\t\t\"value\": \"http://whatever\",";
      config += "\t\t\"description\": \"URL for the terms and conditions for the app\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"TermsConditionsChat\",";
      config += "\t\t\"value\": \"http://whatever\",";
      config += "\t\t\"description\": \"URL for the terms and conditions for the chat pay wall\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideChat\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide chat from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"" + "}";
      config += ", ";

      config += "{";
      config += "\t\t\"key\": \"SideMenuHideContacts\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide contacts from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideWhatsHappening\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"What's Happening\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideFoodAndDrink\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"Food and Drink\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideOpenTimes\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"Open Times\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideMaps\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"Ship Maps\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"" + "}";
      config += ", ";

      config += "{";
      config += "\t\t\"key\": \"SideMenuHideSailAndSign\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"Sail & Sign\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideFYI\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"For Your Information\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"SideMenuHideAppSettings\",";
      config += "\t\t\"value\": \"false\",";
      config += "\t\t\"description\": \"Hide \\\"App Settings\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      // The closing brace of one entry and the opening brace of the next share this statement.
      // Move them together when reordering entries.
      config += "\t}, " + "    {";
      config += "        \"key\": \"SideMenuHideVirtualQueues\",";
      config += "        \"value\": \"false\",";
      config += "        \"description\": \"Hide \\\"Virtual Queue\\\" in the Side Menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "    },";

      config += "\t{";
      config += "\t\t\"key\": \"ChatServerAddress\",";
      config += "\t\t\"value\": \"host\",";
      config += "\t\t\"description\": \"The server address of the chat server \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"ChatServerPort\",";
      config += "\t\t\"value\": \"5222\",";
      config += "\t\t\"description\": \"The port used by the chat server \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"ChatAdultAge\",";
      config += "\t\t\"value\": \"16\",";
      config += "\t\t\"description\": \"Age at which guest is considered an adult for the purpose of chat purchase\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"ActivityScreenEventsToDisplay\",";
      config += "\t\t\"value\": \"5\",";
      config += "\t\t\"description\": \"The number of events to show on the activity screen\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"FoodScreenPromotionsToDisplay\",";
      config += "\t\t\"value\": \"5\",";
      config += "\t\t\"description\": \"The number of promotions to show on the food screen\"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"DrinkScreenPromotionsToDisplay\",";
      config += "\t\t\"value\": \"5\",";
      config += "\t\t\"description\": \"The number of promotions to show on the drinks screen \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"HomeScreenActivityPhoto\",";
      config += "\t\t\"value\": \"2\",";
      config += "\t\t\"description\": \"The number of promoted activities to display on home screen with a photo \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"HomeScreenActivity\",";
      config += "\t\t\"value\": \"1\",";
      config += "\t\t\"description\": \"The number of promoted activities to display on home screen without a photo \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"HomeScreenOfferPhoto\",";
      config += "\t\t\"value\": \"2\",";
      config += "\t\t\"description\": \"The number of promoted offers to display on home screen with a photo \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"HomeScreenOffer\",";
      config += "\t\t\"value\": \"1\",";
      config += "\t\t\"description\": \"The number of promoted offers to display on home screen with a photoout \"";
      config += "\t}, ";

      config += "\t{";
      config += "\t\t\"key\": \"DisplayHomeScreenChat\",";
      config += "\t\t\"value\": \"1\",";
      // This closes the DisplayHomeScreenChat object and opens SideMenuHideFeedback in the same
      // statement. The two entries cannot be separated without re-adding both braces.
      config += "\t\t\"description\": \"Turn on / off recent chat messages on home screen \"" + "   }," + "   {";
      config += "        \"key\": \"SideMenuHideFeedback\",";
      config += "        \"value\": \"false\",";
      config += "        \"description\": \"Hide \\\"Feedback\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      config += "    },";

      config += "    {";
      config += "        \"key\": \"SideMenuHideWoM\",";
      config += "        \"value\": \"false\",";
      config += "        \"description\": \"Hide \\\"Wall of Memories\\\" from the side menu. This is a \\\"true\\\"  or \\\"false\\\" value\"";
      // This is the only piece that ends the array, so it must stay last.
      config += "    }]";

      // All values are strings, including counts and flags such as "5" and "false". Consumers have
      // to convert them themselves.
      return config;
    } else if (LoginResponse.class.equals(clazz)) {
      // The login sample wraps a profile object together with a SessionKey. The User sample below
      // repeats the same profile fields without the wrapper, so edits to one usually belong in the
      // other.
      return "{" +
          "    \"Profile\": {" +
          "        \"ChatPassword\": \"myTestPassword12345\"," +
          "        \"DiningRoom\": \"Sapphire Room\"," +
          "        \"DiningTime\": \"E\"," +
          "        \"DiningTable\": \"123\"," +
          "        \"MusterStation\": \"B3\"," +
          "        \"LoyaltyNumber\": \"103933969\"," +
          "        \"LoyaltyLevel\": \"Gold\"," +
          "        \"NumCruises\": 3," +
          "        \"DateOfBirth\": \"\"," +
          "        \"Age\": 34," +
          "        \"BookingNumber\": \"86ZCX3\"," +
          "        \"BookingSequenceNumber\": \"12\"," +
          "        \"FolioNumber\": \"1025\"," +
          "        \"FolioActiveIndicator\": \"A\"," +
          "        \"FolioType\": \"G\"," +
          "        \"FolioAccountNum\": \"4508\"," +
          "        \"ResponsibleParty\": \"Y\"," +
          "        \"AlcoholRestricted\": \"N\"," +
          "        \"AtRisk\": \"\"," +
          "        \"CashBalance\": \"0\"," +
          "        \"AccountType\": \"CASH\"," +
          "        \"FolioLimit\": null," +
          "        \"TotalCharges\": \"255.70\"," +
          "        \"CabinNumber\": \"7331\"," +
          "        \"CrewInfoNumber\": \"\"," +
          "        \"VoyageStartDate\": \"2014-06-29T00:50:12\"," +
          "        \"VoyageEndDate\": \"2014-07-06T00:50:12\"," +
          "        \"Duration\": 20," +
          "        \"IsResponsibleParty\": true," +
          "        \"IsFolioCancelled\": false," +
          "        \"IsFolioDeactivated\": false," +
          "        \"FirstName\": \"Myfirstname\"," +
          "        \"LastName\": \"Mylastname\"," +
          "        \"VoyageId\": \"DR20140713007\"," +
          "        \"AvatarUrl\": \"http://fake.example.com/avatar.jpg\"," +
          "        \"IsChatProvisioned\": false," +
          "        \"IsChatPurchased\": false," +
          "        \"ChatId\": \"1234\"" +
          "    }," +
          "    \"SessionKey\": \"649c53c2-6abe-4e09-905b-0336a337411d\"" +
          "}";
    } else if (EventItem[].class.equals(clazz)) {
      // Several events share the same LocationId, and one has a null LocationId. This lets
      // location joins be checked for both shared and missing locations. Some EndTime values fall
      // on a later day than StartTime, so multi-day spans are also covered.
      return "[" +
          "    {" +
          "        \"EventId\": \"2ab3e81a-5273-479d-889e-ce096f26d82b\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Kayaking\"," +
          "        \"StartTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"LocationId\": \"a91d82c7-b00b-4d21-9ff6-0a3908707e73\"," +
          "        \"EndTime\": \"2014-07-30T17:20:00-0400\"," +
          "        \"DisplayTime\": \"11:20 am SHARP!\"," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/200/250\"," +
          "        \"Description\": \"Kayaking with Teodor\"," +
          "        \"ExtraFee\": true," +
          "        \"ReservationReq\": true," +
          "        \"Price\": \"35.00\"," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Fitness\"," +
          "            \"Health\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"2db9db91-c57d-4a77-946e-78ed44b83383\"," +
          "        \"Target\": \"Dining\"," +
          "        \"Title\": \"Spa\"," +
          "        \"StartTime\": \"2014-06-30T12:00:00-0400\"," +
          "        \"LocationId\": \"abc65acd-c1fa-41fe-91f0-c1b5d970acb9\"," +
          "        \"EndTime\": \"2014-06-30T17:30:00-0400\"," +
          "        \"DisplayTime\": \"4pm\"," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/200/250\"," +
          "        \"Description\": \"Lorem ipsum dolor sit amet, consectetur adipiscing elit\"," +
          "        \"ExtraFee\": true," +
          "        \"ReservationReq\": true," +
          "        \"Price\": \"40.00\"," +
          "        \"TelExtension\": null," +
          "        \"Ages\": \"15+\"," +
          "        \"Categories\": [" +
          "            \"Beauty\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"2277bf71-32e7-4d4e-84b1-527d0bc1634b\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Choose you Adventure\"," +
          "        \"StartTime\": \"2014-06-30T20:00:00-0400\"," +
          "        \"LocationId\": null," +
          "        \"EndTime\": \"2014-06-30T21:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"A shore excursion with Carnival offers the best way to enhance the ultimate cruising experience. Book your tours at the Shore Excursion or Guest Services Desk, but don't wait too long, these tickets sell out quick!\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": \"15+\"," +
          "        \"Categories\": [" +
          "            \"Adventure\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"949bc303-432b-4328-b8d9-15197a85ae24\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Latin Fiesta with Mambo Kings\"," +
          "        \"StartTime\": \"2014-07-01T17:00:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-02T18:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-07-01T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Ready to rumba? Move to the rhythmic sounds of Latin American. From bossa nova to bachata, salsa to samba, we're playing it all.\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Music\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"fb486b59-c6a8-4745-b190-74b91b0319dd\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Latin Fiesta with Mambo Kings\"," +
          "        \"StartTime\": \"2014-07-01T18:00:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-02T19:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-07-01T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Ready to rumba? Move to the rhythmic sounds of Latin American. From bossa nova to bachata, salsa to samba, we're playing it all.\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Music\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"0b53024b-2c1d-43e0-b2d6-f2902b05a81b\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Latin Fiesta with Mambo Kings\"," +
          "        \"StartTime\": \"2014-06-30T22:00:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-01T23:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Ready to rumba? Move to the rhythmic sounds of Latin American. From bossa nova to bachata, salsa to samba, we're playing it all.\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Music\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"205c1089-b734-4f85-8e49-aeb397ecc9b5\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Piano Bar Party\"," +
          "        \"StartTime\": \"2014-06-30T19:15:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-01T23:00:00-0400\"," +
          "        \"DisplayTime\": \"7:15 pm till late late!\"," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Ready to sing your heart out to great random tunes? Join us in the Piano bar!\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": \"18+ please\"," +
          "        \"Categories\": [" +
          "            \"Music\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"90a6c364-6df5-4d31-82a1-cd1a49a97b93\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Tri-Bond Trivia\"," +
          "        \"StartTime\": \"2014-06-30T13:30:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-01T15:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Ready to play Trivia with everyone onboard? Let's go!\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Games\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"7eb58190-bd26-4a72-a11e-0c2c931bbfb4\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Karaoke Party\"," +
          "        \"StartTime\": \"2014-06-30T22:30:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-01T00:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Let's all sing Celine Dion tunes together!\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Music\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }," +
          "    {" +
          "        \"EventId\": \"71791d35-dd90-49de-813c-bcf2eacfcc45\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Captain's Celebration\"," +
          "        \"StartTime\": \"2014-06-30T19:30:00-0400\"," +
          "        \"LocationId\": \"8c604efc-e3a1-4fac-8990-0dde98e98a32\"," +
          "        \"EndTime\": \"2014-07-01T20:00:00-0400\"," +
          "        \"DisplayTime\": null," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/245/250\"," +
          "        \"Description\": \"Come meet your Captain\"," +
          "        \"ExtraFee\": false," +
          "        \"ReservationReq\": false," +
          "        \"Price\": null," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Misc\"" +
          "        ]," +
          "        \"GroupingType\": null," +
          "        \"Menus\": []" +
          "    }" +
          "]";
    } else if (EventItem.class.equals(clazz)) {
      // The single-event sample reuses the first array entry's EventId but has a different
      // StartTime and no Menus key. When Menus is absent, Gson leaves that field at its default.
      return "{" +
          "        \"EventId\": \"2ab3e81a-5273-479d-889e-ce096f26d82b\"," +
          "        \"Target\": \"Activities\"," +
          "        \"Title\": \"Kayaking\"," +
          "        \"StartTime\": \"2014-06-30T15:20:00-0400\"," +
          "        \"LocationId\": \"a91d82c7-b00b-4d21-9ff6-0a3908707e73\"," +
          "        \"EndTime\": \"2014-07-30T17:20:00-0400\"," +
          "        \"DisplayTime\": \"11:20 am SHARP!\"," +
          "        \"DateTime\": \"2014-06-30T00:00:00-0400\"," +
          "        \"Image\": \"http://www.placekitten.com/200/250\"," +
          "        \"Description\": \"Kayaking with Teodor\"," +
          "        \"ExtraFee\": true," +
          "        \"ReservationReq\": true," +
          "        \"Price\": \"35.00\"," +
          "        \"TelExtension\": null," +
          "        \"Ages\": null," +
          "        \"Categories\": [" +
          "            \"Fitness\"," +
          "            \"Health\"" +
          "        ]," +
          "        \"GroupingType\": null" +
          "}";
    } else if (ChatProfileItem.class.equals(clazz)) {
      // Only the two chat flags are present. Every other ChatProfileItem field keeps its default
      // after parsing.
      return "{" +
          "  \"IsChatProvisioned\" : true," +
          "  \"IsChatPurchased\" : true" +
          "}";
    } else if (User.class.equals(clazz)) {
      // This is the same field set as the Profile object inside the login sample, without the
      // SessionKey.
      return "{" +
          "        \"ChatPassword\": \"myTestPassword12345\"," +
          "        \"DiningRoom\": \"Sapphire Room\"," +
          "        \"DiningTime\": \"E\"," +
          "        \"DiningTable\": \"123\"," +
          "        \"MusterStation\": \"B3\"," +
          "        \"LoyaltyNumber\": \"103933969\"," +
          "        \"LoyaltyLevel\": \"Gold\"," +
          "        \"NumCruises\": 3," +
          "        \"DateOfBirth\": \"\"," +
          "        \"Age\": 34," +
          "        \"BookingNumber\": \"86ZCX3\"," +
          "        \"BookingSequenceNumber\": \"12\"," +
          "        \"FolioNumber\": \"1025\"," +
          "        \"FolioActiveIndicator\": \"A\"," +
          "        \"FolioType\": \"G\"," +
          "        \"FolioAccountNum\": \"4508\"," +
          "        \"ResponsibleParty\": \"Y\"," +
          "        \"AlcoholRestricted\": \"N\"," +
          "        \"AtRisk\": \"\"," +
          "        \"CashBalance\": \"0\"," +
          "        \"AccountType\": \"CASH\"," +
          "        \"FolioLimit\": null," +
          "        \"TotalCharges\": \"255.70\"," +
          "        \"CabinNumber\": \"7331\"," +
          "        \"CrewInfoNumber\": \"\"," +
          "        \"VoyageStartDate\": \"2014-06-29T00:50:12\"," +
          "        \"VoyageEndDate\": \"2014-07-06T00:50:12\"," +
          "        \"Duration\": 20," +
          "        \"IsResponsibleParty\": true," +
          "        \"IsFolioCancelled\": false," +
          "        \"IsFolioDeactivated\": false," +
          "        \"FirstName\": \"Myfirstname\"," +
          "        \"LastName\": \"Mylastname\"," +
          "        \"VoyageId\": \"DR20140713007\"," +
          "        \"AvatarUrl\": \"http://fake.example.com/avatar.jpg\"," +
          "        \"IsChatProvisioned\": false," +
          "        \"IsChatPurchased\": false," +
          "        \"ChatId\": \"1234\"" +
          "    }";
    } else if (VoyageInfoItem[].class.equals(clazz)) {
      // Uses "-04:00" offsets with a colon, while the other samples use "-0400". Whatever parses
      // these dates must accept both forms. The last day has NextPort null, which marks the end of
      // the itinerary.
      return "[" +
          "    {" +
          "        \"DateTime\": \"2014-06-29T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-06-29T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-06-29T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-06-29T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-06-30T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-06-30T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-06-30T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-06-30T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-07-01T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-07-01T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-07-01T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-07-01T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-07-02T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-07-02T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-07-02T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-07-02T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-07-03T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-07-03T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-07-03T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-07-03T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-07-04T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-07-04T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-07-04T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-07-04T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-07-05T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": \"La Romana, Dominican Republic\"," +
          "        \"ArrivalTime\": \"2014-07-05T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-07-05T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-07-05T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }," +
          "    {" +
          "        \"DateTime\": \"2014-07-06T00:00:00-04:00\"," +
          "        \"CurrentPort\": \"La Romana, Dominican Republic\"," +
          "        \"IsSeaDay\": false," +
          "        \"NextPort\": null," +
          "        \"ArrivalTime\": \"2014-07-06T08:00:00-04:00\"," +
          "        \"OnboardTime\": \"2014-07-06T15:30:00-04:00\"," +
          "        \"DepartureTime\": \"2014-07-06T16:00:00-04:00\"," +
          "        \"Image\": \"http://media.example/~/media/Images/Carnival/Ports/2LaRomanaStStanislausjpg.ashx\"" +
          "    }" +
          "]";
    }

    // If nothing was found, return null
    return null;
  }

  /**
   * Wipes the locally stored app and chat data, then starts fresh fetches. Deletion comes first,
   * so the scheduled jobs refill empty tables rather than merging with stale rows.
   */
  public static void resetDatabasesAndReinitializeChat(final Context c)  {
    ShieldedExceptions.Log.d("", "Reinitialize with new variables");
    // Every delete passes null selection and args, which removes all rows in each table.
    final ContentResolver contentResolver = c.getContentResolver();
    contentResolver.delete(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE, null, null);
    contentResolver.delete(CarnivalContentProvider.Uris.CONFIGURATION_TABLE, null, null);
    contentResolver.delete(CarnivalContentProvider.Uris.EVENT_TABLE, null, null);
    contentResolver.delete(CarnivalContentProvider.Uris.PROMO_TABLE, null, null);
    contentResolver.delete(CarnivalContentProvider.Uris.PROFILE_TABLE, null, null);
    contentResolver.delete(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE, null, null);

    // Chat messages and participants are cleared as well. A reconnect below then starts from an
    // empty chat history.
    contentResolver.delete(XMPPChatContentProvider.Uris.MESSAGE_TABLE, null, null);
    contentResolver.delete(XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE, null, null);

    // The event-location view is not deleted directly. Observers of it are notified explicitly so
    // they re-query after the underlying tables are emptied.
    contentResolver.notifyChange(CarnivalContentProvider.Uris.EVENT_LOCATION_VIEW, null);

    // The configuration job is scheduled whether or not a user is logged in, so config is reloaded
    // even on a logged-out device.
    ServiceUtil.scheduleConfigurationJob(c, true);
    // The chat connection and the contacts reload happen only for a logged-in user, because both
    // depend on a user session.
    if (CarnivalPreferenceManager.isUserLoggedIn()) {
      XMPPChatService.forceConnectToServer(c);
      OperationService.start(c, new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
    }
  }
}
