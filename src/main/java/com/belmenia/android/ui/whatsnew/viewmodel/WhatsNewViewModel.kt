package com.belmenia.android.ui.whatsnew.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewInteractor
import com.belmenia.android.ui.whatsnew.model.WhatsNewData
import com.belmenia.android.ui.whatsnew.model.WhatsNewItemData
import kotlinx.coroutines.launch
import javax.inject.Inject

class WhatsNewViewModel @Inject constructor(
    private val interactor: WhatsNewInteractor
) : ViewModel() {

    var whatsNew = MutableLiveData<WhatsNewData>()

    fun loadWhatsNewInHubApp() {
        viewModelScope.launch {
            // Assigned on the main dispatcher of viewModelScope, so setting value directly is
            // allowed; the launch is cancelled when the ViewModel is cleared.
            whatsNew.value = interactor.loadTakeOverData().let { data ->
                WhatsNewData(data.title, data.items.map { WhatsNewItemData(it.title, it.body, it.iconUrl) })
            }
        }
    }
}
