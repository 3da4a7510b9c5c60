package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.viewholders.youth.ClubRegistrationListViewHolder
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.RegistrationEntity

/**
 * Lists registrations. Club and location taps go straight from each row to the given callback.
 */
open class ClubRegistrationListAdapter(
    private val listItems: List<RegistrationEntity>,
    val callback: Callback
) : RecyclerView.Adapter<ClubRegistrationListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubRegistrationListViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.youth_club_registration_list_item, parent, false)
        return ClubRegistrationListViewHolder(view, callback)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: ClubRegistrationListViewHolder, position: Int) {
        holder.onBind(listItems[position], position)
    }

    interface Callback {
        fun onClubClicked(position: Int, club: ClubEntity)
        fun onRegistrationLocationClicked(deckId: String, locationId: String)
    }
}
