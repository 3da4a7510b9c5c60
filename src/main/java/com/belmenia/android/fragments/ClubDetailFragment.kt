package com.belmenia.android.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.MapActivity
import com.belmenia.android.activities.RulesAndRegulationsActivity
import com.belmenia.android.adapters.WhatsHappeningFilterAdapter
import com.belmenia.android.contracts.ClubDetailContract
import com.belmenia.android.enums.ActivityTarget
import com.belmenia.android.interactors.analytics.clubDetail.DetailAnalyticsInteractor
import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.presenters.ClubDetailPresenter
import com.belmenia.android.presenters.ClubDetailPresenterDbHelper
import com.belmenia.android.repository.YouthOpenTimeRepository
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.utils.animateAlphaVisibility
import com.belmenia.android.utils.animateRotation
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.EventEntity
import com.belmenia.android.viewmodels.youth.FilterTarget
import com.belmenia.cclevent.ui.activity.EventActivity
import com.squareup.picasso.Picasso

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import java.text.ParseException
import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_club_detail.*

class ClubDetailFragment : Fragment(), ClubDetailContract.View, HasAndroidInjector {

    private lateinit var club: ClubEntity
    private lateinit var presenter: ClubDetailContract.Presenter

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var detailAnalyticsInteractor: DetailAnalyticsInteractor

    override fun androidInjector() = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so injected fields are ready for any code the
        // superclass triggers.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Without a "club" argument the host activity is closed and onAttach returns early; club
        // stays uninitialized, so later lifecycle calls must not run for this instance.
        club = arguments?.getParcelable("club") ?: run {
            activity?.finish()
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_club_detail, container, false)

    override fun onResume() {
        super.onResume()
        detailAnalyticsInteractor.logScreenViewClubDetail(ClubDetailFragment::class.java, club.longName ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentResolver = CarnivalApplication.getContext().contentResolver

        // The presenter is rebuilt each time the view is created, which happens before onStart
        // uses it.
        presenter = ClubDetailPresenter(this, club, StringUtils::sanitizeUrl, StringUtils::formatLocationText)
        presenter.dbHelper = ClubDetailPresenterDbHelper(UriBuilderUtils::getDeckPoiUri, UriBuilderUtils::getTargetsForDate, contentResolver::query)
        presenter.youthOpenTimeRepository = YouthOpenTimeRepository(contentResolver)

        tv_club_detail_title.text = club.longName

        // The subscript two character is replaced with a plain "2" so screen readers speak the
        // name as a number.
        val longNameWithNormalTwo = club.longName?.replace("\u2082", "2") ?: ""
        tv_club_detail_title.contentDescription = longNameWithNormalTwo

        // FROM_HTML_MODE_COMPACT exists only from API 24; older devices use the deprecated
        // single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_club_detail_description.text = Html.fromHtml(club.description,
                    Html.FROM_HTML_MODE_COMPACT)
        }
        else {
            tv_club_detail_description.text = Html.fromHtml(club.description)
        }

        btn_view_activities.setOnClickListener { presenter.onViewActivitiesClick() }

        when {
            // The target check ignores case, so any casing of the under-2 value shows the tag.
            club.target.equals(ActivityTarget.UNDER2.value, ignoreCase = true) -> {
                cl_event_tag.visibility = View.VISIBLE
                tv_event_tag_title.text = getString(R.string.kids_teens_under_2_adult_must_be_present)
                iv_event_tag_icon.setImageResource(R.drawable.ic_user_white)
                iv_event_tag_icon.visibility = View.VISIBLE
            }
            else -> {
                cl_event_tag.visibility = View.GONE
            }
        }

        tv_rules_regulations_view_container.setOnClickListener {
            activity?.let {
                RulesAndRegulationsActivity.startRulesAndRegulationsActivity(it, club.target)
            }
        }

        presenter.loadOptionalDetails()
        presenter.loadStaff()

        // mark the title and the happening now label as accessibility headings
        tv_club_detail_title?.let {
            ViewCompat.setAccessibilityHeading(it, true)
        }

        tv_happening_now?.let {
            ViewCompat.setAccessibilityHeading(it, true)
        }
    }

    override fun startWhatsHappeningActivity(allTargets: List<FilterTarget>?) {
        val selectedTargets = arrayListOf<FilterTarget>()
        var target = ""

        // A null or empty list starts nothing; with targets but none selected, the activity starts
        // with an empty target.
        if (allTargets.isNullOrEmpty()) return

        allTargets.forEach {
            if (it.isSelected) {
                selectedTargets.add(it)
            }
        }

        if(selectedTargets.isNotEmpty()) {
            // Only the first selected target is passed on, even when several are selected.
            target = selectedTargets[0].target
        }

        context?.let {
            EventActivity.startWithTarget(it, target)
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter receives the ship's current day, not the device's date.
        val calendar = EventBusUtils.getShipTime().shipTimeCalendar
        val formattedDate = DateUtils.calendarToDayOfYearString(calendar)
        presenter.onStart(formattedDate)
    }

    override fun onStop() {
        // presenter.onStop runs before super.onStop, mirroring onStart where it runs after super.
        presenter.onStop()
        super.onStop()
    }

    override fun showAgeDetail(displayAge: String) {
        cl_club_detail_age.visibility = View.VISIBLE
        tv_display_age.text = displayAge
        // The hyphen becomes "to" so a range such as "3-5" is read as "3 to 5".
        cl_club_detail_age.contentDescription = "Camp is for ages " + displayAge.replace("-", "to")
    }

    override fun showClubBannerImage(url: String) {
        Picasso.with(context)
                .load(url)
                .into(iv_club_detail_banner)
        iv_club_detail_banner.visibility = View.VISIBLE

        val longNameWithNormalTwo = club.longName?.replace("\u2082", "2") ?: ""
        iv_club_detail_banner.contentDescription = resources.getString(R.string.club_detail_image_description, longNameWithNormalTwo)
    }

    override fun addExpandedStaffMember(staffMemberTitle: String, staffMemberNames: String) {
        val inflater = LayoutInflater.from(context)
        val staffMemberLayout = inflater.inflate(R.layout.item_expanded_staff,
                ll_staff_expanded,
                false) as LinearLayout

        ll_staff_expanded.addView(staffMemberLayout)

        val tvExpandedTitle = staffMemberLayout.getChildAt(0) as TextView
        // The bold style covers only the title's characters, from 0 to its length, and the names
        // after it keep the default style.
        val span = SpannableString(staffMemberTitle + staffMemberNames)
        span.setSpan(TextAppearanceSpan(context, R.style.gray_detail_bold),
                0, staffMemberTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvExpandedTitle.text = span

        //also add content description to each staff member
        staffMemberLayout?.let {
            it.contentDescription = staffMemberTitle + staffMemberNames
        }
    }

    override fun showStaffYouthDirector(title: String, name: String) {
        val span = SpannableString(title + name)
        span.setSpan(TextAppearanceSpan(context, R.style.gray_detail_bold),
                0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_youth_collapsed_title.text = span
        tv_youth_collapsed_title.visibility = View.VISIBLE

        iv_staff_expand_icon.setImageResource(R.drawable.ic_blue_arrow_down)
        iv_staff_expand_icon.contentDescription = getString(R.string.staff_click_to_collapse)
        iv_staff_expand_icon.setOnClickListener {
            // The current visibility is passed so the presenter decides between expandStaffView
            // and collapseStaffView.
            presenter.staffIconPressed(ll_staff_expanded.visibility)
        }
    }

    override fun expandStaffView() {
        // Made INVISIBLE before the fade-in so the animation starts from a laid-out but unseen
        // view.
        ll_staff_expanded.visibility = View.INVISIBLE
        ll_staff_expanded.animateAlphaVisibility(1.0f, View.VISIBLE, 150L)
        //animate the expand icon
        iv_staff_expand_icon.animateRotation(180.0f, 300L)
        iv_staff_expand_icon.contentDescription = getString(R.string.staff_click_to_expand)
        // Focusing the icon again makes screen readers announce its new expand or collapse
        // description.
        iv_staff_expand_icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    override fun collapseStaffView() {
        ll_staff_expanded.animateAlphaVisibility(0f, View.GONE, 150L)
        iv_staff_expand_icon.animateRotation(0f, 300L)
        iv_staff_expand_icon.contentDescription = getString(R.string.staff_click_to_collapse)
        iv_staff_expand_icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    override fun hideStaffSection() {
        cl_staff.visibility = View.GONE
    }

    @Throws(ParseException::class)
    override fun showOpenTimes(openTimes: List<YouthOpenTimeItem>) {

        if (openTimes.isNotEmpty()) {
            cl_open_times.visibility = View.VISIBLE
            iv_expand_icon.contentDescription = getString(R.string.kids_teens_click_to_expand)
            iv_expand_icon.setImageResource(R.drawable.ic_blue_arrow_down)
            // The listener is set only when there are open times; the voyage list's own visibility
            // decides whether a tap expands or collapses.
            iv_expand_icon.setOnClickListener {
                //check for current visibility
                if (ll_open_times_voyage_list.visibility == View.VISIBLE) {
                    //only collapse the dynamic height on collapse
                    cl_open_times_today.setMinHeight(0)
                    ll_open_times_voyage_list.animateAlphaVisibility(0f, View.GONE, 150L)
                    //animate the expand icon
                    iv_expand_icon.animateRotation(0f, 300L)
                    iv_expand_icon.contentDescription = getString(R.string.kids_teens_click_to_expand)
                    iv_expand_icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
                else {
                    //only set minHeight on expand to allow for dynamically sizing title on collapse
                    val minHeightPx = resources.getDimension(R.dimen.dp_40).toInt()
                    cl_open_times_today.setMinHeight(minHeightPx)
                    // Setting INVISIBLE first lets the view take its layout space before the alpha
                    // animation fades it to VISIBLE.
                    ll_open_times_voyage_list.visibility = View.INVISIBLE
                    ll_open_times_voyage_list.animateAlphaVisibility(1.0f, View.VISIBLE,
                            150L)
                    //animate the expand icon
                    iv_expand_icon.animateRotation(180.0f, 300L)
                    iv_expand_icon.contentDescription = getString(R.string.kids_teens_click_to_collapse)
                    iv_expand_icon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
            }
        }

        // Both sides of the comparison with formattedDate must use yyyy-MM-dd; if
        // calendarToServerRequestDateFormat produced another pattern, no entry would ever match
        // today.
        val today = DateUtils.getCurrentShipsDateFormatted("yyyy-MM-dd")
        var compareDate = ""
        var currentContainer: LinearLayout? = null

        cl_open_times_today.contentDescription = getString(R.string.kids_teens_todays_hours)

        for (openTime in openTimes) {
            val openDate = DateUtils.dateStringToCalendar(openTime.openTime)
            val formattedDate = DateUtils.calendarToServerRequestDateFormat(openDate)

            // Today's entries go to the today list and never update compareDate, so a later entry
            // for today is still routed here rather than into a daily container.
            if (formattedDate == today) {
                //display the layout as available for today
                val mInflater = LayoutInflater.from(context)

                val timeTextView = mInflater.inflate(R.layout.item_open_times,
                        ll_open_times_today_list,
                        false) as TextView

                ll_open_times_today_list.addView(timeTextView)

                openTime.displayTime?.let {
                    timeTextView.text = it
                    cl_open_times_today.contentDescription = cl_open_times_today.contentDescription as String +
                            ", " + it.replace("-", "to")
                }

                // Skipping the rest of the loop keeps today's times out of the voyage list and
                // leaves the expand icon hidden when only today has entries.
                continue
            }

            // This branch relies on openTimes being sorted by date, so entries for the same day
            // arrive together; an unsorted list would create a separate daily container each time
            // the date changes back.
            if (formattedDate == compareDate) {
                //add this days hour to the currently added container
                val mInflater = LayoutInflater.from(context)

                val timeTextView = mInflater.inflate(R.layout.item_open_times,
                        ll_open_times_today_list,
                        false) as TextView

                timeTextView.text = openTime.displayTime ?: ""
                // currentContainer is null if the inflated daily layout has no
                // ll_open_times_daily_list view; in that case the time view is inflated but never
                // attached.
                if (currentContainer != null) {
                    currentContainer.addView(timeTextView)
                    currentContainer.contentDescription = currentContainer.contentDescription as String +
                            ", " + openTime.displayTime?.replace("-", "to")
                }

                continue
            }

            //display the daily list item and add first time to its container
            val mInflater = LayoutInflater.from(context)
            val dailyTimesContainer: ConstraintLayout = mInflater.inflate(R.layout.item_open_times_daily,
                    ll_open_times_voyage_list,
                    false) as ConstraintLayout

            ll_open_times_voyage_list.addView(dailyTimesContainer)
            iv_expand_icon.visibility = View.VISIBLE

            val tvPortLabel = dailyTimesContainer.findViewById<TextView>(R.id.tv_open_times_daily_port_label)

            if (openTime.portName != null && openTime.portName!!.isNotBlank()) {
                tvPortLabel.visibility = View.VISIBLE
                tvPortLabel.text = openTime.portName
            } else {
                tvPortLabel.visibility = View.GONE
                tvPortLabel.text = ""
            }

            val cal = DateUtils.getCalendarFromString(formattedDate, "yyyy-MM-dd")
            val day = DateUtils.getDayOfWeek(cal.get(Calendar.DAY_OF_WEEK))

            val dailyDayLabel = dailyTimesContainer.findViewById<TextView>(R.id.tv_open_times_daily_label)
            dailyDayLabel.text = day

            currentContainer = dailyTimesContainer.findViewById(R.id.ll_open_times_daily_list)

            if (currentContainer != null) {
                // portName may be null here, which string concatenation renders as the text "null"
                // in the description.
                currentContainer.contentDescription = openTime.portName + ", " + day + "," //adding comma here for pause
            }

            //also need to add the time from this object to the display list
            val mTimeInflater = LayoutInflater.from(context)

            val timeTextView = mTimeInflater.inflate(R.layout.item_open_times,
                    ll_open_times_today_list,
                    false) as TextView

            timeTextView.text = openTime.displayTime ?: ""
            currentContainer?.addView(timeTextView)

            if (currentContainer != null) {
                currentContainer.contentDescription = currentContainer.contentDescription as String +
                        ", " + openTime.displayTime?.replace("-", "to")
            }

            // compareDate is set only after a new daily container is built, so the next entry with
            // the same date appends to that container.
            compareDate = formattedDate
        }
    }

    override fun showLocationDetails(locationName: String) {
        group_club_detail_location.visibility = View.VISIBLE
        tv_club_detail_location_text.text = locationName

        val tempLocationTitle = locationName.toLowerCase()
        // Lowercasing first lets the "fwd" replacement match any casing of the abbreviation in the
        // spoken description.
        val tempLocationTitle2 = tempLocationTitle.replace("fwd", "forward")
        val fullContentDescription = resources.getString(R.string.location) + ", " + tempLocationTitle2
        ll_location_name.contentDescription = fullContentDescription
    }

    override fun showLocationMapImage(deckImageUrl: String, deckImageHeight: Int, deckImageWidth: Int, xCoord: Float, yCoord: Float,
                                      deckId: String?, locationId: String?) {
        iv_club_detail_map.visibility = View.VISIBLE

        iv_club_detail_map.setTargetCoordinates(xCoord, yCoord)
        iv_club_detail_map.setWidth(deckImageWidth)
        iv_club_detail_map.loadDetailMapView(Picasso.with(context),
                deckImageUrl,
                deckImageWidth,
                deckImageHeight,
                R.drawable.empty_image_blue)

        // The map is clickable only when both ids are present; otherwise it shows the image
        // without a click action or description.
        if (!deckId.isNullOrEmpty() && !locationId.isNullOrEmpty()) {
            iv_club_detail_map.contentDescription = getString(R.string.club_detail_map_content_description)
            iv_club_detail_map.setOnClickListener { startMapActivity(deckId, locationId) }
        }
    }
    private fun startMapActivity(deckId: String, locationId: String) {
        MapActivity.start(activity, deckId, locationId)
    }

    override fun showNightOwls(extraFeeTitle: String, extraFeeDesc: String) {
        cl_club_detail_extra_fee.visibility = View.VISIBLE

        tv_extra_fee_title.text = extraFeeTitle
        //strip html tags
        val strippedDescription = Html.fromHtml(extraFeeDesc).toString()
        tv_display_extra_fee_description.text = strippedDescription
        rl_extra_fee_event_tag.visibility = View.VISIBLE
        tv_extra_fee_event_tag_title.text = getString(R.string.extra_fees_apply)
        iv_extra_fee_event_tag_icon.setImageResource(R.drawable.ic_money)
        // dropLast(1) removes the final character of the stripped description, so an ending period
        // is not doubled by the ". " added after it; a description that is empty stays empty.
        cl_club_detail_extra_fee.contentDescription = extraFeeTitle + ". " + strippedDescription.replace("-", "to")
                .dropLast(1) + ". " + getString(R.string.extra_fees_apply)
    }

    override fun showExtension(extensionNumber: String) {
        cl_club_detail_extension.visibility = View.VISIBLE
        tv_display_extension.text = extensionNumber

        // split("") on a Kotlin String yields an empty first and last element around each
        // character, so "123" gives ["", "1", "2", "3", ""]; the list's toString then renders
        // digits separated by commas, which makes screen readers read each digit on its own.
        val listOfDigits = extensionNumber.split("")
        cl_club_detail_extension.contentDescription = resources.getString(R.string.club_details_extension) + "., " + listOfDigits
    }

    override fun showWhatsHappeningfilteredEventList(eventList: List<EventEntity>, upcoming: Boolean) {

        if(upcoming) {
            tv_happening_now?.let {
                it.text = resources.getString(R.string.club_detail_coming_up)
            }
        }
        else {
            tv_happening_now?.let {
                it.text = resources.getString(R.string.club_detail_happening_now)
            }
        }

        val attr = TypedValue()
        resources.getValue(R.dimen.whats_happening_padding_carousel_float, attr, true)
        val padding: Float = attr.float

        cvp_whats_happening_carousel?.let {
            it.visibility = View.VISIBLE
        }

        // Side padding with clipToPadding off lets neighbouring pages peek in at the edges of the
        // carousel.
        val dp31Px = resources.getDimension(R.dimen.dp_31).toInt()
        cvp_whats_happening_carousel.clipToPadding = false
        cvp_whats_happening_carousel.setPadding(dp31Px, 0, dp31Px, 0)

        val dp2Px = resources.getDimension(R.dimen.dp_2).toInt()
        cvp_whats_happening_carousel.pageMargin = dp2Px

        // First and last pages are shifted by the padding value so they line up against the edge
        // instead of leaving the peek gap.
        cvp_whats_happening_carousel.setPageTransformer(false) { page, _ ->
            if (cvp_whats_happening_carousel.currentItem == 0) {
                page.translationX = -padding
            } else if (cvp_whats_happening_carousel.currentItem == cvp_whats_happening_carousel.adapter!!.count - 1) {
                page.translationX = padding
            } else {
                page.translationX = 0.0f
            }
        }

        cvp_whats_happening_carousel.adapter = WhatsHappeningFilterAdapter(eventList)
        // All pages stay in memory so none are destroyed and rebuilt while swiping; large event
        // lists keep every page alive.
        cvp_whats_happening_carousel.offscreenPageLimit = eventList.size
    }

    companion object {
        fun newInstance(club: ClubEntity): ClubDetailFragment {
            val fragment = ClubDetailFragment()
            val bundle = Bundle()
            // The key must match the one read in onAttach.
            bundle.putParcelable("club", club)
            fragment.arguments = bundle
            return fragment
        }
    }
}
