package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belmenia.android.R
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.presenters.PrecruiseHomeCardNoBookingsContract
import com.belmenia.android.presenters.PrecruiseHomeCardNoBookingsPresenter
import com.belmenia.android.ui.addbooking.AddBookingActivity
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.startNextActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Card shown when the user has no bookings; it offers adding a booking or booking a cruise, and
 * the latter goes through the leaving-app modal.
 */
class PrecruiseHomeCardNoBookingsFragment : PrecruiseHomeCardBaseFragment(),
        PrecruiseHomeCardNoBookingsContract.View, CarnivalActionOverlayWithCheckbox.Callback, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var homeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    private var isMinor = false
    private lateinit var presenter: PrecruiseHomeCardNoBookingsContract.Presenter

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_precruise_home_card_no_bookings, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so homeAnalyticsInteractor is set before any
        // lifecycle callback or presenter call can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        presenter = PrecruiseHomeCardNoBookingsPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, so it is set before onViewCreated checks it; a missing flag counts as
        // not a minor.
        isMinor = arguments?.getBoolean(isMinorThan18) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()?.findViewById<Button>(R.id.action_button_top)?.setOnClickListener {
            // activity can be null if the fragment is detached when the tap is handled; the tap is
            // then ignored.
            activity?.let { fragmentActivity ->
                fragmentActivity.startNextActivity(AddBookingActivity::class.java)
            }
        }
        // requireView throws if there is no view, and findViewById here is non-null, so
        // action_button_bottom must exist in the layout. The listener is still attached, but a
        // gone button cannot be tapped.
        if (isMinor) requireView().findViewById<View>(R.id.action_button_bottom).makeItGone()
        getView()?.findViewById<Button>(R.id.action_button_bottom)?.setOnClickListener {
            presenter.bookCruiseClicked()
        }
    }

    /**
     * The overlay is dismissed first, then the presenter gets the checkbox state.
     */
    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        overlay.dismiss()
        presenter.modalPositiveActionTaken(isChecked)
    }

    override fun showLeavingAppModal() {
        ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
        // The screen view event is logged each time the modal is requested, using this fragment's
        // class.
        homeAnalyticsInteractor.loadScreenViewEventLeavingAppModal(PrecruiseHomeCardNoBookingsFragment::class.java)
    }

    override fun startBrowserWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    fun setTestPresenter(presenter: PrecruiseHomeCardNoBookingsContract.Presenter) {
        this.presenter = presenter
    }

    companion object {
        /**
         * This constant is the argument key, not a flag value; callers set a Boolean under it.
         */
        const val isMinorThan18 = "isMinorThan18"
        val TAG: String = StringUtils.getFormattedTag(PrecruiseHomeCardNoBookingsFragment::class.java.simpleName)
    }
}
