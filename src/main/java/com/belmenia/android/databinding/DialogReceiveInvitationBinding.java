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
 * Typed holder for the dialog_receive_invitation layout, including its CarnivalAvatar; all fields
 * are non-null after bind.
 */
public final class DialogReceiveInvitationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogAddContactAccept;

    @NonNull
    public final Button dialogAddContactDecline;

    @NonNull
    public final CarnivalAvatar dialogAddContactImage;

    @NonNull
    public final TextView dialogAddContactUserName;

    @NonNull
    public final TextView title;

    private DialogReceiveInvitationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogAddContactAccept, @NonNull Button dialogAddContactDecline,
            @NonNull CarnivalAvatar dialogAddContactImage,
            @NonNull TextView dialogAddContactUserName, @NonNull TextView title) {
        this.rootView = rootView;
        this.dialogAddContactAccept = dialogAddContactAccept;
        this.dialogAddContactDecline = dialogAddContactDecline;
        this.dialogAddContactImage = dialogAddContactImage;
        this.dialogAddContactUserName = dialogAddContactUserName;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReceiveInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceiveInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only resolves layout params; the view is attached
        // below when asked.
        View root = inflater.inflate(R.layout.dialog_receive_invitation, parent, false);
        // A true flag needs a non-null parent, else addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReceiveInvitationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookup runs in field order and stops at the first absent id, which alone is reported.
        missingId: {
            id = R.id.dialog_add_contact_accept;
            Button dialogAddContactAccept = rootView.findViewById(id);
            if (dialogAddContactAccept == null) {
                break missingId;
            }

            id = R.id.dialog_add_contact_decline;
            Button dialogAddContactDecline = rootView.findViewById(id);
            if (dialogAddContactDecline == null) {
                break missingId;
            }

            id = R.id.dialog_add_contact_image;
            // The found view is cast to CarnivalAvatar on assignment, so a view of another type
            // under this id throws ClassCastException.
            CarnivalAvatar dialogAddContactImage = rootView.findViewById(id);
            if (dialogAddContactImage == null) {
                break missingId;
            }

            id = R.id.dialog_add_contact_user_name;
            TextView dialogAddContactUserName = rootView.findViewById(id);
            if (dialogAddContactUserName == null) {
                break missingId;
            }

            // The title is looked up by the id declared in the R class of androidx.media, so the
            // layout's title must carry that same id to be found.
            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogReceiveInvitationBinding((RelativeLayout) rootView,
                    dialogAddContactAccept, dialogAddContactDecline, dialogAddContactImage,
                    dialogAddContactUserName, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
