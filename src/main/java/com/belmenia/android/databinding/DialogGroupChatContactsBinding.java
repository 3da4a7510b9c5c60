package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for dialog_group_chat_contacts; the divider is kept as a plain View because only its
 * presence and generic View behaviour are needed.
 */
public final class DialogGroupChatContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ListView groupChatContactsList;

  @NonNull
  public final TextView leaveGroup;

  private DialogGroupChatContactsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ListView groupChatContactsList, @NonNull TextView leaveGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupChatContactsList = groupChatContactsList;
    this.leaveGroup = leaveGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater read the parent's layout params without
    // adding the view twice.
    View root = inflater.inflate(R.layout.dialog_group_chat_contacts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupChatContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only one missing id is
    // ever reported even if several are absent.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_chat_contacts_list;
      ListView groupChatContactsList = rootView.findViewById(R.id.group_chat_contacts_list);
      if (groupChatContactsList == null) {
        break missingId;
      }

      id = R.id.leave_group;
      TextView leaveGroup = rootView.findViewById(R.id.leave_group);
      if (leaveGroup == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new DialogGroupChatContactsBinding((LinearLayout) rootView, divider,
          groupChatContactsList, leaveGroup);
    }
    // Reports the resource name of the last id assigned, which is the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
