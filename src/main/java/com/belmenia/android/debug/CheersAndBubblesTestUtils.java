package com.belmenia.android.debug;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.net.Uri;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.programs.ProgramImagesTable;
import com.belmenia.android.datasets.programs.ProgramInfoTable;
import com.belmenia.android.datasets.programs.ProgramStringsTable;
import com.belmenia.android.models.programs.ImageItem;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramInfoItem;
import com.belmenia.android.models.programs.ProgramStringItem;

import java.util.ArrayList;

/**
 * Seeds the program tables with fixed Bubbles and Cheers data for manual testing.
 */
public class CheersAndBubblesTestUtils {

    public static void populateDatabase() {

        // All inserts are collected into one batch and applied together at the end.
        ArrayList<ContentProviderOperation> list = new ArrayList<>();
        Uri uri;

        //info
        uri = CarnivalContentProvider.Uris.PROGRAM_INFO_TABLE;
        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramInfoTable.getContentValues(new
                        ProgramInfoItem(), ProgramCode.BUBBLES.toString()))
                .build());

        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramInfoTable.getContentValues(new
                        ProgramInfoItem(), ProgramCode.CHEERS.toString()))
                .build());

        // A row with a program code outside ProgramCode, so code reading these rows meets an
        // unrecognised code.
        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramInfoTable.getContentValues(new
                        ProgramInfoItem(), "NON_LEGIT_PROGRAM"))
                .build());

        //images
        ImageItem bubblesPrimaryImage = new ImageItem();
        // Every program gets one primary and one secondary image, and rows are keyed by the
        // ImageKey name.
        bubblesPrimaryImage.setKey(ImageItem.ImageKey.PRIMARY_IMAGE.toString());
        bubblesPrimaryImage.setUrl(TestConstants.BUBBLES_PRIMARY_IMAGE_URL);

        ImageItem bubblesSecondaryImage = new ImageItem();
        bubblesSecondaryImage.setKey(ImageItem.ImageKey.SECONDARY_IMAGE.toString());
        bubblesSecondaryImage.setUrl(TestConstants.BUBBLES_SECONDARY_IMAGE_URL);

        ImageItem cheersPrimaryImage = new ImageItem();
        cheersPrimaryImage.setKey(ImageItem.ImageKey.PRIMARY_IMAGE.toString());
        cheersPrimaryImage.setUrl(TestConstants.CHEERS_PRIMARY_IMAGE_URL);

        ImageItem cheersSecondaryImage = new ImageItem();
        cheersSecondaryImage.setKey(ImageItem.ImageKey.SECONDARY_IMAGE.toString());
        cheersSecondaryImage.setUrl(TestConstants.CHEERS_SECONDARY_IMAGE_URL);

        // strings
        //bubbles
        ProgramStringItem bubblesRulesString = ProgramStringItem.StringKey.RULES
                .getStringItem("<b>Bottomless Bubbles Excludes:</b><br/><br/>&#8226;Beverages promoted and sold in souvenir glasses<br/><br/>&#8226;Non-alcoholic beverages other than soda and juices listed above<br/><br/>&#8226;Bottled water<br/><br/>&#8226;Specialty coffee<br/><br/>&#8226;Beverages offered at gangway while debarking<br/><br/><br/><b>The following restrictions apply::</b><br/><br/>&#8226;Only one beverage at a time may be ordered. No sharing is permitted<br/><br/>&#8226;Cats<br/><br/>&#8226;Cats<br/><br/>&#8226;Cats<br/><br/>");

        //cheers
        ProgramStringItem cheersRulesString = ProgramStringItem.StringKey.RULES
                .getStringItem("<b>Cheers! Includes:</b><br/><br/>&#8226;All spirits including cocktails, as well as beer and wine by the glass with a $10.00 or lower menu price<br/><br/>&#8226;Sodas and non-alcoholic frozen cocktails<br/><br/>&#8226;25% discount off the menu price for bottled water<br/><br/>&#8226;25% discount off the menu price for any spirits or wine above $10.00 per drink<br/><br/>&#8226;25% discount off the menu price for wine and champagne by the bottle<br/><br/><br/><b>Cheers! Excludes:</b><br/><br/>&#8226;Cats<br/><br/>&#8226;Cats<br/><br/>&#8226;Cats<br/><br/>&#8226;Cats<br/><br/>&#8226;Cats<br/><br/>");

        // Only Cheers gets a checklist string; Bubbles has rules alone, which exercises the case
        // where a checklist is absent.
        ProgramStringItem cheersChecklistString = ProgramStringItem.StringKey.CHECKLIST
                .getStringItem("&#8226;CHEERS! is offered by stateroom - All adults staying in the same room must participate.<br/><br/>&#8226;We're committed to responsible drinking. One drink per order, limited to 15 drinks per day.<br/><br/>&#8226;Premium liquors and specialty cocktails above $10.00 per drink offered at a 25% discount.");


        uri = CarnivalContentProvider.Uris.PROGRAM_IMAGES_TABLE;
        // Image rows are linked to a program only by the ProgramCode string passed next to each
        // item.
        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramImagesTable.getContentValues(cheersPrimaryImage, ProgramCode.CHEERS.toString()))
                .build());

        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramImagesTable.getContentValues(cheersSecondaryImage, ProgramCode.CHEERS.toString()))
                .build());

        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramImagesTable.getContentValues(bubblesPrimaryImage, ProgramCode.BUBBLES.toString()))
                .build());

        list.add(ContentProviderOperation.newInsert(uri)
                .withValues(ProgramImagesTable.getContentValues(bubblesSecondaryImage, ProgramCode.BUBBLES.toString()))
                .build());

        uri = CarnivalContentProvider.Uris.PROGRAM_STRINGS_TABLE;
        list.add(ContentProviderOperation.newInsert(uri).
                withValues(ProgramStringsTable.getContentValues(bubblesRulesString, ProgramCode.BUBBLES.toString()))
                .build());

        list.add(ContentProviderOperation.newInsert(uri).
                withValues(ProgramStringsTable.getContentValues(cheersChecklistString, ProgramCode.CHEERS.toString()))
                .build());

        list.add(ContentProviderOperation.newInsert(uri).
                withValues(ProgramStringsTable.getContentValues(cheersRulesString, ProgramCode.CHEERS.toString()))
                .build());


        ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();
        try {
            // The authority string must match the provider's declared authority, or the batch
            // fails and the error is only printed.
            resolver.applyBatch("com.belmenia.android.CarnivalContentProvider", list);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expected values for checking the seeded data; the URLs must match the ones written to the
     * image rows.
     */
    public static final class TestConstants {
        public static final String BUBBLES_PRIMARY_IMAGE_URL = "http://derp.com/bubsImage1.jpg";
        public static final String BUBBLES_SECONDARY_IMAGE_URL = "http://derp.com/bubsImage2.jpg";
        public static final String BUBBLES_TITLE = "Bubbles is awesome!";
        public static final String BUBBLES_DETAILS = "Bubbles float to the top of the cup, and provide tons of calories in the form of soft drinks!";

        public static final String CHEERS_PRIMARY_IMAGE_URL = "http://derp.com/cheers1Primary.jpg";
        public static final String CHEERS_SECONDARY_IMAGE_URL = "http://derp.com/cheers2Secondary.jpg";
        public static final String CHEERS_TITLE = "Cheers is awesomer!";
        public static final String CHEERS_DETAILS = "With Cheers, you mind won't be on your money, your money will be on your mind. Or neither, because you get booze!";
    }
}
