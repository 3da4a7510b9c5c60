/*
 * Single-value enum that the HubAppHomeActivity intent key may carry.
 */
package com.belmenia.cclnavigator.navigation.parameter

/** Menu entry the home screen opens on arrival. */
enum class HubAppHomeMenu {
    VIRTUAL_QUEUE
}
