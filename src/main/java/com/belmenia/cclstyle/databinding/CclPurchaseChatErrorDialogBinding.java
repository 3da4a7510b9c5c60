package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.cclstyle.R;

/**
 * Binding for the ccl_purchase_chat_error_dialog layout, holding its title, body, divider line and
 * dismiss text.
 */
public final class CclPurchaseChatErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView purchaseErrorDialogBody;

  @NonNull
  public final TextView purchaseErrorDialogDismiss;

  @NonNull
  public final View purchaseErrorDialogLine;

  @NonNull
  public final TextView purchaseErrorDialogTitle;

  private CclPurchaseChatErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView purchaseErrorDialogBody, @NonNull TextView purchaseErrorDialogDismiss,
      @NonNull View purchaseErrorDialogLine, @NonNull TextView purchaseErrorDialogTitle) {
    this.rootView = rootView;
    this.purchaseErrorDialogBody = purchaseErrorDialogBody;
    this.purchaseErrorDialogDismiss = purchaseErrorDialogDismiss;
    this.purchaseErrorDialogLine = purchaseErrorDialogLine;
    this.purchaseErrorDialogTitle = purchaseErrorDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclPurchaseChatErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclPurchaseChatErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching is
    // done by hand so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.ccl_purchase_chat_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclPurchaseChatErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order: body, dismiss, line, title. If several are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.purchase_error_dialog_body;
      TextView purchaseErrorDialogBody = rootView.findViewById(id);
      if (purchaseErrorDialogBody == null) {
        break missingId;
      }

      id = R.id.purchase_error_dialog_dismiss;
      TextView purchaseErrorDialogDismiss = rootView.findViewById(id);
      if (purchaseErrorDialogDismiss == null) {
        break missingId;
      }

      id = R.id.purchase_error_dialog_line;
      // The divider is bound as a plain View, so any view type with this id is accepted.
      View purchaseErrorDialogLine = rootView.findViewById(id);
      if (purchaseErrorDialogLine == null) {
        break missingId;
      }

      id = R.id.purchase_error_dialog_title;
      TextView purchaseErrorDialogTitle = rootView.findViewById(id);
      if (purchaseErrorDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException rather than the missing-view error.
      return new CclPurchaseChatErrorDialogBinding((ConstraintLayout) rootView,
          purchaseErrorDialogBody, purchaseErrorDialogDismiss, purchaseErrorDialogLine,
          purchaseErrorDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
