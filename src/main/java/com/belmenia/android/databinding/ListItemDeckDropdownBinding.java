package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the deck dropdown row layout; the root must be a LinearLayout or bind fails with a cast
 * exception.
 */
public final class ListItemDeckDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deckName;

  private ListItemDeckDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deckName) {
    this.rootView = rootView;
    this.deckName = deckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeckDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeckDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the row itself, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_deck_dropdown, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeckDropdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with id holding the first absent ID, so the error below names
    // that view.
    missingId: {
      id = R.id.deck_name;
      TextView deckName = rootView.findViewById(id);
      if (deckName == null) {
        break missingId;
      }

      return new ListItemDeckDropdownBinding((LinearLayout) rootView, deckName);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
