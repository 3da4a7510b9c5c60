package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of the statement layout. All fields are non-null once built.
 */
public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityStatement;

  @NonNull
  public final FloatingActionButton fabShareStatement;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final PDFView pdfView;

  private ActivityStatementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityStatement,
      @NonNull FloatingActionButton fabShareStatement, @NonNull FullscreenLoadingSpinner loadingSpinner, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.activityStatement = activityStatement;
    this.fabShareStatement = fabShareStatement;
    this.loadingSpinner = loadingSpinner;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the share button, the spinner and the PDF view in that order. The first one missing is
   * named in the exception.
   */
  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a CoordinatorLayout fails with ClassCastException
      // before any id check.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.fab_share_statement;
      FloatingActionButton fabShareStatement = rootView.findViewById(R.id.fab_share_statement);
      if (fabShareStatement == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(R.id.loadingSpinner);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      // The root is stored twice: as rootView and as activityStatement.
      return new ActivityStatementBinding((CoordinatorLayout) rootView, rootView1,
          fabShareStatement, loadingSpinner, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
