package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the maps and dinner attire tile container; fragmentTileContainerMapsDinnerAttire is
 * the root view itself.
 */
public final class FragmentTileContainerMapsDinnerAttireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerMapsDinnerAttire;

  @NonNull
  public final LinearLayout llTileRow;

  private FragmentTileContainerMapsDinnerAttireBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTileContainerMapsDinnerAttire,
      @NonNull LinearLayout llTileRow) {
    this.rootView = rootView;
    this.fragmentTileContainerMapsDinnerAttire = fragmentTileContainerMapsDinnerAttire;
    this.llTileRow = llTileRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerMapsDinnerAttireBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerMapsDinnerAttireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent layout params apply; attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.fragment_tile_container_maps_dinner_attire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerMapsDinnerAttireBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the resource name of the missing view.
    String missingId;
    // The single ll_tile_row lookup resolves its resource name in place, so the throw below always
    // names that view.
    missingId: {
      // Reused from the root by cast, so no null check; a root of another type throws
      // ClassCastException.
      FrameLayout fragmentTileContainerMapsDinnerAttire = (FrameLayout) rootView;

      LinearLayout llTileRow = rootView.findViewById(R.id.ll_tile_row);
      if (llTileRow == null) {
        missingId = rootView.getResources().getResourceName(R.id.ll_tile_row);
        break missingId;
      }

      return new FragmentTileContainerMapsDinnerAttireBinding((FrameLayout) rootView,
          fragmentTileContainerMapsDinnerAttire, llTileRow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
