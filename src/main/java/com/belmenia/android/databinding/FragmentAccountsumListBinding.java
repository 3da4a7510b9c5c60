package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/** Class to use view binding for R.layout.fragment_accountsum_list. This class
 * handles binding the view to class variables. */
public final class FragmentAccountsumListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentAccountsumListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent; otherwise addView throws after inflation.
    final View view = inflater.inflate(R.layout.fragment_accountsum_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAccountsumListBinding bind(@NonNull View rootView) {
    // The root is the only bound view, so there is no missingId block; a null root is rejected
    // explicitly, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView are the same RecyclerView; a layout whose root is not a RecyclerView fails
    // with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentAccountsumListBinding((RecyclerView) rootView, list);
  }
}
