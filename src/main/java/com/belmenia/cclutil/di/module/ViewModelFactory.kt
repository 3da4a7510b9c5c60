package com.belmenia.cclutil.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Factory  to create viewmodels  using Dagger map as  internal structure.
 */
@Singleton
class ViewModelFactory @Inject constructor(private val viewModelProvider: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    /**
     * Looks up the exact class key; a subclass or unbound ViewModel throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = viewModelProvider[modelClass]
            ?: throw IllegalArgumentException("Can't find provider for ViewModel class " + modelClass.simpleName)

        // Cast holds because the map key and provider are bound together via ViewModelKey.
        @Suppress("UNCHECKED_CAST")
        return viewModel.get() as T
    }

}
