package com.belmenia.android.contracts;

import android.content.Context;

import com.belmenia.android.models.InvitationItem;

import java.util.List;

/**
 * Contract for the invitation takeover screen, covering loading, answering and single-invitation
 * states.
 */
public interface InvitationTakeoverContract {
    //**************************************************
    // Presenter Contract
    //**************************************************

    interface IInvitationTakeoverPresenter {
        void getInvitations();

        /**
         * response is true when the invitation is accepted.
         */
        void sendInvitationResponse(InvitationItem invitationItem, boolean response, Context context);

        void onDestroy();
    }

    //**************************************************
    // View Contract
    //**************************************************

    interface IInvitationTakeoverView {
        void onSuccessGettingInvitations(List<InvitationItem> items);

        void onErrorGettingInvitations();

        /**
         * Called after a response was sent; the flag and id identify which invitation and answer.
         */
        void onSuccessSendingAcceptedResponse(boolean response, String invitationId);

        void onErrorSendingResponse();

        /**
         * Used when there is nothing to page through.
         */
        void hidePagesDotCounter();

        void setSingleInvitationSuccess();

        void showErrorForSingleInvitation();

        void showLoading();
    }
}
