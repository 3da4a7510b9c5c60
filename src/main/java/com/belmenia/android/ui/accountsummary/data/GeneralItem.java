package com.belmenia.android.ui.accountsummary.data;

/**
 * Row for a single folio charge. The charge may be null until setFolioChargeItems is called.
 */
public class GeneralItem<T> extends ListItem {
    private FolioChargeItems folioChargeItems;

    public FolioChargeItems getFolioChargeItems() {
        return folioChargeItems;
    }

    public void setFolioChargeItems(FolioChargeItems folioChargeItems) {
        this.folioChargeItems = folioChargeItems;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
