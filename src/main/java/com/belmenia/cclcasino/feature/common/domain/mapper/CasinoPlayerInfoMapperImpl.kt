package com.belmenia.cclcasino.feature.common.domain.mapper

import android.content.Context
import javax.inject.Inject

/**
 * The player info mapper of the casino screens.
 */
class CasinoPlayerInfoMapperImpl @Inject constructor(context: Context) : BasePlayerInfoMapperImpl(context)
