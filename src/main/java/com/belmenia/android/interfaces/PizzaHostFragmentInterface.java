package com.belmenia.android.interfaces;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Host-side operations for the pizza flow: setting the page title with an optional button,
 * clearing the selected deck, and showing or hiding the ship map pin.
 */
public interface PizzaHostFragmentInterface {
    void setPageTitle(@NonNull final String title, @Nullable final Drawable buttonDrawable, @NonNull final View.OnClickListener buttonListener);
    void clearDeckItem();
    void showShipMapPin();
    void hideShipMapPin();
}
