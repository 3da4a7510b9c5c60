package com.belmenia.cclstyle.component.cardviewstatement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.ButtonStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.ExpandableStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.StatementHeaderCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.adapter.viewholder.VariantStatementCardViewHolder
import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.component.cardviewstatement.presenter.StatementCardAdapterPresenter
import com.belmenia.cclstyle.databinding.CclStatementButtonCardItemBinding
import com.belmenia.cclstyle.databinding.CclStatementExpandableCardItemBinding
import com.belmenia.cclstyle.databinding.CclStatementHeaderCardItemBinding
import com.belmenia.cclstyle.databinding.CclStatementVariantCardItemBinding

/**
 * Each StatementCardItem subtype is bound to its own view holder; binding is delegated to the
 * presenter.
 */
class StatementCardAdapter(
    private val presenter: StatementCardAdapterPresenter,
    private var list: MutableList<StatementCardItem> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type, so onCreateViewHolder can map it
        // straight back to a layout.
        return when (list[position]) {
            is StatementCardItem.HeaderItem -> R.layout.ccl_statement_header_card_item
            is StatementCardItem.VariantItem -> R.layout.ccl_statement_variant_card_item
            is StatementCardItem.ExpandableItem -> R.layout.ccl_statement_expandable_card_item
            is StatementCardItem.ButtonItem -> R.layout.ccl_statement_button_card_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        presenter.onBindViewHolder(holder, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.ccl_statement_header_card_item -> createStatementHeaderCardViewHolder(parent)
            R.layout.ccl_statement_variant_card_item -> createBalanceStatementCardViewHolder(parent)
            R.layout.ccl_statement_expandable_card_item -> createExpandableStatementCardViewHolder(
                parent
            )
            R.layout.ccl_statement_button_card_item -> createButtonStatementCardViewHolder(parent)
            else -> createStatementHeaderCardViewHolder(parent)
        }
    }

    private fun createStatementHeaderCardViewHolder(parent: ViewGroup): StatementHeaderCardViewHolder {
        val binding = CclStatementHeaderCardItemBinding.bind(
            inflateViewForViewHolder(
                parent,
                R.layout.ccl_statement_header_card_item
            )
        )
        return StatementHeaderCardViewHolder(binding)
    }

    private fun createBalanceStatementCardViewHolder(parent: ViewGroup): VariantStatementCardViewHolder {
        val binding = CclStatementVariantCardItemBinding.bind(
            inflateViewForViewHolder(
                parent,
                R.layout.ccl_statement_variant_card_item
            )
        )
        return VariantStatementCardViewHolder(binding)
    }

    private fun createExpandableStatementCardViewHolder(parent: ViewGroup): ExpandableStatementCardViewHolder {
        val binding = CclStatementExpandableCardItemBinding.bind(
            inflateViewForViewHolder(
                parent,
                R.layout.ccl_statement_expandable_card_item
            )
        )
        return ExpandableStatementCardViewHolder(binding)
    }

    private fun createButtonStatementCardViewHolder(parent: ViewGroup): ButtonStatementCardViewHolder {
        val binding = CclStatementButtonCardItemBinding.bind(
            inflateViewForViewHolder(
                parent,
                R.layout.ccl_statement_button_card_item
            )
        )
        return ButtonStatementCardViewHolder(binding)
    }

    private fun inflateViewForViewHolder(parent: ViewGroup, @LayoutRes layout: Int): View {
        // Passing false for attachToRoot lets RecyclerView attach the view itself; the parent is
        // still used to resolve layout params.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    fun updateData(newList: List<StatementCardItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Because no pair ever matches, the diff removes every old row and inserts every new
            // one, losing item animations and scroll anchoring.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Items are never matched, so every update is treated as a full change
                return false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return false
            }
        }

        // calculateDiff runs on the calling thread; with no matches it stays cheap even for long
        // lists.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list must be replaced after calculateDiff, which reads the old size from it, and
        // before dispatching, so observers see the new data.
        list = newList.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

}
