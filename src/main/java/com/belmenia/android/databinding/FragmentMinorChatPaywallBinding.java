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
 * Binding for the minor chat paywall layout; every one of its thirteen child views is required, so
 * a layout missing any of them cannot be bound.
 */
public final class FragmentMinorChatPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAcceptTerms;

  /**
   * Typed as plain View because only the base View type is asked of the divider.
   */
  @NonNull
  public final View chatPaywallDivider;

  @NonNull
  public final TextView chatPrice;

  @NonNull
  public final LinearLayout chatPricesLayout;

  @NonNull
  public final FrameLayout flAcceptTerms;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final TextView minorChatPaywallGreeting;

  @NonNull
  public final TextView minorChatPaywallMessage;

  @NonNull
  public final Button purchaseChatConfirm;

  @NonNull
  public final TextView startChat;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvIAcceptTerms;

  @NonNull
  public final TextView tvTermsAndConditions;

  private FragmentMinorChatPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAcceptTerms, @NonNull View chatPaywallDivider, @NonNull TextView chatPrice,
      @NonNull LinearLayout chatPricesLayout, @NonNull FrameLayout flAcceptTerms,
      @NonNull FullscreenLoadingSpinner loadingSpinner, @NonNull TextView minorChatPaywallGreeting,
      @NonNull TextView minorChatPaywallMessage, @NonNull Button purchaseChatConfirm,
      @NonNull TextView startChat, @NonNull ImageView topImage, @NonNull TextView tvIAcceptTerms,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.cbAcceptTerms = cbAcceptTerms;
    this.chatPaywallDivider = chatPaywallDivider;
    this.chatPrice = chatPrice;
    this.chatPricesLayout = chatPricesLayout;
    this.flAcceptTerms = flAcceptTerms;
    this.loadingSpinner = loadingSpinner;
    this.minorChatPaywallGreeting = minorChatPaywallGreeting;
    this.minorChatPaywallMessage = minorChatPaywallMessage;
    this.purchaseChatConfirm = purchaseChatConfirm;
    this.startChat = startChat;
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
  public static FragmentMinorChatPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only if asked, so the root given to bind is always
   * the layout's own root and not the parent.
   */
  @NonNull
  public static FragmentMinorChatPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_minor_chat_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinorChatPaywallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so the value of id after a break identifies exactly
    // the view that was not found.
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

      id = R.id.fl_accept_terms;
      FrameLayout flAcceptTerms = rootView.findViewById(id);
      if (flAcceptTerms == null) {
        break missingId;
      }

      // The spinner is a custom view class; findViewById's generic return type makes this
      // assignment compile, and a different view type under this ID would fail at runtime with
      // ClassCastException.
      id = R.id.loading_spinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.minor_chat_paywall_greeting;
      TextView minorChatPaywallGreeting = rootView.findViewById(id);
      if (minorChatPaywallGreeting == null) {
        break missingId;
      }

      id = R.id.minor_chat_paywall_message;
      TextView minorChatPaywallMessage = rootView.findViewById(id);
      if (minorChatPaywallMessage == null) {
        break missingId;
      }

      id = R.id.purchase_chat_confirm;
      Button purchaseChatConfirm = rootView.findViewById(id);
      if (purchaseChatConfirm == null) {
        break missingId;
      }

      id = R.id.start_chat;
      TextView startChat = rootView.findViewById(id);
      if (startChat == null) {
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

      // Only reachable once all thirteen lookups returned non-null; the root must be a
      // RelativeLayout for the cast to succeed.
      return new FragmentMinorChatPaywallBinding((RelativeLayout) rootView, cbAcceptTerms,
          chatPaywallDivider, chatPrice, chatPricesLayout, flAcceptTerms, loadingSpinner,
          minorChatPaywallGreeting, minorChatPaywallMessage, purchaseChatConfirm, startChat,
          topImage, tvIAcceptTerms, tvTermsAndConditions);
    }
    // Only runs after a break; getResourceName turns the recorded id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
