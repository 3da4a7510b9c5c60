package com.belmenia.android.fragments

import androidx.fragment.app.Fragment

/**
 * Common abstract parent type for the precruise home card fragments.
 */
abstract class PrecruiseHomeCardBaseFragment : Fragment()
