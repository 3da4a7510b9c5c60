package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds R.layout.search_bar, whose root FrameLayout is also exposed as the searchBar field.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText chatId;

  @NonNull
  public final FrameLayout flWipeSearch;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final ImageView searchSmallIcon;

  @NonNull
  public final ImageView wipeSearch;

  private SearchBarBinding(@NonNull FrameLayout rootView, @NonNull EditText chatId,
      @NonNull FrameLayout flWipeSearch, @NonNull FrameLayout searchBar,
      @NonNull ImageView searchSmallIcon, @NonNull ImageView wipeSearch) {
    this.rootView = rootView;
    this.chatId = chatId;
    this.flWipeSearch = flWipeSearch;
    this.searchBar = searchBar;
    this.searchSmallIcon = searchSmallIcon;
    this.wipeSearch = wipeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is called with attach false, so the return value is the root itself.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, because it is cast twice. Every other listed id must be
   * present under it.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.chat_id;
      EditText chatId = rootView.findViewById(id);
      if (chatId == null) {
        break missingId;
      }

      id = R.id.fl_wipe_search;
      FrameLayout flWipeSearch = rootView.findViewById(id);
      if (flWipeSearch == null) {
        break missingId;
      }

      // The search_bar id is on the root itself, so no lookup or null check is done for it. The id
      // variable keeps its previous value here.
      FrameLayout searchBar = (FrameLayout) rootView;

      id = R.id.search_small_icon;
      ImageView searchSmallIcon = rootView.findViewById(id);
      if (searchSmallIcon == null) {
        break missingId;
      }

      id = R.id.wipe_search;
      ImageView wipeSearch = rootView.findViewById(id);
      if (wipeSearch == null) {
        break missingId;
      }

      // searchBar and rootView refer to the same view, so getRoot() and searchBar return the same
      // object.
      return new SearchBarBinding((FrameLayout) rootView, chatId, flWipeSearch, searchBar,
          searchSmallIcon, wipeSearch);
    }
    // Only the ids that are looked up can appear in this message, so search_bar never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
