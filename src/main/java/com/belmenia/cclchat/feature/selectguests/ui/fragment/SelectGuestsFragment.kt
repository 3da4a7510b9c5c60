package com.belmenia.cclchat.feature.selectguests.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.belmenia.cclchat.R
import com.belmenia.cclchat.databinding.CclChatSelectGuestsFragmentBinding
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData.NoDataFound
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData.SuccessSelectGuestsData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsHeaderData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsState
import com.belmenia.cclchat.feature.selectguests.viewmodel.SelectGuestsViewModel
import com.belmenia.cclchat.feature.selectguests.viewmodel.SelectGuestsViewModelImpl
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclstyle.component.descriptioncheckbox.callback.CclDescriptionCheckboxViewCallback
import com.belmenia.cclstyle.component.descriptioncheckbox.model.DescriptionCheckboxData
import com.belmenia.cclstyle.component.guestlist.callback.CclGuestListCallback
import com.belmenia.cclstyle.component.guestlist.model.GuestListData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso

import javax.inject.Inject

/**
 * Shows the guest list with a description checkbox that selects or clears every enabled guest at
 * once.
 */
class SelectGuestsFragment : CclToolbarFragment(), CclGuestListCallback,
    CclDescriptionCheckboxViewCallback.CclDescriptionCheckboxButtonCallback {

    private var _binding: CclChatSelectGuestsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var picasso: Picasso

    private lateinit var viewModel: SelectGuestsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the last list shown so the checkbox can change selection on the same items and push
     * them back to the list view.
     */
    var selectGuestList: List<GuestListItem> = emptyList()

    override fun getToolbarTitle(): String = getString(R.string.ccl_chat_select_guests_toolbar_title_text)

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.ccl_chat_select_guests_toolbar_title_text))
        // The view model is bound to the fragment, not the view, so its state outlives view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectGuestsViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CclChatSelectGuestsFragmentBinding.inflate(inflater, container, false)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before the
        // binding is cleared.
        viewModel.state.observe(viewLifecycleOwner) { onDataReceived(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so data is reloaded each time the view is rebuilt.
        loadSelectGuestsData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the fragment can live on without its view.
        _binding = null
    }

    //region Loading Data from ViewModel
    //---------------------------------------------------
    private fun loadSelectGuestsData() {
        viewModel.loadData()
    }

    private fun onDataReceived(state: SelectGuestsState?) {
        when (state) {
            is SelectGuestsState.ShowLoading       -> showLoader()
            is SelectGuestsState.HideLoading       -> hideLoader()
            is SelectGuestsState.OnDataReady       -> setViewWithSelectGuestsData(state.data)
            // A null state leaves the screen as it is.
            null -> Unit
        }
    }
    //endregion

    //region Loading & LoadingError
    //---------------------------------------------------
    private fun showLoader() {
        // The header stays hidden while loading and is shown again only when success data arrives.
        binding.selectGuestsHeaderContainer.makeItGone()
        binding.selectGuestsLoadingContainer.makeItVisible()
    }

    private fun hideLoader() {
        binding.selectGuestsLoadingContainer.makeItGone()
    }
    //endregion

    //region Process Data and Set Views
    //---------------------------------------------------
    private fun setViewWithSelectGuestsData(data: SelectGuestsData?) = when (data) {
        is SuccessSelectGuestsData -> setViewWithSuccessSelectGuestsData(data)
        is NoDataFound             -> setViewWithNoDataFound()
        // Null data leaves the views unchanged.
        null -> Unit
    }

    private fun setViewWithSuccessSelectGuestsData(data: SuccessSelectGuestsData) = with(data) {
        // Clears any earlier no-data error view before the content is shown.
        binding.selectGuestsErrorView.makeItGone()
        setHeaderData(headerData)
        setDescriptionCheckbox(descriptionCheckboxData)
        setGuestsList(guestList)
    }

    private fun setViewWithNoDataFound() = with(binding) {
        // Hides the whole scroll content, so header, checkbox and list all go with it.
        selectGuestsScrollView.makeItGone()
        selectGuestsErrorView.makeItVisible()
    }

    private fun setHeaderData(data: SelectGuestsHeaderData) = with(binding) {
        selectGuestsHeaderContainer.makeItVisible()
        with(data) {
            selectGuestsHeaderTitleText.text = title
            selectGuestsHeaderSubtitleText.text = subtitle
        }
    }

    private fun setDescriptionCheckbox(descriptionCheckboxData: DescriptionCheckboxData) = with(binding) {
        selectGuestsDescriptionCheckbox.apply {
            makeItVisible()
            setData(descriptionCheckboxData)
            setReservationSummaryCheckboxCallback(this@SelectGuestsFragment)
        }
    }

    private fun setGuestsList(guestList: List<GuestListItem>) = with(binding) {
        // Keeps the list for onCheckboxButtonChecked.
        selectGuestList = guestList
        selectGuestsGuestList.apply {
            makeItVisible()
            updateData(GuestListData(guestList))
            setPicasso(picasso)
            setCallback(this@SelectGuestsFragment)
        }
    }
    //endregion

    //region  CclGuestListCallback
    //--------------------------------------------------------------------------------------
    override fun onGuestClick(item: GuestListItem) {

    }
    //endregion

    //region  CclDescriptionCheckboxButtonCallback
    //--------------------------------------------------------------------------------------
    override fun onCheckboxButtonChecked(isChecked: Boolean) {
        // Only enabled guests follow the checkbox; disabled ones keep their selection. With three
        // guests, one disabled, checking selects two.
        selectGuestList.forEach {
            if(it.isEnabled) {
                it.isSelected = isChecked
            }
        }
        // The items are changed in place, so the list view is given them again to redraw.
        binding.selectGuestsGuestList.updateData(GuestListData(selectGuestList))
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance() = SelectGuestsFragment()
    }
}
