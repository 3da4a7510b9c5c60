package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binds activity_end_of_voyage, a LinearLayout root holding a centering Space, yes and no buttons,
 * a log-out row with its label and the user avatar.
 */
public final class ActivityEndOfVoyageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space centerPoint;

  @NonNull
  public final LinearLayout endOfVoyageLogOutButton;

  @NonNull
  public final Button endOfVoyageNoButton;

  @NonNull
  public final Button endOfVoyageYesButton;

  @NonNull
  public final TextView logoutButtonText;

  @NonNull
  public final CarnivalAvatar userAvatar;

  private ActivityEndOfVoyageBinding(@NonNull LinearLayout rootView, @NonNull Space centerPoint,
      @NonNull LinearLayout endOfVoyageLogOutButton, @NonNull Button endOfVoyageNoButton,
      @NonNull Button endOfVoyageYesButton, @NonNull TextView logoutButtonText,
      @NonNull CarnivalAvatar userAvatar) {
    this.rootView = rootView;
    this.centerPoint = centerPoint;
    this.endOfVoyageLogOutButton = endOfVoyageLogOutButton;
    this.endOfVoyageNoButton = endOfVoyageNoButton;
    this.endOfVoyageYesButton = endOfVoyageYesButton;
    this.logoutButtonText = logoutButtonText;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndOfVoyageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndOfVoyageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens once below, and only
    // when asked, so a null parent is valid for the detached case.
    View root = inflater.inflate(R.layout.activity_end_of_voyage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndOfVoyageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each lookup runs in field order and breaks out at the first null; the labeled block avoids
    // repeating the throw after every check.
    missingId: {
      id = R.id.center_point;
      Space centerPoint = (Space) rootView.findViewById(id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.end_of_voyage_log_out_button;
      LinearLayout endOfVoyageLogOutButton = (LinearLayout) rootView.findViewById(id);
      if (endOfVoyageLogOutButton == null) {
        break missingId;
      }

      id = R.id.end_of_voyage_no_button;
      Button endOfVoyageNoButton = (Button) rootView.findViewById(id);
      if (endOfVoyageNoButton == null) {
        break missingId;
      }

      id = R.id.end_of_voyage_yes_button;
      Button endOfVoyageYesButton = (Button) rootView.findViewById(id);
      if (endOfVoyageYesButton == null) {
        break missingId;
      }

      id = R.id.logout_button_text;
      TextView logoutButtonText = (TextView) rootView.findViewById(id);
      if (logoutButtonText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CarnivalAvatar userAvatar = (CarnivalAvatar) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every @NonNull field is non-null.
      return new ActivityEndOfVoyageBinding((LinearLayout) rootView, centerPoint,
          endOfVoyageLogOutButton, endOfVoyageNoButton, endOfVoyageYesButton, logoutButtonText,
          userAvatar);
    }
    // getResourceName turns the failing numeric ID into a readable "package:id/name" for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
