package com.belmenia.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.activities.ClubDetailActivity
import com.belmenia.android.activities.MapActivity
import com.belmenia.android.adapters.CantMissPagerAdapter
import com.belmenia.android.adapters.ClubListAdapter
import com.belmenia.android.adapters.ClubRegistrationListAdapter
import com.belmenia.android.contracts.KidsTeensContract
import com.belmenia.android.interactors.analytics.clubDetail.DetailAnalyticsInteractor
import com.belmenia.android.interactors.analytics.kidsAndTeens.KidsAndTeensAnalyticsInteractor
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.KidsTeensPresenter
import com.belmenia.android.repository.KidsTeensRepository
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.PromoEvent
import com.belmenia.android.viewmodels.youth.RegistrationEntity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_kids_teens.*

class KidsTeensFragment : CarnivalFragment(), CarnivalActivity.DrawerFragment, KidsTeensContract.View, ClubListAdapter.Callback, ClubRegistrationListAdapter.Callback,
    HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsInteractor: KidsAndTeensAnalyticsInteractor

    @Inject
    lateinit var detailInteractor: DetailAnalyticsInteractor

    private lateinit var presenter: KidsTeensContract.Presenter

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    // Injection runs before super.onAttach so the injected fields are set before any fragment set
    // up that follows.
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kids_teens, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not once per creation.
        analyticsInteractor.loadScreenViewEvent(KidsTeensFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter and its repository are rebuilt on each view creation, so a recreated view
        // starts loading again from scratch.
        val contentResolver = CarnivalApplication.getContext().contentResolver
        // The argument 120 is passed straight to the shared client factory; its meaning is set by
        // CarnivalRetrofitClient.
        val service = CarnivalRetrofitClient.getInstance(120)
        val repository = KidsTeensRepository(service, contentResolver)
        val promos = EventBusUtils().kidsAndTeensScreenPromotionsToDisplay

        presenter = KidsTeensPresenter(this, promos, repository)

        // The spinner is shown before the load starts; the presenter is expected to call
        // hideSpinner once results arrive.
        ViewCompat.setAccessibilityHeading(tv_cant_miss_label, true)
        showSpinner()
        presenter.loadKidsTeensPromos()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own stop so its work is ended while the
        // view still exists.
        presenter.onStop()
        super.onStop()
    }

    override fun setKidsAndTeensClubs(list: List<ClubEntity>) {
        // A fresh adapter and layout manager are set on every call, so repeated results replace
        // the list rather than append to it.
        rv_all_camps.adapter = ClubListAdapter(list, this)
        rv_all_camps.layoutManager = LinearLayoutManager(context)
        tv_kids_teens_camps_label.visibility = View.VISIBLE
        rv_all_camps.visibility = View.VISIBLE
    }

    override fun setYourKidsClubs(list: List<RegistrationEntity>) {
        rv_your_kids_camps.adapter = ClubRegistrationListAdapter(list, this)
        rv_your_kids_camps.layoutManager = LinearLayoutManager(context)
        tv_your_kids_label.visibility = View.VISIBLE
        rv_your_kids_camps.visibility = View.VISIBLE
    }

    override fun hideKidsAndTeensClubs() {
        tv_kids_teens_camps_label.visibility = View.GONE
        rv_all_camps.visibility = View.GONE
    }

    override fun hideYourKidsClubs() {
        tv_your_kids_label.visibility = View.GONE
        // This hides the rl_your_kids container, while setYourKidsClubs shows rv_your_kids_camps,
        // so showing again after hiding relies on that container still being visible.
        rl_your_kids.visibility = View.GONE
    }

    override fun setPromos(list: List<PromoEvent>) {
        val padding = resources.getDimension(R.dimen.dp_16).toInt()
        // Padding plus clipToPadding false lets neighbouring promo pages show at the edges, 16dp
        // on each side.
        cvp_cant_miss_carousel.clipToPadding = false
        cvp_cant_miss_carousel.setPadding(padding, 0, padding, 0)
        cvp_cant_miss_carousel.adapter = CantMissPagerAdapter(list)
        // Keeping every page offscreen holds all promo pages in memory; an empty list gives a
        // limit of zero.
        cvp_cant_miss_carousel.offscreenPageLimit = list.size
        tv_cant_miss_label.visibility = View.VISIBLE
        cvp_cant_miss_carousel.visibility = View.VISIBLE
    }

    override fun hidePromos() {
        tv_cant_miss_label.visibility = View.GONE
        cvp_cant_miss_carousel.visibility = View.GONE
    }

    private fun showSpinner() {
        loading_spinner.visibility = View.VISIBLE
    }

    override fun hideSpinner() {
        loading_spinner.visibility = View.GONE
    }

    override fun changeKidsAndTeensClubsTitle() {
        tv_kids_teens_camps_label.text = getString(R.string.more_kids_teens_camps_section_title)
    }

    override fun onClubClicked(position: Int, club: ClubEntity) {
        // The call is skipped when the fragment is no longer attached to an activity.
        activity?.let { ClubDetailActivity.startClubDetailsActivity(it, club) }
    }

    override fun onRegistrationLocationClicked(deckId: String, locationId: String) {
        MapActivity.start(activity, deckId, locationId)
    }

    override fun getTitleString(context: Context): String {
        return context.getString(R.string.kids_teens)
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType = DRAWER_ITEM_TYPE

    override fun getFragment(): Fragment {
        return this
    }

    companion object {
        val DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.KidsAndTeens
    }
}
