package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for dialog_minor_chat_purchase_consent with twelve required views; if any one is absent
 * from the layout, bind throws instead of returning a partial binding.
 */
public final class DialogMinorChatPurchaseConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatPurchaseLayout;

  /**
   * Declared as a Button, so the layout view with this id must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button consentDialogBirthdate;

  @NonNull
  public final TextView consentDialogBirthdateField;

  @NonNull
  public final TextView consentDialogConditionAge;

  @NonNull
  public final TextView consentDialogConditionCharge;

  @NonNull
  public final TextView consentDialogDescription;

  /**
   * The only editable field here; its text is read by callers, whereas the matching ...Field
   * TextView is a separate view.
   */
  @NonNull
  public final EditText consentDialogFolioNumber;

  @NonNull
  public final TextView consentDialogFolioNumberField;

  @NonNull
  public final TextView consentDialogTitle;

  @NonNull
  public final Button purchaseChatCancel;

  @NonNull
  public final Button purchaseChatConfirm;

  /**
   * Uses the AppCompat SwitchCompat, so the layout must declare that class or a subclass for this
   * id.
   */
  @NonNull
  public final SwitchCompat swConsentDialogDisclaimer;

  /**
   * Argument order must match the field order passed from bind; several parameters share the
   * TextView type, so swapping two would compile but bind the wrong views.
   */
  private DialogMinorChatPurchaseConsentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatPurchaseLayout, @NonNull Button consentDialogBirthdate,
      @NonNull TextView consentDialogBirthdateField,
      @NonNull TextView consentDialogConditionAge,
      @NonNull TextView consentDialogConditionCharge,
      @NonNull TextView consentDialogDescription,
      @NonNull EditText consentDialogFolioNumber,
      @NonNull TextView consentDialogFolioNumberField, @NonNull TextView consentDialogTitle,
      @NonNull Button purchaseChatCancel, @NonNull Button purchaseChatConfirm,
      @NonNull SwitchCompat swConsentDialogDisclaimer) {
    this.rootView = rootView;
    this.chatPurchaseLayout = chatPurchaseLayout;
    this.consentDialogBirthdate = consentDialogBirthdate;
    this.consentDialogBirthdateField = consentDialogBirthdateField;
    this.consentDialogConditionAge = consentDialogConditionAge;
    this.consentDialogConditionCharge = consentDialogConditionCharge;
    this.consentDialogDescription = consentDialogDescription;
    this.consentDialogFolioNumber = consentDialogFolioNumber;
    this.consentDialogFolioNumberField = consentDialogFolioNumberField;
    this.consentDialogTitle = consentDialogTitle;
    this.purchaseChatCancel = purchaseChatCancel;
    this.purchaseChatConfirm = purchaseChatConfirm;
    this.swConsentDialogDisclaimer = swConsentDialogDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinorChatPurchaseConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinorChatPurchaseConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent, if any, supplies layout params only.
    View root = inflater.inflate(R.layout.dialog_minor_chat_purchase_consent, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinorChatPurchaseConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups in alphabetical id order; the first one returning null ends the block and
    // skips the rest.
    missingId: {
      id = R.id.chat_purchase_layout;
      // chatPurchaseLayout is a nested LinearLayout found by id, distinct from the root
      // LinearLayout returned by getRoot.
      LinearLayout chatPurchaseLayout = rootView.findViewById(R.id.chat_purchase_layout);
      if (chatPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.consent_dialog_birthdate;
      Button consentDialogBirthdate = rootView.findViewById(R.id.consent_dialog_birthdate);
      if (consentDialogBirthdate == null) {
        break missingId;
      }

      id = R.id.consent_dialog_birthdate_field;
      TextView consentDialogBirthdateField = rootView.findViewById(R.id.consent_dialog_birthdate_field);
      if (consentDialogBirthdateField == null) {
        break missingId;
      }

      id = R.id.consent_dialog_condition_age;
      TextView consentDialogConditionAge = rootView.findViewById(R.id.consent_dialog_condition_age);
      if (consentDialogConditionAge == null) {
        break missingId;
      }

      id = R.id.consent_dialog_condition_charge;
      TextView consentDialogConditionCharge = rootView.findViewById(R.id.consent_dialog_condition_charge);
      if (consentDialogConditionCharge == null) {
        break missingId;
      }

      id = R.id.consent_dialog_description;
      TextView consentDialogDescription = rootView.findViewById(R.id.consent_dialog_description);
      if (consentDialogDescription == null) {
        break missingId;
      }

      id = R.id.consent_dialog_folio_number;
      EditText consentDialogFolioNumber = rootView.findViewById(R.id.consent_dialog_folio_number);
      if (consentDialogFolioNumber == null) {
        break missingId;
      }

      id = R.id.consent_dialog_folio_number_field;
      TextView consentDialogFolioNumberField = rootView.findViewById(R.id.consent_dialog_folio_number_field);
      if (consentDialogFolioNumberField == null) {
        break missingId;
      }

      id = R.id.consent_dialog_title;
      TextView consentDialogTitle = rootView.findViewById(R.id.consent_dialog_title);
      if (consentDialogTitle == null) {
        break missingId;
      }

      id = R.id.purchase_chat_cancel;
      Button purchaseChatCancel = rootView.findViewById(R.id.purchase_chat_cancel);
      if (purchaseChatCancel == null) {
        break missingId;
      }

      id = R.id.purchase_chat_confirm;
      Button purchaseChatConfirm = rootView.findViewById(R.id.purchase_chat_confirm);
      if (purchaseChatConfirm == null) {
        break missingId;
      }

      id = R.id.sw_consent_dialog_disclaimer;
      SwitchCompat swConsentDialogDisclaimer = rootView.findViewById(R.id.sw_consent_dialog_disclaimer);
      if (swConsentDialogDisclaimer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new DialogMinorChatPurchaseConsentBinding((LinearLayout) rootView, chatPurchaseLayout,
          consentDialogBirthdate, consentDialogBirthdateField, consentDialogConditionAge,
          consentDialogConditionCharge, consentDialogDescription, consentDialogFolioNumber,
          consentDialogFolioNumberField, consentDialogTitle, purchaseChatCancel,
          purchaseChatConfirm, swConsentDialogDisclaimer);
    }
    // Converts the failing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
