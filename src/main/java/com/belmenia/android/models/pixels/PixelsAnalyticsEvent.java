package com.belmenia.android.models.pixels;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Analytics event names, with each constant's name as the event name; the arguments list the
 * parameter keys that the event carries.
 */
public enum PixelsAnalyticsEvent {
    unknown,

    pixels_selfie_take,
    pixels_selfie_skipped,
    pixels_review_retake,
    pixels_review_next,
    pixels_terms_and_conditions_decline,
    pixels_terms_and_conditions_agree,

    albums_fetch_more("pageNumber"),
    cart_prompt_to_purchase("cartId"),
    cart_purchase("cartId"),
    cart_prompt_to_delete("cartItemName"),
    cart_item_deleted("cartItemName"),
    cart_item_added("imageMediaItemId", "mediaItemId"),
    favorites_fetch_more("pageNumber"),
    image_favorited("imageMediaItemId"),
    image_unfavorited("imageMediaItemId"),
    image_prompt_to_delete("imageMediaItemId"),
    image_deleted("imageMediaItemId"),
    album_images_fetch_more("pageNumber"),
    learn_more_about_products,
    purchase_option_selected("imageFileName", "fssSku"),
    purchase_option_confirmed("imageFileName", "fssSku"),
    purchase_media_item_selected("imageFileName", "mediaItemId"),
    media_item_buy_now("imageFileName", "mediaItemId"),
    albums_feed_page_view,
    cart_view,
    favorites_feed_view,
    purchase_options_page_view("imageMediaItemId"),
    more_purchase_options_page_view("imageMediaItemId"),
    single_album_feed_view("albumSessionId"),
    zoom_page_view;


    /**
     * Empty for events declared without keys, never null.
     */
    protected Set<String> mKeys;

    /**
     * Returns the set itself, so any change a caller makes affects the constant for the whole
     * process.
     */
    public Set<String> getAssociatedKeys() {
        return mKeys;
    }

    PixelsAnalyticsEvent(String... keys) {
        mKeys = new HashSet<>();
        Collections.addAll(mKeys, keys);
    }
}
