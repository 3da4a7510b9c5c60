package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * Binding for the pre-cruise on-board notification layout; every field is a non-null view found
 * once in bind(), so callers need no null checks.
 */
public final class FragmentPrecruiseHomeOnBoardNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentPrecruiseHomeOnBoardNotification;

  @NonNull
  public final Button onBoardNotificationButton;

  @NonNull
  public final ImageView onBoardNotificationIcon;

  @NonNull
  public final TextView onBoardNotificationMessage;

  @NonNull
  public final TextView onBoardNotificationTitle;

  @NonNull
  public final LottieAnimationView readyButtonAnimationDone;

  @NonNull
  public final LottieAnimationView readyButtonAnimationProcessing;

  @NonNull
  public final TextView tvIAmReady;

  private FragmentPrecruiseHomeOnBoardNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentPrecruiseHomeOnBoardNotification,
      @NonNull Button onBoardNotificationButton, @NonNull ImageView onBoardNotificationIcon,
      @NonNull TextView onBoardNotificationMessage, @NonNull TextView onBoardNotificationTitle,
      @NonNull LottieAnimationView readyButtonAnimationDone,
      @NonNull LottieAnimationView readyButtonAnimationProcessing, @NonNull TextView tvIAmReady) {
    this.rootView = rootView;
    this.fragmentPrecruiseHomeOnBoardNotification = fragmentPrecruiseHomeOnBoardNotification;
    this.onBoardNotificationButton = onBoardNotificationButton;
    this.onBoardNotificationIcon = onBoardNotificationIcon;
    this.onBoardNotificationMessage = onBoardNotificationMessage;
    this.onBoardNotificationTitle = onBoardNotificationTitle;
    this.readyButtonAnimationDone = readyButtonAnimationDone;
    this.readyButtonAnimationProcessing = readyButtonAnimationProcessing;
    this.tvIAmReady = tvIAmReady;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseHomeOnBoardNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseHomeOnBoardNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params but defers attaching,
    // so bind() runs on the detached root either way.
    View root = inflater.inflate(R.layout.fragment_precruise_home_on_board_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException; a null
      // parent is only usable when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseHomeOnBoardNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before testing it, so a break leaves id naming the first
    // missing view for the message below.
    missingId: {
      // The root itself is the layout's top ConstraintLayout; a root of another type throws
      // ClassCastException here rather than a missing-view error.
      ConstraintLayout fragmentPrecruiseHomeOnBoardNotification = (ConstraintLayout) rootView;

      id = R.id.on_board_notification_button;
      Button onBoardNotificationButton = rootView.findViewById(id);
      if (onBoardNotificationButton == null) {
        break missingId;
      }

      id = R.id.on_board_notification_icon;
      ImageView onBoardNotificationIcon = rootView.findViewById(id);
      if (onBoardNotificationIcon == null) {
        break missingId;
      }

      id = R.id.on_board_notification_message;
      TextView onBoardNotificationMessage = rootView.findViewById(id);
      if (onBoardNotificationMessage == null) {
        break missingId;
      }

      id = R.id.on_board_notification_title;
      TextView onBoardNotificationTitle = rootView.findViewById(id);
      if (onBoardNotificationTitle == null) {
        break missingId;
      }

      id = R.id.readyButtonAnimationDone;
      LottieAnimationView readyButtonAnimationDone = rootView.findViewById(id);
      if (readyButtonAnimationDone == null) {
        break missingId;
      }

      id = R.id.readyButtonAnimationProcessing;
      LottieAnimationView readyButtonAnimationProcessing = rootView.findViewById(id);
      if (readyButtonAnimationProcessing == null) {
        break missingId;
      }

      id = R.id.tvIAmReady;
      TextView tvIAmReady = rootView.findViewById(id);
      if (tvIAmReady == null) {
        break missingId;
      }

      // The root is passed twice, once as the private getRoot() value and once as the public field
      // named after the layout's root ID.
      return new FragmentPrecruiseHomeOnBoardNotificationBinding((ConstraintLayout) rootView,
          fragmentPrecruiseHomeOnBoardNotification, onBoardNotificationButton,
          onBoardNotificationIcon, onBoardNotificationMessage, onBoardNotificationTitle,
          readyButtonAnimationDone, readyButtonAnimationProcessing, tvIAmReady);
    }
    // Reached only through a break, so id always holds a real resource ID and getResourceName can
    // turn it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same failure a caller would get from
    // using the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
