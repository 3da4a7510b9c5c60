package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds one child text view under a RelativeLayout root.
 */
public final class CheersLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftCheers;

  private CheersLogoBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftCheers) {
    this.rootView = rootView;
    this.leftCheers = leftCheers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheersLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheersLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attaching is controlled by the
    // flag.
    View root = inflater.inflate(R.layout.cheers_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheersLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_cheers;
      TextView leftCheers = (TextView) rootView.findViewById(id);
      // A missing view means the layout and this binding disagree; the block exits to report the
      // id.
      if (leftCheers == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or this cast throws.
      return new CheersLogoBinding((RelativeLayout) rootView, leftCheers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
