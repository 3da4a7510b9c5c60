package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.presenters.ClubRegistrationKidListPresenter
import com.belmenia.android.viewholders.youth.ClubRegistrationKidListViewHolder

/**
 * The item count and binding both come from the presenter. This adapter only adds a rounded
 * background to the last row.
 */
open class ClubRegistrationKidListAdapter(
    private val presenter: ClubRegistrationKidListPresenter,
    val callback: ClubRegistrationListAdapter.Callback
) : RecyclerView.Adapter<ClubRegistrationKidListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubRegistrationKidListViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.youth_club_registration_kid_list_item, parent, false)
        return ClubRegistrationKidListViewHolder(view, callback)
    }

    override fun getItemCount(): Int = presenter.getItemCount()

    override fun onBindViewHolder(holder: ClubRegistrationKidListViewHolder, position: Int) {
        // Round the bottom corners of the last item.
        if (itemCount > 0 && position == itemCount - 1) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context,
                R.drawable.rounded_corner_bottom_white)
        }

        presenter.onBindViewHolder(holder, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        presenter.clear()
    }

}
