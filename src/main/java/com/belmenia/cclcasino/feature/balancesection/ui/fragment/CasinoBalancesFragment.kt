/*
 * Balances screen fragment that shows the player's name and avatar and the balances header.
 * onCreate gets CasinoBalancesViewModel from the injected factory. onViewCreated binds the header,
 * observes balancesData with the view lifecycle and starts the load. showData draws each emitted
 * CasinoBalancesData: it fills the texts and either hides the header link or wires it to open
 * CasinoFaqActivity.
 */
package com.belmenia.cclcasino.feature.balancesection.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.databinding.CclCasinoBalancesHeaderSectionBinding
import com.belmenia.cclcasino.feature.balancesection.model.CasinoBalancesData
import com.belmenia.cclcasino.feature.balancesection.ui.adapter.viewholder.CasinoBalancesHeaderSectionViewHolder
import com.belmenia.cclcasino.feature.balancesection.ui.callback.CasinoBalancesSectionCallback
import com.belmenia.cclcasino.feature.balancesection.viewmodel.CasinoBalancesViewModel
import com.belmenia.cclcasino.feature.faq.ui.activity.CasinoFaqActivity
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Named

/**
 * The player's card (avatar and name) above the balances header, whose link leads to the casino
 * FAQ when the casino has terms to show.
 */
class CasinoBalancesFragment : CclToolbarFragment(), CasinoBalancesSectionCallback {

    /**
     * Must be set by injection before onCreate, which reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The Picasso instance bound under the name Cache. The field: target puts the qualifier on the
     * backing field, where field injection looks for it.
     */
    @Inject
    @field:Named("Cache")
    lateinit var picasso: Picasso

    private lateinit var viewModel: CasinoBalancesViewModel

    override fun getToolbarTitle(): String = getString(R.string.ccl_casino_player_info_title)

    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its last balancesData survive
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[CasinoBalancesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ccl_casino_balances_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the included header section; bind throws if any header view is absent from that
        // layout.
        val header = CasinoBalancesHeaderSectionViewHolder(
            CclCasinoBalancesHeaderSectionBinding.bind(view.findViewById(R.id.casino_balances_header_section))
        )
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. A value that
        // was already loaded is delivered again to a new view.
        viewModel.balancesData.observe(viewLifecycleOwner) { showData(view, header, it) }
        // Runs on every view creation, so returning to the fragment reloads the product feature
        // and emits a fresh value.
        viewModel.loadData()
    }

    /**
     * Runs on each emission and looks up the views again each time.
     */
    private fun showData(view: View, header: CasinoBalancesHeaderSectionViewHolder, data: CasinoBalancesData) {
        view.findViewById<TextView>(R.id.casino_balances_player_name).text = data.avatarData.playerName
        val avatarUrl = data.avatarData.avatarItem.avatarUrl
        // An empty URL skips loading and leaves the avatar view unchanged.
        if (avatarUrl.isNotEmpty()) {
            picasso.load(avatarUrl).into(view.findViewById<ImageView>(R.id.casino_balances_player_avatar))
        }
        // Title and description come from fixed string resources; only the link section depends on
        // the data.
        header.setBalancesTitle(getString(R.string.ccl_casino_balances_title))
        header.setBalancesDescription(getString(R.string.ccl_casino_balances_description))
        val faq = data.faqData
        if (faq == null) {
            header.hideLinkSection()
        } else {
            header.setLinkSection(faq.faqTitle)
            // The listener captures this emission's faq item and passes its group ID, title key
            // and default title on to the FAQ activity.
            header.setOnFaqAreaClickListener {
                navigateToFaqDetailPage(faq.faqPfGroupId, faq.faqPfKeyTitle, faq.faqDefaultTitle)
            }
        }
    }

    /**
     * Also serves as the CasinoBalancesSectionCallback entry point; requireContext throws if the
     * fragment is detached.
     */
    override fun navigateToFaqDetailPage(pfGroupID: String, pfTitleKey: String, defaultTitle: String) {
        CasinoFaqActivity.startActivity(requireContext(), pfGroupID, pfTitleKey, defaultTitle)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CasinoBalancesFragment()
    }
}
