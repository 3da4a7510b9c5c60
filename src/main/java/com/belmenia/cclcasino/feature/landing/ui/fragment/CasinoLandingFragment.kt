/*
 * Shows the casino landing rows in a RecyclerView and turns taps on them into navigation. onCreate
 * gets the view model from the injected factory. onViewCreated builds a presenter with this
 * fragment as its callback, gives it to the adapter, observes the rows and starts a load.
 * Scrolling adds each dy to verticalScroll and reports the sum, capped at heroBottom, which
 * onVerticalViewPositioned sets. The host may call onAppRestarted at any point in the lifecycle,
 * so that method checks the view model and the presenter before using them.
 */
package com.belmenia.cclcasino.feature.landing.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.faq.ui.activity.CasinoFaqActivity
import com.belmenia.cclcasino.feature.landing.ui.adapter.CasinoLandingAdapter
import com.belmenia.cclcasino.feature.landing.ui.adapter.presenter.CasinoLandingPresenterImpl
import com.belmenia.cclcasino.feature.landing.ui.callback.CasinoLandingCallback
import com.belmenia.cclcasino.feature.landing.ui.callback.OnFragmentContentVerticalScrollListener
import com.belmenia.cclcasino.feature.landing.viewmodel.CasinoLandingViewModel
import com.belmenia.cclcasino.feature.playerinfo.ui.activity.CasinoPlayerInfoActivity
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Named

/**
 * The casino landing list: hero with the player card, then the FAQ link. Reports its vertical
 * scroll to the listener the host sets, so the host can fade its toolbar in.
 */
class CasinoLandingFragment : CclToolbarFragment(), CasinoLandingCallback {

    @Inject
    @field:Named("Cache")
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreate; before that it is uninitialized, which is why onAppRestarted tests
     * isInitialized.
     */
    private lateinit var viewModel: CasinoLandingViewModel
    /**
     * Non-null only between onViewCreated and onDestroyView, so a restart with no view skips the
     * carousel reset.
     */
    private var presenter: CasinoLandingPresenterImpl? = null
    private var scrollListener: OnFragmentContentVerticalScrollListener? = null
    /**
     * Sum of every dy since the current view was created; it starts at 0 because a new
     * RecyclerView starts at its top.
     */
    private var verticalScroll = 0
    /**
     * Int.MAX_VALUE means no cap until the hero position is known. Example: heroBottom 600 and
     * verticalScroll 850 reports 600.
     */
    private var heroBottom = Int.MAX_VALUE

    override fun getToolbarTitle(): String = getString(R.string.ccl_casino_landing_title)

    override fun onBackPressed(): Boolean = false

    /**
     * Passing null stops the reports; scrolling still updates verticalScroll.
     */
    fun setOnFragmentContentScrollListener(listener: OnFragmentContentVerticalScrollListener?) {
        scrollListener = listener
    }

    /**
     * Back from the background the carousel starts again at its first page and the rows are
     * loaded again.
     */
    fun onAppRestarted() {
        presenter?.clearCarouselCurrentPosition()
        // Without the check, a call that arrives before onCreate would throw on the lateinit view
        // model.
        if (this::viewModel.isInitialized) viewModel.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must be injected before this runs, or the lateinit access throws. The
        // view model is scoped to this fragment, so it outlives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[CasinoLandingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ccl_casino_landing_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter for each view, so it never holds views from an earlier one.
        val landingPresenter = CasinoLandingPresenterImpl(picasso, this)
        presenter = landingPresenter
        val adapter = CasinoLandingAdapter(landingPresenter)
        // Reset with each new list, so the next report counts from the top.
        verticalScroll = 0
        view.findViewById<RecyclerView>(R.id.casino_landing_recycler_view).apply {
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    verticalScroll += dy
                    // Reports the capped value even when dy is negative, so scrolling back up
                    // lowers it again.
                    scrollListener?.onUserVerticalScroll(minOf(verticalScroll, heroBottom))
                }
            })
        }
        // Tied to the view lifecycle, so the observer ends in onDestroyView. A new view observes
        // again and gets the last list at once.
        viewModel.landingItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Runs on every view creation, so returning from the back stack reloads the rows.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        // Dropped with the view so that onAppRestarted does not reach a presenter tied to
        // destroyed views.
        presenter = null
        super.onDestroyView()
    }

    //region CasinoLandingCallback
    override fun onVerticalViewPositioned(yAxisPosition: Int) {
        // Past the hero the toolbar is fully shown, so the scroll reported stops there.
        heroBottom = yAxisPosition
    }

    override fun onOptionCardItemClicked(platformId: String, platformDefaultUrl: String) {
        // The url alone decides which app opens, through ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(platformDefaultUrl)))
    }

    override fun updatePlayerCardBottom(height: Int, topMargin: Int?) {
        // Returns without change when there is no view, such as after onDestroyView.
        val list = view?.findViewById<RecyclerView>(R.id.casino_landing_recycler_view) ?: return
        // height becomes the bottom padding, and a null topMargin keeps the current top padding.
        // Example: height 120 and topMargin null change only the bottom, to 120.
        list.setPadding(list.paddingLeft, topMargin ?: list.paddingTop, list.paddingRight, height)
    }

    override fun onEventTitleAreaClicked(shortDate: String, categoriesSelected: List<String>) {
        // No event list screen is reachable from this module; the landing shows no events title row.
    }

    override fun onEventCarouselItemClicked(eventId: String) {
        // requireContext throws when the fragment is not attached.
        EventDetailsActivity.startActivity(requireContext(), eventId)
    }

    override fun navigateToCasinoPlayerInfo() {
        // Opens the player screen with an explicit intent.
        startActivity(Intent(requireContext(), CasinoPlayerInfoActivity::class.java))
    }

    override fun navigateToCasinoDetailPage(locationId: String) {
        // No location page is reachable from this module; the landing shows no location rows.
    }

    override fun navigateToFaqDetailPage(pfGroupID: String, pfTitleKey: String, defaultTitle: String) {
        // The FAQ screen receives the group id, the title key and the fallback title unchanged.
        CasinoFaqActivity.startActivity(requireContext(), pfGroupID, pfTitleKey, defaultTitle)
    }
    //endregion

    companion object {
        /**
         * Takes no arguments, so nothing needs saving in a Bundle.
         */
        @JvmStatic
        fun newInstance() = CasinoLandingFragment()
    }
}
