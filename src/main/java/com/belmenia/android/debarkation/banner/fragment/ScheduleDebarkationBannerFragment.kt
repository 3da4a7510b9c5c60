package com.belmenia.android.debarkation.banner.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belmenia.android.databinding.FragmentScheduleDebarkationRequiredBannerBinding
import com.belmenia.android.debarkation.banner.model.ScheduleDebarkationBannerState
import com.belmenia.android.debarkation.banner.viewmodel.ScheduleDebarkationBannerViewModelImpl
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.detailpage.activity.DetailPageActivity
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ScheduleDebarkationBannerFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ScheduleDebarkationBannerFragment {
            return ScheduleDebarkationBannerFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, which has to come after onAttach has injected viewModelFactory.
     * Scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: ScheduleDebarkationBannerViewModelImpl by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ScheduleDebarkationBannerViewModelImpl::class.java]
    }

    private var _binding: FragmentScheduleDebarkationRequiredBannerBinding? = null
    /**
     * Valid only between onCreateView and the clearing of _binding; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can read
        // the lazy viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleDebarkationRequiredBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so states reach onStateChange only while a view exists.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChange)
        // Runs for every new view, so a recreated view asks again instead of relying on the last
        // cached state.
        viewModel.checkIfShouldBannerBeVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun onStateChange(state: ScheduleDebarkationBannerState) {
        when (state) {
            is ScheduleDebarkationBannerState.ShowBannerWithCardData -> {
                showBannerWithCardData(state.notificationCardData)
            }
            is ScheduleDebarkationBannerState.HideBanner -> {
                hideBanner()
            }
        }
    }

    private fun hideBanner() =
        binding.cardViewScheduleDebarkationBanner.makeItGone()

    private fun showBannerWithCardData(notificationCardData: NotificationCardData) {
        val cardViewScheduleDebarkationBanner = binding.cardViewScheduleDebarkationBanner
        with(cardViewScheduleDebarkationBanner) {
            setData(notificationCardData)
            setButtonClickListener {
                onScheduleDebarkationButtonPressed()
            }
            makeItVisible()
        }
    }

    private fun onScheduleDebarkationButtonPressed() {
        // Without a context the activity cannot start, so the click is neither recorded nor acted
        // on.
        val context = context ?: return
        viewModel.userHasClickedScheduleDebarkationButton()
        // Hides the card right away instead of waiting for a new state from the view model.
        hideBanner()
        DetailPageActivity.startActivity(context, DetailPageInteractorSourceType.Debarkation)
    }
}
