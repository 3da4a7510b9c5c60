package com.belmenia.cclevent.ui.presenter

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.view.BasePlannerEventItemView
import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerEventItemView
import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerLastItemView
import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerTargetedMarketingItemView
import com.belmenia.cclevent.ui.callback.CclPlannerCallBack
import com.belmenia.cclevent.ui.model.planner.PlannerAssignedDiningItem
import com.belmenia.cclevent.ui.model.planner.PlannerBoltAttractionItem
import com.belmenia.cclevent.ui.model.planner.PlannerDebarkationItem
import com.belmenia.cclevent.ui.model.planner.PlannerFavoriteEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerInvitationItem
import com.belmenia.cclevent.ui.model.planner.PlannerLastItem
import com.belmenia.cclevent.ui.model.planner.PlannerLastItemType
import com.belmenia.cclevent.ui.model.planner.PlannerMandatoryEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerShoreExcursionItem
import com.belmenia.cclevent.ui.model.planner.PlannerSkyZoneAttractionItem
import com.belmenia.cclevent.ui.model.planner.PlannerSpaReservationItem
import com.belmenia.cclevent.ui.model.planner.PlannerSpecialtyDiningItem
import com.belmenia.cclevent.ui.model.planner.PlannerTargetedMarketingItem
import com.belmenia.cclevent.ui.model.planner.PlannerVenueReservationItem
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerEventItem
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerItem
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Binds planner list items to their view holders and turns taps into CclPlannerCallBack calls. A
 * null callback makes every tap a no-op, but the views are still bound.
 */
open class PlannerPresenter(
    var picasso: Picasso,
    var cclPreferencesManager: CclPreferencesManager,
    var callback: CclPlannerCallBack? = null
) {
    /**
     * Read once when the presenter is built. A profile change after that is not picked up until a
     * new presenter is made.
     */
    private val isCrewMember =
        cclPreferencesManager.getUserProfile()?.isCrewMember == true

    open fun onBindViewHolder(
        view: RecyclerView.ViewHolder,
        list: List<BasePlannerItem>,
        position: Int
    ) {
        // The item is taken from the full list, PlannerLastItem included, so position indexes the
        // full list and not eventItems.
        val item = list[position]
        // The "n of m" content description counts only real entries, so every PlannerLastItem is
        // left out. For example, a list of 4 events plus one last item gives listSize 4. This
        // walks the whole list on every bind.
        val eventItems: MutableList<BasePlannerItem> = mutableListOf()
        list.forEach { item ->
            if (item !is PlannerLastItem) eventItems.add(item)
        }
        val listSize = eventItems.size
        // The cast of item must match the view holder type. A view of one type bound to an item of
        // another throws ClassCastException. A view of no listed type is left unbound.
        when (view) {
            is PlannerLastItemView -> onBindLastItemViewHolder(view, item as PlannerLastItem)
            is PlannerTargetedMarketingItemView -> onBindTargetedMarketingItemViewHolder(
                view,
                item as PlannerTargetedMarketingItem,
                position,
                listSize
            )
            is PlannerEventItemView -> onBindEventItemViewHolder(
                view,
                item as BasePlannerEventItem,
                position,
                listSize
            )
        }
    }
    //region last view holder
    open fun onBindLastItemViewHolder(view: PlannerLastItemView, item: PlannerLastItem) {
        // Each branch sets or hides every part of the recycled view: icon, texts, click listener,
        // arrow and team name. This keeps state from a previous item from showing through.
        when (item.type) {
            PlannerLastItemType.KEEP_ADDING_FUN -> {
                view.setIcon(R.drawable.ic_ccl_add_blue)
                view.hideTopText()
                view.setBottomText(R.string.ccl_planner_keep_on_adding_fun_bottom_text)
                view.setContentDescription(R.string.ccl_planner_last_list_item_keep_adding_fun_content_description)
                handleOnLastItemClickListener(view)
                view.setArrow()
                view.hideTeamNameText()
            }
            PlannerLastItemType.END_OF_VOYAGE -> {
                view.setIcon(R.drawable.ic_ccl_end_of_voyage)
                view.setTopText(R.string.ccl_planner_end_of_voyage_top_text)
                view.setBottomText(R.string.ccl_planner_end_of_voyage_bottom_text)
                // End of voyage is not tappable, so the listener that a recycled KEEP_ADDING_FUN
                // or empty view may still hold has to be removed.
                view.removeLastItemOnClickListener()
                view.hideArrow()
                // A blank team name, whitespace included, uses the team-less text and content
                // description instead.
                if (item.teamName.isNotBlank()) {
                    view.setTeamNameText(
                        R.string.ccl_planner_end_of_voyage_team_name_text,
                        item.teamName
                    )
                    view.setEndOfVoyageTeamContentDescription(
                        R.string.ccl_planner_last_list_item_end_of_voyage_content_description,
                        item.teamName
                    )
                } else {
                    view.hideTeamNameText()
                    view.setContentDescription(R.string.ccl_planner_last_list_item_end_of_voyage_no_team_name_content_description)
                }
            }
            else -> {
                view.setIcon(R.drawable.ic_ccl_no_favorites_broken_heart)
                view.setTopText(R.string.ccl_planner_your_planner_is_empty_top_text)
                view.setBottomText(R.string.ccl_planner_your_planner_is_empty_bottom_text)
                view.setContentDescription(R.string.ccl_planner_last_list_item_empty_planner_content_description)
                handleOnLastItemClickListener(view)
                view.setArrow()
                view.hideTeamNameText()
            }
        }
    }

    open fun handleOnLastItemClickListener(view: PlannerLastItemView) {
        view.setLastItemOnClickListener {
            callback?.onLastItemClick()
        }
    }
    //endregion

    //region base event item view holder
    open fun onBindTargetedMarketingItemViewHolder(
        view: PlannerTargetedMarketingItemView,
        item: BasePlannerEventItem,
        itemPosition: Int,
        listSize: Int
    ) {
        // The shared fields are bound first, then the offer click listener.
        bindBaseEventItemViewHolder(view, item, itemPosition, listSize)
        handleOnItemTargetedMarketingClickListener(view)
    }

    open fun handleOnItemTargetedMarketingClickListener(view: PlannerTargetedMarketingItemView) {
        view.setTargetedMarketingOfferOnClickListener {
            callback?.onTargetedMarketingItemClick()
        }
    }

    open fun onBindEventItemViewHolder(
        view: PlannerEventItemView, item: BasePlannerEventItem,
        itemPosition: Int,
        listSize: Int
    ) {
        // Each branch below sets or hides every optional part it owns, because views are recycled
        // across item types. A new type needs the same care. A type with no branch here keeps
        // whatever the last bound item left behind.
        bindBaseEventItemViewHolder(view, item, itemPosition, listSize)
        when {
            item is PlannerFavoriteEventItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceCardTitle, item.attendeeList)
                view.hideShoreExcursionWarning()
                // Crew members never see the reservation button, whatever reservationReq says.
                if (!isCrewMember) {
                    if (item.reservationReq) {
                        view.showReservationButton({
                            callback?.onReservationItemClick(item.id)
                        }, item.buttonLabel ?: "")
                    } else {
                        view.hideReservationButton()
                    }
                } else {
                    view.hideReservationButton()
                }
                view.hideBottomButton()
                setTags(item, view)
                // Finished events get a fixed grey heart with no toggle, whatever isFavorite says.
                if (item.isFinished) {
                    setFinishedEventsFavoriteAction(view)
                } else {
                    if (item.isFavorite) {
                        setFavoriteAction(
                            view,
                            item.id,
                            item.attendanceTitleResId,
                            item.myAvatarItem,
                            item.attendeeList
                        )
                    } else {
                        setUnFavoriteAction(
                            view,
                            item.id,
                            item.attendanceTitleResId,
                            item.myAvatarItem,
                            item.attendeeList
                        )
                    }
                }
                handleOnItemEventClickListener(view, item.id)
            }
            item is PlannerSpecialtyDiningItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceTitleResId, item.attendeeList)
                view.hideShoreExcursionWarning()
                view.hideActionButton()
                // The listener is set twice with the same id. The second call replaces the first,
                // so the result is the same.
                handleOnItemEventClickListener(view, item.eventId)
                view.hideBottomButton()
                view.hideReservationButton()
                view.hideTags()
                handleOnItemEventClickListener(view, item.eventId)
            }
            item is PlannerMandatoryEventItem -> {
                setUpSecondSubTitle(view, item.secondSubTitle)
                hideAttendanceCard(view)
                view.hideShoreExcursionWarning()
                view.hideActionButton()
                view.hideBottomButton()
                view.hideReservationButton()
                view.hideTags()
                handleOnItemEventClickListener(view, item.id)
            }
            item is PlannerAssignedDiningItem -> {
                setUpSecondSubTitle(view, item.secondSubTitle)
                hideAttendanceCard(view)
                view.hideShoreExcursionWarning()
                view.hideActionButton()
                view.hideReservationButton()
                view.hideBottomButton()
                view.hideTags()
                handleOnItemEventClickListener(view, item.id)
            }
            item is PlannerInvitationItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceTitleResId, item.attendeeList)
                view.hideShoreExcursionWarning()
                view.hideBottomButton()
                view.hideReservationButton()
                view.hideTags()
                if (item.isFinished) {
                    view.hideActionButton()
                } else {
                    setDismissInvitationAction(view, item.id, item.eventId)
                }
                handleOnItemEventClickListener(view, item.eventId)
            }
            item is PlannerShoreExcursionItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceTitleResId, item.attendeeList)
                view.hideTags()
                view.hideReservationButton()
                // A warning greys out the card as finished, overriding the active colours that
                // bindBaseEventItemViewHolder may have just applied.
                if (item.warningMessage.isNotEmpty()) {
                    view.setShoreExcursionWarning(item.warningMessage)
                    view.setColorsIsFinished(
                        R.color.ccl_carnival_dark_gray,
                        R.drawable.ccl_planner_inactive_event_container_background,
                        R.color.ccl_carnival_sky_blue,
                        R.dimen.planner_attendance_alpha_inactive
                    )
                } else {
                    view.hideShoreExcursionWarning()
                }
                view.hideActionButton()
                view.hideBottomButton()
                handleOnItemShorexClickListener(
                    view,
                    item.preSaleId,
                    item.portNumber,
                    item.portDay,
                    item.portDate,
                    item.portCode
                )
            }
            item is PlannerBoltAttractionItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceCardTitle, item.attendeeList)
                // This shows either the bottom button or the warning, never both.
                setupBoltItemType(view, item.itemType, item.id)
                view.hideReservationButton()
                view.hideActionButton()
                view.hideTags()
                handleOnItemBoltClickListener(view)
            }
            // A tap on this type does nothing. The listener is still replaced, so a recycled view
            // does not keep the listener of its previous item.
            item is PlannerSkyZoneAttractionItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceTitleResId, item.attendeeList)
                view.hideActionButton()
                view.hideBottomButton()
                view.hideReservationButton()
                view.hideShoreExcursionWarning()
                view.hideTags()
                view.setItemOnClickListener { }
            }
            item is PlannerSpaReservationItem -> {
                setUpSecondSubTitle(view, null)
                setUpAttendance(view, item.attendanceTitleResId, item.attendeeList)
                view.hideShoreExcursionWarning()
                view.hideActionButton()
                view.hideBottomButton()
                view.hideReservationButton()
                view.hideTags()
                handleOnItemSpaClickListener(view, item.id, item.serviceId)
            }

            item is PlannerVenueReservationItem -> {
                setUpSecondSubTitle(view, item.secondSubtitle)
                setUpAttendance(view, item.attendanceCardTitle, item.attendeeList)
                // isBooking is left at its default false, so the bottom button always calls
                // onCancelReservationItemClick here.
                setupBottomButton(view, item.isOwner, item.bottomButtonText, item.id, item.eventId, item.cancelRule)
                view.hideShoreExcursionWarning()
                view.hideReservationButton()
                view.hideActionButton()
                view.hideTags()
                handleOnItemEventClickListener(view, item.eventId)
            }

            item is PlannerDebarkationItem -> {
                setUpSecondSubTitle(view, item.secondSubtitle)
                setUpAttendance(view, item.attendanceCardTitle, item.attendeeList)
                // Debarkation taps go to onDebarkationReservationItemClick and not
                // onEventItemClick.
                setDebarkationReservationButton(item.id, item.attendeeBookingIdList, view, item.bottomButtonText, item.itemType, item.bottomAction)
                setUpDebarkationReservationWarning(view, item.message)
                view.hideActionButton()
                view.hideTags()
                handleOnItemDebarkEventClickListener(view, item.eventId)
            }
        }
    }

    /**
     * Exactly one of bottom button and warning is shown. A null or other item type hides both.
     */
    fun setupBoltItemType(view: PlannerEventItemView, itemType: PlannerBoltAttractionItem.ItemType?, eventId: String) {
        if(itemType is PlannerBoltAttractionItem.ItemType.Buttom) {
            view.hideShoreExcursionWarning()
            view.showBottomButton({
                callback?.onCancelBookingItemClick(eventId)
            }, itemType.text)
        } else if(itemType is PlannerBoltAttractionItem.ItemType.Warning) {
            view.hideBottomButton()
            view.setShoreExcursionWarning(itemType.text)
        } else {
            view.hideShoreExcursionWarning()
            view.hideBottomButton()
        }
    }

    fun setTags(item: PlannerFavoriteEventItem, view: PlannerEventItemView) {
        // Tags are shown only for items that need a reservation and have at least one tag.
        if (!item.reservationReq || item.tags.isEmpty()) {
            view.hideTags()
        } else {
            view.showTags(picasso, item.tags)
        }
    }

    /**
     * Cancel passes the whole attendee booking list, while schedule passes only itemId. The unused
     * button is always hidden.
     */
    fun setDebarkationReservationButton(itemId:String, attendeeBookingIdList: List<String>, view: PlannerEventItemView, buttonLabel:String, itemType : PlannerDebarkationItem.ItemType?, bottomAction: DetailPageData.BottomAction?) {
        when (itemType) {
            PlannerDebarkationItem.ItemType.CANCEL_BUTTON -> {
                view.showBottomButton({
                    callback?.onCancelDebarkationReservationItemClick(attendeeBookingIdList)
                }, buttonLabel)
                view.hideReservationButton()
            }
            PlannerDebarkationItem.ItemType.SCHEDULE_BUTTON -> {
                // Without bottomAction there is no label or state to show, so scheduling is
                // hidden.
                if(bottomAction != null){
                    view.showReservationButtonWithBackground(
                        {
                            callback?.onScheduleDebarkationReservationItemClick(itemId)
                        },
                        bottomAction.text,
                        bottomAction.enabled,
                        bottomAction.backgroundRes
                    )
                } else {
                    view.hideReservationButton()
                }
                view.hideBottomButton()
            }
            else -> {
                view.hideBottomButton()
                view.hideReservationButton()
            }
        }
    }

    /**
     * This reuses the shore-excursion warning slot. An empty message hides it.
     */
    @VisibleForTesting
    fun setUpDebarkationReservationWarning(view: PlannerEventItemView, warningMessage : String) {
        if (warningMessage.isNotEmpty()) {
            view.setShoreExcursionWarning(warningMessage)
        } else {
            view.hideShoreExcursionWarning()
        }

    }

    open fun handleOnItemDebarkEventClickListener(view: PlannerEventItemView, itemId: String) {
        // With an empty id a tap does nothing; the listener is still replaced, so a recycled view
        // does not keep the listener of its previous item.
        if (itemId.isNotEmpty()) {
            view.setItemOnClickListener {
                callback?.onDebarkationDetailClick(itemId)
            }
        } else {
            view.setItemOnClickListener { }
        }
    }

    open fun handleOnItemEventClickListener(view: PlannerEventItemView, itemId: String) {
        if (itemId.isNotEmpty()) {
            view.setItemOnClickListener {
                callback?.onEventDetailClick(itemId)
            }
        } else {
            view.setItemOnClickListener { }
        }
    }

    open fun handleOnItemFavoriteInvitationClickListener(view: PlannerEventItemView, itemId: String){
        view.setItemOnClickListener {
            callback?.onFavoriteEventItemClick(itemId)
        }
    }

    /**
     * Both ids are captured when the item is bound, not when it is tapped.
     */
    open fun handleOnItemSpaClickListener(view: PlannerEventItemView, itemId: String, serviceId: String){
        view.setItemOnClickListener {
            callback?.onSpaReservationItemClick(itemId, serviceId)
        }
    }

    open fun handleOnItemBoltClickListener(view: PlannerEventItemView) {
        view.setItemOnClickListener {
            callback?.onBoltReservationItemClick()
        }
    }

    open fun handleOnItemShorexClickListener(
        view: PlannerEventItemView,
        itemId: String,
        portNumber: String,
        portDay: String,
        portDate: String,
        portCode: String
    ){
        view.setItemOnClickListener {
            callback?.onShoreExcursionItemClick(
                itemId,
                portNumber,
                portDay,
                portDate,
                portCode
            )
        }
    }

    open fun setDismissInvitationAction(view: PlannerEventItemView,itemId: String,eventId: String) {
        view.setInvitationAction {
            callback?.onInvitationItemDismiss(itemId, eventId)
        }
        seInvitationIconRes(view)
    }

    open fun setFinishedEventsFavoriteAction(view: PlannerEventItemView) {
        view.setFinishedEventFavoriteActions()
        setFinishedEventFavoriteIconRes(view)
    }

    /**
     * A tap on a favourited item runs the unfavourite path. The handler's name refers to the
     * current state, not the action taken.
     */
    open fun setFavoriteAction(view: PlannerEventItemView, itemId: String, attendanceTitleResId: Int, myAvatarItem: AvatarItem?, attendeeList: List<AvatarItem>) {
        view.setFavoriteActions {
            handleOnFavoriteClickListener(view, itemId, attendanceTitleResId, myAvatarItem, attendeeList)
        }
        setFavoriteIconRes(view)
    }

    open fun setUnFavoriteAction(view: PlannerEventItemView, itemId: String, attendanceTitleResId: Int, myAvatarItem: AvatarItem?, attendeeList: List<AvatarItem>) {
        view.setFavoriteActions {
            handleOnUnFavoriteClickListener(view, itemId, attendanceTitleResId, myAvatarItem, attendeeList)
        }
        setUnFavoriteIconRes(view)
    }

    /**
     * The view is updated before the callback runs, so the heart and attendees change without
     * waiting for new data. Only the first equal avatar is removed, and the item's own lists are
     * left as they are. The click listener is not re-armed, so a second tap before a rebind
     * repeats the same unfavourite.
     */
    open fun handleOnFavoriteClickListener(view: PlannerEventItemView, itemId: String, attendanceTitleResId: Int, myAvatarItem: AvatarItem?, attendeeList: List<AvatarItem>) {
        val newAttendeeList = attendeeList.toMutableList()
        myAvatarItem?.let { newAttendeeList.remove(it) }
        setUnFavoriteIconRes(view)
        setUpAttendance(view, attendanceTitleResId, newAttendeeList)
        callback?.onFavoriteEventItemUnFavorite(itemId)
    }

    open fun handleOnUnFavoriteClickListener(view: PlannerEventItemView, itemId: String, attendanceTitleResId: Int, myAvatarItem: AvatarItem?, attendeeList: List<AvatarItem>) {
        val newAttendeeList = attendeeList.toMutableList()
        // The user's avatar goes first in the list. For example, [A, B] becomes [me, A, B].
        // Without myAvatarItem the list is unchanged. A second tap before a rebind adds the avatar
        // again.
        myAvatarItem?.let { newAttendeeList.add(0, it) }
        setFavoriteIconRes(view)
        setUpAttendance(view, attendanceTitleResId, newAttendeeList)
        callback?.onFavoriteEventItemFavorite(itemId)
    }

    open fun setFinishedEventFavoriteIconRes(view: PlannerEventItemView) {
        view.setIconRes(
            R.drawable.ccl_ic_heart_solid_grey_past,
            R.dimen.dp_4,
            R.string.ccl_planner_favorite_event_list_item_favorite_icon_is_finished_content_description
        )
    }

    open fun setFavoriteIconRes(view: PlannerEventItemView) {
        view.setIconRes(
            R.drawable.ccl_ic_heart_solid_red_active,
            R.dimen.dp_4,
            R.string.ccl_planner_favorite_event_list_item_favorite_icon_is_favorite_content_description
        )
    }

    open fun setUnFavoriteIconRes(view: PlannerEventItemView) {
        view.setIconRes(
            R.drawable.ccl_ic_heart_grey_border_inactive,
            R.dimen.dp_4,
            R.string.ccl_planner_favorite_event_list_item_favorite_icon_is_not_favorite_content_description
        )
    }

    open fun seInvitationIconRes(view: PlannerEventItemView) {
        view.setIconRes(
            R.drawable.ic_ccl_close,
            R.dimen.dp_12,
            R.string.ccl_planner_invitation_list_item_remove_invitation_icon_content_description
        )
    }

    open fun bindBaseEventItemViewHolder(
        view: BasePlannerEventItemView,
        item: BasePlannerEventItem,
        itemPosition: Int,
        listSize: Int
    ) {
        // Each optional text is hidden when it is blank, so a recycled view never shows an old
        // value.
        if (item.preCardLabel.isNotBlank()) {
            view.setPreCardLabel(item.preCardLabel)
        } else {
            view.hidePreCardLabel()
        }
        if (item.iconUrl.isNotBlank()) {
            // The Picasso callback can fire after the view has been rebound to another item, and
            // it captures this item's isFinished.
            view.setIcon(picasso, item.iconUrl, object : Callback {
                override fun onSuccess() {
                    onPicassoCallback(view, true, item.isFinished)
                }

                override fun onError() {
                    onPicassoCallback(view, false)
                }
            })
        } else {
            view.hideIcon()
        }
        if (item.header.isNotBlank()) {
            view.setHeader(item.header)
        } else {
            view.hideHeader()
        }
        if (item.title.isNotBlank()) {
            view.setTitle(item.title)
        } else {
            view.hideTitle()
        }
        if (item.subTitle.isNotBlank()) {
            view.setSubTitle(item.subTitle)
        } else {
            view.hideSubTitle()
        }
        // The positional content description is set only for finished items. Active items keep
        // whatever the view already has. The position is 1-based, so index 0 of 5 reads as 1 of 5.
        // position can go past listSize when a PlannerLastItem comes before it.
        if (item.isFinished) {
            view.setItemContentDescription(
                R.string.ccl_planner_event_list_item_content_description,
                item.contentDescription,
                itemPosition + 1,
                listSize
            )
        }
        // A finished item always uses fixed inactive colours. Only an active item uses its own
        // colour.
        if (item.isFinished) {
            view.setColorsIsFinished(
                R.color.ccl_carnival_dark_gray,
                R.drawable.ccl_planner_inactive_event_container_background,
                R.color.ccl_carnival_sky_blue,
                R.dimen.planner_attendance_alpha_inactive
            )
        } else {
            view.setColorsIsActive(
                R.color.ccl_carnival_blue,
                R.color.ccl_carnival_off_white,
                item.color,
                R.dimen.planner_attendance_alpha_active
            )
        }
    }

    open fun onPicassoCallback(
        view: BasePlannerEventItemView,
        isSuccessful: Boolean,
        eventIsFinished: Boolean? = null
    ) {
        if (isSuccessful) {
            // Only finished events get a grey tint. An active icon keeps any tint left from a
            // previous bind.
            if (eventIsFinished == true) {
                view.setIconTint(R.color.ccl_carnival_dark_gray)
            }
        } else {
            // On load failure the icon is hidden instead of showing a broken image.
            view.hideIcon()
        }
    }

    open fun setUpSecondSubTitle(view: PlannerEventItemView, secondSubTitle: String?) {
        if (secondSubTitle == null || secondSubTitle.isBlank()) {
            view.hideSecondarySubTitle()
        } else if (secondSubTitle == "null") {
            view.hideSecondarySubTitle()
        } else {
            view.setSecondarySubTitle(secondSubTitle)
        }
    }

    open fun setUpAttendance(
        view: PlannerEventItemView,
        attendanceTitleResId: Int?,
        attendeeList: List<AvatarItem>?
    ) {
        // The card appears only when there is both a title and at least one attendee. The count
        // passed on is the full list size.
        if (attendanceTitleResId == null) {
            hideAttendanceCard(view)
        } else if (attendeeList == null || attendeeList.isEmpty()) {
            hideAttendanceCard(view)
        } else {
            view.setAttendanceTitle(attendanceTitleResId)
            view.setAttendeeList(
                picasso, AttendanceData(
                    attendeeList,
                    attendeeList.size
                )
            )
        }
    }

    /**
     * String-title overload. Kotlin picks it by the static type of the title argument, so a null
     * literal would be ambiguous.
     */
    open fun setUpAttendance(
        view: PlannerEventItemView,
        attendanceTitle: String?,
        attendeeList: List<AvatarItem>?
    ) {
        if (attendanceTitle == null) {
            hideAttendanceCard(view)
        } else if (attendeeList == null || attendeeList.isEmpty()) {
            hideAttendanceCard(view)
        } else {
            view.setAttendanceTitle(attendanceTitle)
            view.setAttendeeList(
                picasso, AttendanceData(
                    attendeeList,
                    attendeeList.size
                )
            )
        }
    }

    fun hideAttendanceCard(view: PlannerEventItemView) {
        view.hideAttendanceTitle()
        view.hideAttendeeList()
    }

    open fun setupBottomButton(
        view: PlannerEventItemView, showBtn: Boolean,
        btnText: String,
        id: String,
        eventId: String,
        cancelRule: String,
        isBooking: Boolean = false
    ) {
        // showBtn comes from isOwner at the call site above, so only owners get a cancel button.
        if (showBtn) {
            if(isBooking) {
                view.showBottomButton({
                    callback?.onCancelBookingItemClick(id)
                },btnText)
            } else {
                view.showBottomButton({
                    callback?.onCancelReservationItemClick(id, eventId, cancelRule)
                }, btnText)
            }
        } else {
            view.hideBottomButton()
        }
    }

    //endregion

    //region Handling differences for recycler view adapter
    open fun areItemsTheSame(oldItem: BasePlannerItem, newItem: BasePlannerItem): Boolean {
        // Event items are matched by id only. Last items are matched by type and team name, so a
        // renamed team counts as a new item.
        return when {
            oldItem is BasePlannerEventItem && newItem is BasePlannerEventItem -> oldItem.id == newItem.id
            oldItem is PlannerLastItem && newItem is PlannerLastItem -> oldItem.type == newItem.type && oldItem.teamName == newItem.teamName
            else -> false
        }
    }

    fun areContentsTheSame(oldItem: BasePlannerItem, newItem: BasePlannerItem): Boolean {
        // Only favourite items can ever compare equal, so every other item type is always rebound.
        // Favourites compare only isFavorite and the number of attendees. A change of title, time
        // or attendee names with the same count will not rebind.
        return when {
            oldItem is PlannerFavoriteEventItem && newItem is PlannerFavoriteEventItem -> {
                oldItem.isFavorite == newItem.isFavorite && (oldItem.attendeeList.size == newItem.attendeeList.size)
            }
            else -> false
        }
    }
    //endregion

}
