package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for a ConstraintLayout root with a guideline, a list container and two labels;
 * clOpenTimesDaily and rootView are the same view.
 */
public final class ItemOpenTimesDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenTimesDaily;

  @NonNull
  public final Guideline glOpenTimesDaily;

  @NonNull
  public final LinearLayout llOpenTimesDailyList;

  @NonNull
  public final TextView tvOpenTimesDailyLabel;

  @NonNull
  public final TextView tvOpenTimesDailyPortLabel;

  private ItemOpenTimesDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenTimesDaily, @NonNull Guideline glOpenTimesDaily,
      @NonNull LinearLayout llOpenTimesDailyList, @NonNull TextView tvOpenTimesDailyLabel,
      @NonNull TextView tvOpenTimesDailyPortLabel) {
    this.rootView = rootView;
    this.clOpenTimesDaily = clOpenTimesDaily;
    this.glOpenTimesDaily = glOpenTimesDaily;
    this.llOpenTimesDailyList = llOpenTimesDailyList;
    this.tvOpenTimesDailyLabel = tvOpenTimesDailyLabel;
    this.tvOpenTimesDailyPortLabel = tvOpenTimesDailyPortLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenTimesDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenTimesDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_open_times_daily, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenTimesDailyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // The root itself is used as clOpenTimesDaily, so no lookup can fail for it; a null root
      // throws on this cast path only when findViewById is later called.
      ConstraintLayout clOpenTimesDaily = (ConstraintLayout) rootView;

      // Each lookup sets id first, so after a break it still names the view that was missing.
      id = R.id.gl_open_times_daily;
      Guideline glOpenTimesDaily = rootView.findViewById(id);
      if (glOpenTimesDaily == null) {
        break missingId;
      }

      // Views are checked in this fixed order; if several are missing, only the first is reported.
      id = R.id.ll_open_times_daily_list;
      LinearLayout llOpenTimesDailyList = rootView.findViewById(id);
      if (llOpenTimesDailyList == null) {
        break missingId;
      }

      id = R.id.tv_open_times_daily_label;
      TextView tvOpenTimesDailyLabel = rootView.findViewById(id);
      if (tvOpenTimesDailyLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_times_daily_port_label;
      TextView tvOpenTimesDailyPortLabel = rootView.findViewById(id);
      if (tvOpenTimesDailyPortLabel == null) {
        break missingId;
      }

      return new ItemOpenTimesDailyBinding((ConstraintLayout) rootView, clOpenTimesDaily,
          glOpenTimesDaily, llOpenTimesDailyList, tvOpenTimesDailyLabel,
          tvOpenTimesDailyPortLabel);
    }
    // The resource name of the id is used so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
