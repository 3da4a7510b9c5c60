package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/** Class to use view binding for R.layout.endpoint_select_dialog. This class handles binding
 * the views to class variables. */
public final class EndpointSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat enableTrickToMusterCountdown;

  @NonNull
  public final Spinner serverSelect;

  @NonNull
  public final EditText serverSelectEndpoint;

  @NonNull
  public final EditText serverSelectEndpointPrecruise;

  private EndpointSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat enableTrickToMusterCountdown, @NonNull Spinner serverSelect,
      @NonNull EditText serverSelectEndpoint, @NonNull EditText serverSelectEndpointPrecruise) {
    this.rootView = rootView;
    this.enableTrickToMusterCountdown = enableTrickToMusterCountdown;
    this.serverSelect = serverSelect;
    this.serverSelectEndpoint = serverSelectEndpoint;
    this.serverSelectEndpointPrecruise = serverSelectEndpointPrecruise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached only when requested; a null parent with attachToParent true
    // fails in addView.
    final View view = inflater.inflate(R.layout.endpoint_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EndpointSelectDialogBinding bind(@NonNull View rootView) {
    // All four views are required; the switch is searched first, so when several are missing its
    // ID is the one reported.
    int id = R.id.enable_trick_to_muster_countdown;
    missingId: {
      // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
      // satisfies the lookup, not only a direct child.
      SwitchCompat enableTrickToMusterCountdown = rootView.findViewById(id);
      if (enableTrickToMusterCountdown == null) {
        break missingId;
      }

      id = R.id.server_select;
      Spinner serverSelect = rootView.findViewById(id);
      if (serverSelect == null) {
        break missingId;
      }

      id = R.id.server_select_endpoint;
      EditText serverSelectEndpoint = rootView.findViewById(id);
      if (serverSelectEndpoint == null) {
        break missingId;
      }

      id = R.id.server_select_endpoint_precruise;
      EditText serverSelectEndpointPrecruise = rootView.findViewById(id);
      if (serverSelectEndpointPrecruise == null) {
        break missingId;
      }

      // The LinearLayout cast runs last and throws ClassCastException if the layout root changes
      // type, independently of the missingId check.
      return new EndpointSelectDialogBinding((LinearLayout) rootView,
          enableTrickToMusterCountdown, serverSelect, serverSelectEndpoint,
          serverSelectEndpointPrecruise);
    }
    // Only a missing view reaches this line; the message holds the resource name of the ID stored
    // just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
