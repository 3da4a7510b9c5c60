package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclstyle.R;

/**
 * Binding for ccl_statement_card_view; the root itself is exposed as container, so container and
 * getRoot() are the same object.
 */
public final class CclStatementCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView statementCardRecyclerView;

  private CclStatementCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView statementCardRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.statementCardRecyclerView = statementCardRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclStatementCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclStatementCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccl_statement_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclStatementCardViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-ConstraintLayout root fails with
    // ClassCastException, not the missing-view error.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The recycler view is the only child that must be present; without it bind throws
      // NullPointerException naming statement_card_recycler_view.
      id = R.id.statement_card_recycler_view;
      RecyclerView statementCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statementCardRecyclerView == null) {
        break missingId;
      }

      return new CclStatementCardViewBinding((ConstraintLayout) rootView, container,
          statementCardRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
