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
 * Holds typed references to the views of action_bar_layout; all of them are required, so bind
 * fails fast.
 */
public final class ActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView shipTime;

  @NonNull
  public final LinearLayout shipTimeContainer;

  @NonNull
  public final TextView shipTimeLabel;

  private ActionBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBarTitle,
      @NonNull TextView shipTime, @NonNull LinearLayout shipTimeContainer,
      @NonNull TextView shipTimeLabel) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.shipTime = shipTime;
    this.shipTimeContainer = shipTimeContainer;
    this.shipTimeLabel = shipTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view by hand, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block, with id still set
   * to that view.
   */
  @NonNull
  public static ActionBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with the missing
    // id.
    missingId: {
      id = R.id.action_bar_title;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.ship_time;
      TextView shipTime = rootView.findViewById(id);
      if (shipTime == null) {
        break missingId;
      }

      id = R.id.ship_time_container;
      LinearLayout shipTimeContainer = rootView.findViewById(id);
      if (shipTimeContainer == null) {
        break missingId;
      }

      id = R.id.ship_time_label;
      TextView shipTimeLabel = rootView.findViewById(id);
      if (shipTimeLabel == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new ActionBarLayoutBinding((LinearLayout) rootView, actionBarTitle, shipTime,
          shipTimeContainer, shipTimeLabel);
    }
    // Turns the id into its resource name, such as package:id/ship_time, so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
