package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the user balance screen, whose only child is an included layout wrapped in its own
 * binding.
 */
public final class FragmentSailandsignUserbalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SailandsignBalanceBinding balanceSection;

  private FragmentSailandsignUserbalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull SailandsignBalanceBinding balanceSection) {
    this.rootView = rootView;
    this.balanceSection = balanceSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignUserbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignUserbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind sees the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_sailandsign_userbalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignUserbalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_section;
      // The included layout is looked up as a plain View first, because its own binding does the
      // typed lookups inside it.
      View balanceSection = rootView.findViewById(id);
      if (balanceSection == null) {
        break missingId;
      }
      // Nested bind runs its own checks and throws on its own missing views, which skip the error
      // path below.
      SailandsignBalanceBinding binding_balanceSection = SailandsignBalanceBinding.bind(balanceSection);

      return new FragmentSailandsignUserbalanceBinding((RelativeLayout) rootView,
          binding_balanceSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
