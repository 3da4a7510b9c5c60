/*
 * Stateless fragment that only inflates the spa landing layout. With no injected fields, it can be
 * created through its no-argument constructor, as SpaActivity does.
 */
package com.belmenia.cclspa.ui.fragments.landingpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenia.cclspa.R

/** The spa's landing page, shown in the spa section and from the side menu. */
class SpaLandingPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.spa_fragment_landing_page, container, false)
}
