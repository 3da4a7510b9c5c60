package com.belmenia.android.viewholders.youth

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.adapters.ClubRegistrationKidListAdapter
import com.belmenia.android.adapters.ClubRegistrationListAdapter
import com.belmenia.android.adapters.WhatsHappeningFilterAdapter
import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.presenters.ClubDetailPresenterDbHelper
import com.belmenia.android.presenters.ClubRegistrationKidListPresenter
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.utils.YouthDateHelper
import com.belmenia.android.utils.YouthKidItemDecoration
import com.belmenia.android.utils.animateAlphaVisibility
import com.belmenia.android.utils.animateRotation
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.makeItVisible
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.EventEntity
import com.belmenia.android.viewmodels.youth.FilterTarget
import com.belmenia.android.viewmodels.youth.KidEntity
import com.belmenia.android.viewmodels.youth.RegistrationEntity
import com.belmenia.android.views.CarouselViewPager
import com.belmenia.android.views.CircleWithStrokeColorTransform
import com.belmenia.cclevent.ui.activity.EventActivity
import com.squareup.picasso.Picasso
import java.util.Calendar

class ClubRegistrationListViewHolder(
    itemView: View,
    val callback: ClubRegistrationListAdapter.Callback
): RecyclerView.ViewHolder(itemView) {

    fun onBind(
        item: RegistrationEntity, position: Int
    ) {
        // Open times go first because setOpenTimesForCurrentDay can disable the section, set its
        // click listener and inflate the expanded rows before the club header and kids list are
        // bound.
        setClubViewOpenTimes(item)
        setClubView(item.club, position)
        setKids(
            item.kids,
            item.club.longName ?: "",
            item.club.locationId ?: "",
            item.openTimes,
            item.club.extraFeeStartTime
        )

        val eventsList = item.events
        // The carousel is set up only when there is at least one event and a non-null filter list.
        // Otherwise it is hidden.
        if(!eventsList.isNullOrEmpty()){
            val filtersList = item.filters
            if(filtersList != null){
                setWhatsHappeningView(item.events, filtersList, item.isUpcoming)
            } else {
                itemView.findViewById<View>(R.id.registration_item_whats_happening_carousel).makeItGone()
            }
        } else {
            itemView.findViewById<View>(R.id.registration_item_whats_happening_carousel).makeItGone()
        }
    }

    private fun setClubViewOpenTimes(item: RegistrationEntity) {
        val clOpenTimes = itemView.findViewById<ConstraintLayout>(R.id.cl_registration_open_times)
        clOpenTimes.visibility = View.VISIBLE
        clOpenTimes.isEnabled = true
        clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded).removeAllViews()
        val openTimesForCurrentDay = YouthDateHelper.getTodayOpenTimes(item.openTimes)

        // With no slots today, the section shows the next day's first opening, or is hidden when
        // there is none. The expand icon is shown only when today has more than one slot.
        if (openTimesForCurrentDay.isEmpty()) {
            val openTimeForNextDay = YouthDateHelper.getFirstOpenTimeForNextDay(item.openTimes)
            showOpenTimeForNextDay(openTimeForNextDay?.openTime, item)
        } else {
            if (openTimesForCurrentDay.size > 1) {
                clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon).visibility = View.VISIBLE
            } else {
                clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon).visibility = View.INVISIBLE
            }
            setOpenTimesForCurrentDay(openTimesForCurrentDay, item.club, item)
            setColorTextOpenTimes(item)
        }
    }

    private fun setOpenTimesForCurrentDay(
        openTimesForCurrentDay: List<YouthOpenTimeItem>,
        clubName: ClubEntity,
        item: RegistrationEntity
    ) {

        // All "now" comparisons use ship time, not device time, so hour and minute come from the
        // ship calendar.
        val currentDate = EventBusUtils.getShipTime().shipTimeCalendar
        val clOpenTimes = itemView.findViewById<ConstraintLayout>(R.id.cl_registration_open_times)

        val shipCurrentTimeHour = currentDate[Calendar.HOUR_OF_DAY]
        val shipCurrentTimeMinute = currentDate[Calendar.MINUTE]

        // first() throws on an empty list. This is reached only when openTimesForCurrentDay is
        // non-empty, and getFirstValidYouthOpenTimeItem never returns an empty list: it falls back
        // to the whole day's list when no slot qualifies.
        val firstYouthOpenTimeItem = getFirstValidYouthOpenTimeItem(
            openTimesForCurrentDay,
            shipCurrentTimeHour,
            shipCurrentTimeMinute
        ).first()

        // A non-null result means the section is shown as open, with its closing time. Null leads
        // to the closed branches below.
        val openTimesItem = checkOpenTimesRange(
            openTimesForCurrentDay, shipCurrentTimeHour, shipCurrentTimeMinute
        )
        // The section description is built up in each branch and then combined with the expand
        // hint after the loop.
        var openTimeSectionContentDescription: String? = ""
        if (openTimesItem != null) {
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_title).text =
                clOpenTimes.context.getString(R.string.club_detail_open_time_open_title)
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info).text =
                String.format(
                    clOpenTimes.context.getString(
                        R.string.club_detail_open_time_closes_at,
                        DateUtils.getTimeString(
                            DateUtils.TimeFormat.TWELVE_HOUR,
                            DateUtils.dateStringToCalendar(openTimesItem.closeTime)
                        ).toLowerCase()
                    )
                )

            openTimeSectionContentDescription = String.format(
                clOpenTimes.context.getString(R.string.club_detail_open_time_closes_at_ada),
                clubName.longName,
                DateUtils.getTimeString(
                    DateUtils.TimeFormat.TWELVE_HOUR,
                    DateUtils.dateStringToCalendar(openTimesItem.closeTime)
                )
            )
        } else {
            // A non-blank result means today's slots are over and the next opening is shown as
            // "tomorrow". The section then cannot be expanded.
            val openTimeForNextDay = YouthDateHelper.checkOpenTimeForNextDay(
                openTimesForCurrentDay, shipCurrentTimeHour, item
            )
            if (openTimeForNextDay.isNullOrBlank()) {
                clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_title).text =
                    clOpenTimes.context.getString(R.string.club_detail_open_time_closed_title)
                // The first valid slot's close time decides between "closed for today" (section
                // disabled, no expand icon) and "opens at" that slot's open time.
                if (YouthDateHelper.isClubClosedForToday(firstYouthOpenTimeItem.closeTime)) {
                    clOpenTimes.isEnabled = false
                    clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon).visibility = View.INVISIBLE

                    openTimeSectionContentDescription = String.format(
                        clOpenTimes.context.getString(R.string.club_detail_open_time_closed_ada),
                        clubName.longName
                    )
                } else {
                    clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info).text =
                    String.format(
                        clOpenTimes.context.getString(
                            R.string.club_detail_open_time_open_at,
                            DateUtils.getTimeString(
                                DateUtils.TimeFormat.TWELVE_HOUR,
                                DateUtils.dateStringToCalendar(firstYouthOpenTimeItem.openTime)
                            ).toLowerCase()
                        )
                    )

                    openTimeSectionContentDescription = String.format(
                        clOpenTimes.context.getString(R.string.club_detail_open_time_open_at_ada),
                        clubName.longName,
                        DateUtils.getTimeString(
                            DateUtils.TimeFormat.TWELVE_HOUR,
                            DateUtils.dateStringToCalendar(firstYouthOpenTimeItem.openTime)
                        )
                    )
                }
            } else {
                clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_title).text =
                    clOpenTimes.context.getString(R.string.club_detail_open_time_closed_title)
                clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info).text =
                String.format(
                    clOpenTimes.context.getString(
                        R.string.club_detail_open_time_tomorrow_open_at,
                        DateUtils.getTimeString(
                            DateUtils.TimeFormat.TWELVE_HOUR,
                            DateUtils.dateStringToCalendar(openTimeForNextDay)
                        ).toLowerCase()
                    )
                )

                openTimeSectionContentDescription = String.format(
                    clOpenTimes.context.getString(R.string.club_detail_open_time_tomorrow_open_at_ada),
                    clubName.longName,
                    DateUtils.getTimeString(
                        DateUtils.TimeFormat.TWELVE_HOUR,
                        DateUtils.dateStringToCalendar(openTimeForNextDay)
                    )
                )

                clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon).visibility = View.INVISIBLE
                clOpenTimes.isEnabled = false
            }
        }

        // The collapsed header shows the open slot when there is one, otherwise the first valid
        // slot. These calendars are captured for the click handler.
        val mainTime = openTimesItem ?: firstYouthOpenTimeItem
        val open = DateUtils.dateStringToCalendar(mainTime.openTime)
        val close = DateUtils.dateStringToCalendar(mainTime.closeTime)
        val openTimeList = mutableListOf<String>()

        // Index 0 is the header line, so only slots from index 1 on are inflated as expanded rows.
        // Every slot, including index 0, goes into openTimeList for the accessibility text.
        for ((index, openTimeItem) in openTimesForCurrentDay.withIndex()) {
            val auxOpenTime = DateUtils.dateStringToCalendar(openTimeItem.openTime)
            val auxCloseTime = DateUtils.dateStringToCalendar(openTimeItem.closeTime)

            if (index != 0) {
                // Expanded Open times
                val llOpenTimesExpanded = LayoutInflater
                    .from(clOpenTimes.context)
                    .inflate(
                        R.layout.item_expanded_open_times,
                        clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded),
                        false
                    ) as LinearLayout
                // Rows are appended on each call. Binding and the collapse path clear them with
                // removeAllViews before this method runs again, which keeps them from doubling.
                clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded).addView(
                    llOpenTimesExpanded
                )
                val currentOpenTimeView: TextView =
                    llOpenTimesExpanded.getChildAt(0) as TextView

                // Row text uses the same darkened club color as the section background, so the
                // light/dark choice matches the header text.
                currentOpenTimeView.setTextColor(
                    clubName.color.takeUnless(String?::isNullOrEmpty)?.let { rowColorHex ->
                        getFontColor(
                            ColorUtils.blendARGB(
                                Color.parseColor(rowColorHex),
                                Color.BLACK,
                                0.05f
                            ),
                            Color.WHITE,
                            clOpenTimes.context.getColor(R.color.swatch_gray_7)
                        )
                    } ?: clOpenTimes.context.getColor(R.color.swatch_gray_7)
                )

                // A non-blank displayTime wins. Otherwise the row text is built as "open - close"
                // in lowercase, for example "9:00 am - 12:00 pm".
                val displayTimeExpandedOpenTime: String =
                    openTimeItem.displayTime?.takeIf(String::isNotBlank)?.toLowerCase() ?: run {
                        val openTimeExpandedString = DateUtils.getTimeString(
                            DateUtils.TimeFormat.TWELVE_HOUR,
                            auxOpenTime
                        )
                            .toLowerCase()
                        val closeTimeExpandedString = DateUtils.getTimeString(
                            DateUtils.TimeFormat.TWELVE_HOUR,
                            auxCloseTime
                        )
                            .toLowerCase()
                        "$openTimeExpandedString - $closeTimeExpandedString"
                    }
                currentOpenTimeView.text = displayTimeExpandedOpenTime
            }

            // Unlike the row text, this keeps displayTime even when it is blank and does not
            // lowercase. The fallback ends with ", ", so joined entries read as a list.
            val openTimeDisplay: String =
                openTimeItem.displayTime?.toString() ?: "${
                DateUtils.getTimeString(DateUtils.TimeFormat.TWELVE_HOUR, auxOpenTime)} - ${
                    DateUtils.getTimeString(DateUtils.TimeFormat.TWELVE_HOUR, auxCloseTime)}, "
            openTimeList.add(openTimeDisplay)
        }

        // Section accessibility description while the hours are folded
        clOpenTimes.contentDescription = openTimeSectionContentDescription +
                clOpenTimes.context.getString(R.string.club_detail_ada_expand_open_times)

        // Separate each item on the accessibility tool
        clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded).contentDescription =
            openTimeList.joinToString(transform = { it -> DateUtils.openTimeEntryDescription(it) })

        // Click Listeners
        if (openTimesForCurrentDay.size > 1) {
            // Collapsing re-runs this whole method. That rebuilds the header texts, the rows, the
            // descriptions and this listener from the same list.
            clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded).let { llExpandedOpenTimes ->
            clOpenTimes.setOnClickListener {
                if (llExpandedOpenTimes.visibility == View.VISIBLE) {
                    hideOpenTimes(openTimesForCurrentDay.first().displayTime, open, close)
                    llExpandedOpenTimes.removeAllViews() // reset
                    setOpenTimesForCurrentDay(openTimesForCurrentDay, clubName, item)
                } else {
                    // Clear the description before it is rebuilt for the expanded state
                    clOpenTimes.contentDescription = ""
                    // The title is checked after showOpenTimes. It still holds the open or closed
                    // title set above, which picks the expanded description variant.
                    showOpenTimes(openTimesForCurrentDay.first().displayTime, open, close)

                    // Change the content descriptions to add on expanded mode
                    openTimeSectionContentDescription = if(clOpenTimes
                            .findViewById<TextView>(R.id.tv_registration_open_times_title)
                            .text
                            .contains(
                                clOpenTimes.context.getString(R.string.club_detail_open_time_open_title),
                                true
                            )) {
                        String.format(
                            clOpenTimes.context.getString(R.string.club_detail_open_time_expanded_open),
                            clubName.longName
                        )
                    } else {
                        String.format(
                            clOpenTimes.context.getString(R.string.club_detail_open_time_expanded_closed),
                            clubName.longName
                        )
                    }

                    // Section Accessibility description when getting unfolded and the hours are read
                    clOpenTimes.contentDescription = openTimeSectionContentDescription +
                            clOpenTimes.context.getString(R.string.club_detail_ada_open_times_hours) +
                            openTimeList.joinToString(transform = { DateUtils.openTimeEntryFinalDescription(it) }) +
                            clOpenTimes.context.getString(R.string.club_detail_ada_collapse_open_times)
                }
            }
            }
        } else {
            clOpenTimes.setOnClickListener {}
        }
    }

    /**
     * A null or blank next-day time hides the whole section. Otherwise it shows "closed, opens
     * tomorrow at", and a no-op click listener replaces any expand handler left from an earlier
     * bind.
     */
    private fun showOpenTimeForNextDay(
        nextDayOpenTime: String?,
        item: RegistrationEntity
    ) {
        val clOpenTimes = itemView.findViewById<ConstraintLayout>(R.id.cl_registration_open_times)

        if (nextDayOpenTime.isNullOrBlank()) {
            clOpenTimes.visibility = View.GONE
        } else {
            setColorTextOpenTimes(item)

            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_title).text =
                clOpenTimes.context.getString(R.string.club_detail_open_time_closed_title)
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info).text =
            String.format(
                clOpenTimes.context.getString(
                    R.string.club_detail_open_time_tomorrow_open_at,
                    DateUtils.getTimeString(
                        DateUtils.TimeFormat.TWELVE_HOUR,
                        DateUtils.dateStringToCalendar(nextDayOpenTime)
                    ).toLowerCase()
                )
            )

            clOpenTimes.contentDescription = String.format(
                clOpenTimes.context.getString(R.string.club_detail_open_time_tomorrow_open_at_ada),
                item.club.longName,
                DateUtils.getTimeString(
                    DateUtils.TimeFormat.TWELVE_HOUR,
                    DateUtils.dateStringToCalendar(nextDayOpenTime)
                )
            )

            clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon).visibility = View.INVISIBLE
            clOpenTimes.setOnClickListener{}
        }
    }

    /**
     * Keeps the slots whose open hour is at or after the current ship hour; minutes are ignored.
     * For example, at 14:40 a slot opening at 14:00 still counts. The full day's list is returned
     * when nothing qualifies or a slot is currently open.
     */
    private fun getFirstValidYouthOpenTimeItem(
        openTimesForCurrentDay: List<YouthOpenTimeItem>,
        shipCurrentTimeHour: Int,
        shipCurrentTimeMinute: Int
    ): List<YouthOpenTimeItem> {
        val firstYouthOpenTimeList: MutableList<YouthOpenTimeItem> = mutableListOf()
        openTimesForCurrentDay.forEach { youthOpenTimesItem ->
            val openTime: Calendar =
                DateUtils.dateStringToCalendar(youthOpenTimesItem.openTime)

            // Hours are compared as 0–23 values from HOUR_OF_DAY.
            if (shipCurrentTimeHour <= openTime[Calendar.HOUR_OF_DAY]) {
                firstYouthOpenTimeList.add(youthOpenTimesItem)
            }
        }

        return if (firstYouthOpenTimeList.isNullOrEmpty() || checkOpenTimesRange(
                openTimesForCurrentDay,
                shipCurrentTimeHour,
                shipCurrentTimeMinute
            ) != null
        ) {
            openTimesForCurrentDay
        } else {
            firstYouthOpenTimeList
        }
    }

    /**
     * Returns YouthDateHelper.getOpenTimesItem for the whole list as soon as the list has any
     * element, and null for an empty list. The hour and minute arguments are not read here.
     */
    private fun checkOpenTimesRange(
        openTimesForCurrentDay: List<YouthOpenTimeItem>,
        shipCurrentTimeHour: Int,
        shipCurrentTimeMinute: Int
    ): YouthOpenTimeItem? {
        openTimesForCurrentDay.forEach { openTimesItem ->
            return YouthDateHelper.getOpenTimesItem(openTimesForCurrentDay)
        }
        return null
    }

    private fun setColorTextOpenTimes(item: RegistrationEntity) {
        val clOpenTimes = itemView.findViewById<ConstraintLayout>(R.id.cl_registration_open_times)
        // A null or empty color leaves the default background. A non-empty value must parse with
        // Color.parseColor, which throws on a malformed string.
        val colorHex: String? = item.club.color.takeUnless(String?::isNullOrEmpty)
        if (colorHex == null) {
            clOpenTimes.backgroundTintList = null
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_title)
                .setTextColor(clOpenTimes.context.getColor(R.color.swatch_gray_7))
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info)
                .setTextColor(clOpenTimes.context.getColor(R.color.swatch_gray_7))
        } else {
            // The color is blended 5% toward black. For example, #FFFFFF becomes about #F2F2F2
            // (255 × 0.95 ≈ 242 per channel).
            val clubColor = ColorUtils.blendARGB(
                Color.parseColor(colorHex),
                Color.BLACK,
                0.05f
            )
            ViewCompat.setBackgroundTintList(
                clOpenTimes.findViewById<ConstraintLayout>(R.id.cl_registration_open_times),
                ColorStateList.valueOf(clubColor)
            )
            val openTimeFontColor = getFontColor(
                clubColor,
                Color.WHITE,
                clOpenTimes.context.getColor(R.color.swatch_gray_7)
            )
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_title)
                .setTextColor(openTimeFontColor)
            clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info)
                .setTextColor(openTimeFontColor)
            clOpenTimes.findViewById<ImageView>(R.id.iv_clock_icon).imageTintList =
                ColorStateList.valueOf(openTimeFontColor)
            clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon).imageTintList =
                ColorStateList.valueOf(openTimeFontColor)
        }
    }

    /**
     * When displayTime is blank, the collapsed text keeps the time format's own case.
     * showOpenTimes lowercases the same values.
     */
    private fun hideOpenTimes(
        displayTime: String?,
        openTimeHour: Calendar,
        closeTimeHour: Calendar
    ) {
        val clOpenTimes = itemView.findViewById<ConstraintLayout>(R.id.cl_registration_open_times)

        clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info).text =
        if (displayTime.isNullOrBlank()) {
            "${DateUtils.getTimeString(
                DateUtils.TimeFormat.TWELVE_HOUR,
                openTimeHour
            )} - ${
                DateUtils.getTimeString(DateUtils.TimeFormat.TWELVE_HOUR, closeTimeHour)
            }"
        } else {
            displayTime
        }
        // The icon's content description and the accessibility focus event are set after the
        // animations start, so TalkBack announces the new state on the icon.
        clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded).animateAlphaVisibility(
            0.0f, View.GONE, 150
        )
        clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon)
            .animateRotation(0f, 300)

        // Change Content Description to Talk Back mode
        clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon)
            .contentDescription =
            clOpenTimes.context.getString(R.string.club_detail_ada_collapse_open_times)

        clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon)
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    private fun showOpenTimes(
        displayTime: String?,
        openTimeHour: Calendar,
        closeTimeHour: Calendar
    ) {
        val clOpenTimes = itemView.findViewById<ConstraintLayout>(R.id.cl_registration_open_times)

        clOpenTimes.findViewById<TextView>(R.id.tv_registration_open_times_info).text =
        if (displayTime.isNullOrBlank()) {
            "${DateUtils.getTimeString(
                DateUtils.TimeFormat.TWELVE_HOUR,
                openTimeHour
            ).toLowerCase()} - ${
                DateUtils.getTimeString(DateUtils.TimeFormat.TWELVE_HOUR, closeTimeHour).toLowerCase()
            }"
        } else {
            displayTime?.toLowerCase()
        }
        // The view is set to INVISIBLE first so the alpha animation toward 1 starts from a hidden
        // but laid-out view.
        clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded).visibility =
            View.INVISIBLE
        clOpenTimes.findViewById<LinearLayout>(R.id.ll_registration_open_times_expanded)
            .animateAlphaVisibility(
                1.0f, View.VISIBLE, 150
            )
        clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon)
            .animateRotation(180f, 300)

        // Change Content Description to Talk Back mode
        clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon)
            .contentDescription =
            clOpenTimes.context.getString(R.string.club_detail_ada_expand_open_times)

        clOpenTimes.findViewById<ImageButton>(R.id.iv_registration_open_times_expand_icon)
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    private fun setClubView(club: ClubEntity, position: Int) {
        val clubViewItem = itemView.findViewById<View>(R.id.registration_item_club_view)
        clubViewItem.setOnClickListener {
            // adapterPosition is read at click time, not at bind time, so the callback gets the
            // current position even if items moved after binding.
            callback.onClubClicked(adapterPosition, club)
        }
        val tvTargetName = clubViewItem.findViewById<TextView>(R.id.tv_target_name)
        val tvTargetAge = clubViewItem.findViewById<TextView>(R.id.tv_display_age)
        val userHeaderIcon = clubViewItem.findViewById<ImageView>(R.id.iv_target_icon)

        tvTargetName.text = club.longName
        tvTargetAge.text = club.age

        Picasso.with(clubViewItem.context).load(
            StringUtils
                .sanitizeUrl(club.iconUrl)
        )
            .transform(
                CircleWithStrokeColorTransform(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.swatch_gray_2
                    )
                )
            )
            .into(
                userHeaderIcon
            )

        val colorHex: String? = club.color.takeUnless(String?::isNullOrEmpty)
        if (colorHex == null) {
            clubViewItem.backgroundTintList = null
            clubViewItem.findViewById<TextView>(R.id.tv_target_name)
                .setTextColor(clubViewItem.context.getColor(R.color.swatch_gray_7))
        } else {
            // The club header uses the raw club color, while the open-times section uses the
            // 5%-darkened one. Text color is chosen separately for each.
            val clubColor = Color.parseColor(colorHex)
            ViewCompat.setBackgroundTintList(
                clubViewItem, ColorStateList.valueOf(clubColor)
            )
            val userFontColor = getFontColor(
                clubColor,
                Color.WHITE,
                clubViewItem.context.getColor(R.color.swatch_gray_7)
            )
            clubViewItem.findViewById<TextView>(R.id.tv_target_name).setTextColor(userFontColor)
            clubViewItem.findViewById<TextView>(R.id.tv_display_age).setTextColor(userFontColor)
            clubViewItem.findViewById<TextView>(R.id.tv_display_age_label)
                .setTextColor(userFontColor)
            clubViewItem.findViewById<ImageView>(R.id.iv_user_icon).imageTintList =
                ColorStateList.valueOf(userFontColor)
            clubViewItem.findViewById<ImageView>(R.id.iv_right_arrow).imageTintList =
                ColorStateList.valueOf(userFontColor)
        }

        // The age is expected as "min-max", for example "3-5" gives "3" and "5". With fewer than
        // two parts, or a null age, the content description is cleared.
        club.age?.split("-")?.let {
            // Subscript two (U+2082) in the name is replaced by a plain "2" for the content description
            val nameString = club.longName?.replace("\u2082", "2").orEmpty()

            if (it.size >= 2) {
                // The description gets the 1-based adapter position and the bound position
                // argument, in that order.
                clubViewItem.contentDescription = clubViewItem.context.getString(
                    R.string.kids_teens_clubs_contentDescription,
                    nameString,
                    it[0],
                    it[1],
                    adapterPosition + 1,
                    position
                )
            } else {
                clubViewItem.contentDescription = ""
            }
        } ?: run { clubViewItem.contentDescription = "" }
    }

    /**
     * A background with relative luminance below 0.5 gets the light text color, anything else gets
     * the dark one. For example, black (0.0) gets white text and white (1.0) gets gray.
     */
    private fun getFontColor(bgColor: Int, lightTextColor: Int, darkTextColor: Int): Int {
        return if (ColorUtils.calculateLuminance(bgColor) < 0.5) {
            lightTextColor
        } else {
            darkTextColor
        }
    }

    private fun setKids(
        kids: List<KidEntity>,
        clubLongName: String,
        clubLocationId: String,
        openTimes: List<YouthOpenTimeItem>,
        extraFeeStartTime: String?
    ) {
        // The decoration is attached once, a new adapter on each bind, and the list layout manager
        // is set after the adapter.
        itemView.findViewById<RecyclerView>(R.id.registration_rv_kids).apply {
            if (itemDecorationCount == 0) {
                addItemDecoration(YouthKidItemDecoration(itemView.context))
            }
            adapter = createAdapter(kids, clubLongName, clubLocationId, openTimes, extraFeeStartTime)
            layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    private fun createAdapter(
        kids: List<KidEntity>,
        clubLongName: String,
        clubLocationId: String,
        openTimes: List<YouthOpenTimeItem>,
        extraFeeStartTime: String?
    ): ClubRegistrationKidListAdapter {
        // Each bind builds a fresh presenter with its own date helper from this registration's
        // open times. No kid-list state is carried over between items.
        val presenterDbHelper = ClubDetailPresenterDbHelper(
            UriBuilderUtils::getDeckPoiUri,
            UriBuilderUtils::getTargetsForDate,
            itemView.context.contentResolver::query
        )
        val dateHelper = YouthDateHelper(openTimes)
        val presenter = ClubRegistrationKidListPresenter(
            kids.toMutableList(),
            clubLongName,
            clubLocationId,
            dateHelper,
            StringUtils::formatLocationText,
            extraFeeStartTime,
            presenterDbHelper
        )
        return ClubRegistrationKidListAdapter(presenter, callback)
    }

    private fun setWhatsHappeningView(
        eventList: List<EventEntity>,
        filterList: List<FilterTarget>,
        isUpcoming: Boolean
    ) {
        itemView?.apply {
            val carousel = findViewById<View>(R.id.registration_item_whats_happening_carousel)
            carousel.makeItVisible()

            if (eventList.isNotEmpty()) {
                if (isUpcoming) {
                    findViewById<TextView>(R.id.tv_happening_now).text =
                        itemView.resources.getString(R.string.club_detail_coming_up)
                } else {
                    findViewById<TextView>(R.id.tv_happening_now).text =
                        itemView.resources.getString(R.string.club_detail_happening_now)
                }
                findViewById<TextView>(R.id.tv_happening_now).makeItVisible()
            } else {
                findViewById<TextView>(R.id.tv_happening_now).makeItGone()
            }

            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).makeItVisible()
            val outValue = TypedValue()
            itemView.resources.getValue(
                R.dimen.whats_happening_padding_carousel_float,
                outValue,
                true
            )
            val whatsHappeningCarouselPadding = outValue.float
            val carouselPadding = itemView.resources.getDimension(R.dimen.dp_31).toInt()
            // With clipToPadding off and side padding, the neighbouring pages peek in at the
            // edges, and pageMargin sets the gap between them.
            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).clipToPadding = false
            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).setPadding(
                carouselPadding,
                0,
                carouselPadding,
                0
            )
            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).pageMargin =
                itemView.resources.getDimension(R.dimen.dp_2).toInt()
            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).setPageTransformer(
                false
            ) { page, position ->
                when (findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).currentItem) {
                    // The first page is shifted left and the last page right by the float padding,
                    // so the edge pages sit against the side. With a single page, currentItem 0
                    // matches the first branch.
                    0 -> page.translationX = -whatsHappeningCarouselPadding
                    // The adapter is read inside the transformer, which runs only after the
                    // adapter is assigned below. The !! depends on that order.
                    findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel)
                            .adapter!!.count - 1 -> page.translationX =
                            whatsHappeningCarouselPadding
                    else -> page.translationX = 0f
                }
            }
            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).adapter =
                WhatsHappeningFilterAdapter(
                    eventList
                )
            // All event pages are kept alive, so the off-screen limit grows with the list size.
            findViewById<CarouselViewPager>(R.id.cvp_whats_happening_carousel).offscreenPageLimit =
                eventList.size
            findViewById<Button>(R.id.btn_view_activities).setOnClickListener {
                // With an empty filter list the button does nothing.
                if (filterList.isNotEmpty()) {
                    val selectedFilterList: MutableList<FilterTarget> = mutableListOf()

                    filterList.forEach { filterTarget ->
                        if (filterTarget.isSelected) {
                            selectedFilterList.add(filterTarget)
                        }
                    }

                    // Only the first selected filter's target is used. With none selected, an
                    // empty target is passed.
                    val target = if (selectedFilterList.isNotEmpty()) selectedFilterList[0].target else ""

                    context?.let { context ->
                        EventActivity.startWithTarget(context, target)
                    }
                }
            }
        }
    }
}
