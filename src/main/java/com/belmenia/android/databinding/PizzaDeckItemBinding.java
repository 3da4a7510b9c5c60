package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for a deck item whose layout is a single TextView with no children.
 */
public final class PizzaDeckItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PizzaDeckItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaDeckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pizza_deck_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaDeckItemBinding bind(@NonNull View rootView) {
    // Only the null root is checked; a non-TextView root fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PizzaDeckItemBinding((TextView) rootView);
  }
}
