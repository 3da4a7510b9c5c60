package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the map list layout; the root RelativeLayout is also exposed as rlMapList.
 */
public final class FragmentMapListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mapList;

  @NonNull
  public final RelativeLayout rlMapList;

  @NonNull
  public final ImageView searchButton;

  private FragmentMapListBinding(@NonNull RelativeLayout rootView, @NonNull ListView mapList,
      @NonNull RelativeLayout rlMapList, @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.mapList = mapList;
    this.rlMapList = rlMapList;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters; the view is added by hand afterwards so that
   * bind always receives the inflated root.
   */
  @NonNull
  public static FragmentMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.map_list;
      ListView mapList = rootView.findViewById(id);
      if (mapList == null) {
        break missingId;
      }

      // rlMapList needs no lookup because it is the root view; the cast fails if the layout root
      // changes type.
      RelativeLayout rlMapList = (RelativeLayout) rootView;

      id = R.id.search_button;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      return new FragmentMapListBinding((RelativeLayout) rootView, mapList, rlMapList, searchButton);
    }
    // id still holds the ID of the view whose lookup returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
