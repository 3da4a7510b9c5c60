/*
 * Feeds the shared detail page. getDetailPageData loads the debarkation product features and fills
 * the title, description and bottom button from them, and onBottomActionClicked starts the planner
 * through the navigator. The source type is not consulted, so every source gets the same page.
 */
package com.belmenia.android.debarkation.detailpage

import android.content.Context
import android.content.Intent
import com.belmenia.android.R
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkation
import com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor.DetailPageInteractor
import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import javax.inject.Inject

/**
 * The debarkation detail page (the debarkation banner's button, the planner's debarkation step and
 * the debarkation notification open it): the debarkation product feature's action-required title
 * and message, and its schedule button, which opens the planner where the debarkation is scheduled.
 */
class DebarkationDetailPageInteractor @Inject constructor(
    private val context: Context,
    private val pfManager: ProductFeatureManagerDebarkation,
    private val navigatorHelper: NavigatorHelper,
) : DetailPageInteractor {

    override suspend fun getDetailPageData(sourceType: DetailPageInteractorSourceType): DetailPageData {
        // Must run first, because the title, message and button text are read from the manager
        // right after it.
        pfManager.loadProductFeatures()
        // In the bottom action, textColor is a colour resource and backgroundColor a drawable
        // resource, not colour values.
        return DetailPageData(
            title = pfManager.titleDebarkActionRequiredBanner,
            description = pfManager.messageDebarkActionRequiredBanner,
            bottomAction = DetailPageData.BottomAction(
                text = pfManager.buttonScheduleDebark,
                textColor = R.color.ccl_white,
                backgroundColor = R.drawable.ccl_filter_list_view_accept,
                isUserInteractionEnabled = true,
            )
        )
    }

    override suspend fun onBottomActionClicked(sourceType: DetailPageInteractorSourceType) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not
        // an Activity, and the injected Context need not be one.
        context.startActivity(
            navigatorHelper.createIntent(context, NavigatorIntentKey.Planner).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
