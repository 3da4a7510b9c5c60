package com.belmenia.android.precruise.inbox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.modularization.notification.PreCruiseSSOManager
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A pre-cruise notification (inbox message or deep link) shown in a web view: the address to load,
 * signed in through the pre-cruise site when the link asks for it and belongs to that site.
 */
class WebViewPreCruiseNotificationViewModelImpl @Inject constructor(
    private val preCruiseSSOManager: PreCruiseSSOManager
) : ViewModel() {

    private val urlLiveData = MutableLiveData<String>()
    val urlState: LiveData<String> get() = urlLiveData

    /** [isFinalUrl]: the address is processed already (a push's link) and is loaded as it is. */
    fun loadUrl(url: String, isAuthNeeded: Boolean, isFinalUrl: Boolean) {
        viewModelScope.launch {
            val needsAuth = isAuthNeeded && preCruiseSSOManager.isValidBaseUrl(url)
            urlLiveData.value = if (isFinalUrl) url else preCruiseSSOManager.getFinalUrl(url, needsAuth)
        }
    }
}
