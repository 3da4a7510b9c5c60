package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;

/**
 * Base confirmation dialog, with some builtin common functions and functionality.
 */
public abstract class SimpleConfirmationDialog extends DialogFragment implements View.OnClickListener {

  /**
   * Title is removed before the content view is set; requesting the feature afterwards would not
   * take effect.
   */
  @Override @NonNull public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    //hide title
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  /**
   * Builds the shared layout and fills both buttons, title and body from the resource ids supplied
   * by subclasses.
   */
  @Override @Nullable
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    View rootView = layoutInflater.inflate(R.layout.dialog_base_confirmation, container, false);

    TextView okButton = (TextView) rootView.findViewById(R.id.confirmation_button);
    okButton.setText(getConfirmationButtonText());
    // Both buttons share this fragment as listener, so onClick tells them apart by view id.
    InstrumentationCallbacks.setOnClickListenerCalled(okButton, this);

    TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
    cancelButton.setText(getCancelButtonText());
    InstrumentationCallbacks.setOnClickListenerCalled(cancelButton, this);

    TextView titleText = (TextView) rootView.findViewById(R.id.dialog_title);
    titleText.setText(getTitle());

    TextView contentText = (TextView) rootView.findViewById(R.id.dialog_body);
    contentText.setText(getBody());

    return rootView;
  }

  /**
   * Final so subclasses change behaviour only through the handle methods; clicks from any other
   * view id are ignored.
   */
  @Override public final void onClick(View v) {
    int id = v.getId();
    if (id == R.id.confirmation_button) {
      handleConfirmationClicked();
    } else if (id == R.id.cancel_button) {
      handleCancelClicked();
    }
  }

  /**
   * @return text resource for confirmation button, default is "OK"
   */
  @StringRes protected int getConfirmationButtonText() {
    return R.string.ok;
  }

  /**
   * @return text resource for cancel button, default is "NO"
   */
  @StringRes protected int getCancelButtonText() {
    return R.string.no;
  }

  /**
   * Perform this method, when user click on confirmation button.
   */
  protected abstract void handleConfirmationClicked();

  /**
   * Perform this method, when user click on cancel button.
   */
  protected void handleCancelClicked() {
    // Default cancel only closes the dialog; overriding subclasses must dismiss themselves if they
    // want it closed.
    dismiss();
  }

  /**
   * @return text resource for title of confirmation dialog.
   */
  @StringRes protected abstract int getTitle();

  /**
   * @return text resource for body of confirmation dialog.
   */
  @StringRes protected abstract int getBody();
}
