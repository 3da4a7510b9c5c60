package com.belmenia.android.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.eventbus.CelebrationNotificationEvent;
import com.belmenia.android.eventbus.DismissCelebrationTakeoverEvent;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import de.greenrobot.event.EventBus;

/**
 * The lint check is silenced because the event is passed through a constructor instead of the
 * arguments.
 */
@SuppressLint("ValidFragment")
public class CelebrationTakeoverDismissDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "celebration_takeover_dimiss_dialog";

    ContentResolver mContentResolver;
    DismissCelebrationTakeoverEvent mEvent;


    /**
     * After the fragment is recreated, the framework uses the no-argument constructor, so mEvent
     * is not restored.
     */
    public CelebrationTakeoverDismissDialog() {
    }

    @SuppressLint("ValidFragment")
    public CelebrationTakeoverDismissDialog(DismissCelebrationTakeoverEvent dismissCelebrationTakeoverEvent) {
        mEvent = dismissCelebrationTakeoverEvent;
    }

    public static CelebrationTakeoverDismissDialog newInstance(DismissCelebrationTakeoverEvent dismissCelebrationTakeoverEvent) {
        return new CelebrationTakeoverDismissDialog(dismissCelebrationTakeoverEvent);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_celebration_takeover_dimiss, container, false);
        // The resolver is taken here and used later in onDismiss, so onDismiss relies on the view
        // having been created.
        mContentResolver = getContext().getContentResolver();
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.got_it_button), this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.got_it_button) {
            this.dismiss();
        }
    }

    /**
     * Every way of closing the dialog goes through here, not only the button.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mEvent == null) {
            return;
        }
        // The sticky event is removed first, so it is not delivered again once the dialog is gone.
        EventBus.getDefault().removeStickyEvent(mEvent);
        ContentValues cv = new ContentValues();
        // With no stored folio number, the update matches rows whose folio_number is the empty
        // string.
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");
        // event_id and title are read here but not used by the update below.
        String event_id = mEvent.getData().getString("event_id");
        String title = mEvent.getData().getString("title");

        cv.put("notification_date", DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar()));
        // The dismissed flag is written as the string "0".
        cv.put("notification_header_dismissed", "0");

        String selection = "folio_number=?";
        String[] selectionArgs = {folioNumber};

        mContentResolver.update(CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE, cv, selection, selectionArgs);
        // Sticky, so subscribers that register later still receive the offer card state.
        EventBus.getDefault().postSticky(new OfferCardEvent(OfferCardEvent.Actions.EVENT_ACTION_UPDATE_OFFERS));
        EventBus.getDefault().post(new CelebrationNotificationEvent(mEvent.getData()));

    }

}
