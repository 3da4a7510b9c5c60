package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds typed references to the dialog_carnival_overlay_user_list views. It has a dismiss button
 * and a RecyclerView but no action button.
 */
public final class DialogCarnivalOverlayUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogCarnivalOverlayUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDismiss, @NonNull RecyclerView rvUserList, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.rvUserList = rvUserList;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarnivalOverlayUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarnivalOverlayUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only sets the root's layout params. Calling with
    // attachToParent true and a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_carnival_overlay_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarnivalOverlayUserListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several views are missing: only the first
    // missing one is named.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = rootView.findViewById(id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogCarnivalOverlayUserListBinding((RelativeLayout) rootView, btnDismiss,
          rvUserList, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
