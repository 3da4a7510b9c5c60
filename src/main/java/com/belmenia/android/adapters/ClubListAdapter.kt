package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.viewholders.youth.ClubListViewHolder
import com.belmenia.android.viewmodels.youth.ClubEntity

/**
 * Turns a row tap into the club for that position. The position is not checked against the list
 * size here.
 */
open class ClubListAdapter (
    private val listItems: List<ClubEntity>,
    val callback: Callback
) : RecyclerView.Adapter<ClubListViewHolder>(), ClubListViewHolder.Callback {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubListViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.youth_club_list_item, parent, false)
        // The adapter is passed as the row callback, so row taps come back through onClubClicked.
        return ClubListViewHolder(view, this)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: ClubListViewHolder, position: Int) {
        // The row gets the total count so it can style itself by its place in the list.
        holder.onBind(listItems[position], listItems.size)
    }

    override fun onClubClicked(position: Int) {
        callback.onClubClicked(position, listItems[position])
    }

    interface Callback {
        fun onClubClicked(position: Int, club: ClubEntity)
    }
}
