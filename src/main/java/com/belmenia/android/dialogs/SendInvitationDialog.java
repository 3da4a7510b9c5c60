package com.belmenia.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.SearchItem;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Dialog, used to show message, when user submit invitation request, and approve or cancel it.
 */
public class SendInvitationDialog extends CarnivalDialogFragment {

  public static final String FRAGMENT_TAG = SendInvitationDialog.class.getSimpleName();

  public static class Arguments {
    public static final String SEARCH_ITEM = "searchItem";
  }

  public interface SendInvitationCallback {
    void onAccept(String chatId);
    void onCancel();
  }

  private SearchItem searchItem;
  private SendInvitationCallback mCallback = null;

  public static SendInvitationDialog newInstance(SearchItem searchItem, SendInvitationCallback callback) {
    SendInvitationDialog invitationDialog = new SendInvitationDialog();
    // The callback is only held in a field and not put in the arguments, so a dialog recreated by
    // the system after a configuration change has mCallback null; the buttons then just dismiss.
    invitationDialog.setCallBack(callback);
    // Calls getChatId() before the bundle is built, so a null searchItem throws here rather than
    // when the dialog is shown.
    ShieldedExceptions.Log.d(FRAGMENT_TAG, String.format("contact: [%s]", searchItem.getChatId()));
    Bundle args = new Bundle();
    args.putParcelable(Arguments.SEARCH_ITEM, searchItem);
    invitationDialog.setArguments(args);
    return invitationDialog;
  }

  private void setCallBack(SendInvitationCallback callBack) {
    this.mCallback = callBack;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override @NonNull public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    //hide title
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Bundle args = getArguments();
    // searchItem is read here rather than in onCreate, so onCreateView relies on onCreateDialog
    // having run first, as it does for a shown dialog.
    searchItem = args.getParcelable(Arguments.SEARCH_ITEM);
    return dialog;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    View view = layoutInflater.inflate(R.layout.dialog_send_invitation, container, false);
    TextView userName = view.findViewById(R.id.dialog_confirm_invitation_user_name);
    userName.setText(StringUtils.capitalizeNames(searchItem.getNickname()));
    CarnivalAvatar userImage = view.findViewById(R.id.dialog_confirm_invitation_image);
    // First name, last name and selfie URL come from the same parcelled item as the nickname;
    // "Other" and null are passed through as given.
    userImage.showAvatarView(searchItem.getFirstName(), searchItem.getLastName(), searchItem.getSelfieUrl(), "Other", null);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    View acceptButton = view.findViewById(R.id.dialog_confirm_invitation_accept);
    View declineButton = view.findViewById(R.id.dialog_confirm_invitation_decline);
    InstrumentationCallbacks.setOnClickListenerCalled(acceptButton, new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The null check covers a recreated dialog that lost its callback; dismiss still runs
        // either way.
        if (mCallback != null) {
          // The callback runs before dismiss, so it is called while the fragment is still
          // attached.
          mCallback.onAccept(searchItem.getChatId());
        }
        dismiss();
      }
    });
    InstrumentationCallbacks.setOnClickListenerCalled(declineButton, new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (mCallback != null) {
          mCallback.onCancel();
        }
        dismiss();
      }
    });
  }
}
