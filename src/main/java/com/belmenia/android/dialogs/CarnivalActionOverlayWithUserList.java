package com.belmenia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.adapters.UserListAdapter;
import com.belmenia.android.managers.ExpandableRecyclerViewLinearLayoutManager;
import com.belmenia.android.models.UserListModel;

import java.util.ArrayList;

/**
 * Extending {@link com.belmenia.android.dialogs.CarnivalActionOverlay}, will allow the user to configure
 * a dialog containing a label, a message and a list of users.
 */
public class CarnivalActionOverlayWithUserList extends CarnivalActionOverlay {

    /**
     * This is set in onCreateView, so it is only valid between view creation and destruction.
     */
    @NonNull
    private RecyclerView rvUserList;

    public static CarnivalActionOverlayWithUserList.Builder newInstance(CarnivalActionOverlay.Callback context){
        return new CarnivalActionOverlayWithUserList.Builder(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent sets up the title, message and buttons from the user list layout returned by
        // getLayout().
        View root = super.onCreateView(inflater,container, savedInstanceState);

        //Retrieve the recyclerview from root view.
        rvUserList = root.findViewById(R.id.rv_user_list);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a user list, the RecyclerView is left with no adapter or layout manager.
        ArrayList<UserListModel> userList = getArguments().getParcelableArrayList(Arguments.DIALOG_USER_LIST);
        if(userList != null){
            //Create the user list adapter and assign it to the recyclerview.
            UserListAdapter adapter = new UserListAdapter(userList);
            rvUserList.setAdapter(adapter);

            //Create the layout manager which will take care of the adapter.
            ExpandableRecyclerViewLinearLayoutManager manager = new ExpandableRecyclerViewLinearLayoutManager(getContext(), R.dimen.choose_guest_search_conflict_modal_user_list_maxHeight);

            rvUserList.setLayoutManager(manager);
        }
    }

    @LayoutRes
    @Override
    protected int getLayout(){
        return R.layout.dialog_carnival_overlay_user_list;
    }

    /**
     * Only difference between this builder and CarnivalActionOverlay.Builder is the extra
     * method {@link #setUserList(ArrayList)}, which refers to an extra parameter of our dialog
     * configuration.
     */
    public static class Builder extends CarnivalActionOverlay.Builder {

        public Builder(CarnivalActionOverlay.Callback callback) {
            super(callback);
        }

        public CarnivalActionOverlayWithUserList.Builder setUserList(ArrayList<UserListModel> userList){
            mArguments.putParcelableArrayList(CarnivalActionOverlayWithUserList.Arguments.DIALOG_USER_LIST, userList);
            return this;
        }

        /**
         * This builder has no constructor taking a DismissActionCallback, and build does not set
         * one, so the dismiss button here always just dismisses the dialog.
         */
        @Override
        public CarnivalActionOverlay build() {
            CarnivalActionOverlayWithUserList dialog = new CarnivalActionOverlayWithUserList();
            dialog.setArguments(mArguments);
            dialog.setCallback(mCallback);
            return dialog;
        }
    }

    /**
     * Extends the parent keys so that the keys shared with the parent resolve through this class
     * as well.
     */
    public static class Arguments extends CarnivalActionOverlay.Arguments{
        final static String DIALOG_USER_LIST = "dialog_user_list";
    }
}
