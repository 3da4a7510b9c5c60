package com.belmenia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.models.UserListModel;
import com.belmenia.android.viewholders.UserAvatarFullNameViewHolder;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserAvatarFullNameViewHolder> {

    /**
     * Holds the caller's list itself, not a copy. Later changes to it show only after the matching
     * notify call.
     */
    @NonNull
    private List<UserListModel> userList;

    public UserListAdapter(@NonNull List<UserListModel> userList) {
        this.userList = userList;

    }


    @Override
    public UserAvatarFullNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.user_avatar_full_name_item, parent, false);

        return new UserAvatarFullNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserAvatarFullNameViewHolder holder, int position) {
        holder.onBind(userList.get(position));
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


}
