package com.belmenia.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.dialogs.ChangeAvatarManager;
import com.belmenia.android.dialogs.DeleteOfferCardDialog;
import com.belmenia.android.dto.MetricEventDTO;
import com.belmenia.android.eventbus.ImageUploadEvent;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.eventbus.interfaces.IHandleImageUploadEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.OfferCardContent;
import com.belmenia.android.services.operations.MultipleMetricsEventOperation;
import com.belmenia.android.services.operations.RemoveOfferCardOperation;
import com.belmenia.android.services.operations.SingleMetricsEventOperation;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.CarnivalAvatar;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.OperationService;

import java.util.ArrayList;
import java.util.Collections;

/**
 *
 * Displays the user's offer cards below the user profile header.
 *
 */
public class OfferCardsFragment extends CarnivalFragment implements
        View.OnClickListener,
        CarnivalActivity.DrawerFragment,
        DeleteOfferCardDialog.Callback,
        IHandleImageUploadEvent {

    public static final String ARG_CARD_LAYOUT_ID = "cardLayoutId";
    private static final int CONTAINER_RESID = R.id.content_frame;
    private static final String OFFERCARD_TAG = "offersheaderuserprofilefragments";
    private AnimatorSet mSetLeftIn;
    private AnimatorSet mSetRightOut;
    private AnimatorSet mCardScaleDownFront;
    private AnimatorSet mCardScaleUpFront;
    private AnimatorSet mCardScaleDownBack;
    private AnimatorSet mCardScaleUpBack;
    private AnimatorSet mFlipCardFullAnimation;

    private FrameLayout profilePic;
    private ChangeAvatarManager changeAvatarManager;

    RelativeLayout flCard0;
    RelativeLayout flCard1;
    RelativeLayout flCard2;
    RelativeLayout flCard3;
    FrameLayout flCardFront0;
    FrameLayout flCardFront1;
    FrameLayout flCardFront2;
    FrameLayout flCardFront3;
    FrameLayout flCardBack0;
    FrameLayout flCardBack1;
    FrameLayout flCardBack2;
    FrameLayout flCardBack3;
    OfferCardViewPriority mCardPositions[];
    private RelativeLayout llFront0ImgContainer;
    private RelativeLayout llFront1ImgContainer;
    private RelativeLayout llFront2ImgContainer;
    private RelativeLayout llFront3ImgContainer;
    ImageView ivFront0Img;
    ImageView ivFront0Used;
    ImageView ivFront1Used;
    ImageView ivFront2Used;
    ImageView ivFront3Used;
    private ImageView ivBack0Used;
    private ImageView ivBack1Used;
    private ImageView ivBack2Used;
    private ImageView ivBack3Used;
    ImageView ivFront1Img;
    ImageView ivFront2Img;
    ImageView ivFront3Img;
    private ImageView ivBack0Img;
    private ImageView ivBack1Img;
    private ImageView ivBack2Img;
    private ImageView ivBack3Img;
    private ImageView ivBack0ImgError;
    private ImageView ivBack1ImgError;
    private ImageView ivBack2ImgError;
    private ImageView ivBack3ImgError;
    TextView tvFront0Title;
    TextView tvFront1Title;
    TextView tvFront2Title;
    TextView tvFront3Title;
    TextView tvFront0Amount;
    TextView tvFront1Amount;
    TextView tvFront2Amount;
    TextView tvFront3Amount;
    TextView tvFront0Desc1;
    TextView tvFront1Desc1;
    TextView tvFront2Desc1;
    TextView tvFront3Desc1;
    TextView tvFront0Desc2;
    TextView tvFront1Desc2;
    TextView tvFront2Desc2;
    TextView tvFront3Desc2;
    TextView tvFront0Desc3;
    TextView tvFront1Desc3;
    TextView tvFront2Desc3;
    TextView tvFront3Desc3;
    TextView tvFront0ExpiryTime;
    TextView tvFront1ExpiryTime;
    TextView tvFront2ExpiryTime;
    TextView tvFront3ExpiryTime;
    private TextView tvBack0GuestFullName;
    private TextView tvBack1GuestFullName;
    private TextView tvBack2GuestFullName;
    private TextView tvBack3GuestFullName;
    private TextView tvBack0GuestRoom;
    private TextView tvBack1GuestRoom;
    private TextView tvBack2GuestRoom;
    private TextView tvBack3GuestRoom;
    private TextView tvBack0Desc1;
    private TextView tvBack1Desc1;
    private TextView tvBack2Desc1;
    private TextView tvBack3Desc1;
    private TextView tvBack0Title;
    private TextView tvBack1Title;
    private TextView tvBack2Title;
    private TextView tvBack3Title;
    TextView tvDeleteOffer;
    TextView tvOfferContainerTitle;

    private View mClickedView;
    private String mClickedCardId;
    private int mClickedCardPriority;
    private int mTopCardNewPosition;
    private OfferTableObserver contentObserver;
    private ArrayList<OfferCardContent> mOfferCardsContent = null;
    private OfferCardContent mRemovedOfferCardContent = null;

    RelativeLayout rlOfferCardsContainer;
    private LinearLayout llEmptyOffers;

    Runnable runnableStartPos0;
    Runnable runnableEndPos0;
    Runnable runnableStartPos1;
    Runnable runnableEndPos1;
    Runnable runnableStartPos2;
    Runnable runnableEndPos2;
    Runnable runnableStartPos3;
    Runnable runnableEndPos3;
    Runnable runnableStartRemoveCard;
    Runnable runnableEndRemoveCard;
    boolean animationRunning0 = false;
    boolean animationRunning1 = false;
    boolean animationRunning2 = false;
    boolean animationRunning3 = false;
    boolean animationRemoveCardRunning = false;
    boolean mRemovingCard = false;
    int mLastBackCardId;
    boolean showingFrontCard = true;
    int mCardsQuantity = 4;
    private String mCabinNumber = "";
    private View headerView;
    CarnivalAvatar carnivalAvatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The avatar manager is restored from the saved state. onSaveInstanceState writes its
        // bundle back.
        changeAvatarManager = ChangeAvatarManager.getInstance(this, savedInstanceState);

        // The animators are loaded once per fragment instance. flipCard then retargets them for
        // each flip.
        loadAnimations();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_offer_cards, container, false);

        int maxCardQuantity = getContext().getResources().getInteger(R.integer.max_quantity_offer_cards);
        mOfferCardsContent = new ArrayList<>();
        // The slot array size comes from a resource, but findViews fills and indexes exactly four
        // slots.
        mCardPositions = new OfferCardViewPriority[maxCardQuantity];

        tvOfferContainerTitle = (TextView) view.findViewById(R.id.tv_offer_container_title);
        llEmptyOffers = (LinearLayout) view.findViewById(R.id.empty_offers_text_container);

        rlOfferCardsContainer = (RelativeLayout) view.findViewById(R.id.rl_offer_cards_container);
        findViews();

        headerView = view.findViewById(R.id.offers_header_user_profile_fragment);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void setCardPositions() {
        Resources res = getContext().getResources();
        float visibleShadowHeight = res.getDimension(R.dimen.offer_card_shadow_visible_height);
        // The height is read at run time, so this must run after layout. That is why findViews
        // posts it to the container instead of calling it directly.
        float containerHeight = rlOfferCardsContainer.getHeight() - visibleShadowHeight;

        float offerCardMargin = res.getDimension(R.dimen.offer_card_margin);
        float position3Y = containerHeight - offerCardMargin;
        float position2Y = position3Y - offerCardMargin;
        float position1Y = position2Y - offerCardMargin;

        // Only slots 1 to 3 get an absolute Y here; slot 0 keeps its layout position. For example,
        // with a container height of 500, a visible shadow of 20 and a margin of 30,
        // containerHeight is 480, so the Y values are 450 for slot 3, 420 for slot 2 and 390 for
        // slot 1.
        mCardPositions[3].card.setY(position3Y);
        mCardPositions[2].card.setY(position2Y);
        mCardPositions[1].card.setY(position1Y);
    }

    /**
     * Shows/Hides the cards shadow depending on the amount of cards
     */
    private void setCardShadowVisibility(int cardCount) {
        // 4 cards show shadows on slots 2 and 3, 3 cards on slot 3 only, and 1 or 2 cards none.
        // Other counts leave the shadows unchanged.
        switch (cardCount) {
            case 4:
                mCardPositions[0].cardShadow.setVisibility(View.GONE);
                mCardPositions[1].cardShadow.setVisibility(View.GONE);
                mCardPositions[2].cardShadow.setVisibility(View.VISIBLE);
                mCardPositions[3].cardShadow.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCardPositions[0].cardShadow.setVisibility(View.GONE);
                mCardPositions[1].cardShadow.setVisibility(View.GONE);
                mCardPositions[2].cardShadow.setVisibility(View.GONE);
                mCardPositions[3].cardShadow.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 1:
                mCardPositions[0].cardShadow.setVisibility(View.GONE);
                mCardPositions[1].cardShadow.setVisibility(View.GONE);
                mCardPositions[2].cardShadow.setVisibility(View.GONE);
                mCardPositions[3].cardShadow.setVisibility(View.GONE);
                break;
        }
    }

    private void findViews() {
        tvDeleteOffer = (TextView) rlOfferCardsContainer.findViewById(R.id.tv_delete_offer);
        flCard0 = (RelativeLayout) rlOfferCardsContainer.findViewById(R.id.fl_card0);
        flCard1 = (RelativeLayout) rlOfferCardsContainer.findViewById(R.id.fl_card1);
        flCard2 = (RelativeLayout) rlOfferCardsContainer.findViewById(R.id.fl_card2);
        flCard3 = (RelativeLayout) rlOfferCardsContainer.findViewById(R.id.fl_card3);

        flCardFront0 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card0_front);
        flCardFront1 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card1_front);
        flCardFront2 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card2_front);
        flCardFront3 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card3_front);

        flCardBack0 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card0_back);
        flCardBack1 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card1_back);
        flCardBack2 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card2_back);
        flCardBack3 = (FrameLayout) rlOfferCardsContainer.findViewById(R.id.fl_card3_back);

        llFront0ImgContainer = (RelativeLayout) flCardFront0.findViewById(R.id.ll_offer_front_img_container);
        ivFront0Img = (ImageView) flCardFront0.findViewById(R.id.offer_front_img);
        ivFront0Used = (ImageView) flCardFront0.findViewById(R.id.offer_used);
        tvFront0Title = (TextView) flCardFront0.findViewById(R.id.offer_front_title);
        tvFront0Amount = (TextView) flCardFront0.findViewById(R.id.offer_front_amount);
        tvFront0Desc1 = (TextView) flCardFront0.findViewById(R.id.offer_front_desc1);
        tvFront0Desc2 = (TextView) flCardFront0.findViewById(R.id.offer_front_desc2);
        tvFront0Desc3 = (TextView) flCardFront0.findViewById(R.id.offer_front_desc3);
        tvFront0ExpiryTime = (TextView) flCardFront0.findViewById(R.id.offer_front_expiry_time);

        llFront1ImgContainer = (RelativeLayout) flCardFront1.findViewById(R.id.ll_offer_front_img_container);
        ivFront1Img = (ImageView) flCardFront1.findViewById(R.id.offer_front_img);
        ivFront1Used = (ImageView) flCardFront1.findViewById(R.id.offer_used);
        tvFront1Title = (TextView) flCardFront1.findViewById(R.id.offer_front_title);
        tvFront1Amount = (TextView) flCardFront1.findViewById(R.id.offer_front_amount);
        tvFront1Desc1 = (TextView) flCardFront1.findViewById(R.id.offer_front_desc1);
        tvFront1Desc2 = (TextView) flCardFront1.findViewById(R.id.offer_front_desc2);
        tvFront1Desc3 = (TextView) flCardFront1.findViewById(R.id.offer_front_desc3);
        tvFront1ExpiryTime = (TextView) flCardFront1.findViewById(R.id.offer_front_expiry_time);

        llFront2ImgContainer = (RelativeLayout) flCardFront2.findViewById(R.id.ll_offer_front_img_container);
        ivFront2Img = (ImageView) flCardFront2.findViewById(R.id.offer_front_img);
        ivFront2Used = (ImageView) flCardFront2.findViewById(R.id.offer_used);
        tvFront2Title = (TextView) flCardFront2.findViewById(R.id.offer_front_title);
        tvFront2Amount = (TextView) flCardFront2.findViewById(R.id.offer_front_amount);
        tvFront2Desc1 = (TextView) flCardFront2.findViewById(R.id.offer_front_desc1);
        tvFront2Desc2 = (TextView) flCardFront2.findViewById(R.id.offer_front_desc2);
        tvFront2Desc3 = (TextView) flCardFront2.findViewById(R.id.offer_front_desc3);
        tvFront2ExpiryTime = (TextView) flCardFront2.findViewById(R.id.offer_front_expiry_time);

        llFront3ImgContainer = (RelativeLayout) flCardFront3.findViewById(R.id.ll_offer_front_img_container);
        ivFront3Img = (ImageView) flCardFront3.findViewById(R.id.offer_front_img);
        ivFront3Used = (ImageView) flCardFront3.findViewById(R.id.offer_used);
        tvFront3Title = (TextView) flCardFront3.findViewById(R.id.offer_front_title);
        tvFront3Amount = (TextView) flCardFront3.findViewById(R.id.offer_front_amount);
        tvFront3Desc1 = (TextView) flCardFront3.findViewById(R.id.offer_front_desc1);
        tvFront3Desc2 = (TextView) flCardFront3.findViewById(R.id.offer_front_desc2);
        tvFront3Desc3 = (TextView) flCardFront3.findViewById(R.id.offer_front_desc3);
        tvFront3ExpiryTime = (TextView) flCardFront3.findViewById(R.id.offer_front_expiry_time);

        tvBack0Title = (TextView) flCardBack0.findViewById(R.id.offer_back_title);
        tvBack0GuestFullName = (TextView) flCardBack0.findViewById(R.id.offer_back_guest_full_name);
        tvBack0GuestRoom = (TextView) flCardBack0.findViewById(R.id.offer_back_guest_room);
        tvBack0Desc1 = (TextView) flCardBack0.findViewById(R.id.offer_back_desc1);
        ivBack0Img = (ImageView) flCardBack0.findViewById(R.id.offer_back_img);
        ivBack0ImgError = (ImageView) flCardBack0.findViewById(R.id.offer_back_error_img);
        ivBack0Used = (ImageView) flCardBack0.findViewById(R.id.offer_used);

        tvBack1Title = (TextView) flCardBack1.findViewById(R.id.offer_back_title);
        tvBack1GuestFullName = (TextView) flCardBack1.findViewById(R.id.offer_back_guest_full_name);
        tvBack1GuestRoom = (TextView) flCardBack1.findViewById(R.id.offer_back_guest_room);
        tvBack1Desc1 = (TextView) flCardBack1.findViewById(R.id.offer_back_desc1);
        ivBack1Img = (ImageView) flCardBack1.findViewById(R.id.offer_back_img);
        ivBack1ImgError = (ImageView) flCardBack1.findViewById(R.id.offer_back_error_img);
        ivBack1Used = (ImageView) flCardBack1.findViewById(R.id.offer_used);

        tvBack2Title = (TextView) flCardBack2.findViewById(R.id.offer_back_title);
        tvBack2GuestFullName = (TextView) flCardBack2.findViewById(R.id.offer_back_guest_full_name);
        tvBack2GuestRoom = (TextView) flCardBack2.findViewById(R.id.offer_back_guest_room);
        tvBack2Desc1 = (TextView) flCardBack2.findViewById(R.id.offer_back_desc1);
        ivBack2Img = (ImageView) flCardBack2.findViewById(R.id.offer_back_img);
        ivBack2ImgError = (ImageView) flCardBack2.findViewById(R.id.offer_back_error_img);
        ivBack2Used = (ImageView) flCardBack2.findViewById(R.id.offer_used);

        tvBack3Title = (TextView) flCardBack3.findViewById(R.id.offer_back_title);
        tvBack3GuestFullName = (TextView) flCardBack3.findViewById(R.id.offer_back_guest_full_name);
        tvBack3GuestRoom = (TextView) flCardBack3.findViewById(R.id.offer_back_guest_room);
        tvBack3Desc1 = (TextView) flCardBack3.findViewById(R.id.offer_back_desc1);
        ivBack3Img = (ImageView) flCardBack3.findViewById(R.id.offer_back_img);
        ivBack3ImgError = (ImageView) flCardBack3.findViewById(R.id.offer_back_error_img);
        ivBack3Used = (ImageView) flCardBack3.findViewById(R.id.offer_used);

        mCardPositions[0] = new OfferCardViewPriority();
        mCardPositions[1] = new OfferCardViewPriority();
        mCardPositions[2] = new OfferCardViewPriority();
        mCardPositions[3] = new OfferCardViewPriority();
        // manually set the offer cards and their shadows
        mCardPositions[0].card = flCard0;
        mCardPositions[0].cardShadow = flCard0.findViewById(R.id.fl_card0_shadow);
        mCardPositions[1].card = flCard1;
        mCardPositions[1].cardShadow = flCard1.findViewById(R.id.fl_card1_shadow);
        mCardPositions[2].card = flCard2;
        mCardPositions[2].cardShadow = flCard2.findViewById(R.id.fl_card2_shadow);
        mCardPositions[3].card = flCard3;
        mCardPositions[3].cardShadow = flCard3.findViewById(R.id.fl_card3_shadow);

        // show/hide the card shadows
        setCardShadowVisibility(mCardsQuantity);

        rlOfferCardsContainer.post(new Runnable() {
            @Override
            public void run() {
               // the activity may be gone by the time this runs
               if (getActivity() == null || getActivity().isFinishing()) {
                   return;
               }
               setCardPositions();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(flCard0, this);
        InstrumentationCallbacks.setOnClickListenerCalled(flCard1, this);
        InstrumentationCallbacks.setOnClickListenerCalled(flCard2, this);
        InstrumentationCallbacks.setOnClickListenerCalled(flCard3, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvDeleteOffer, this);

        // Start Remove Card animation
        runnableStartRemoveCard = new Runnable() {
            @Override
            public void run() {
                animationRemoveCardRunning = true;
                // When removal starts, the shadows are set for one fewer card, matching the stack
                // that remains.
                setCardShadowVisibility(mCardsQuantity - 1);
            }
        };

        // End Remove Card Animation
        runnableEndRemoveCard = new Runnable() {
            @Override
            public void run() {
                animationRemoveCardRunning = false;
                mRemovingCard = false;

                setCardPositions();

                mCardsQuantity--;

                // load the offers again if there are no cards
                if (mCardsQuantity == 0) {
                    loadOffers();
                }

                // remove the offer card
                OperationService.start(getActivity(), new RemoveOfferCardOperation(
                        CarnivalContentProvider.Uris.OFFER_TABLE, mRemovedOfferCardContent.getTargetedOfferGuestId()));

                // send metrics for removal of card and offer guest id and expiry time
                String topic = getString(R.string.offfer_cards_metrics_topic);
                String action = getString(R.string.offfer_cards_metrics_action_remove);
                // Label format: targeted offer guest id, then "|", then expiry time.
                String label = mRemovedOfferCardContent.getTargetedOfferGuestId() + "|" +
                        mRemovedOfferCardContent.getOfferExpiryTime();

                OperationService.start(getContext(), new SingleMetricsEventOperation(
                        CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE, topic, action, label));
            }
        };

        // Start Top Card position 0 Animation
        runnableStartPos0 = new Runnable() {
            @Override
            public void run() {
                animationRunning0 = true;
            }
        };

        // End Top Card position  0 Animation
        runnableEndPos0 = new Runnable() {
            @Override
            public void run() {
                animationRunning0 = false;
            }
        };

        // Start Card position 1 Animation
        runnableStartPos1 = new Runnable() {
            @Override
            public void run() {
                animationRunning1 = true;
            }
        };

        // End Card position 1 Animation
        runnableEndPos1 = new Runnable() {
            // This runs when the card clicked in slot 1 finishes moving up, and rotates slot data
            // so the clicked card becomes slot 0. With 4 cards, the old top card moves to slot 1
            // and takes over that slot's shadow view. Card, id, priority and shadow must move
            // together, or later clicks act on the wrong view.
            @Override
            public void run() {
                // The clicked slot's shadow is saved before it is overwritten, so it can be handed
                // to the new slot 0.
                View tempShadow = mCardPositions[1].cardShadow;
                if (mCardsQuantity == 4) {
                    mCardPositions[1].priority = mCardPositions[0].priority;
                    mCardPositions[1].card = mCardPositions[0].card;
                    mCardPositions[1].cardId = mCardPositions[0].cardId;
                    mCardPositions[1].cardShadow = mCardPositions[0].cardShadow;
                    mCardPositions[1].cardShadow.setVisibility(View.GONE);

                    mCardPositions[0].priority = mClickedCardPriority;
                    mCardPositions[0].card = (RelativeLayout) mClickedView;
                    mCardPositions[0].cardId = mClickedCardId;
                    mCardPositions[0].cardShadow = tempShadow;
                }

                // bringToFront on each card in slot order leaves the highest slot drawn over the
                // others. The order of these calls sets the final z-order.
                mCardPositions[1].card.bringToFront();
                mCardPositions[2].card.bringToFront();
                mCardPositions[3].card.bringToFront();

                setCardPositions();

                animationRunning1 = false;
            }
        };

        // Start Card position 2 Animation
        runnableStartPos2 = new Runnable() {
            @Override
            public void run() {
                animationRunning2 = true;
                // Only with 4 cards is there a slot 1 card between, which must shift when a slot 2
                // card comes forward.
                if (mCardsQuantity == 4) {
                    // animate card 2
                    Resources res = getResources();
                    float position2Y = mCardPositions[0].card.getY() + res.getDimension(R.dimen.offer_card_margin);
                    mCardPositions[1].card.animate().translationYBy(position2Y).setDuration(500).start();
                }
            }
        };

        // End Card position 2 Animation
        runnableEndPos2 = new Runnable() {
            @Override
            public void run() {
                View tempShadow = mCardPositions[2].cardShadow;

                if (mCardsQuantity == 3) {
                    mCardPositions[2].priority = mCardPositions[0].priority;
                    mCardPositions[2].card = mCardPositions[0].card;
                    mCardPositions[2].cardId = mCardPositions[0].cardId;
                    mCardPositions[2].cardShadow = mCardPositions[0].cardShadow;
                    mCardPositions[2].cardShadow.setVisibility(View.GONE);

                    mCardPositions[0].cardId = mClickedCardId;
                    mCardPositions[0].priority = mClickedCardPriority;
                    mCardPositions[0].card = (RelativeLayout) mClickedView;
                    mCardPositions[0].cardShadow = tempShadow;
                } else if (mCardsQuantity == 4) {
                    mCardPositions[2].priority = mCardPositions[1].priority;
                    mCardPositions[2].card = mCardPositions[1].card;
                    mCardPositions[2].cardId = mCardPositions[1].cardId;
                    mCardPositions[2].cardShadow = mCardPositions[1].cardShadow;
                    // A card that ends up in slot 2 with 4 cards shown must show its shadow, to
                    // match setCardShadowVisibility(4).
                    mCardPositions[2].cardShadow.setVisibility(View.VISIBLE);

                    mCardPositions[1].priority = mCardPositions[0].priority;
                    mCardPositions[1].card = mCardPositions[0].card;
                    mCardPositions[1].cardId = mCardPositions[0].cardId;
                    mCardPositions[1].cardShadow = mCardPositions[0].cardShadow;
                    mCardPositions[1].cardShadow.setVisibility(View.GONE);

                    mCardPositions[0].cardId = mClickedCardId;
                    mCardPositions[0].priority = mClickedCardPriority;
                    mCardPositions[0].card = (RelativeLayout) mClickedView;
                    mCardPositions[0].cardShadow = tempShadow;
                }

                mCardPositions[0].card.bringToFront();
                mCardPositions[1].card.bringToFront();
                mCardPositions[2].card.bringToFront();
                mCardPositions[3].card.bringToFront();

                setCardPositions();

                animationRunning2 = false;
            }
        };

        // Start Card position 3 Animation
        runnableStartPos3 = new Runnable() {
            @Override
            public void run() {
                animationRunning3 = true;

                Resources res = getResources();
                float position3Y = mCardPositions[0].card.getY() + res.getDimension(R.dimen.offer_card_margin);

                // The move distance is slot 0's current Y plus one margin. With 4 cards, slots 1
                // and 2 also shift, so they make room for the card coming down.
                if (mCardsQuantity == 0 || mCardsQuantity == 1 || mCardsQuantity == 2 || mCardsQuantity == 3) {
                    // animate card
                    mCardPositions[2].card.animate().translationYBy(position3Y).setDuration(500).start();
                } else if (mCardsQuantity == 4) {
                    // animate cards 1 and 2
                    mCardPositions[1].card.animate().translationYBy(position3Y).setDuration(500).start();
                    mCardPositions[2].card.animate().translationYBy(position3Y).setDuration(500).start();
                }
            }
        };

        // End Card position 3 Animation
        runnableEndPos3 = new Runnable() {
            @Override
            public void run() {
                View tempShadow = mCardPositions[3].cardShadow;
                if (mCardsQuantity == 0 || mCardsQuantity == 1 || mCardsQuantity == 2) {
                    mCardPositions[3].priority = mCardPositions[0].priority;
                    mCardPositions[3].card = mCardPositions[0].card;
                    mCardPositions[3].cardId = mCardPositions[0].cardId;
                    mCardPositions[3].cardShadow = mCardPositions[0].cardShadow;
                    mCardPositions[3].cardShadow.setVisibility(View.GONE);

                    mCardPositions[0].cardId = mClickedCardId;
                    mCardPositions[0].priority = mClickedCardPriority;
                    mCardPositions[0].card = (RelativeLayout) mClickedView;
                    mCardPositions[0].cardShadow = tempShadow;
                } else if (mCardsQuantity == 3) {
                    mCardPositions[3].priority = mCardPositions[2].priority;
                    mCardPositions[3].card = mCardPositions[2].card;
                    mCardPositions[3].cardId = mCardPositions[2].cardId;
                    mCardPositions[3].cardShadow = mCardPositions[2].cardShadow;
                    mCardPositions[3].cardShadow.setVisibility(View.VISIBLE);

                    mCardPositions[2].priority = mCardPositions[0].priority;
                    mCardPositions[2].card = mCardPositions[0].card;
                    mCardPositions[2].cardId = mCardPositions[0].cardId;
                    mCardPositions[2].cardShadow = mCardPositions[0].cardShadow;
                    mCardPositions[2].cardShadow.setVisibility(View.GONE);

                    mCardPositions[0].cardId = mClickedCardId;
                    mCardPositions[0].priority = mClickedCardPriority;
                    mCardPositions[0].card = (RelativeLayout) mClickedView;
                    mCardPositions[0].cardShadow = tempShadow;
                } else if (mCardsQuantity == 4) {
                    mCardPositions[3].priority = mCardPositions[2].priority;
                    mCardPositions[3].card = mCardPositions[2].card;
                    mCardPositions[3].cardId = mCardPositions[2].cardId;
                    mCardPositions[3].cardShadow = mCardPositions[2].cardShadow;
                    mCardPositions[3].cardShadow.setVisibility(View.VISIBLE);

                    mCardPositions[2].priority = mCardPositions[1].priority;
                    mCardPositions[2].card = mCardPositions[1].card;
                    mCardPositions[2].cardId = mCardPositions[1].cardId;
                    mCardPositions[2].cardShadow = mCardPositions[1].cardShadow;
                    mCardPositions[2].cardShadow.setVisibility(View.VISIBLE);

                    mCardPositions[1].priority = mCardPositions[0].priority;
                    mCardPositions[1].card = mCardPositions[0].card;
                    mCardPositions[1].cardId = mCardPositions[0].cardId;
                    mCardPositions[1].cardShadow = mCardPositions[0].cardShadow;
                    mCardPositions[1].cardShadow.setVisibility(View.GONE);

                    mCardPositions[0].cardId = mClickedCardId;
                    mCardPositions[0].priority = mClickedCardPriority;
                    mCardPositions[0].card = (RelativeLayout) mClickedView;
                    mCardPositions[0].cardShadow = tempShadow;
                }

                mCardPositions[0].card.bringToFront();
                mCardPositions[1].card.bringToFront();
                mCardPositions[2].card.bringToFront();
                mCardPositions[3].card.bringToFront();

                setCardPositions();

                animationRunning3 = false;
            }
        };


        switch (mCardsQuantity) {
            case 0:
                mCardPositions[0].card.setVisibility(View.INVISIBLE);
                mCardPositions[1].card.setVisibility(View.INVISIBLE);
                mCardPositions[2].card.setVisibility(View.INVISIBLE);
                mCardPositions[3].card.setVisibility(View.INVISIBLE);

                tvOfferContainerTitle.setVisibility(View.INVISIBLE);
                rlOfferCardsContainer.setVisibility(View.GONE);
                llEmptyOffers.setVisibility(View.VISIBLE);
                break;

            case 1:
                mCardPositions[1].card.setVisibility(View.INVISIBLE);
                mCardPositions[2].card.setVisibility(View.INVISIBLE);
                mCardPositions[3].card.setVisibility(View.INVISIBLE);

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;

            case 2:
                mCardPositions[1].card.setVisibility(View.INVISIBLE);
                mCardPositions[2].card.setVisibility(View.INVISIBLE);

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;

            case 3:
                mCardPositions[1].card.setVisibility(View.INVISIBLE);

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;

            case 4:
                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create a content observer to observe offer table changes
        contentObserver = new OfferTableObserver(new Handler(), this);
        getActivity().getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.OFFER_TABLE, false, contentObserver);

        TextView tvUserFullName = (TextView) headerView.findViewById(R.id.user_profile_name);
        TextView tvUserFullRoom = (TextView) headerView.findViewById(R.id.user_profile_room);
        TextView tvUserVifp = (TextView) headerView.findViewById(R.id.user_profile_vifp);
        TextView tvUserMusterStation = (TextView) headerView.findViewById(R.id.user_profile_muster_station);
        String userName = "";
        String userLastName = "";
        String userRoom = "";
        String userVIFP = "";
        String userFileURL = "";
        String cabinNumber = "";
        String musterStation = "";
        carnivalAvatar = (CarnivalAvatar) headerView.findViewById(R.id.user_avatar);
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(CarnivalContentProvider.Uris.PROFILE_TABLE, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    userName = cursor.getString(cursor.getColumnIndex("first_name"));
                    userLastName = cursor.getString(cursor.getColumnIndex("last_name"));
                    userFileURL = cursor.getString(cursor.getColumnIndex("avatar_url"));
                    userVIFP = cursor.getString(cursor.getColumnIndex("loyalty_level"));
                    cabinNumber = cursor.getString(cursor.getColumnIndex("cabin_number"));
                    musterStation = cursor.getString(cursor.getColumnIndex("muster_station"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // First name plus last initial, for example "Ana" and "Lopez" give "Ana L.". With a null or
        // empty last name, only the first name is used.
        String fullName = TextUtils.isEmpty(userLastName) ? String.format("%s", userName) : String.format("%s %s.", userName, userLastName.charAt(0));
        BindingUtils.setTextView(tvUserFullName, fullName);

        int fullNameCharLength = fullName.length();

        // Names of 15 or 16 characters drop to 22sp and names of 17 or more to 20sp. Shorter names
        // keep the layout's size.
        if (fullNameCharLength > 14) {
            if (fullNameCharLength > 16) {
                tvUserFullName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                tvUserFullName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            }
        }

        if (!TextUtils.isEmpty(userVIFP)) {
            // The loyalty level is shown capitalized, for example "GOLD" becomes "Gold".
            String firstChar = userVIFP.substring(0, 1).toUpperCase();
            String remainder = userVIFP.length() > 1 ? (firstChar + userVIFP.substring(1).toLowerCase()) : firstChar;
            tvUserVifp.setText(remainder);
        } else {
            tvUserVifp.setText("");
        }

        mCabinNumber = cabinNumber;
        tvUserFullRoom.setText(cabinNumber);
        tvUserMusterStation.setText(musterStation);

        userRoom = "Travel With";
        carnivalAvatar.showAvatarView(userName, userLastName, userFileURL, userRoom, userVIFP);

        loadOffers();

        profilePic = (FrameLayout) view.findViewById(R.id.user_avatar);
        LinearLayout llProfilePic = (LinearLayout) view.findViewById(R.id.ll_user_avatar);

        InstrumentationCallbacks.setOnClickListenerCalled(profilePic, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeAvatarManager.startImageSelect();
            }
        });
        String userAccessibilityString = carnivalAvatar.getUserText() + ", " + userLastName + " " + userName + ", " +
                getString(R.string.room) + " " + cabinNumber + ", " + getString(R.string.muster_station) + " " + musterStation +
                ", " + getString(R.string.vifp) + " " + userVIFP + ", " + getString(R.string.avatar_edit_content_description);
        // The whole spoken description is lowercased before it is set.
        headerView.setContentDescription(userAccessibilityString.toLowerCase());
    }

    /**
     * Marks offers as viewed
     */
    private void markViewedOffers() {

        // Mark offers as viewed - obtain offer cards content
        ContentValues[] value = new ContentValues[mCardsQuantity];
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");
        for (int f = 0; f < mCardsQuantity; f++) {
            String offerId = mOfferCardsContent.get(f).getOfferId();
            String offerIsExpired = mOfferCardsContent.get(f).getOfferIsExpired();
            String offerExpiryTime = mOfferCardsContent.get(f).getOfferExpiryTime();
            String offerAmount = mOfferCardsContent.get(f).getOfferAmount();
            String offerStartTime = mOfferCardsContent.get(f).getOfferStartTime();

            ContentValues cv = new ContentValues();
            cv.put("folio_number", folioNumber);
            cv.put("segment_offer_id", offerId);
            cv.put("is_expired", offerIsExpired);
            cv.put("expiry_time", offerExpiryTime);
            cv.put("offer_amount", offerAmount);
            cv.put("start_time", offerStartTime);
            value[f] = cv;
        }
        getContext().getContentResolver().bulkInsert(
                CarnivalContentProvider.Uris.OFFERS_SHOWN_TABLE, value);

        // Mark notification as viewed
        ContentValues notificationContentValue = new ContentValues();
        // The notification row for this folio number is marked viewed and dismissed. Event code 1
        // then tells listeners that the offers were seen.
        notificationContentValue.put("notification_date", "");
        notificationContentValue.put("offer_viewed", true);
        notificationContentValue.put("notification_header_dismissed", "1");
        getContext().getContentResolver().update(
                CarnivalContentProvider.Uris.OFFERS_NOTIFICATION_TABLE,
                notificationContentValue, "folio_number ==?",
                new String[]{folioNumber});

        // Post offer card event
        EventBus.getDefault().postSticky(
                new OfferCardEvent(OfferCardEvent.Actions.EVENT_ACTION_MARK_VIEWED_OFFERS));
    }

    /**
     * This observer rebuilds the whole fragment when the offer table changes. Detaching and
     * re-attaching the fragment re-runs onCreateView and onViewCreated, which reload the offers.
     */
    class OfferTableObserver extends ContentObserver {

        OfferCardsFragment mOfferCardsfragment;

        public OfferTableObserver(Handler handler, OfferCardsFragment offerCardsFragment) {
            super(handler);
            mOfferCardsfragment = offerCardsFragment;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            // Changes that arrive during an animation are dropped, not queued. That includes the
            // delete in removeCard, so the table shown may lag until the next change.
            if (animationRemoveCardRunning || animationRunning0 || animationRunning1
                    || animationRunning2 || animationRunning3) {
                return;
            }

            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            UserProfileFragment userProfileFragment =
                    (UserProfileFragment) fragmentManager.findFragmentByTag(
                            OFFERCARD_TAG);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The tagged profile fragment is removed in the same transaction, so the re-attach
            // does not leave a second copy of it.
            if (userProfileFragment != null) {
                ft.remove(userProfileFragment);
            }
            ft.detach(mOfferCardsfragment).attach(mOfferCardsfragment);
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing.
            // executePendingTransactions then applies it right away instead of on a later pass.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Loads Offer Card Data from Offer Table
     */
    private void loadOffers() {

        String segmentOfferId;
        String targetedOfferGuestId;
        String targetedOfferId;
        String offerName;
        String segmentTypeId;
        String segmentTypeName;
        String offerAmount;
        String offerAmountType;
        String offerIsExpired;
        String offerStartTime;
        String offerExpiryTime;
        String segmentOfferName;
        String segmentOfferFrontTitle;
        String segmentOfferFrontIcon;
        String segmentOfferFrontDescription1;
        String segmentOfferFrontDescription2;
        String segmentOfferFrontDescription3;
        String segmentOfferFrontBackgroundColor;
        String segmentOfferBackTitle;
        String segmentOfferBackIcon;
        String segmentOfferBackDescription1;
        String segmentOfferBackDescription2;
        String segmentOfferBackDescription3;
        String segmentOfferBackBackgroundColor;
        String segmentOfferIsRedeemed;

        // The count is reset to 0 and the list is emptied, then both are rebuilt from the query.
        mCardsQuantity = 0;
        mOfferCardsContent.removeAll(mOfferCardsContent);

        int maxCardQuantity = getContext().getResources().getInteger(R.integer.max_quantity_offer_cards);
        String currentShipTime = StringUtils.parseOutTimezone(DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar()));

        // only offers that have already started
        String whereClause = "start_time<=?";
        String[] whereValue = {currentShipTime};

        // query the offer table for offer assignments, earliest start time first
        ContentResolver offerContentResolver = getContext().getContentResolver();
        String orderBy = String.format("%s ASC", "start_time");
        Cursor offerCursor = offerContentResolver.query(CarnivalContentProvider.Uris.OFFER_TABLE, null, whereClause, whereValue, orderBy);

        // load all rows from offer table
        if (offerCursor.moveToFirst()) {
            do {
                // get target offer from the offer table
                segmentOfferId = offerCursor.getString(offerCursor.getColumnIndex("segment_offer_id"));
                targetedOfferGuestId = offerCursor.getString(offerCursor.getColumnIndex("targeted_offer_guest_id"));
                targetedOfferId = offerCursor.getString(offerCursor.getColumnIndex("targeted_offer_id"));
                offerName = offerCursor.getString(offerCursor.getColumnIndex("offer_name"));
                segmentTypeId = offerCursor.getString(offerCursor.getColumnIndex("segment_type_id"));
                segmentTypeName = offerCursor.getString(offerCursor.getColumnIndex("segment_type_name"));
                offerAmount = offerCursor.getString(offerCursor.getColumnIndex("amount"));
                offerAmountType = offerCursor.getString(offerCursor.getColumnIndex("amount_type"));
                offerIsExpired = offerCursor.getString(offerCursor.getColumnIndex("is_expired"));
                offerStartTime = offerCursor.getString(offerCursor.getColumnIndex("start_time"));
                offerExpiryTime = offerCursor.getString(offerCursor.getColumnIndex("expiry_time"));
                segmentOfferIsRedeemed = offerCursor.getString(offerCursor.getColumnIndex("is_redeemed"));

                // get the corresponding offer card from the offer card table
                Cursor offerCardCursor = offerContentResolver.query(CarnivalContentProvider.Uris.OFFER_CARD_TABLE, null, "segment_offer_id==?", new String[]{segmentOfferId}, null);
                if (offerCardCursor.moveToFirst()) {
                    do {
                        offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_id"));
                        segmentOfferName = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_name"));
                        segmentOfferFrontTitle = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_front_title"));
                        segmentOfferFrontIcon = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_front_icon"));
                        segmentOfferFrontDescription1 = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_front_description1"));
                        segmentOfferFrontDescription2 = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_front_description2"));
                        segmentOfferFrontDescription3 = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_front_description3"));
                        segmentOfferFrontBackgroundColor = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_front_background_color"));
                        segmentOfferBackTitle = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_back_title"));
                        segmentOfferBackIcon = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_back_icon"));
                        segmentOfferBackDescription1 = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_back_description1"));
                        segmentOfferBackDescription2 = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_back_description2"));
                        segmentOfferBackDescription3 = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_back_description3"));
                        segmentOfferBackBackgroundColor = offerCardCursor.getString(offerCardCursor.getColumnIndex("segment_offer_back_background_color"));

                        // save an offer content object with default priority -1
                        int OFFER_CONTENT_NO_PRIORITY = -1;
                        OfferCardContent offerCardContent = new OfferCardContent(segmentOfferId, targetedOfferGuestId, targetedOfferId, offerName,
                                OFFER_CONTENT_NO_PRIORITY, segmentTypeId, segmentTypeName, offerAmount, offerAmountType, offerIsExpired, offerStartTime, offerExpiryTime,
                                segmentOfferName, segmentOfferFrontTitle, segmentOfferFrontIcon, segmentOfferFrontDescription1, segmentOfferFrontDescription2, segmentOfferFrontDescription3,
                                segmentOfferFrontBackgroundColor, segmentOfferBackTitle, segmentOfferBackIcon, segmentOfferBackDescription1, segmentOfferBackDescription2,
                                segmentOfferBackDescription3, segmentOfferBackBackgroundColor,segmentOfferIsRedeemed);
                        mOfferCardsContent.add(offerCardContent);

                        // load only the amount of offers specified in the config
                        if (mCardsQuantity < maxCardQuantity) {
                            mCardsQuantity++;
                        }
                    } while (offerCardCursor.moveToNext());
                }

                offerCardCursor.close();
            } while (offerCursor.moveToNext());
        }
        offerCursor.close();
        setCardsContent();
    }


    public static OfferCardsFragment newInstance() {

        OfferCardsFragment offerCardsfragment = new OfferCardsFragment();

        return offerCardsfragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        outstate.putAll(changeAvatarManager.writeToBundle());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events reach the fragment only while it
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // send metrics for the displayed offer cards
        String topic = getString(R.string.offfer_cards_metrics_topic);
        String action = getString(R.string.offfer_cards_metrics_action_card);

        ArrayList<MetricEventDTO> metricsList = new ArrayList<>();

        int maxCardQuantity = getContext().getResources().getInteger(R.integer.max_quantity_offer_cards);
        // Slots that never received a cardId are skipped, so empty slots send no metric.
        for (int i = 0; i < maxCardQuantity; i++) {

            // this check is to prevent sending metrics for empty cards
            if (mCardPositions[i].cardId == null) {
                continue;
            }

            OfferCardContent cardContent = searchOfferCard(mCardPositions[i].cardId, mOfferCardsContent);
            if (cardContent != null) {
                String label = "";

                // The targeted offer id is added to the label only when it is present. Otherwise
                // the label is guest id plus expiry time.
                if (!TextUtils.isEmpty(cardContent.getTargetedOfferId())) {
                    label = cardContent.getTargetedOfferGuestId() + "|" +
                            cardContent.getOfferExpiryTime() + "|" +
                            cardContent.getTargetedOfferId();
                } else {
                    label = cardContent.getTargetedOfferGuestId() + "|" +
                            cardContent.getOfferExpiryTime();
                }
                MetricEventDTO metricEventDTO = new MetricEventDTO(topic, action, label);
                metricsList.add(metricEventDTO);
            }
        }
        // No metrics operation starts when no slot has content.
        if (metricsList.size() > 0) {
            OperationService.start(getContext(), new MultipleMetricsEventOperation(CarnivalContentProvider.Uris.OFFER_TABLE, metricsList));
        }

        // Marking offers as viewed
        markViewedOffers();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(View v) {

        // Clicks are ignored while any card animation runs. Otherwise, new clicks would start
        // rotations based on slot data that the end runnables have not finished updating.
        if (animationRunning0 || animationRunning1 || animationRunning2 ||
                animationRunning3 || animationRemoveCardRunning) {
             return;
        }

        if (v.getId() == R.id.tv_delete_offer) {
            DeleteOfferCardDialog deleteOfferCardDialog = DeleteOfferCardDialog.newInstance(this);
            deleteOfferCardDialog.show(getChildFragmentManager(), "delete_offer_card_dialog");
        } else {
            int currentPos = 0;
            // The slot is found by matching view ids, because slots swap views after each rotation
            // and no view is tied to a fixed index.
            for (currentPos = 0; currentPos < mCardPositions.length; currentPos++) {
                if (v.getId() == mCardPositions[currentPos].card.getId()) {
                    break;
                }
            }

            // no match: fall back to the last position
            if (currentPos == mCardPositions.length) {
                currentPos--;
            }

            AnimationPixels animationPixels = getPixelsToAnimate(v, currentPos);
            startCardTranslateAnimation(v,
                    animationPixels.pixelsToAnimateUp,
                    animationPixels.pixelsToAnimateDown,
                    animationPixels.topCardNewPosition,
                    mCardPositions[currentPos].priority,
                    mCardPositions[currentPos].cardId);
        }
    }

    /**
     * Gets the amount of translation needed to move a card up and the top card down
     *
     * @param v View
     * @return animationPixels object containing pixelsUp, pixelsDown and cardOrder
     */
    private AnimationPixels getPixelsToAnimate(View v, int currentPos) {

        int resId = v.getId();
        int pixelsToAnimateUp = 0;
        int pixelsToAnimateDown = 0;
        int cardPos = -1;

        // For slot 0, both distances stay at 0 and cardPos stays at -1, because the top card flips
        // instead of moving.
        if (currentPos > 0) {

            Resources res = getResources();

            int[] coordsCurrentCard = new int[2];
            int[] coordsElem1 = new int[2];
            int[] coordsTopCard = new int[2];
            int[] coordsParent = new int[2];
            int[] coordsFinishTopCard = new int[2];

            v.getLocationOnScreen(coordsCurrentCard);
            rlOfferCardsContainer.getLocationOnScreen(coordsParent);
            mCardPositions[0].card.getLocationOnScreen(coordsElem1);

            // cardPos is the slot with the second card for this count: slot 3 for 2 cards, slot 2
            // for 3 cards, slot 1 for 4 cards. For 0 or 1 cards it stays at -1, and the block
            // below is skipped.
            switch (mCardsQuantity) {
                case 2:
                    mCardPositions[3].card.getLocationOnScreen(coordsTopCard);
                    cardPos = 3;
                    break;
                case 3:
                    mCardPositions[2].card.getLocationOnScreen(coordsTopCard);
                    cardPos = 2;
                    break;
                case 4:
                    mCardPositions[1].card.getLocationOnScreen(coordsTopCard);
                    cardPos = 1;
                    break;
            }

            if (mCardsQuantity > 1) {

                // This offset turns on-screen Y values into distances relative to the stack. It
                // takes the visible frame's bottom edge, subtracts the container height, then
                // subtracts the gap between the container top and slot 0. Example: bottom 1800,
                // height 600 and gap -100 give an offset of 1300, so a card at screen Y 1500 must
                // move 200 px.
                int customizedMetricsHeightPixels = getMetricsHeightPixels() -
                        rlOfferCardsContainer.getMeasuredHeight()
                        - (coordsParent[1] - coordsElem1[1]);

                // This is the starting Y position of the current selected card
                int startAtYCurrentCard = coordsCurrentCard[1] - customizedMetricsHeightPixels;

                mCardPositions[cardPos].card.getLocationOnScreen(coordsFinishTopCard);
                // This is the ending Y position of the current selected card
                int endAtYTopCard = coordsFinishTopCard[1] - customizedMetricsHeightPixels;

                pixelsToAnimateUp = startAtYCurrentCard;
                pixelsToAnimateDown = endAtYTopCard;
            }
        }
        // The up distance is negated here, so callers can pass it straight to translationYBy.
        return new AnimationPixels(-pixelsToAnimateUp, pixelsToAnimateDown, cardPos);
    }

    /**
     * Gets the metrics displays height for the user
     *
     * @return display pixels
     */
    private int getMetricsHeightPixels() {

        View view = getActivity().getWindow().getDecorView();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    /**
     * Starts the animation for cards using translation
     */
    private void startCardTranslateAnimation(View view, int pixelsToAnimateUp, int pixelsToAnimateDown,
                                             int topCardNewPosition,
                                             int clickedCardPriority, String clickedCardId) {

        mClickedCardPriority = clickedCardPriority;
        mClickedView = view;
        mClickedCardId = clickedCardId;
        mTopCardNewPosition = topCardNewPosition;

        int clickedId = view.getId();
        int screenWidth = getResources()
                .getDisplayMetrics()
                .widthPixels;

        // Clicked Top Card
        if (mCardPositions[0].card.getId() == clickedId) {
            if (showingFrontCard) {
                mLastBackCardId = clickedId;

                // Standard Method of Flip Card Animation
                flipCard(clickedId, true);
            } else if (mRemovingCard) {
                mCardPositions[0].card.animate()
                        .translationXBy( screenWidth )
                        .withStartAction(runnableStartRemoveCard)
                        .withEndAction(runnableEndRemoveCard)
                        .setDuration(1000)
                        .start();
            } else {
                flipCard(clickedId, true);
            }
        } else {

            // Just flip card animation
            if (!showingFrontCard) {
                flipCard(mLastBackCardId, !mRemovingCard);
            }

            // Retrieve layout bottom margin in pixels
            int topCardMarginBottom = ( (RelativeLayout.LayoutParams) mCardPositions[1].card.getLayoutParams()).bottomMargin;

            if (mCardPositions[1].card.getId() == clickedId) {

                // The shadow of the clicked card is hidden before it moves up. The end runnable
                // sets shadows for the new slot layout.
                mCardPositions[1].cardShadow.setVisibility(View.GONE);

                // pixelsToAnimateUp is already negative, as returned by getPixelsToAnimate, so
                // translationYBy moves the card up.
                view.animate().translationYBy(pixelsToAnimateUp)
                        .setDuration(1000)
                        .withStartAction(runnableStartPos1)
                        .withEndAction(runnableEndPos1)
                        .start();

                // While removing, the top card goes off to the right instead of down into the
                // clicked card's slot. The remove runnables then reset the flags and the count.
                if (mRemovingCard){
                    mCardPositions[0].card.animate()
                            .translationXBy( screenWidth )
                            .withStartAction(runnableStartRemoveCard)
                            .withEndAction(runnableEndRemoveCard)
                            .setDuration(1000)
                            .start();
                } else {
                    mCardPositions[0].card.animate()
                            .translationYBy(pixelsToAnimateDown)
                            .setDuration(1000)
                            .withStartAction(runnableStartPos0)
                            .withEndAction(runnableEndPos0)
                            .start();
                }

            } else if (mCardPositions[2].card.getId() == clickedId) {

                mCardPositions[2].cardShadow.setVisibility(View.GONE);

                view.animate().translationYBy(pixelsToAnimateUp)
                        .setDuration(1000)
                        .withStartAction(runnableStartPos2)
                        .withEndAction(runnableEndPos2)
                        .start();

                if (mRemovingCard){
                    mCardPositions[0].card.animate()
                            .translationXBy( screenWidth )
                            .withStartAction(runnableStartRemoveCard)
                            .withEndAction(runnableEndRemoveCard)
                            .setDuration(1000)
                            .start();
                } else {
                    mCardPositions[0].card.animate()
                            .translationYBy(pixelsToAnimateDown)
                            .setDuration(1000)
                            .withStartAction(runnableStartPos0)
                            .withEndAction(runnableEndPos0)
                            .start();
                }

            } else if (mCardPositions[3].card.getId() == clickedId) {

                mCardPositions[3].cardShadow.setVisibility(View.GONE);

                view.animate().translationYBy(pixelsToAnimateUp)
                        .setDuration(1000)
                        .withStartAction(runnableStartPos3)
                        .withEndAction(runnableEndPos3)
                        .start();

                if (mRemovingCard){
                    mCardPositions[0].card.animate()
                            .translationXBy( screenWidth )
                            .withStartAction(runnableStartRemoveCard)
                            .withEndAction(runnableEndRemoveCard)
                            .setDuration(1000)
                            .start();
                } else {
                    mCardPositions[0].card.animate()
                            .translationYBy(pixelsToAnimateDown)
                            .setDuration(1000)
                            .withStartAction(runnableStartPos0)
                            .withEndAction(runnableEndPos0)
                            .start();
                }
            }
        }
    }

    private void startDeleteOfferLabelAnimation(boolean showCard) {
        // When shown, the label fades in over 1500 ms after a 500 ms delay. When hidden, it fades
        // out over 1000 ms. The final visibility is set only when the animation ends.
        if (showCard){
            tvDeleteOffer.clearAnimation();
            AlphaAnimation alphaAnimationShow = new AlphaAnimation(0.0f , 1.0f);
            alphaAnimationShow.setDuration(1500);
            alphaAnimationShow.setStartOffset(500);

            alphaAnimationShow.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvDeleteOffer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            tvDeleteOffer.startAnimation(alphaAnimationShow);

        } else {
            tvDeleteOffer.clearAnimation();
            //Hide Delete Button
            AlphaAnimation alphaAnimationHide = new AlphaAnimation(1.0f , 0.0f);
            alphaAnimationHide.setDuration(1000);

            alphaAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvDeleteOffer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            tvDeleteOffer.startAnimation(alphaAnimationHide);
        }
    }

    public void flipCard(int flipCardId, boolean shouldAnimate) {

        final FrameLayout frontCard = getCardFrontFrame(flipCardId);
        final FrameLayout backCard = getCardBackFrame(flipCardId);

        // Set camera distance for the flip animation.
        float scale = getContext().getResources().getDisplayMetrics().density;
        // The camera distance scales with density to keep the 3D flip from distorting. For
        // example, at density 2.0 it is 16000.
        float newCameraDistance = 8000 * scale;
        frontCard.setCameraDistance(newCameraDistance);
        backCard.setCameraDistance(newCameraDistance);

        // The shared animators are retargeted on every flip, so only one card can flip at a time.
        mCardScaleDownFront.setTarget(frontCard);
        mCardScaleUpFront.setTarget(frontCard);
        mCardScaleDownBack.setTarget(backCard);
        mCardScaleUpBack.setTarget(backCard);

        if (showingFrontCard) {
            mSetRightOut.setTarget(frontCard);
            mSetLeftIn.setTarget(backCard);
            if (shouldAnimate) {
                startCardFlipAnimation(frontCard, backCard);
            }
            // The front/back state toggles even when shouldAnimate is false. During a removal, the
            // state stays correct without running the animation.
            showingFrontCard = false;
            startDeleteOfferLabelAnimation(true);

            // A tab metric is sent each time the back is shown. It looks up slot 0's content and
            // assumes the lookup finds an entry.
            OfferCardContent cardContent = searchOfferCard(mCardPositions[0].cardId, mOfferCardsContent);
            String topic = getString(R.string.offfer_cards_metrics_topic);
            String action = getString(R.string.offfer_cards_metrics_action_tab);
            String label = cardContent.getTargetedOfferGuestId() + "|" + cardContent.getOfferExpiryTime();
            OperationService.start(getContext(), new SingleMetricsEventOperation(
                    CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE, topic, action, label));

        } else {
            mSetRightOut.setTarget(backCard);
            mSetLeftIn.setTarget(frontCard);
            if (shouldAnimate) {
                startCardFlipAnimation(frontCard, backCard);
            }
            showingFrontCard = true;
            startDeleteOfferLabelAnimation(false);
        }
    }

    private void startCardFlipAnimation(final FrameLayout frontCard, final FrameLayout backCard) {

        // Listeners are cleared before one is added, so reusing the set does not stack listeners
        // across flips.
        mFlipCardFullAnimation.removeAllListeners();
        mFlipCardFullAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mFlipCardFullAnimation.start();
    }

    private FrameLayout getCardFrontFrame(int clickedCardId) {

        FrameLayout flCardFrontFrame;
        switch (clickedCardId) {
            case R.id.fl_card0:
                flCardFrontFrame = flCardFront0;
                break;
            case R.id.fl_card1:
                flCardFrontFrame = flCardFront1;
                break;
            case R.id.fl_card2:
                flCardFrontFrame = flCardFront2;
                break;
            case R.id.fl_card3:
                flCardFrontFrame = flCardFront3;
                break;
            // Any unknown id falls back to card 0's front.
            default:
                flCardFrontFrame = flCardFront0;
                break;
        }
        return flCardFrontFrame;
    }

    private FrameLayout getCardBackFrame(int clickedCardId) {

        FrameLayout flCardBackFrame;
        switch (clickedCardId) {
            case R.id.fl_card0:
                flCardBackFrame = flCardBack0;
                break;
            case R.id.fl_card1:
                flCardBackFrame = flCardBack1;
                break;
            case R.id.fl_card2:
                flCardBackFrame = flCardBack2;
                break;
            case R.id.fl_card3:
                flCardBackFrame = flCardBack3;
                break;
            // Any unknown id falls back to card 0's back.
            default:
                flCardBackFrame = flCardBack0;
                break;
        }
        return flCardBackFrame;
    }

    /**
     * Displays the value retrieved from the database
     */
    private void setCardsContent() {

        // Get max card quantity
        int maxCardQuantity = getContext().getResources().getInteger(R.integer.max_quantity_offer_cards);

        // Get preference values for person assigned to offer
        String user = CarnivalPreferenceManager.get("first_name", "") + " " + CarnivalPreferenceManager.get("last_name", "");
        String room = mCabinNumber;

        // Get screen width
        WindowManager wm = (WindowManager) getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int toBeUsedAtLeastSDK_17_ScreenWidth = size.x;

        // Values other than 0 to 4 match no case, so visibility is left as it was.
        switch (mCardsQuantity) {

            case 0:
                // hide 1st card
                mCardPositions[0].card.setVisibility(View.INVISIBLE); // Using invisible instead of gone for proper card alignment on screen
                // hide 4th card
                mCardPositions[1].card.setVisibility(View.INVISIBLE);
                // hide 3rd card
                mCardPositions[2].card.setVisibility(View.INVISIBLE);
                // hide 2nd card
                mCardPositions[3].card.setVisibility(View.INVISIBLE);

                tvOfferContainerTitle.setVisibility(View.INVISIBLE);
                rlOfferCardsContainer.setVisibility(View.GONE);
                llEmptyOffers.setVisibility(View.VISIBLE);

                // clear notifications if any if there are no offers
                EventBus.getDefault().postSticky(new OfferCardEvent(OfferCardEvent.Actions.EVENT_ACTION_NO_OFFERS));
                break;

            case 1:

                // hide 4th card
                mCardPositions[1].card.setVisibility(View.INVISIBLE); // Using invisible instead of gone for proper card alignment on screen
                // hide 3rd card
                mCardPositions[2].card.setVisibility(View.INVISIBLE); // Using invisible instead of gone for proper card alignment on screen
                // hide 2nd card
                mCardPositions[3].card.setVisibility(View.INVISIBLE); // Using invisible instead of gone for proper card alignment on screen

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;

            case 2:

                mCardPositions[3].cardShadow.setVisibility(View.GONE);
                // hide 4th card
                mCardPositions[1].card.setVisibility(View.INVISIBLE); // Using invisible instead of gone for proper card alignment on screen
                // hide 3rd card
                mCardPositions[2].card.setVisibility(View.INVISIBLE);

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;

            case 3:

                // hide 4th card
                mCardPositions[1].card.setVisibility(View.INVISIBLE);
                mCardPositions[2].cardShadow.setVisibility(View.GONE);

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;

            case 4:
                mCardPositions[1].cardShadow.setVisibility(View.GONE);

                tvOfferContainerTitle.setVisibility(View.VISIBLE);
                rlOfferCardsContainer.setVisibility(View.VISIBLE);
                llEmptyOffers.setVisibility(View.GONE);
                break;
        }

        // sort offer cards
        Collections.sort(mOfferCardsContent);

        // Sorting first means slot priority follows the order set by OfferCardContent's compareTo,
        // not the query's start_time order.
        for (int r = 0; r < mOfferCardsContent.size(); r++) {
            // The content list can hold more entries than there are slots, because loadOffers adds
            // every matching row but caps only the count. Entries past the maximum are never
            // bound.
            if (r >= maxCardQuantity) {
                return;
            }

            // Assign card priority
            mCardPositions[r].setPriority(r);

            // Get OfferCardContent object
            OfferCardContent offerCardContent = mOfferCardsContent.get(r);
            String offerCardTitle = offerCardContent.getOfferFrontTitle();
            String offerCardAmount = offerCardContent.getOfferAmount();
            String offerCardAmountType= offerCardContent.getOfferAmountType();
            String offerCardImageUrl = offerCardContent.getOfferFrontIconUrl();
            String offerFrontDesc1 = offerCardContent.getOfferFrontDesc1();
            String offerFrontDesc2 = offerCardContent.getOfferFrontDesc2();
            String offerFrontDesc3 = offerCardContent.getOfferFrontDesc3();
            String offerCardExpiryTime = offerCardContent.getOfferExpiryTime();
            String offerIsRedeemed = offerCardContent.getOfferIsRedeemed();
            // Only the exact string "true" shows the used marker. null, "1" or "TRUE" hide it.
            int usedCardObjectVisibility = "true".equals(offerIsRedeemed) ? View.VISIBLE : View.GONE;
            String offerCardBgColor = offerCardContent.getOfferFrontBackgroundColor();

            // The priority is written into both the slot and the content object, so the two stay
            // in step until a click rotates the slots.
            offerCardContent.setOfferPriority(r);

            String formatedExpiryDate = formatOfferExpiryTime(offerCardExpiryTime);

            offerCardContent.getOfferIsExpired();

            String offerCardBackTitle = offerCardContent.getOfferBackTitle();
            String offerCardBackImageUrl = offerCardContent.getOfferBackIconUrl();
            String offerCardBackDesc1 = offerCardContent.getOfferBackDesc1();
            String offerCardBackBgColor = offerCardContent.getOfferBackBackgroundColor();

            // r is the index in the sorted content list, not a slot. Each entry after the first
            // goes to a slot that depends on mCardsQuantity, so the shown cards sit at the bottom
            // of the stack. With 2 cards, r=1 goes to slot 3. With 3 cards, r=1 goes to slot 2 and
            // r=2 to slot 3. With 4 cards, r maps straight to its slot.
            switch (r) {
                case 0:
                    // The slot's cardId is the targeted offer guest id. searchOfferCard, the
                    // metrics in onResume and removeCard all look cards up by this id.
                    mCardPositions[0].setCardId(offerCardContent.getTargetedOfferGuestId());
                    ivFront0Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront0Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                    BindingUtils.collapseIfEmpty(tvFront0Title, offerCardTitle);
                    BindingUtils.collapseIfEmpty(tvFront0Amount, offerCardAmount);
                    BindingUtils.collapseIfEmpty(tvFront0Desc1, offerFrontDesc1);
                    BindingUtils.collapseIfEmpty(tvFront0Desc2, offerFrontDesc2);
                    BindingUtils.collapseIfEmpty(tvFront0Desc3, offerFrontDesc3);
                    BindingUtils.collapseIfEmpty(tvFront0ExpiryTime, formatedExpiryDate);

                    // Color.parseColor throws on a malformed value, and nothing here catches it.
                    // Only null and empty strings are skipped.
                    if (offerCardBgColor!=null && !offerCardBgColor.isEmpty()) {
                        // This cast assumes the container's background drawable is a
                        // GradientDrawable.
                        GradientDrawable background = (GradientDrawable) llFront0ImgContainer.getBackground();
                        background.setColor(Color.parseColor(offerCardBgColor));
                        ivFront0Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                    }

                    BindingUtils.collapseIfEmpty(tvBack0Title,offerCardBackTitle);
                    ivBack0Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    BindingUtils.setOfferCardImageViewCardBack(Picasso.with(getContext()), ivBack0Img, ivBack0ImgError, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                    BindingUtils.collapseIfEmpty(tvBack0GuestRoom, room);
                    BindingUtils.collapseIfEmpty(tvBack0GuestFullName, user);
                    BindingUtils.collapseIfEmpty(tvBack0Desc1,offerCardBackDesc1);

                    ivFront0Used.setVisibility(usedCardObjectVisibility);
                    ivBack0Used.setVisibility(usedCardObjectVisibility);
                    break;

                case 1:
                    switch (mCardsQuantity) {

                        case 2:
                            mCardPositions[3].setCardId(offerCardContent.getTargetedOfferGuestId());
                            ivFront3Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront3Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvFront3Title, offerCardTitle);
                            BindingUtils.collapseIfEmpty(tvFront3Amount, offerCardAmount);
                            BindingUtils.collapseIfEmpty(tvFront3Desc1, offerFrontDesc1);
                            BindingUtils.collapseIfEmpty(tvFront3Desc2, offerFrontDesc2);
                            BindingUtils.collapseIfEmpty(tvFront3Desc3, offerFrontDesc3);
                            BindingUtils.collapseIfEmpty(tvFront3ExpiryTime, formatedExpiryDate);

                            if (offerCardBgColor!=null && !offerCardBgColor.isEmpty()) {
                                GradientDrawable background = (GradientDrawable) llFront3ImgContainer.getBackground();
                                background.setColor(Color.parseColor(offerCardBgColor));
                                ivFront3Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                            }
                            // Back
                            BindingUtils.collapseIfEmpty(tvBack3Title,offerCardBackTitle);
                            ivBack3Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivBack3Img, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvBack3GuestRoom, room);
                            BindingUtils.collapseIfEmpty(tvBack3GuestFullName, user);
                            BindingUtils.collapseIfEmpty(tvBack3Desc1,offerCardBackDesc1);

                            ivFront3Used.setVisibility(usedCardObjectVisibility);
                            ivBack3Used.setVisibility(usedCardObjectVisibility);
                            break;

                        case 3:
                            mCardPositions[2].setCardId(offerCardContent.getTargetedOfferGuestId());
                            ivFront2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront2Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvFront2Title, offerCardTitle);
                            BindingUtils.collapseIfEmpty(tvFront2Amount, offerCardAmount);
                            BindingUtils.collapseIfEmpty(tvFront2Desc1, offerFrontDesc1);
                            BindingUtils.collapseIfEmpty(tvFront2Desc2, offerFrontDesc2);
                            BindingUtils.collapseIfEmpty(tvFront2Desc3, offerFrontDesc3);
                            BindingUtils.collapseIfEmpty(tvFront2ExpiryTime, formatedExpiryDate);

                            if (offerCardBgColor!=null && !offerCardBgColor.isEmpty()) {
                                GradientDrawable background = (GradientDrawable) llFront2ImgContainer.getBackground();
                                background.setColor(Color.parseColor(offerCardBgColor));
                                ivFront2Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                            }
                            // Back
                            BindingUtils.collapseIfEmpty(tvBack2Title,offerCardBackTitle);
                            ivBack2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivBack2Img, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvBack2GuestRoom, room);
                            BindingUtils.collapseIfEmpty(tvBack2GuestFullName, user);
                            BindingUtils.collapseIfEmpty(tvBack2Desc1,offerCardBackDesc1);

                            ivFront2Used.setVisibility(usedCardObjectVisibility);
                            ivBack2Used.setVisibility(usedCardObjectVisibility);
                            break;

                        case 4:
                            mCardPositions[1].setCardId(offerCardContent.getTargetedOfferGuestId());
                            ivFront1Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront1Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvFront1Title, offerCardTitle);
                            BindingUtils.collapseIfEmpty(tvFront1Amount, offerCardAmount);
                            BindingUtils.collapseIfEmpty(tvFront1Desc1, offerFrontDesc1);
                            BindingUtils.collapseIfEmpty(tvFront1Desc2, offerFrontDesc2);
                            BindingUtils.collapseIfEmpty(tvFront1Desc3, offerFrontDesc3);
                            BindingUtils.collapseIfEmpty(tvFront1ExpiryTime, formatedExpiryDate);

                            if (offerCardBgColor!=null && !offerCardBgColor.isEmpty()) {
                                GradientDrawable background = (GradientDrawable) llFront1ImgContainer.getBackground();
                                background.setColor(Color.parseColor(offerCardBgColor));
                                ivFront1Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                            }
                            // Back
                            BindingUtils.collapseIfEmpty(tvBack1Title,offerCardBackTitle);
                            ivBack1Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageViewCardBack(Picasso.with(getContext()), ivBack1Img, ivBack1ImgError, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvBack1GuestRoom, room);
                            BindingUtils.collapseIfEmpty(tvBack1GuestFullName, user);
                            BindingUtils.collapseIfEmpty(tvBack1Desc1,offerCardBackDesc1);

                            ivFront1Used.setVisibility(usedCardObjectVisibility);
                            ivBack1Used.setVisibility(usedCardObjectVisibility);
                            break;
                    }
                    break;

                case 2:
                    switch (mCardsQuantity) {

                        case 4:
                            mCardPositions[2].setCardId(offerCardContent.getTargetedOfferGuestId());
                            ivFront2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront2Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvFront2Title, offerCardTitle);
                            BindingUtils.collapseIfEmpty(tvFront2Amount, offerCardAmount);
                            BindingUtils.collapseIfEmpty(tvFront2Desc1, offerFrontDesc1);
                            BindingUtils.collapseIfEmpty(tvFront2Desc2, offerFrontDesc2);
                            BindingUtils.collapseIfEmpty(tvFront2Desc3, offerFrontDesc3);
                            BindingUtils.collapseIfEmpty(tvFront2ExpiryTime, formatedExpiryDate);

                            if (offerCardBgColor!=null && !offerCardBgColor.isEmpty()) {
                                GradientDrawable background = (GradientDrawable) llFront2ImgContainer.getBackground();
                                background.setColor(Color.parseColor(offerCardBgColor));
                                ivFront2Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                            }
                            // Back
                            BindingUtils.collapseIfEmpty(tvBack2Title,offerCardBackTitle);
                            ivBack2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageViewCardBack(Picasso.with(getContext()), ivBack2Img, ivBack2ImgError, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvBack2GuestRoom, room);
                            BindingUtils.collapseIfEmpty(tvBack2GuestFullName, user);
                            BindingUtils.collapseIfEmpty(tvBack2Desc1,offerCardBackDesc1);

                            ivFront2Used.setVisibility(usedCardObjectVisibility);
                            ivBack2Used.setVisibility(usedCardObjectVisibility);
                            break;

                        case 3:
                            mCardPositions[3].setCardId(offerCardContent.getTargetedOfferGuestId());
                            ivFront3Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront3Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvFront3Title, offerCardTitle);
                            BindingUtils.collapseIfEmpty(tvFront3Amount, offerCardAmount);
                            BindingUtils.collapseIfEmpty(tvFront3Desc1, offerFrontDesc1);
                            BindingUtils.collapseIfEmpty(tvFront3Desc2, offerFrontDesc2);
                            BindingUtils.collapseIfEmpty(tvFront3Desc3, offerFrontDesc3);
                            BindingUtils.collapseIfEmpty(tvFront3ExpiryTime, formatedExpiryDate);

                            if (offerCardBgColor!=null && !offerCardBgColor.isEmpty()) {
                                GradientDrawable background = (GradientDrawable) llFront3ImgContainer.getBackground();
                                background.setColor(Color.parseColor(offerCardBgColor));
                                ivFront3Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                            }
                            // Back
                            BindingUtils.collapseIfEmpty(tvBack3Title,offerCardBackTitle);
                            ivBack3Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivBack3Img, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvBack3GuestRoom, room);
                            BindingUtils.collapseIfEmpty(tvBack3GuestFullName, user);
                            BindingUtils.collapseIfEmpty(tvBack3Desc1,offerCardBackDesc1);

                            ivFront3Used.setVisibility(usedCardObjectVisibility);
                            ivBack3Used.setVisibility(usedCardObjectVisibility);
                            break;
                    }
                    break;


                case 3:
                    switch (mCardsQuantity) {
                        case 4:
                            mCardPositions[3].setCardId(offerCardContent.getTargetedOfferGuestId());
                            ivFront3Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageView(Picasso.with(getContext()), ivFront3Img, StringUtils.sanitizeUrl(offerCardImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvFront3Title, offerCardTitle);
                            BindingUtils.collapseIfEmpty(tvFront3Amount, offerCardAmount);
                            BindingUtils.collapseIfEmpty(tvFront3Desc1, offerFrontDesc1);
                            BindingUtils.collapseIfEmpty(tvFront3Desc2, offerFrontDesc2);
                            BindingUtils.collapseIfEmpty(tvFront3Desc3, offerFrontDesc3);
                            BindingUtils.collapseIfEmpty(tvFront3ExpiryTime, formatedExpiryDate);

                            if (offerCardBgColor != null && !offerCardBgColor.isEmpty()) {
                                GradientDrawable background = (GradientDrawable) llFront3ImgContainer.getBackground();
                                background.setColor(Color.parseColor(offerCardBgColor));
                                ivFront3Img.setBackgroundColor(Color.parseColor(offerCardBgColor));
                            }
                            // Back
                            BindingUtils.collapseIfEmpty(tvBack3Title, offerCardBackTitle);
                            ivBack3Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            BindingUtils.setOfferCardImageViewCardBack(Picasso.with(getContext()), ivBack3Img, ivBack3ImgError, StringUtils.sanitizeUrl(offerCardBackImageUrl), toBeUsedAtLeastSDK_17_ScreenWidth);
                            BindingUtils.collapseIfEmpty(tvBack3GuestRoom, room);
                            BindingUtils.collapseIfEmpty(tvBack3GuestFullName, user);
                            BindingUtils.collapseIfEmpty(tvBack3Desc1, offerCardBackDesc1);

                            ivFront3Used.setVisibility(usedCardObjectVisibility);
                            ivBack3Used.setVisibility(usedCardObjectVisibility);
                            break;
                    }
                    break;

            }
        }
    }

    /**
     * Formats Offer Expiry Time
     *
     * @return formattedOfferExpiryTime
     */
    private String formatOfferExpiryTime(String offerExpiryTime) {
        String formatedExpiryDate = "";
        try{
            String currentShipTime = StringUtils.parseOutTimezone(DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().getShipTimeCalendar()));
            // check if Offer Card is expired
            if (offerExpiryTime.compareTo(currentShipTime) < 0) {
                formatedExpiryDate = "Expired";
            } else {
                // The text after "Expires" comes from parseOutTimezoneOfferCard. The two spaces
                // are part of the literal.
                formatedExpiryDate = "Expires  " +
                        StringUtils.parseOutTimezoneOfferCard(offerExpiryTime);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
            formatedExpiryDate = "";
        }
        return formatedExpiryDate;
    }

    /**
     * Formats Offer Amount
     *
     * @return formattedOfferAmount
     */
    private String formatOfferAmount(String offerAmount,String offerAmountType) {
        String formatedOfferAmount = "";

        // "Dollar" gives a leading sign, for example "$25". Any other non-null type gives a
        // trailing percent, for example "25%". A null type returns the amount unchanged.
        if (offerAmountType != null) {
            if (offerAmountType.equals("Dollar")) {
                formatedOfferAmount = '$' + offerAmount;
            }
            else {
                formatedOfferAmount = offerAmount + '%';
            }
        }
        else {
            formatedOfferAmount = offerAmount;
        }
        return formatedOfferAmount;
    }

    /**
     * Loads the card flip animations: scale down, flip, then scale back up
     */
    private void loadAnimations() {
        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.card_flip_out);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.card_flip_in);
        mCardScaleDownFront = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.card_scale_down);
        mCardScaleUpFront = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.card_scale_up);
        mCardScaleDownBack = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.card_scale_down);
        mCardScaleUpBack = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.card_scale_up);

        AnimatorSet scaleDownAnimation = new AnimatorSet();
        scaleDownAnimation.playTogether(mCardScaleDownFront, mCardScaleDownBack);
        AnimatorSet scaleUpAnimation = new AnimatorSet();
        scaleUpAnimation.playTogether(mCardScaleUpFront, mCardScaleUpBack);
        AnimatorSet flipAnimation = new AnimatorSet();
        flipAnimation.playTogether(mSetRightOut, mSetLeftIn);

        mFlipCardFullAnimation = new AnimatorSet();
        // The flip runs in three steps: both faces scale down together, then flip together, then
        // scale back up. The front and back scale sets are separate instances, so each can target
        // its own face.
        mFlipCardFullAnimation.playSequentially(scaleDownAnimation, flipAnimation, scaleUpAnimation);
    }

    /**
     * This class holds the distances that getPixelsToAnimate returns. pixelsToAnimateUp is already
     * negative.
     */
    class AnimationPixels {
        private int pixelsToAnimateUp;
        private int pixelsToAnimateDown;
        private int topCardNewPosition;

        AnimationPixels(int pixelsUp, int pixelsUpDown, int newTopCardPos) {
            pixelsToAnimateUp = pixelsUp;
            pixelsToAnimateDown = pixelsUpDown;
            topCardNewPosition = newTopCardPos;
        }
    }

    // widget and position to keep things uniform
    class OfferCardViewPriority {

        private RelativeLayout card;
        private View cardShadow;
        private int priority;
        private String cardId;

        public OfferCardViewPriority() {
        }

        /**
         * Sets the priority of the Offer Card
         *
         * @param priority position/card/content priority
         */
        public void setPriority(int priority) {
            this.priority = priority;
        }

        /**
         * Store the Offer Card Id which is the Targeted Offer Guest Id
         *
         * @param cardId targeted offer guest id
         */
        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }

    /**
     * Forwards permission results to the avatar manager
     * @param requestCode Code used to which type of request was submitted
     * @param permissions Permissions requested
     * @param grantResults Results for the permissions requested
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults ) {
        changeAvatarManager.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the avatar manager are handled there. Cancelled picks only trigger a
        // cleanup. All other results go to the superclass.
        if (changeAvatarManager.canHandleActivityResult(requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                changeAvatarManager.handleActivityResultWithUpload(requestCode, data);
            } else {
                changeAvatarManager.cleanup();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEventMainThread(ImageUploadEvent imageUploadEvent) {
        if (imageUploadEvent.getAction() == 1) {
            // Refresh the avatar
            if (imageUploadEvent.getData() == null) {
                refreshAvatar();
            }
        }
    }

    /**
     * Used to refresh the avatar on the offerCardFragment
     */
    private void refreshAvatar() {
        if (getContext() == null) {
            return;
        }

        // Each profile row redraws the avatar, so the last row decides what is shown.
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(CarnivalContentProvider.Uris.PROFILE_TABLE,
                    null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String userName = cursor.getString(cursor.getColumnIndex("first_name"));
                    String userLastName = cursor.getString(cursor.getColumnIndex("last_name"));
                    String userFileURL = cursor.getString(cursor.getColumnIndex("avatar_url"));
                    String userVIFP = cursor.getString(cursor.getColumnIndex("loyalty_level"));
                    String userRoom = "Travel With";
                    carnivalAvatar.showAvatarView(userName,userLastName,userFileURL,userRoom, userVIFP);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the title of this screen
     * @param context Current app context
     */
    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.profile_title);
    }
    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.Profile;
    }

    /**
     * This removes the top card: it deletes the offer and notification rows, then simulates a
     * click on the next card in the stack. Because mRemovingCard is true, that click slides the
     * old top card off to the right instead of moving it down into the stack.
     */
    @Override
    public void removeCard() {
        mRemovedOfferCardContent = searchOfferCard(mCardPositions[0].cardId, mOfferCardsContent);
        ArrayList<ContentProviderOperation> dbOperations = new ArrayList<>();
        ContentProviderOperation cpo;
        String[] argsSegment = new String[] {mRemovedOfferCardContent.getOfferId(), mRemovedOfferCardContent.getTargetedOfferGuestId()};
        String[] argsTargetedOfferGuest = new String[] {mRemovedOfferCardContent.getTargetedOfferGuestId()};

        cpo = ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.OFFER_TABLE)
                .withSelection("segment_offer_id = ? AND targeted_offer_guest_id = ?", argsSegment)
                .build();

        // add Content Provider Operation to remove the offer from the offer table
        dbOperations.add(cpo);

        cpo = ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.NOTIFICATION_TABLE)
                .withSelection("id = ?", argsTargetedOfferGuest)
                .build();

        // add Content Provider Operation to remove the notification/offer card from the notification table
        dbOperations.add(cpo);

        // Batch failures are only printed. The card animation and the later
        // RemoveOfferCardOperation still run.
        try {
            getContext().getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", dbOperations);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }

        mRemovingCard = true;

        // click the next card so the removed top card is animated away
        switch(mCardsQuantity) {
            // With one card left, there is no second card. Clicking slot 0 first lets
            // startCardTranslateAnimation take its removing branch for the top card.
            case 0:
            case 1:
                mCardPositions[0].card.callOnClick();
                mCardPositions[3].card.callOnClick();
                break;

            case 2:
                mCardPositions[3].card.callOnClick();
                break;

            case 3:
                mCardPositions[2].card.callOnClick();
                break;

            case 4:
                mCardPositions[1].card.callOnClick();
                break;
        }

        // The delete label is hidden right away. It does not wait for the removal animation to
        // finish.
        startDeleteOfferLabelAnimation(false);
    }

    /**
     * This returns the first entry whose targeted offer guest id equals cardId, or null if none
     * matches. A null cardId never matches.
     */
    private OfferCardContent searchOfferCard(String cardId, ArrayList<OfferCardContent> offerCardContentList) {
        OfferCardContent offerCardContent = null;

        for (OfferCardContent o : offerCardContentList) {
            if (o.getTargetedOfferGuestId().equals(cardId)) {
                offerCardContent = o;
                break;
            }
        }
        return offerCardContent;
    }

    @Override
    public void onDestroyView() {
        // detach the shared profile fragment
        UserProfileFragment userProfileFragment = (UserProfileFragment) getFragmentManager().findFragmentById(R.id.offers_header_user_profile_fragment);
        if (null != userProfileFragment) {
            getFragmentManager().beginTransaction().remove(userProfileFragment).commitAllowingStateLoss();
        }
        // unregister the observer
        if (getActivity() != null) {
            getActivity().getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
