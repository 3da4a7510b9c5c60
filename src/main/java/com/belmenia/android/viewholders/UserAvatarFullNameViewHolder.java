package com.belmenia.android.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.models.UserListModel;
import com.belmenia.android.utils.DisplayUtils;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * ViewHolder for {@link com.belmenia.android.models.UserListModel} objects
 */
public class UserAvatarFullNameViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private CarnivalAvatar carnivalAvatar;

    @NonNull
    private TextView tvGuestName;

    public UserAvatarFullNameViewHolder(View itemView) {
        super(itemView);

        carnivalAvatar = itemView.findViewById(R.id.av_user_avatar);
        tvGuestName = itemView.findViewById(R.id.tv_guest_name);
    }

    /**
     * Passes the name, avatar URL and relationship to the avatar view, which is being reused for
     * this row. The two names are shown capitalised and joined by a single space.
     */
    public void onBind(@NonNull final UserListModel userListModel) {
        String firstName = userListModel.getFirstName();
        String lastName = userListModel.getLastName();
        String imageUrl = userListModel.getAvatarUrl();
        String relationShip = userListModel.getRelationship();

        carnivalAvatar.recycleAvatarView(firstName, lastName, imageUrl, relationShip);

        String fullName = String.format("%1$s %2$s", DisplayUtils.capitalizeFirstLetter(firstName), DisplayUtils.capitalizeFirstLetter(lastName));
        tvGuestName.setText(fullName);
    }
}
