package com.belmenia.android.ui.whatsnew.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewInteractor
import com.belmenia.android.ui.whatsnew.model.WhatsNewData
import kotlinx.coroutines.launch

class WhatsNewViewModel(
    private val interactor: WhatsNewInteractor
) : ViewModel() {

    var whatsNew = MutableLiveData<WhatsNewData>()

    fun loadWhatsNewInHubApp() {
        viewModelScope.launch {
            // Assigned on the main dispatcher of viewModelScope, so setting value directly is
            // allowed; the launch is cancelled when the ViewModel is cleared.
            whatsNew.value = interactor.loadWhatsNewInHubApp()
        }
    }
}
