package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Holds the views of the chat paywall layout; bind fails fast unless every one of them is present.
 */
public final class FragmentChatPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAcceptTerms;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View chatPaywallDivider;

  @NonNull
  public final TextView chatPrice;

  @NonNull
  public final LinearLayout chatPricesLayout;

  @NonNull
  public final TextView fillerText;

  @NonNull
  public final FrameLayout flAcceptTerms;

  /**
   * A project view type; the lookup fails if the id sits on a view of another type, with a cast
   * error rather than the missing-view message.
   */
  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final Button purchaseChatConfirm;

  @NonNull
  public final RelativeLayout purchaseChatLayout;

  @NonNull
  public final TextView startChat;

  @NonNull
  public final TextView timeToChat;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvIAcceptTerms;

  @NonNull
  public final TextView tvTermsAndConditions;

  private FragmentChatPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAcceptTerms, @NonNull View chatPaywallDivider,
      @NonNull TextView chatPrice, @NonNull LinearLayout chatPricesLayout,
      @NonNull TextView fillerText, @NonNull FrameLayout flAcceptTerms,
      @NonNull FullscreenLoadingSpinner loadingSpinner, @NonNull Button purchaseChatConfirm,
      @NonNull RelativeLayout purchaseChatLayout, @NonNull TextView startChat,
      @NonNull TextView timeToChat, @NonNull ImageView topImage, @NonNull TextView tvIAcceptTerms,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.cbAcceptTerms = cbAcceptTerms;
    this.chatPaywallDivider = chatPaywallDivider;
    this.chatPrice = chatPrice;
    this.chatPricesLayout = chatPricesLayout;
    this.fillerText = fillerText;
    this.flAcceptTerms = flAcceptTerms;
    this.loadingSpinner = loadingSpinner;
    this.purchaseChatConfirm = purchaseChatConfirm;
    this.purchaseChatLayout = purchaseChatLayout;
    this.startChat = startChat;
    this.timeToChat = timeToChat;
    this.topImage = topImage;
    this.tvIAcceptTerms = tvIAcceptTerms;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind searches only this layout's tree.
    View root = inflater.inflate(R.layout.fragment_chat_paywall, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first null lookup breaks out with id left on that view, which the code after the block
    // reports.
    missingId: {
      id = R.id.cb_accept_terms;
      CheckBox cbAcceptTerms = rootView.findViewById(id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.chat_paywall_divider;
      View chatPaywallDivider = rootView.findViewById(id);
      if (chatPaywallDivider == null) {
        break missingId;
      }

      id = R.id.chat_price;
      TextView chatPrice = rootView.findViewById(id);
      if (chatPrice == null) {
        break missingId;
      }

      id = R.id.chat_prices_layout;
      LinearLayout chatPricesLayout = rootView.findViewById(id);
      if (chatPricesLayout == null) {
        break missingId;
      }

      id = R.id.filler_text;
      TextView fillerText = rootView.findViewById(id);
      if (fillerText == null) {
        break missingId;
      }

      id = R.id.fl_accept_terms;
      FrameLayout flAcceptTerms = rootView.findViewById(id);
      if (flAcceptTerms == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.purchase_chat_confirm;
      Button purchaseChatConfirm = rootView.findViewById(id);
      if (purchaseChatConfirm == null) {
        break missingId;
      }

      // purchaseChatLayout is the root view itself, cast in place; it sits in the middle of the
      // lookups, so views checked after it are still required.
      RelativeLayout purchaseChatLayout = (RelativeLayout) rootView;

      id = R.id.start_chat;
      TextView startChat = rootView.findViewById(id);
      if (startChat == null) {
        break missingId;
      }

      id = R.id.time_to_chat;
      TextView timeToChat = rootView.findViewById(id);
      if (timeToChat == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_i_accept_terms;
      TextView tvIAcceptTerms = rootView.findViewById(id);
      if (tvIAcceptTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Only reachable once all lookups have succeeded.
      return new FragmentChatPaywallBinding((RelativeLayout) rootView, cbAcceptTerms,
          chatPaywallDivider, chatPrice, chatPricesLayout, fillerText, flAcceptTerms, loadingSpinner,
          purchaseChatConfirm, purchaseChatLayout, startChat, timeToChat, topImage, tvIAcceptTerms,
          tvTermsAndConditions);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
