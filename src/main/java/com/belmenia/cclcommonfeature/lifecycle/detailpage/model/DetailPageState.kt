package com.belmenia.cclcommonfeature.lifecycle.detailpage.model

/**
 * Subclasses add their own error states.
 */
internal sealed class DetailPageState {
    object OnShowLoading : DetailPageState()
    object OnHideLoading : DetailPageState()
    /**
     * Loading states are singletons with no payload; only this state carries data.
     */
    data class OnDataReady(val data: DetailPageData) : DetailPageState()
    // don't put any error here, let the children handle it on its own
    // because its children might have different error type
}
