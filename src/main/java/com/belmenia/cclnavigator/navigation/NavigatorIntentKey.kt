/*
 * Sealed catalogue of activity destinations: data classes carry the arguments a screen needs, and
 * objects name screens that need none. Each subclass is its own lookup key in NavigatorHelper's
 * intent map. Because lookup is by class, two instances of one data class with different values
 * reach the same resolver, which reads the values from the key.
 */
package com.belmenia.cclnavigator.navigation

import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult
import com.belmenia.cclnavigator.navigation.parameter.HubAppHomeMenu
import com.belmenia.cclnavigator.navigation.parameter.NavigatorShorexParam
import com.belmenia.cclnavigator.navigation.parameter.WebViewNotificationAnalyticsParam

/**
 * Names a screen to open as an activity. A [NavigatorIntentResolver] registered for the key's
 * class (see NavigatorModule.NavigatorIntentResolverKey) turns it into an Intent.
 */
sealed class NavigatorIntentKey {

    data class EventDetails(val eventId: String) : NavigatorIntentKey()

    data class SpaDetail(val serviceId: String) : NavigatorIntentKey()

    data class DetailPage(
        val detailPageInteractorSourceType: DetailPageInteractorSourceType,
        val lightModeThemeResId: Int
    ) : NavigatorIntentKey()

    /**
     * uniqueIdentifierId may be null, but eventId may not, and the same holds for
     * InvitationTakeOver.
     */
    data class CelebrationTakeOver(val uniqueIdentifierId: String?, val eventId: String) : NavigatorIntentKey()

    data class InvitationTakeOver(val uniqueIdentifierId: String?, val eventId: String) : NavigatorIntentKey()

    data class FoodLandingActivity(val uniqueIdentifierId: String?) : NavigatorIntentKey()

    /**
     * A plain class with no fields. Unlike the objects below, each instance is distinct and equals
     * only itself, yet all instances share one class and therefore one resolver.
     */
    class CasinoPlayerInfo : NavigatorIntentKey()

    /**
     * By default the close button is shown, content is not retrieved and no analytics are sent;
     * url may be null.
     */
    data class WebViewNotificationActivity(
        val url: String?,
        val contentRetrieve: Boolean = false,
        val isDisplayCloseButton: Boolean = true,
        val analyticsParam: WebViewNotificationAnalyticsParam? = null
    ) : NavigatorIntentKey()

    /**
     * By default the key says the screen was not reached from a placed order and carries no inbox
     * order id.
     */
    data class PizzaOrderStatus(
        val isComingFromOrderPlaced: Boolean = false,
        val idOrderFromInbox: String? = null
    ) : NavigatorIntentKey()

    data class HubAppHomeActivity(val menu: HubAppHomeMenu? = null) : NavigatorIntentKey()

    data class HubAppMap(val deckId: String?, val locationId: String?) : NavigatorIntentKey()

    data class HubAppShorexDetail(val param: NavigatorShorexParam) : NavigatorIntentKey()

    /**
     * requestCode defaults to OrderFlow, whose requestCode value is 100.
     */
    data class HubAppStateRoom(
        val fulfillmentTypeId: Int,
        val requestCode: NavigatorActivityResult.FoodRequestCode = NavigatorActivityResult.FoodRequestCode.OrderFlow
    ) : NavigatorIntentKey()

    /**
     * SafetyBriefingLandingActivityNavigator resolves this key to the safety briefing landing
     * page.
     */
    object MusterTakeOver : NavigatorIntentKey()

    object ChatPaywall : NavigatorIntentKey()

    object CheersAndBubbles : NavigatorIntentKey()

    object PizzaTip : NavigatorIntentKey()

    object HubAppBoltZoneHomePage : NavigatorIntentKey()

    object HubAppChat : NavigatorIntentKey()

    object HubAppPickupLocation : NavigatorIntentKey()

    object HubAppShipArea : NavigatorIntentKey()

    object HubAppSinglePurposeChat : NavigatorIntentKey()

    object HubAppSinglePurposeProfile : NavigatorIntentKey()

    /** The guest's planner (cclevent's events screen on its planner tab). */
    object Planner : NavigatorIntentKey()
}
