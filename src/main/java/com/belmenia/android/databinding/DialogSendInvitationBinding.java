package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Typed holder for the dialog_send_invitation layout: its accept and decline buttons, avatar, name
 * and title, all non-null after bind.
 */
public final class DialogSendInvitationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogConfirmInvitationAccept;

    @NonNull
    public final Button dialogConfirmInvitationDecline;

    @NonNull
    public final CarnivalAvatar dialogConfirmInvitationImage;

    @NonNull
    public final TextView dialogConfirmInvitationUserName;

    @NonNull
    public final TextView title;

    private DialogSendInvitationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogConfirmInvitationAccept,
            @NonNull Button dialogConfirmInvitationDecline,
            @NonNull CarnivalAvatar dialogConfirmInvitationImage,
            @NonNull TextView dialogConfirmInvitationUserName, @NonNull TextView title) {
        this.rootView = rootView;
        this.dialogConfirmInvitationAccept = dialogConfirmInvitationAccept;
        this.dialogConfirmInvitationDecline = dialogConfirmInvitationDecline;
        this.dialogConfirmInvitationImage = dialogConfirmInvitationImage;
        this.dialogConfirmInvitationUserName = dialogConfirmInvitationUserName;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent only resolves layout params.
        View root = inflater.inflate(R.layout.dialog_send_invitation, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendInvitationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Ids are checked in field order, starting from dialog_confirm_invitation_accept; if
        // several views are absent, only the first of them is named.
        missingId: {
            id = R.id.dialog_confirm_invitation_accept;
            Button dialogConfirmInvitationAccept = rootView.findViewById(id);
            if (dialogConfirmInvitationAccept == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_invitation_decline;
            Button dialogConfirmInvitationDecline = rootView.findViewById(id);
            if (dialogConfirmInvitationDecline == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_invitation_image;
            // The found view is cast to CarnivalAvatar on assignment, so a view of another type
            // under this id throws ClassCastException.
            CarnivalAvatar dialogConfirmInvitationImage = rootView.findViewById(id);
            if (dialogConfirmInvitationImage == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_invitation_user_name;
            TextView dialogConfirmInvitationUserName = rootView.findViewById(id);
            if (dialogConfirmInvitationUserName == null) {
                break missingId;
            }

            // Resolved through the R class of androidx.media, so the layout's title must use that
            // same id to be found.
            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new DialogSendInvitationBinding((RelativeLayout) rootView,
                    dialogConfirmInvitationAccept, dialogConfirmInvitationDecline,
                    dialogConfirmInvitationImage, dialogConfirmInvitationUserName, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
