/*
 * Abstract base whose only shared behavior is inflating the common onboarding page layout;
 * subclasses supply what fills it.
 */
package com.belmenia.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenia.android.R

/**
 * One page of the onboarding cards: a title, three feature icons, a subtitle and a description,
 * which each page fills with its own texts and icons.
 */
abstract class PrecruiseBaseOnboardingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_precruise_onboarding, container, false)
    }
}
