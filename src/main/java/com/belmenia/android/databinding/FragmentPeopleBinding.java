package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.LongPressListView;

/**
 * Holds the views of the people layout, including a nested binding for the delete toolbar.
 */
public final class FragmentPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDeleteToolbarBinding cancelDeleteToolbar;

  @NonNull
  public final LinearLayout contactHidingLayout;

  @NonNull
  public final RelativeLayout emptySearch;

  @NonNull
  public final TextView emptySearchText1;

  @NonNull
  public final TextView emptySearchText2;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final RelativeLayout searchBarFrag;

  @NonNull
  public final LongPressListView searchList;

  private FragmentPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDeleteToolbarBinding cancelDeleteToolbar,
      @NonNull LinearLayout contactHidingLayout, @NonNull RelativeLayout emptySearch,
      @NonNull TextView emptySearchText1, @NonNull TextView emptySearchText2,
      @NonNull ImageView resultIcon, @NonNull RelativeLayout searchBarFrag,
      @NonNull LongPressListView searchList) {
    this.rootView = rootView;
    this.cancelDeleteToolbar = cancelDeleteToolbar;
    this.contactHidingLayout = contactHidingLayout;
    this.emptySearch = emptySearch;
    this.emptySearchText1 = emptySearchText1;
    this.emptySearchText2 = emptySearchText2;
    this.resultIcon = resultIcon;
    this.searchBarFrag = searchBarFrag;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent by hand. A null parent with
   * attachToParent true throws on addView.
   */
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are checked in declaration order, and only the first one missing is reported.
   */
  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_delete_toolbar;
      View cancelDeleteToolbar = rootView.findViewById(id);
      if (cancelDeleteToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding. A missing view inside that
      // layout is reported by ViewDeleteToolbarBinding.bind, not by this method.
      ViewDeleteToolbarBinding binding_cancelDeleteToolbar = ViewDeleteToolbarBinding.bind(cancelDeleteToolbar);

      id = R.id.contact_hiding_layout;
      LinearLayout contactHidingLayout = rootView.findViewById(id);
      if (contactHidingLayout == null) {
        break missingId;
      }

      id = R.id.empty_search;
      RelativeLayout emptySearch = rootView.findViewById(id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.empty_search_text_1;
      TextView emptySearchText1 = rootView.findViewById(id);
      if (emptySearchText1 == null) {
        break missingId;
      }

      id = R.id.empty_search_text_2;
      TextView emptySearchText2 = rootView.findViewById(id);
      if (emptySearchText2 == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }

      // searchBarFrag is the root view itself, not a child, so it needs no lookup and can never be
      // missing. It is the same object as rootView.
      RelativeLayout searchBarFrag = (RelativeLayout) rootView;

      id = R.id.search_list;
      LongPressListView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      return new FragmentPeopleBinding((RelativeLayout) rootView, binding_cancelDeleteToolbar,
          contactHidingLayout, emptySearch, emptySearchText1, emptySearchText2, resultIcon,
          searchBarFrag, searchList);
    }
    // id holds the ID whose lookup returned null just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
