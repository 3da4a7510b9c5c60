package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.adapters.PackagesAndDealsRecyclerViewAdapter
import com.belmenia.android.contracts.PrecruisePackagesAndDealsContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.PrecruiseShopResponse
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruisePackagesAndDealsPresenter
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.StringUtils
import com.google.gson.Gson
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PrecruisePackagesAndDealsFragment : Fragment(), PrecruisePackagesAndDealsContract.View, PackagesAndDealsRecyclerViewAdapter.Callback,
        CarnivalActionOverlayWithCheckbox.Callback, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var homeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    private lateinit var presenter: PrecruisePackagesAndDealsContract.Presenter

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Each booking argument falls back to an empty string when the arguments or the key are
        // absent, so the presenter never gets null.
        presenter = PrecruisePackagesAndDealsPresenter(this, CarnivalRetrofitClient.getInstance(), arguments?.getString("enc_booking_number") ?: "",
                arguments?.getString("enc_booking_info") ?: "", arguments?.getString("booking_number") ?: "")
    }

    override fun showLeavingAppModal() {
        ModalUtils.showLeavingAppModal(context, fragmentManager, TAG, this)
        homeAnalyticsInteractor.loadScreenViewEventLeavingAppModal(this::class.java)
    }

    override fun showLoadingSpinner() {
        (activity as? PrecruiseHomeActivity)?.showLoadingSpinner()
    }

    override fun startBrowserWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        // A checked box means "don't show again", hence the stored flag is the inverse of
        // isChecked.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        // The overlay is dismissed before the presenter continues, so it is not left on screen
        // over whatever the continue action opens.
        overlay.dismiss()

        presenter.onAppLeavingModalContinueClicked()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.precruise_fragment_packages_and_deals, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only an explicit true hides the list; missing arguments or a false value both fall
        // through to building the list.
        if (arguments?.getBoolean(ARG_IS_DAY_OF_CRUISE) == true) {
            requireView().findViewById<RelativeLayout>(R.id.rl_packages_and_deals)
                    .visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_precruise_packages_and_deals_day_of_cruise)
                    .visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_precruise_packages_and_deals)
                    .visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_precruise_packages_and_deals_message)
                    .visibility = View.VISIBLE
        } else {
            setupRecyclerView()
        }
    }

    override fun onPackageAndDealItemClicked(targetUrl: String) {
        presenter.onPackageAndDealItemClicked(targetUrl)
    }

    /**
     * Packages come from a bundled asset, not the network; any read or parse failure yields an
     * empty PrecruiseShopResponse instead of crashing.
     */
    private fun getData(): PrecruiseShopResponse {

        return try {
            // With no activity the chain yields null, which Gson turns into a null result rather
            // than an exception.
            val fileContent = activity?.assets
                    ?.open("packages_and_deals.json")
                    ?.bufferedReader()
                    .use { it?.readText() }

            // A null result from Gson is passed on as is, so callers still have to handle null
            // fields such as packages.
            Gson().fromJson<PrecruiseShopResponse>(fileContent, PrecruiseShopResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()

            PrecruiseShopResponse()
        }

    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_packages_and_deals).layoutManager = LinearLayoutManager(context)
        val adapter = PackagesAndDealsRecyclerViewAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.rv_packages_and_deals).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.rv_packages_and_deals).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Only the first item gets no top offset, so the list starts flush and spacing
                // falls only between items.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.precruise_packages_item_margin)
                }
            }
        })

        // A null packages list leaves the adapter unset and the list empty.
        getData().packages?.let { adapter.setData(it) }
    }

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruisePackagesAndDealsFragment::class.java.simpleName)

        const val ARG_IS_DAY_OF_CRUISE = "day_of_cruise"
    }

    /**
     * Replaces the presenter built in onAttach; it must be called after attach, or onAttach will
     * overwrite it.
     */
    fun setTestPresenter(presenter: PrecruisePackagesAndDealsContract.Presenter) {
        this.presenter = presenter
    }

    override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {
        // Both supertypes declare onOverlayActionClicked, so Kotlin needs this explicit choice of
        // the checkbox callback's default.
        super<CarnivalActionOverlayWithCheckbox.Callback>.onOverlayActionClicked(overlay)
    }
}
