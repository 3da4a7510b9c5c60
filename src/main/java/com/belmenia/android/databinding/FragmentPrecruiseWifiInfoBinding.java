package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the root ConstraintLayout of fragment_precruise_wifi_info and eight child views looked up
 * by ID. Every field is non-null once bind returns, since any missing view makes bind throw.
 */
public final class FragmentPrecruiseWifiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentPrecruiseWifiInfo;

  @NonNull
  public final ImageView onBoardWifiInfoAirplaneImage;

  @NonNull
  public final TextView onBoardWifiInfoAirplaneMessage;

  @NonNull
  public final TextView onBoardWifiInfoAirplaneTitle;

  @NonNull
  public final TextView onBoardWifiInfoSubtitle;

  @NonNull
  public final TextView onBoardWifiInfoTitle;

  @NonNull
  public final ImageView onBoardWifiInfoWifiImage;

  @NonNull
  public final TextView onBoardWifiInfoWifiMessage;

  @NonNull
  public final TextView onBoardWifiInfoWifiTitle;

  private FragmentPrecruiseWifiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentPrecruiseWifiInfo,
      @NonNull ImageView onBoardWifiInfoAirplaneImage, @NonNull TextView onBoardWifiInfoAirplaneMessage,
      @NonNull TextView onBoardWifiInfoAirplaneTitle, @NonNull TextView onBoardWifiInfoSubtitle,
      @NonNull TextView onBoardWifiInfoTitle, @NonNull ImageView onBoardWifiInfoWifiImage,
      @NonNull TextView onBoardWifiInfoWifiMessage, @NonNull TextView onBoardWifiInfoWifiTitle) {
    this.rootView = rootView;
    this.fragmentPrecruiseWifiInfo = fragmentPrecruiseWifiInfo;
    this.onBoardWifiInfoAirplaneImage = onBoardWifiInfoAirplaneImage;
    this.onBoardWifiInfoAirplaneMessage = onBoardWifiInfoAirplaneMessage;
    this.onBoardWifiInfoAirplaneTitle = onBoardWifiInfoAirplaneTitle;
    this.onBoardWifiInfoSubtitle = onBoardWifiInfoSubtitle;
    this.onBoardWifiInfoTitle = onBoardWifiInfoTitle;
    this.onBoardWifiInfoWifiImage = onBoardWifiInfoWifiImage;
    this.onBoardWifiInfoWifiMessage = onBoardWifiInfoWifiMessage;
    this.onBoardWifiInfoWifiTitle = onBoardWifiInfoWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching
    // happens below with addView, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_precruise_wifi_info, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseWifiInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The root is cast, not looked up, so rootView must itself be a ConstraintLayout or a
      // ClassCastException is thrown. For the same reason this field and rootView hold the same
      // view.
      ConstraintLayout fragmentPrecruiseWifiInfo = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first null. With two views missing, only the
      // earlier ID in this order is reported.
      id = R.id.on_board_wifi_info_airplane_image;
      ImageView onBoardWifiInfoAirplaneImage = rootView.findViewById(id);
      if (onBoardWifiInfoAirplaneImage == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_airplane_message;
      TextView onBoardWifiInfoAirplaneMessage = rootView.findViewById(id);
      if (onBoardWifiInfoAirplaneMessage == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_airplane_title;
      TextView onBoardWifiInfoAirplaneTitle = rootView.findViewById(id);
      if (onBoardWifiInfoAirplaneTitle == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_subtitle;
      TextView onBoardWifiInfoSubtitle = rootView.findViewById(id);
      if (onBoardWifiInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_title;
      TextView onBoardWifiInfoTitle = rootView.findViewById(id);
      if (onBoardWifiInfoTitle == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_wifi_image;
      ImageView onBoardWifiInfoWifiImage = rootView.findViewById(id);
      if (onBoardWifiInfoWifiImage == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_wifi_message;
      TextView onBoardWifiInfoWifiMessage = rootView.findViewById(id);
      if (onBoardWifiInfoWifiMessage == null) {
        break missingId;
      }

      id = R.id.on_board_wifi_info_wifi_title;
      TextView onBoardWifiInfoWifiTitle = rootView.findViewById(id);
      if (onBoardWifiInfoWifiTitle == null) {
        break missingId;
      }

      return new FragmentPrecruiseWifiInfoBinding((ConstraintLayout) rootView,
          fragmentPrecruiseWifiInfo, onBoardWifiInfoAirplaneImage, onBoardWifiInfoAirplaneMessage,
          onBoardWifiInfoAirplaneTitle, onBoardWifiInfoSubtitle, onBoardWifiInfoTitle,
          onBoardWifiInfoWifiImage, onBoardWifiInfoWifiMessage, onBoardWifiInfoWifiTitle);
    }
    // id still holds the ID of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so callers never
    // get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
