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
 * The field is named menuImage but the view is a TextView; the cast below must match the layout's
 * widget type.
 */
public final class CreateChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuImage;

  private CreateChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView menuImage) {
    this.rootView = rootView;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root keeps params computed against parent.
    View root = inflater.inflate(R.layout.create_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_image;
      // Casting to TextView fails with ClassCastException if the layout's view is a different
      // type.
      TextView menuImage = (TextView) rootView.findViewById(id);
      if (menuImage == null) {
        break missingId;
      }

      return new CreateChatBinding((RelativeLayout) rootView, menuImage);
    }
    // Turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
