/*
 * Shows a feature's expandable cards. newInstance stores a parcelable source type and a theme in
 * the arguments, and onCreateView inflates the layout under that theme. onViewCreated shows the
 * title, then picks the interactor pair registered for the source type's class. A coroutine bound
 * to the view's lifecycle first reports the screen view, then loads the cards and builds one view
 * per card with its HTML items. A tap on a card title toggles its body and reports each opening.
 */
package com.belmenia.cclcommonfeature.lifecycle.expandableview.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardAnalyticsInteractor
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor
import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The expandable cards of one feature (its source type): each card shows its title and opens or
 * closes its items on a tap.
 */
class ExpandableCardFragment : Fragment() {

    /**
     * Values are the pairs themselves, not Providers, so every registered interactor pair is
     * created when the fragment is injected.
     */
    @Inject
    lateinit var interactors: Map<Class<out ExpandableCardInteractorSourceType>,
        @JvmSuppressWildcards Pair<ExpandableCardInteractor<*>, ExpandableCardAnalyticsInteractor<*>>>

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so interactors is set before any later callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws when the fragment has no arguments, so the fragment has to be
        // created through newInstance.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), requireArguments().getInt(ARG_THEME_RES_ID))
        )
        return themedInflater.inflate(R.layout.ccl_fragment_expandable_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a source type, the view stays as inflated. The title is shown even when no
        // interactor is registered for the type.
        val sourceType: ExpandableCardInteractorSourceType =
            requireArguments().getParcelable(ARG_SOURCE_TYPE) ?: return
        showTitle(view, sourceType)
        // Lookup uses the exact runtime class, matching the Class key that
        // ExpandableCardInteractorSourceMapKey produces.
        val (interactor, analyticsInteractor) = interactors[sourceType.javaClass] ?: return
        // Bound to the view lifecycle, so the work stops when the view is destroyed even if the
        // fragment survives. The screen view is reported before the cards load, and again each
        // time the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            analyticsInteractor.loadScreenViewEvent(this@ExpandableCardFragment.javaClass)
            showCards(view, interactor.loadExpandableCards(), analyticsInteractor)
        }
    }

    /**
     * Only ForYourInformation has a branch. For any other source type, the title view keeps what
     * the layout defines.
     */
    private fun showTitle(view: View, sourceType: ExpandableCardInteractorSourceType) {
        val titleView = view.findViewById<TextView>(R.id.ccl_expandable_card_title)
        when (sourceType) {
            is ExpandableCardInteractorSourceType.ForYourInformation -> {
                titleView.text = sourceType.title
                titleView.visibility = if (sourceType.showTitle) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showCards(
        view: View,
        cards: List<CollapsingHtmlPanelData>,
        analyticsInteractor: ExpandableCardAnalyticsInteractor<*>
    ) {
        val container = view.findViewById<LinearLayout>(R.id.ccl_expandable_card_container)
        // Clears the container first, so it holds exactly the cards passed to this call.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        cards.forEach { card ->
            val cardView = inflater.inflate(R.layout.ccl_expandable_card_item, container, false)
            val body = cardView.findViewById<LinearLayout>(R.id.ccl_expandable_card_item_body)
            card.items.forEach { item ->
                val itemView = inflater.inflate(R.layout.ccl_expandable_card_html_item, body, false)
                itemView.findViewById<TextView>(R.id.ccl_expandable_card_html_item_title).apply {
                    text = item.title
                    // An empty item title hides its view, leaving only the HTML body.
                    visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
                }
                itemView.findViewById<TextView>(R.id.ccl_expandable_card_html_item_body).text =
                    HtmlCompat.fromHtml(item.html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                body.addView(itemView)
            }
            cardView.findViewById<TextView>(R.id.ccl_expandable_card_item_title).apply {
                text = card.title
                setOnClickListener {
                    // The next visibility comes only from the current one: GONE or INVISIBLE
                    // becomes VISIBLE and is reported, while VISIBLE becomes GONE and is not.
                    val expand = body.visibility != View.VISIBLE
                    body.visibility = if (expand) View.VISIBLE else View.GONE
                    if (expand) {
                        // Reporting runs in its own coroutine, so the tap does not wait for it,
                        // and it is cancelled with the view.
                        viewLifecycleOwner.lifecycleScope.launch {
                            analyticsInteractor.loadCardExpandedEvent(card.title)
                        }
                    }
                }
            }
            container.addView(cardView)
        }
    }

    companion object {
        private const val ARG_SOURCE_TYPE = "ARG_EXPANDABLE_CARD_SOURCE_TYPE"
        private const val ARG_THEME_RES_ID = "ARG_EXPANDABLE_CARD_THEME_RES_ID"

        /**
         * Stores both values in the arguments, so they survive when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(sourceType: ExpandableCardInteractorSourceType, @StyleRes themeResId: Int): ExpandableCardFragment =
            ExpandableCardFragment().apply {
                arguments = bundleOf(ARG_SOURCE_TYPE to sourceType, ARG_THEME_RES_ID to themeResId)
            }
    }
}
