package com.belmenia.android.viewholders.pizza;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.UpdateSelfieClickListener;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaSelfieData;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Shows the guest's selfie, or a prompt to add one when none exists, and opens the update flow on
 * tap.
 */
public class PizzaSelfieViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private TextView message;
    @NonNull
    private ImageView iconView;
    @NonNull
    private CarnivalAvatar avatarView;
    @NonNull
    View updatePictureContainerView;
    @NonNull
    private UpdateSelfieClickListener updateSelfieClickListener;

    public PizzaSelfieViewHolder(@NonNull View itemView,
                                 @NonNull UpdateSelfieClickListener updateSelfieClickListener) {
        super(itemView);

        this.updateSelfieClickListener = updateSelfieClickListener;
        message = itemView.findViewById(R.id.selfie_header_message);
        updatePictureContainerView = itemView.findViewById(R.id.ll_updatePictureContainerView);
        iconView = itemView.findViewById(R.id.iv_icon);
        avatarView = itemView.findViewById(R.id.iv_cavatar);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {

        if(item instanceof PizzaSelfieData) {
            // The listener is set on every bind, so the container always responds even when no
            // selfie exists.
            InstrumentationCallbacks.setOnClickListenerCalled(updatePictureContainerView, updateSelfieClickListener);

            String url = ((PizzaSelfieData) item).getSelfieUrl();
            // A null or empty URL counts as no selfie.
            if (!TextUtils.isEmpty(url)) {
                this.message.setVisibility(View.GONE);
                // The icon and avatar are made invisible rather than gone, so both keep their
                // space and the row height stays the same in either state.
                this.iconView.setVisibility(View.INVISIBLE);
                this.avatarView.setVisibility(View.VISIBLE);
                this.avatarView.showAvatarImageView(url);
            } else {
                this.message.setVisibility(View.VISIBLE);
                this.iconView.setVisibility(View.VISIBLE);
                this.avatarView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
