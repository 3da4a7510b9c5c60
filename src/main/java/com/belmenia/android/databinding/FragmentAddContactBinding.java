package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/** Class to use view binding for R.layout.fragment_add_contact. This class
 * handles binding the views to class variables. */
public final class FragmentAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText guestChatId;

  private FragmentAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText guestChatId) {
    this.rootView = rootView;
    this.guestChatId = guestChatId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    final View view = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAddContactBinding bind(@NonNull View rootView) {
    // guest_chat_id is the only required child; when it is absent, binding fails with this ID
    // named in the exception.
    int id = R.id.guest_chat_id;
    missingId: {
      EditText guestChatId = rootView.findViewById(id);
      if (guestChatId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException once the
      // child has been found.
      return new FragmentAddContactBinding((LinearLayout) rootView, guestChatId);
    }
    // Only reached when guest_chat_id was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
