package com.belmenia.android.listeners;

/**
 * Notified whether it is currently a good time to order, so the banner title can be updated.
 */
public interface PizzaBannerStatusListener {

    void updatePizzaTitleBanner(boolean isGoodTimeToOrder);

}
