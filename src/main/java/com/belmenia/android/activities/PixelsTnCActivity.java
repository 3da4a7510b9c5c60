package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.PixelsTnCDialog;
import com.belmenia.android.eventbus.PixelsTnCEvent;
import com.belmenia.android.eventbus.PixelsTnCOperationEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePixelsTnCOperationEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePixelsTncEvent;
import com.belmenia.android.fragments.pixels.PixelsTnCFragment;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.operations.PostPixelsTnCOperation;
import com.belmenia.android.utils.EventBusUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.OperationService;

/**
 * The photo service's terms: the guest's answer is sent to the ship, and the screen closes with
 * RESULT_OK when the terms were accepted, RESULT_CANCELED when declined.
 */
public class PixelsTnCActivity extends AppCompatActivity implements IHandlePixelsTncEvent, IHandlePixelsTnCOperationEvent {

    /** Request code under which the callers wait for the answer. */
    private static final int REQUEST_PIXELS_TNC = 200;

    /** The answer being sent; null while none is. */
    @Nullable
    private Boolean accepted;

    public static void startPixelsTnCActivity(@NonNull Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), PixelsTnCActivity.class), REQUEST_PIXELS_TNC);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pixels);
        setTitle(R.string.navmenu_photos_default_title);
        showLoadingSpinner(false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.pixels_tnc_container, new PixelsTnCFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onEventMainThread(PixelsTnCEvent event) {
        switch (event.getAction()) {
            case PixelsTnCEvent.Actions.AGREE_CLICKED:
                sendAnswer(true);
                break;
            case PixelsTnCEvent.Actions.DECLINE_CLICKED:
                sendAnswer(false);
                break;
            case PixelsTnCEvent.Actions.RULES_CLICKED:
                String url = EventBusUtils.getPixelsConfigurationWrapper()
                        .get(PixelsConfigType.ConfigKey.TermsAndConditionsPixels)
                        .getValue("about:blank");
                PixelsTnCDialog.newInstance(url).show(getSupportFragmentManager(), PixelsTnCDialog.class.getSimpleName());
                break;
            default:
                break;
        }
    }

    private void sendAnswer(boolean termsAccepted) {
        if (accepted != null) {
            return;
        }
        accepted = termsAccepted;
        showLoadingSpinner(true);
        OperationService.start(this, new PostPixelsTnCOperation(CarnivalContentProvider.Uris.PIXELS_TNC, termsAccepted));
    }

    @Override
    public void onEventMainThread(PixelsTnCOperationEvent event) {
        if (accepted == null) {
            return;
        }
        switch (event.getAction()) {
            case PixelsTnCOperationEvent.Actions.POST_OPERATION_SUCCESS:
                setResult(accepted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                finish();
                break;
            case PixelsTnCOperationEvent.Actions.POST_OPERATION_FAILURE:
                accepted = null;
                showLoadingSpinner(false);
                Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    private void showLoadingSpinner(boolean visible) {
        findViewById(R.id.loading_spinner).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
