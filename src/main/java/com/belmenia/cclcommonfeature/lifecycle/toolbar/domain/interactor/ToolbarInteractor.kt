package com.belmenia.cclcommonfeature.lifecycle.toolbar.domain.interactor

import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor

/**
 * The toolbar's data (title, chat, inbox) as this module's older toolbar asked for it; the toolbar
 * now lives in cclstyle, whose interactor this is.
 */
interface ToolbarInteractor : CclToolbarInteractor
