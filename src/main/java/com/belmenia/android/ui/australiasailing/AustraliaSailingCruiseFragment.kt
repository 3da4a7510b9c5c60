/*
 * Inflates a fixed card layout. Once the view exists, it swaps the layout's title text for the
 * argument when one is given; without arguments or that key, the layout's own title stays.
 */
package com.belmenia.android.ui.australiasailing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belmenia.android.R

/**
 * Pre-cruise home card of an Australian sailing, which has no pre-cruise booking features in the
 * app: it tells the guest how to get online once on board. The title comes from the "title"
 * argument.
 */
class AustraliaSailingCruiseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_australia_sailing_cruise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is done in onViewCreated, after inflation, so that findViewById can find the title
        // view.
        arguments?.getString("title")?.let {
            view.findViewById<TextView>(R.id.australia_sailing_cruise_title).text = it
        }
    }
}
