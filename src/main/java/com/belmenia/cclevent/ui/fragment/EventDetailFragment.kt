package com.belmenia.cclevent.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.contract.EventDetailContract
import com.belmenia.cclevent.ui.viewmodel.EventDetailViewModel
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.attendance.view.CclAttendanceView
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclstyle.component.ccltag.view.CclTagListView
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView
import com.belmenia.cclstyle.component.map.callback.CclLocationMapCallback
import com.belmenia.cclstyle.component.map.view.CclLocationMapView
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclutil.extension.makeItGone
import com.belmenia.cclutil.extension.makeItVisible
import com.squareup.picasso.Picasso

import javax.inject.Inject
import javax.inject.Named

/**
 * Views are found again by id on every call instead of being cached, so each callback works on the
 * current view. Calling any callback while no view exists throws, because requireView() does.
 */
class EventDetailFragment : CclToolbarFragment(), EventDetailContract.EventDetailView {

    //region INJECT
    @Inject
    internal lateinit var viewHelper: EventDetailContract.EventDetailViewHelper
    @Inject
    @Named("Cache")
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigatorHelper: NavigatorHelper
    //endregion

    private lateinit var eventDetailVM: EventDetailViewModel
    private lateinit var eventId: String


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument becomes an empty id, which closes the host activity. Code that runs
        // later still uses the empty id if the fragment keeps running, because finish() does not
        // stop this fragment's lifecycle right away.
        eventId = arguments?.getString(BUNDLE_EVENT_ID) ?: ""
        if (eventId.isEmpty()) {
            activity?.finish()
        }
    }

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model and the view helper are set up only while an activity is attached.
        // Without one, eventDetailVM stays uninitialised and later calls such as onAction or
        // startObserving would throw.
        activity?.let {
            eventDetailVM = ViewModelProvider(this, viewModelFactory).get(EventDetailViewModel::class.java)
            viewHelper.onCreate(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ccl_fragment_event_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Picasso instance is handed to the attendance and tag views before any data can
        // arrive through the observers.
        providePicasso()
        setupViews()
        startObserving()
    }
    //endregion

    private fun providePicasso() {
        requireView().findViewById<CclAttendanceView>(R.id.fragment_event_detail_attendance_view).setPicasso(picasso)
        requireView().findViewById<CclTagListView>(R.id.fragment_event_detail_tags).setPicasso(picasso)
    }

    /**
     * Taps on the action container go to the view model, while taps on the map go to the view
     * helper.
     */
    fun setupViews() {
        requireView().findViewById<ConstraintLayout>(R.id.fragment_event_detail_action_container).setOnClickListener {
            eventDetailVM.onAction()
        }

        requireView().findViewById<CclLocationMapView>(R.id.view_event_detail_map_info_map_image).setOnClickListener {
            viewHelper.onMapClick()
        }

        createParallaxEventImageAnimation()
    }

    private fun createParallaxEventImageAnimation() {
        requireView().findViewById<NestedScrollView>(R.id.fragment_event_detail_scroll_view)
                .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                        // The image is looked up on every scroll event and skipped when the
                        // fragment view is gone or the image is hidden.
                        val imageView = view?.findViewById<View>(R.id.fragment_event_detail_image)
                        if (imageView != null) {

                            if (imageView.isVisible) {
                                val imageMeasuredHeight = imageView.measuredHeight
                                // Only scroll positions within the image's own height move it;
                                // once the image has scrolled fully out of view its last margins
                                // are left as they are.
                                if (scrollY in 0 until imageMeasuredHeight) {
                                    // A fresh LinearLayout.LayoutParams replaces whatever params
                                    // the image had, so the image's parent must be a LinearLayout
                                    // and the height is pinned to the measured height.
                                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageMeasuredHeight)
                                    // Shifts the image down by half the scroll distance and pulls
                                    // the bottom back by the same amount, so the image keeps its
                                    // height while moving at half the scroll speed. Example:
                                    // scrollY 200 on a 600px image gives a top margin of 100 and a
                                    // bottom margin of -100.
                                    layoutParams.setMargins(0, scrollY / 2, 0, -(scrollY / 2))
                                    imageView.layoutParams = layoutParams
                                }
                            }

                        }
                    }
                })
    }

    private fun startObserving() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with each new view.
        eventDetailVM.liveEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer(viewHelper::onDataReceived))

        eventDetailVM.state.observe(viewLifecycleOwner, androidx.lifecycle.Observer(viewHelper::onEventDetailStateChanged))

        // Loading starts after both observers are registered, so state and data from this load
        // reach the view helper.
        eventDetailVM.loadEvent(eventId)
    }

    //region View Callbacks
    override fun showLoading() {
        requireView().findViewById<CclLoadingSpinnerView>(R.id.fragment_event_detail_loading).makeItVisible()
    }

    override fun hideLoading() {
        requireView().findViewById<CclLoadingSpinnerView>(R.id.fragment_event_detail_loading).makeItGone()
    }

    override fun showError() {
        requireView().findViewById<CclEmptyScreenView>(R.id.fragment_event_detail_error).makeItVisible()
    }

    override fun hideError() {
        requireView().findViewById<CclEmptyScreenView>(R.id.fragment_event_detail_error).makeItGone()
    }

    override fun showContent() {
        requireView().findViewById<NestedScrollView>(R.id.fragment_event_detail_scroll_view).makeItVisible()
    }

    override fun hideContent() {
        requireView().findViewById<NestedScrollView>(R.id.fragment_event_detail_scroll_view).makeItGone()
    }

    override fun loadImage(url: String) {
        picasso.load(url).placeholder(R.drawable.ic_ccl_image_placeholder).error(R.drawable.ic_ccl_image_placeholder)
                .into(requireView().findViewById<ImageView>(R.id.view_event_detail_image_overlay_event_image))
    }

    override fun setTitle(text: String) {
        requireView().findViewById<TextView>(R.id.fragment_event_detail_title).text = text
    }

    override fun setDisplayTime(text: String) {
        requireView().findViewById<TextView>(R.id.fragment_event_detail_display_time).text = text
        requireView().findViewById<TextView>(R.id.fragment_event_detail_display_time).makeItVisible()
    }

    override fun hideDisplayTime() {
        requireView().findViewById<TextView>(R.id.fragment_event_detail_display_time).makeItGone()
    }

    override fun setAge(text: String) {
        // The raw age text is put into the ccl_event_details_age format string, not shown as it
        // is.
        requireView().findViewById<TextView>(R.id.fragment_event_detail_age).text = getString(R.string.ccl_event_details_age, text)
        requireView().findViewById<TextView>(R.id.fragment_event_detail_age).makeItVisible()
    }

    override fun hideAge() {
        requireView().findViewById<TextView>(R.id.fragment_event_detail_age).makeItGone()
    }

    override fun showExtraFee() {
        requireView().findViewById<ImageView>(R.id.fragment_event_detail_extra_cost).makeItVisible()
    }

    override fun hideExtraFee() {
        requireView().findViewById<ImageView>(R.id.fragment_event_detail_extra_cost).makeItGone()
    }

    override fun setDescription(text: Spanned) {
        requireView().findViewById<TextView>(R.id.fragment_event_detail_description).text = text
        requireView().findViewById<TextView>(R.id.fragment_event_detail_description).makeItVisible()
    }

    override fun hideDescription() {
        requireView().findViewById<TextView>(R.id.fragment_event_detail_description).makeItGone()
    }

    /**
     * This shows the location text, divider and title, but not the map image, which
     * showLocationMapImage handles.
     */
    override fun showLocationDetails(text: String, contentDesc: String) {
        requireView().findViewById<TextView>(R.id.view_event_detail_map_info_location).text = text
        requireView().findViewById<TextView>(R.id.view_event_detail_map_info_location).contentDescription = contentDesc
        requireView().findViewById<TextView>(R.id.view_event_detail_map_info_location).makeItVisible()
        requireView().findViewById<View>(R.id.fragment_event_detail_map_divider).makeItVisible()
        requireView().findViewById<TextView>(R.id.view_event_detail_map_info_title).makeItVisible()
    }

    override fun hideLocationDetails() {
        requireView().findViewById<TextView>(R.id.view_event_detail_map_info_location).makeItGone()
        requireView().findViewById<View>(R.id.fragment_event_detail_map_divider).makeItGone()
        requireView().findViewById<TextView>(R.id.view_event_detail_map_info_title).makeItGone()
        requireView().findViewById<CclLocationMapView>(R.id.view_event_detail_map_info_map_image).makeItGone()
    }

    override fun showLocationMapImage(callback: CclLocationMapCallback, url: String, imageWidth: Int, imageHeight: Int, xCoord: Float, yCoord: Float) {
        // This does not make the map view visible itself; hideLocationDetails and
        // hideLocationMapImage hide it, and nothing in this class shows it again.
        requireView().findViewById<CclLocationMapView>(R.id.view_event_detail_map_info_map_image).let {
            it.setCallBack(callback)
            it.setTargetCoordinates(xCoord, yCoord)
            // The width is set on the view before loading, and the same width is passed to the map
            // loader.
            it.width = imageWidth
            it.loadDetailMapView(picasso, url, imageWidth, imageHeight, null, false)
        }
    }

    override fun hideLocationMapImage() {
        requireView().findViewById<CclLocationMapView>(R.id.view_event_detail_map_info_map_image).makeItGone()
    }

    override fun setAttendance(data: AttendanceData) {
        requireView().findViewById<CclAttendanceView>(R.id.fragment_event_detail_attendance_view).updateData(data)
        requireView().findViewById<ConstraintLayout>(R.id.fragment_event_detail_attendance_container).makeItVisible()
    }

    override fun hideAttendance() {
        requireView().findViewById<ConstraintLayout>(R.id.fragment_event_detail_attendance_container).makeItGone()
    }

    override fun setTags(tagList: List<TagItem>) {
        requireView().findViewById<CclTagListView>(R.id.fragment_event_detail_tags).updateData(tagList)
        requireView().findViewById<CclTagListView>(R.id.fragment_event_detail_tags).makeItVisible()
    }

    override fun hideTags() {
        requireView().findViewById<CclTagListView>(R.id.fragment_event_detail_tags).makeItGone()
    }

    /**
     * Both arguments are resource ids. The background id goes to setBackgroundResource and the
     * string id goes to getString, so plain values would fail to resolve.
     */
    override fun setActionContainer(favoriteButtonStringRes: Int, favoriteButtonBackgroundRes: Int) {
        requireView().findViewById<ConstraintLayout>(R.id.fragment_event_detail_action_container).makeItVisible()
        requireView().findViewById<ConstraintLayout>(R.id.fragment_event_detail_action_container).setBackgroundResource(favoriteButtonBackgroundRes)

        requireView().findViewById<TextView>(R.id.fragment_event_detail_action_text).text = getString(favoriteButtonStringRes)
    }

    override fun hideActionContainer() {
        requireView().findViewById<ConstraintLayout>(R.id.fragment_event_detail_action_container).makeItGone()
    }

    override fun openMapScreen(deckId: String, locationId: String) {
        // Nothing happens when the fragment is detached and has no context.
        context?.let {
            val intent = navigatorHelper.createIntent(it, NavigatorIntentKey.HubAppMap(deckId, locationId))
            startActivity(intent)
        }
    }

    /**
     * Returning false leaves back handling to the default behaviour.
     */
    override fun onBackPressed() = false
    override fun getToolbarTitle() = getString(R.string.ccl_event_detail_title)
    //endregion


    companion object: NavigatorFragmentResolver<NavigatorFragmentKey> {
        private const val BUNDLE_EVENT_ID = "BUNDLE_EVENT_ID"

        // The cast throws ClassCastException if the key is any kind other than EventDetail.
        override fun newInstance(key: NavigatorFragmentKey): Fragment = newInstance(key as NavigatorFragmentKey.EventDetail)

        @JvmStatic
        fun newInstance(eventId: String) = EventDetailFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_EVENT_ID, eventId)
            }
        }

        fun newInstance(key: NavigatorFragmentKey.EventDetail): Fragment = newInstance(key.eventId)
    }
}
