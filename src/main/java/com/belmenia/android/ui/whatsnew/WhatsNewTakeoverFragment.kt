package com.belmenia.android.ui.whatsnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.ui.whatsnew.adapter.WhatsNewRecyclerAdapter
import com.belmenia.android.ui.whatsnew.model.WhatsNewData
import com.belmenia.android.ui.whatsnew.presenter.WhatsNewRecyclerPresenter
import com.belmenia.android.ui.whatsnew.presenter.WhatsNewRecyclerPresenterImpl
import com.belmenia.android.ui.whatsnew.viewmodel.WhatsNewViewModel
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.LoadScreenEventManager
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WhatsNewTakeoverFragment : Fragment(),
        LoadScreenEventManager.AnalyticsLoadScreenTrackable {


    /************************************************ For DI ***************************************/
    //region DI variables
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var picasso: Picasso
    // endregion

    /************************************************* View Elements **************************************/
    //region View elements variables

    private lateinit var viewModel: WhatsNewViewModel
    private lateinit var listAdapter: WhatsNewRecyclerAdapter
    private lateinit var presenter: WhatsNewRecyclerPresenter

    // endregion

    /************************************************ Lifecycle Callbacks ***************************************/
    //region Lifecycle methods


    override fun onAttach(context: Context) {
        // Injects before super.onAttach so viewModelFactory, analyticsManager and picasso are
        // ready by onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: listAdapter must exist before observing, since onDataReceived writes to
        // it.
        setupViews()
        startObserving()
        // Called on every view creation, so returning from the back stack or recreation reloads
        // the data.
        viewModel.loadWhatsNewInHubApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so it survives fragment view recreation; if
        // activity is null here, viewModel stays unset and later use throws.
        setupViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_whats_new_takeover, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so screen readers land on the title each time the screen returns to
        // the foreground.
        setAdaFocusForTitle()

        analyticsManager.loadLoadScreenEvent(loadScreenEvent)
    }

    private fun setAdaFocusForTitle() {
        requireView().findViewById<TextView>(R.id.login_takeover_title).run {
            requestFocus()
            // Focusability is set after requestFocus, so the first call may not take focus on a
            // view that starts non-focusable; the accessibility events still announce it.
            isFocusable = true
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun startObserving(){
        // Bound to viewLifecycleOwner so the observer is removed with the view and does not touch
        // a destroyed view.
        viewModel.whatsNew.observe(viewLifecycleOwner, Observer{
            onDataReceived(it)
        })
    }

    //endregion

    /************************************************* View Setup **************************************/
    //region View setup

    private fun setupViews() {
        initPresenter()
        listAdapter = WhatsNewRecyclerAdapter(presenter)
        requireView().findViewById<RecyclerView>(R.id.login_takeover_recyclerview)
                .run { adapter = listAdapter }

        requireView().findViewById<ConstraintLayout>(R.id.login_takeover_cancel_button_container)
                .setOnClickListener { activity?.finish() }
    }

    private fun initPresenter() {
        presenter = WhatsNewRecyclerPresenterImpl(picasso)
    }

    private fun onDataReceived(whatsNewData: WhatsNewData) {
        requireView().findViewById<TextView>(R.id.login_takeover_title).run {
            text = whatsNewData.title
        }
        // The title and list update together from each emitted WhatsNewData.
        listAdapter.updateData(whatsNewData.itemsData)
    }

    // endregion

    /************************************************** View model callbacks ***************************************/
    //region Viewmodel callbacks

    private fun setupViewModel() {
        activity?.let {
            viewModel = ViewModelProvider(it, viewModelFactory).get(WhatsNewViewModel::class.java)
        }
    }

    companion object {
        fun newInstance() = WhatsNewTakeoverFragment()
    }
}
