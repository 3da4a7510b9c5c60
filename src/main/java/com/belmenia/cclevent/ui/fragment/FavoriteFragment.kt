package com.belmenia.cclevent.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.FavoriteTimelineAdapter
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack
import com.belmenia.cclevent.ui.fragment.callback.CclEventTabCallback
import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.presenter.FavoriteTimelinePresenter
import com.belmenia.cclevent.ui.viewmodel.EventPagerState
import com.belmenia.cclevent.ui.viewmodel.EventPagerViewModel
import com.belmenia.cclevent.ui.viewmodel.FavoriteViewModel
import com.belmenia.cclevent.ui.viewmodel.FavoriteViewModelStates
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.ccl_fragment_favorite.*
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [FavoriteFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FavoriteFragment : Fragment(),
    CclEventTimelineCallBack,
    CclEventTabCallback {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var eventPagerVM: EventPagerViewModel
    private lateinit var favoriteVM: FavoriteViewModel
    /**
     * The presenter receives this fragment as its callback, so item clicks and favorite toggles
     * come back through the CclEventTimelineCallBack overrides below.
     */
    private val timelineAdapter = FavoriteTimelineAdapter(
        FavoriteTimelinePresenter(this)
    )

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach so viewModelFactory is set before any restored
        // child fragment or onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // eventPagerVM is scoped to the parent fragment so this tab shares pager state with its
        // siblings; it is assigned only when both activity and parentFragment exist, otherwise the
        // later access in initObservers throws because the lateinit was never set.
        activity?.let { parentFragment?.let { eventPagerVM =
            ViewModelProvider(it, viewModelFactory)
                .get(EventPagerViewModel::class.java)
        } }
        // Scoped to this fragment, so each FavoriteFragment instance keeps its own
        // FavoriteViewModel.
        favoriteVM = ViewModelProvider(this, viewModelFactory)
            .get(FavoriteViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ccl_fragment_favorite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list stays hidden behind the spinner until favoriteVM emits HideLoadingState.
        showLoadingSpinner()
        initViews()
        initObservers()
    }

    private fun initViews() {
        ccl_favorite_timeline.layoutManager = LinearLayoutManager(context)
        ccl_favorite_timeline.adapter = timelineAdapter
        // Item animations are turned off, so updateData changes appear without animated
        // transitions.
        ccl_favorite_timeline.itemAnimator = null
    }

    private fun initObservers() {
        // Observers use viewLifecycleOwner so they are dropped when the view is destroyed and not
        // stacked again when the view is recreated.
        eventPagerVM.state
            .observe(viewLifecycleOwner, Observer { onPagerStateChanged(it) })
        eventPagerVM.selectedDay
            .observe(viewLifecycleOwner, Observer { favoriteVM.onSelectedDayChanged() })
        favoriteVM.state
            .observe(viewLifecycleOwner, Observer { onStateChanged(it) })
        favoriteVM.timelineData
            .observe(viewLifecycleOwner, Observer { onTimelineDataChanged(it) })
    }

    private fun onPagerStateChanged(state: EventPagerState) {
        when (state) {
            is EventPagerState.OnDailyEventChanged -> {
                favoriteVM.onDailyEventsChanged(state.data)
            }
            is EventPagerState.OnUserInteraction -> {
                favoriteVM.onUserInteraction()
            }
            else -> Unit
        }
    }

    private fun onTimelineDataChanged(data: List<BaseTimelineItem>) {
        timelineAdapter.updateData(data)
    }

    private fun onStateChanged(state: FavoriteViewModelStates) {
        when (state) {
            is FavoriteViewModelStates.ShowLoadingState -> showLoadingSpinner()
            is FavoriteViewModelStates.HideLoadingState -> showList()
        }
    }

    private fun showLoadingSpinner() {
        ccl_favorite_timeline.makeItGone()
        ccl_favorite_loading.makeItVisible()
    }

    private fun showList() {
        ccl_favorite_timeline.makeItVisible()
        ccl_favorite_loading.makeItGone()
    }

    override fun onEventTimelineItemClick(itemId: String) {
        EventDetailsActivity.startActivity(context, itemId)
    }

    /**
     * requiresReservation is ignored here; only the id is forwarded.
     */
    override fun onEventTimelineItemFavorite(
            itemId: String,
            requiresReservation: Boolean
    ) = favoriteVM.onEventTimelineItemFavorite(itemId)

    override fun onEventTimelineItemUnfavorite(
            itemId: String
    ) = favoriteVM.onEventTimelineItemUnFavorite(itemId)

    /**
     * CclEventTabCallback
     */
    override fun onTabSelected() {}
    /**
     * Only leaving the tab is reported to favoriteVM; selecting it does nothing.
     */
    override fun onTabUnselected() = favoriteVM.onTabUnselected()

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FavoriteFragment.
         */
        @JvmStatic fun newInstance() =
            FavoriteFragment()
    }
}
