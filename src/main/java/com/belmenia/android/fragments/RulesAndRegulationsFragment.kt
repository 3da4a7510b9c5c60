package com.belmenia.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.contracts.RulesAndRegulationsContract
import com.belmenia.android.interactors.analytics.rulesAndRegulations.RulesAndRegulationsAnalyticsInteractor
import com.belmenia.android.presenters.RulesAndRegulationsPresenter
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.makeItVisible
import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownItemModel
import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownSectionItemModel
import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownView
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RulesAndRegulationsFragment : Fragment(), RulesAndRegulationsContract.View, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    private lateinit var presenter: RulesAndRegulationsPresenter
    @Inject
    lateinit var regulationsAnalyticsInteractor: RulesAndRegulationsAnalyticsInteractor

    private val list: ArrayList<CarnivalDropDownItemModel> = ArrayList()

    override fun onAttach(context: Context) {
        // Dagger fills the @Inject fields here, before super.onAttach, so
        // regulationsAnalyticsInteractor is set when the presenter is built below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A missing arguments bundle or missing key both give an empty target rather than null.
        val target = arguments?.getString(ARG_TARGET, "") ?: ""
        // The presenter is rebuilt on every attach, so it never outlives one attach–detach cycle.
        presenter = RulesAndRegulationsPresenter(this, target, regulationsAnalyticsInteractor)
        presenter.setTarget(target)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rules_and_regulations, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so returning to the screen reports the view again.
        presenter.loadScreenViewWithItemName(RulesAndRegulationsFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, because the presenter's callbacks look views
        // up through view!!.
        presenter.getRulesAndRegulations()
    }

    /**
     * Exactly one of the drop-down and the spinner is visible at a time; the two branches swap
     * them in opposite order.
     */
    override fun onDisplayLoadingView(display: Boolean) {
        if (display) {
            view!!.findViewById<View>(R.id.fRulesAndRegulations_dropDownView).makeItGone()
            view!!.findViewById<View>(R.id.loading_spinner).makeItVisible()
        } else {
            view!!.findViewById<View>(R.id.loading_spinner).makeItGone()
            view!!.findViewById<View>(R.id.fRulesAndRegulations_dropDownView).makeItVisible()
        }
    }

    override fun displayRulesAndRegulations(list: List<CarnivalDropDownSectionItemModel>) {
        view!!.findViewById<CarnivalDropDownView>(R.id.fRulesAndRegulations_dropDownView).setItemList(list)
    }

    override fun closeActivity() {
        activity?.finish()
    }

    override fun onDetach() {
        super.onDetach()
        // The presenter's job is cleaned before its own detach, so pending work stops before the
        // view reference is released.
        presenter.cleanJob()
        presenter.onDetach()
    }

    companion object {
        private const val ARG_TARGET = "ARG_TARGET"

        /**
         * The target travels in the arguments bundle, so it is read back after the fragment is
         * recreated.
         */
        fun newInstance(target: String): RulesAndRegulationsFragment {
            val fragment = RulesAndRegulationsFragment()
            val args = Bundle()
            args.putString(ARG_TARGET, target)
            fragment.arguments = args
            return fragment
        }
    }
}
