package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds typed references to the title, description and got-it button of
 * dialog_celebration_takeover_dimiss, under a FrameLayout root.
 */
public final class DialogCelebrationTakeoverDimissBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView celebrationTakeoverDescription;

  @NonNull
  public final TextView celebrationTakeoverTitle;

  @NonNull
  public final Button gotItButton;

  private DialogCelebrationTakeoverDimissBinding(@NonNull FrameLayout rootView,
      @NonNull TextView celebrationTakeoverDescription,
      @NonNull TextView celebrationTakeoverTitle, @NonNull Button gotItButton) {
    this.rootView = rootView;
    this.celebrationTakeoverDescription = celebrationTakeoverDescription;
    this.celebrationTakeoverTitle = celebrationTakeoverTitle;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrationTakeoverDimissBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrationTakeoverDimissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does, and it throws if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_celebration_takeover_dimiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrationTakeoverDimissBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the title, so if both are missing, the description id is
    // the one reported.
    missingId: {
      id = R.id.celebration_takeover_description;
      TextView celebrationTakeoverDescription = rootView.findViewById(id);
      if (celebrationTakeoverDescription == null) {
        break missingId;
      }

      id = R.id.celebration_takeover_title;
      TextView celebrationTakeoverTitle = rootView.findViewById(id);
      if (celebrationTakeoverTitle == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }

      return new DialogCelebrationTakeoverDimissBinding((FrameLayout) rootView,
          celebrationTakeoverDescription, celebrationTakeoverTitle, gotItButton);
    }
    // Reached only through a break. getResourceName turns the int id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
