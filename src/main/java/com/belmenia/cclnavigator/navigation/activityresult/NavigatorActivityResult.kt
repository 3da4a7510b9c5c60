/*
 * Groups the request code a food order flow is started with and the result codes it returns, each
 * as an enum wrapping its integer.
 */
package com.belmenia.cclnavigator.navigation.activityresult

/** Request and result codes the food ordering screens exchange through startActivityForResult. */
sealed class NavigatorActivityResult {

    enum class FoodRequestCode(val requestCode: Int) {
        OrderFlow(100)
    }

    /**
     * 101 and 102 differ from each other and from OrderFlow's 100.
     */
    enum class FoodResultCode(val resultCode: Int) {
        CancelFlow(101),
        OrderPlaced(102)
    }
}
