package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds R.layout.rename_group_chat, whose root must be a LinearLayout. All eight child views are
 * required.
 */
public final class RenameGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonEditDivider;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText renameEditText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private RenameGroupChatBinding(@NonNull LinearLayout rootView, @NonNull View buttonEditDivider,
      @NonNull LinearLayout buttons, @NonNull TextView cancelButton, @NonNull View divider,
      @NonNull TextView okButton, @NonNull EditText renameEditText, @NonNull TextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.buttonEditDivider = buttonEditDivider;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.okButton = okButton;
    this.renameEditText = renameEditText;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is called with attach false so it returns the inflated root, which is then bound.
    View root = inflater.inflate(R.layout.rename_group_chat, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, and the first one that is null ends the block.
   */
  @NonNull
  public static RenameGroupChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_edit_divider;
      View buttonEditDivider = rootView.findViewById(id);
      if (buttonEditDivider == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rename_edit_text;
      EditText renameEditText = rootView.findViewById(id);
      if (renameEditText == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class, not the app's. The layout must therefore use
      // that same id value for its title view.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new RenameGroupChatBinding((LinearLayout) rootView, buttonEditDivider, buttons,
          cancelButton, divider, okButton, renameEditText, title, titleDivider);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
