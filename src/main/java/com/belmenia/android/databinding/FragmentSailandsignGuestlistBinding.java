package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the guest list screen, which pairs the list with an error message view in the same root.
 */
public final class FragmentSailandsignGuestlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ListView sailAndSignGuestList;

  private FragmentSailandsignGuestlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorMessage, @NonNull ListView sailAndSignGuestList) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.sailAndSignGuestList = sailAndSignGuestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignGuestlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignGuestlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the root passed to bind is the inflated layout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_sailandsign_guestlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignGuestlistBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any missing view jump straight to one shared error path that still
    // knows which id failed.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.sail_and_sign_guest_list;
      ListView sailAndSignGuestList = rootView.findViewById(id);
      if (sailAndSignGuestList == null) {
        break missingId;
      }

      return new FragmentSailandsignGuestlistBinding((RelativeLayout) rootView, errorMessage,
          sailAndSignGuestList);
    }
    // The exception names the missing resource, so a renamed or removed id shows up at bind time
    // rather than later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
