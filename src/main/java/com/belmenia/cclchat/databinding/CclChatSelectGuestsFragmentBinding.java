/*
 * Binds the select-guests layout to typed fields. inflate inflates the layout and then hands its
 * root to bind. bind looks up every required view by id and builds the binding only when all of
 * them are present; otherwise it throws and names the first view it could not find. Callers read
 * the views through the public final fields and getRoot.
 */
package com.belmenia.cclchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.cclchat.R;
import com.belmenia.cclstyle.component.descriptioncheckbox.view.CclDescriptionCheckboxView;
import com.belmenia.cclstyle.component.guestlist.view.CclGuestListView;

/**
 * Binding for the ccl_chat_select_guests_fragment layout.
 */
public final class CclChatSelectGuestsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is non-null, because bind returns only after every lookup succeeds.
   */
  @NonNull
  public final CclDescriptionCheckboxView selectGuestsDescriptionCheckbox;

  @NonNull
  public final TextView selectGuestsErrorView;

  @NonNull
  public final CclGuestListView selectGuestsGuestList;

  @NonNull
  public final LinearLayout selectGuestsHeaderContainer;

  @NonNull
  public final TextView selectGuestsHeaderSubtitleText;

  @NonNull
  public final TextView selectGuestsHeaderTitleText;

  @NonNull
  public final FrameLayout selectGuestsLoadingContainer;

  @NonNull
  public final NestedScrollView selectGuestsScrollView;

  /**
   * Private, so an instance only comes from bind, which has already checked every view.
   */
  private CclChatSelectGuestsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CclDescriptionCheckboxView selectGuestsDescriptionCheckbox,
      @NonNull TextView selectGuestsErrorView, @NonNull CclGuestListView selectGuestsGuestList,
      @NonNull LinearLayout selectGuestsHeaderContainer,
      @NonNull TextView selectGuestsHeaderSubtitleText,
      @NonNull TextView selectGuestsHeaderTitleText,
      @NonNull FrameLayout selectGuestsLoadingContainer,
      @NonNull NestedScrollView selectGuestsScrollView) {
    this.rootView = rootView;
    this.selectGuestsDescriptionCheckbox = selectGuestsDescriptionCheckbox;
    this.selectGuestsErrorView = selectGuestsErrorView;
    this.selectGuestsGuestList = selectGuestsGuestList;
    this.selectGuestsHeaderContainer = selectGuestsHeaderContainer;
    this.selectGuestsHeaderSubtitleText = selectGuestsHeaderSubtitleText;
    this.selectGuestsHeaderTitleText = selectGuestsHeaderTitleText;
    this.selectGuestsLoadingContainer = selectGuestsLoadingContainer;
    this.selectGuestsScrollView = selectGuestsScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CclChatSelectGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclChatSelectGuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.ccl_chat_select_guests_fragment, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclChatSelectGuestsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so that after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block and skips the return, going straight to the error
    // below.
    missingId: {
      id = R.id.select_guests_description_checkbox;
      CclDescriptionCheckboxView selectGuestsDescriptionCheckbox = rootView.findViewById(id);
      if (selectGuestsDescriptionCheckbox == null) {
        // Checks run in field order, so the first missing view is the one reported.
        break missingId;
      }

      id = R.id.select_guests_error_view;
      TextView selectGuestsErrorView = rootView.findViewById(id);
      if (selectGuestsErrorView == null) {
        break missingId;
      }

      id = R.id.select_guests_guest_list;
      CclGuestListView selectGuestsGuestList = rootView.findViewById(id);
      if (selectGuestsGuestList == null) {
        break missingId;
      }

      id = R.id.select_guests_header_container;
      LinearLayout selectGuestsHeaderContainer = rootView.findViewById(id);
      if (selectGuestsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.select_guests_header_subtitle_text;
      TextView selectGuestsHeaderSubtitleText = rootView.findViewById(id);
      if (selectGuestsHeaderSubtitleText == null) {
        break missingId;
      }

      id = R.id.select_guests_header_title_text;
      TextView selectGuestsHeaderTitleText = rootView.findViewById(id);
      if (selectGuestsHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.select_guests_loading_container;
      FrameLayout selectGuestsLoadingContainer = rootView.findViewById(id);
      if (selectGuestsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.select_guests_scroll_view;
      NestedScrollView selectGuestsScrollView = rootView.findViewById(id);
      if (selectGuestsScrollView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout root must be one.
      return new CclChatSelectGuestsFragmentBinding((FrameLayout) rootView,
          selectGuestsDescriptionCheckbox, selectGuestsErrorView, selectGuestsGuestList,
          selectGuestsHeaderContainer, selectGuestsHeaderSubtitleText, selectGuestsHeaderTitleText,
          selectGuestsLoadingContainer, selectGuestsScrollView);
    }
    // Example: if the checkbox and the error view are found but the guest list is not, id still
    // holds select_guests_guest_list, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
