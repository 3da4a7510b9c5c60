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

/** Class to use view binding for R.layout.drawer_footer. This class handles binding the
 * views to class variables. */
public final class DrawerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navDrawerAppVersion;

  @NonNull
  public final TextView navDrawerCopyright;

  private DrawerFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView navDrawerAppVersion,
      @NonNull TextView navDrawerCopyright) {
    this.rootView = rootView;
    this.navDrawerAppVersion = navDrawerAppVersion;
    this.navDrawerCopyright = navDrawerCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView after inflation has already
    // succeeded.
    final View view = inflater.inflate(R.layout.drawer_footer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DrawerFooterBinding bind(@NonNull View rootView) {
    // Both footer TextViews are required; the first one not found ends the lookup and its ID is
    // reported.
    int id = R.id.nav_drawer_app_version;
    missingId: {
      TextView navDrawerAppVersion = rootView.findViewById(id);
      if (navDrawerAppVersion == null) {
        break missingId;
      }

      id = R.id.nav_drawer_copyright;
      TextView navDrawerCopyright = rootView.findViewById(id);
      if (navDrawerCopyright == null) {
        break missingId;
      }

      // The cast assumes drawer_footer's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DrawerFooterBinding((LinearLayout) rootView, navDrawerAppVersion, navDrawerCopyright);
    }
    // Only reached by breaking out of missingId, with id still holding the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
