package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for dialog_invitation; the root FrameLayout is exposed twice, through getRoot and
 * through dialogInvitationContainer.
 */
public final class DialogInvitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogInvitationActionText;

  @NonNull
  public final FrameLayout dialogInvitationContainer;

  @NonNull
  public final FrameLayout dialogInvitationGravityContainer;

  @NonNull
  public final TextView dialogInvitationText;

  /**
   * rootView and dialogInvitationContainer always refer to the same object, so changes made
   * through either are visible through both.
   */
  private DialogInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogInvitationActionText,
      @NonNull FrameLayout dialogInvitationContainer,
      @NonNull FrameLayout dialogInvitationGravityContainer,
      @NonNull TextView dialogInvitationText) {
    this.rootView = rootView;
    this.dialogInvitationActionText = dialogInvitationActionText;
    this.dialogInvitationContainer = dialogInvitationContainer;
    this.dialogInvitationGravityContainer = dialogInvitationGravityContainer;
    this.dialogInvitationText = dialogInvitationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_invitation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container needs no lookup and cannot be missing, so no id is assigned for it and it
    // never appears in the error message.
    missingId: {
      id = R.id.dialogInvitation_actionText;
      TextView dialogInvitationActionText = rootView.findViewById(R.id.dialogInvitation_actionText);
      if (dialogInvitationActionText == null) {
        break missingId;
      }

      // The root view itself is the container.
      FrameLayout dialogInvitationContainer = (FrameLayout) rootView;

      id = R.id.dialogInvitation_gravityContainer;
      FrameLayout dialogInvitationGravityContainer = rootView.findViewById(R.id.dialogInvitation_gravityContainer);
      if (dialogInvitationGravityContainer == null) {
        break missingId;
      }

      id = R.id.dialogInvitation_text;
      TextView dialogInvitationText = rootView.findViewById(R.id.dialogInvitation_text);
      if (dialogInvitationText == null) {
        break missingId;
      }

      // Both this cast and the container cast above throw ClassCastException if the root is not a
      // FrameLayout.
      return new DialogInvitationBinding((FrameLayout) rootView, dialogInvitationActionText,
          dialogInvitationContainer, dialogInvitationGravityContainer, dialogInvitationText);
    }
    // id holds the lookup that failed, giving its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
