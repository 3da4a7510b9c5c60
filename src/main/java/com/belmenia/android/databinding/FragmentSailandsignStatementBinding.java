package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds the statement screen: a share button, an error message and a PDFView from the barteksc
 * pdfviewer library.
 */
public final class FragmentSailandsignStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareStatement;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final PDFView pdfView;

  private FragmentSailandsignStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShareStatement, @NonNull TextView errorMessage, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.btnShareStatement = btnShareStatement;
    this.errorMessage = errorMessage;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent is only used for layout params, and addView runs
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sailandsign_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignStatementBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup so a failure reports the exact missing view, not the
    // last one tried.
    missingId: {
      id = R.id.btn_share_statement;
      Button btnShareStatement = rootView.findViewById(id);
      if (btnShareStatement == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // This id uses camel case unlike the others, so a lookup by a snake case name would not find
      // this view.
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentSailandsignStatementBinding((RelativeLayout) rootView, btnShareStatement,
          errorMessage, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
