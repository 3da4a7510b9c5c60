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
 * The banner field and the root are the same LinearLayout; only the title is looked up.
 */
public final class ViewPizzaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentTilePizzaBanner;

  @NonNull
  public final TextView tvPizzaTitle;

  private ViewPizzaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTilePizzaBanner, @NonNull TextView tvPizzaTitle) {
    this.rootView = rootView;
    this.fragmentTilePizzaBanner = fragmentTilePizzaBanner;
    this.tvPizzaTitle = tvPizzaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPizzaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPizzaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pizza_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPizzaBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any id is set, so it can never cause the missing-id path.
      LinearLayout fragmentTilePizzaBanner = (LinearLayout) rootView;

      id = R.id.tv_pizza_title;
      TextView tvPizzaTitle = rootView.findViewById(id);
      if (tvPizzaTitle == null) {
        break missingId;
      }

      // Both the root and fragmentTilePizzaBanner receive the same cast root view.
      return new ViewPizzaBannerBinding((LinearLayout) rootView, fragmentTilePizzaBanner,
          tvPizzaTitle);
    }
    // Only tv_pizza_title can leave id set here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
