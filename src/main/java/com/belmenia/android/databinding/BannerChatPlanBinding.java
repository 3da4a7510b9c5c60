package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the banner_chat_plan layout; the root LinearLayout is also exposed as
 * llBannerChatPlan.
 */
public final class BannerChatPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBannerChatPlan;

  @NonNull
  public final TextView tvBannerChatPlan;

  private BannerChatPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBannerChatPlan, @NonNull TextView tvBannerChatPlan) {
    this.rootView = rootView;
    this.llBannerChatPlan = llBannerChatPlan;
    this.tvBannerChatPlan = tvBannerChatPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link android.view.InflateException} if there is an error.
   *
   * @param inflater LayoutInflater used to inflate resource.
   *
   * @return a new view hierarchy.
   */
  @NonNull
  public static BannerChatPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link android.view.InflateException} if there is an error.
   *
   * @param inflater LayoutInflater used to inflate resource.
   * @param parent Optional view to be the parent of the generated hierarchy (if <code>attachToParent</code> is true),
   *     or else simply an object that provides a set of LayoutParams values for root of the returned
   *     hierarchy (if <code>attachToParent</code> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent
   *     is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return a new view hierarchy.
   */
  @NonNull
  public static BannerChatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view at the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.banner_chat_plan, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new instance of {@link BannerChatPlanBinding}.
   *
   * @param rootView The root View of the inflated layout. Must not be null.
   *
   * @throws NullPointerException If the rootView is null.
   * @throws NullPointerException If any views that this API requires are not located in the rootView.
   *
   * @return a new view binding for the given View.
   */
  @NonNull
  public static BannerChatPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root doubles as llBannerChatPlan, so it needs no lookup and it can never be reported
      // missing.
      LinearLayout llBannerChatPlan = (LinearLayout) rootView;

      // A null result here means the layout no longer defines tv_banner_chat_plan, which is
      // reported below by name.
      TextView tvBannerChatPlan = rootView.findViewById(R.id.tv_banner_chat_plan);
      if (tvBannerChatPlan == null) {
        id = R.id.tv_banner_chat_plan;
        break missingId;
      }
      return new BannerChatPlanBinding((LinearLayout) rootView, llBannerChatPlan, tvBannerChatPlan);
    }
    // The id is always assigned on this path because every null check breaks out only after
    // setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
