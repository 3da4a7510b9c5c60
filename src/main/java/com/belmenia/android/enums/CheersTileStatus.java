package com.belmenia.android.enums;

/**
 * Which of the Cheers and Bubbles offers a tile shows, or none.
 */
public enum CheersTileStatus {
    CHEERS_AND_BUBBLES,
    ONLY_CHEERS,
    ONLY_BUBBLES,
    DONT_SHOW_TILE
}
