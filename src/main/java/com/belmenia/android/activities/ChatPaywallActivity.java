package com.belmenia.android.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.fragments.BirthdatePickerDialogFragment;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.operations.PurchaseChatOperation;
import com.belmenia.android.services.operations.ProfileOperation;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import io.pivotal.arca.service.OperationService;

/**
 * The chat paywall: the price of chat and its terms; buying asks the ship's server to charge the
 * folio (a minor's purchase needs the consent of an adult of the booking: the adult's folio
 * number and birth date). Chat opens only when the guest's profile, fetched again from the
 * server after the purchase, says chat is purchased.
 */
public class ChatPaywallActivity extends CarnivalActivity {

    private static final String EXTRA_OPEN_CHAT = "extra_open_chat";
    private static final String ACTION_PURCHASE_CHAT_ERROR = "action_purchase_chat_error";
    private static final String BIRTHDATE_FORMAT = "%1$02d%2$02d";

    private View mLoading;
    private boolean mOpenChat;
    private Integer mConsentMonth;
    private Integer mConsentDay;

    /**
     * @param openChat whether the chat screen opens once chat is purchased (from the home page),
     *                 or the caller's screen simply comes back (the people screen)
     */
    public static void startActivity(Activity activity, boolean openChat) {
        activity.startActivity(new Intent(activity, ChatPaywallActivity.class).putExtra(EXTRA_OPEN_CHAT, openChat));
    }

    /** The purchase was sent: fetch the profile again, which tells whether chat is purchased. */
    private final ContentObserver mPurchaseObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            OperationService.start(ChatPaywallActivity.this, new ProfileOperation(CarnivalContentProvider.Uris.PROFILE_TABLE));
        }
    };

    private final ContentObserver mProfileObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            onProfileRefreshed();
        }
    };

    private final BroadcastReceiver mErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPurchaseError();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOpenChat = getIntent().getBooleanExtra(EXTRA_OPEN_CHAT, false);
        boolean minor = CarnivalPreferenceManager.isMinor();
        setContentView(minor ? R.layout.fragment_minor_chat_paywall : R.layout.fragment_chat_paywall);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.chat_paywall_title);

        mLoading = findViewById(R.id.loading_spinner);
        mLoading.setVisibility(View.GONE);
        ConfigType.ConfigKey priceKey = minor ? ConfigType.ConfigKey.ChatPriceChild : ConfigType.ConfigKey.ChatPriceAdult;
        ((TextView) findViewById(R.id.chat_price)).setText(
                EventBusUtils.getConfigurationWrapper().get(priceKey).getValue(""));

        CheckBox acceptTerms = findViewById(R.id.cb_accept_terms);
        Button confirm = findViewById(R.id.purchase_chat_confirm);
        confirm.setEnabled(false);
        acceptTerms.setOnCheckedChangeListener((button, checked) -> confirm.setEnabled(checked));
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.tv_terms_and_conditions), v ->
                new AlertDialog.Builder(this)
                        .setTitle(R.string.chat_paywall_terms_title)
                        .setMessage(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TermsConditionsChat).getValue(""))
                        .setPositiveButton(R.string.ccl_close, null)
                        .show());
        InstrumentationCallbacks.setOnClickListenerCalled(confirm, v -> {
            if (minor) {
                showConsentDialog();
            } else {
                purchase(null, null);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED, false, mPurchaseObserver);
        getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.PROFILE_TABLE, false, mProfileObserver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mErrorReceiver, new IntentFilter(ACTION_PURCHASE_CHAT_ERROR));
    }

    @Override
    protected void onStop() {
        getContentResolver().unregisterContentObserver(mPurchaseObserver);
        getContentResolver().unregisterContentObserver(mProfileObserver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mErrorReceiver);
        super.onStop();
    }

    private void purchase(String consentFolioNumber, String consentPassword) {
        mLoading.setVisibility(View.VISIBLE);
        OperationService.start(this, new PurchaseChatOperation(
                CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED, consentFolioNumber, consentPassword));
    }

    private void onProfileRefreshed() {
        if (mLoading.getVisibility() != View.VISIBLE) {
            return;
        }
        mLoading.setVisibility(View.GONE);
        if (!CarnivalPreferenceManager.isAllowedToChat()) {
            showPurchaseError();
            return;
        }
        setResult(Activity.RESULT_OK);
        if (mOpenChat) {
            startActivity(new Intent(this, ChatActivity.class));
        }
        finish();
    }

    private void showPurchaseError() {
        mLoading.setVisibility(View.GONE);
        new AlertDialog.Builder(this)
                .setTitle(R.string.ccl_purchase_chat_error_title)
                .setMessage(R.string.ccl_purchase_chat_error_body)
                .setPositiveButton(R.string.ccl_purchase_chat_error_dismiss, null)
                .show();
    }

    /** A minor's purchase: an adult of the booking consents with folio number and birth date. */
    private void showConsentDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_minor_chat_purchase_consent, null);
        EditText folio = view.findViewById(R.id.consent_dialog_folio_number);
        Button birthdate = view.findViewById(R.id.consent_dialog_birthdate);
        SwitchCompat disclaimer = view.findViewById(R.id.sw_consent_dialog_disclaimer);
        Button confirm = view.findViewById(R.id.purchase_chat_confirm);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        Runnable updateConfirm = () -> confirm.setEnabled(disclaimer.isChecked()
                && !TextUtils.isEmpty(folio.getText()) && mConsentMonth != null);
        updateConfirm.run();
        disclaimer.setOnCheckedChangeListener((button, checked) -> updateConfirm.run());
        folio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirm.run();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(birthdate, v -> {
            BirthdatePickerDialogFragment picker = BirthdatePickerDialogFragment.getInstance(mConsentMonth, mConsentDay);
            picker.setOnDismissListener((month, day) -> {
                mConsentMonth = month;
                mConsentDay = day;
                birthdate.setText(String.format("%1$02d/%2$02d", month + 1, day));
                updateConfirm.run();
            });
            picker.show(getSupportFragmentManager(), BirthdatePickerDialogFragment.FRAGMENT_TAG);
        });
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.purchase_chat_cancel), v -> dialog.dismiss());
        InstrumentationCallbacks.setOnClickListenerCalled(confirm, v -> {
            dialog.dismiss();
            purchase(folio.getText().toString().trim(),
                    String.format(BIRTHDATE_FORMAT, mConsentMonth + 1, mConsentDay));
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class ChatPaywallActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.ChatPaywall> {
        @NonNull
        @Override
        public Intent getIntent(@NonNull Context context, @NonNull NavigatorIntentKey.ChatPaywall key) {
            return new Intent(context, ChatPaywallActivity.class);
        }
    }
}
