package com.belmenia.android.fragments

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.enums.ActivityTarget
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.services.operations.FoodEventsOperation
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.ccldining.callbacks.CclDiningPagerTabCallback
import com.belmenia.ccldining.callbacks.CclDiningPagesSource
import com.belmenia.ccldining.model.FoodActionItem
import com.belmenia.ccldining.model.FoodMessageItem
import com.belmenia.ccldining.model.FoodVenueItem
import com.belmenia.ccldining.ui.fragment.DiningPagerFragment
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import io.pivotal.arca.dispatcher.Query
import io.pivotal.arca.fragments.ArcaDispatcherFactory
import io.pivotal.arca.service.OperationService
import javax.inject.Inject

/**
 * Wraps a DiningPagerFragment so it can sit in the drawer and keeps the action bar title in step
 * with the pager's selected tab. Fills its pages: the ship's current day's dining venues (Food) or
 * bars (Drink), fetched and read as the home reads its dining events, then food delivery or drink
 * programs when the settings enable them. The app also hands it to the dining screen (DiningActivity)
 * as its pages' source.
 */
class DiningPlaceholderFragment @Inject constructor(private val navigatorHelper: NavigatorHelper) :
    CarnivalActivity.DrawerFragment, CclDiningPagerTabCallback, CclDiningPagesSource {

    private var fragment: DiningPagerFragment? = null
    private var startWithLeftTabSelected = true

    override fun getFragment(): Fragment {
        // A new pager is built on every call and replaces the stored reference, so tab callbacks
        // and getDiningPagerFragment only reach the latest one.
        fragment = DiningPagerFragment()
        fragment!!.setDiningPagerCallback(this)
        fragment!!.setDiningPagesSource(this)
        return fragment!!
    }

    override fun getTitleString(context: Context): String {
        // Before any tab event this always yields the food title, because startWithLeftTabSelected
        // is never changed here.
        return (if (startWithLeftTabSelected)
            context.getString(R.string.tab_food)
        else
            context.getString(R.string.tab_drink))
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.FoodAndDrink
    }

    override fun onTabSelected(tabPosition: Int) {
        val activity = fragment?.activity
        // Does nothing while the pager is detached or hosted outside a CarnivalActivity; position
        // 0 maps to food, any other position to drink.
        if (activity is CarnivalActivity) {
            activity.setActionBarTitle(if (tabPosition == 0)
                fragment?.getString(R.string.tab_food)
            else
                fragment?.getString(R.string.tab_drink))
        }
    }

    fun getDiningPagerFragment(): DiningPagerFragment? {
        return fragment
    }

    override fun loadPage(fragment: Fragment, tabPosition: Int, show: (List<Any>) -> Unit) {
        val context = fragment.requireContext()
        val target = if (tabPosition == 0) ActivityTarget.FOOD else ActivityTarget.DRINKS
        val day = EventBusUtils.getShipTime().shipTimeCalendar
        val date = DateUtils.calendarToServerRequestDateFormat(day)
        val query = Query(UriBuilderUtils.getEventFilterUri(day), LOADER_ID + tabPosition)
        // One row per event (the view repeats an event for each of its categories).
        query.setWhere("target=? AND day=? group by event_id", target.value, date)
        query.setSortOrder("start_time, title")
        OperationService.start(context, FoodEventsOperation(query.uri, target, date))
        ArcaDispatcherFactory.generateDispatcher(fragment).execute(query) { result ->
            val rows = ArrayList<Any>()
            result.data?.let { cursor ->
                // The loader may hand the same cursor again, so it is read from its start.
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    rows.add(venue(context, cursor))
                }
            }
            if (rows.isEmpty()) {
                rows.add(FoodMessageItem(context.getString(if (tabPosition == 0) R.string.no_food_today
                    else R.string.ccl_dining_no_drink_today), R.drawable.icon_for_empty_food_bg))
            }
            val config = EventBusUtils.getConfigurationWrapper()
            if (tabPosition == 0 && EventBusUtils().isPizzaEnabled) {
                rows.add(action(FOOD_DELIVERY, context.getString(R.string.food_delivery_banner_menu)))
            } else if (tabPosition != 0 && !(config.get(ConfigType.ConfigKey.HideCheers).valueAsBoolean
                        && config.get(ConfigType.ConfigKey.HideBubbles).valueAsBoolean)) {
                rows.add(action(DRINK_PROGRAMS, context.getString(R.string.tile_title_cheers_and_bubbles)))
            }
            show(rows)
        }
    }

    override fun onActionSelected(fragment: Fragment, action: FoodActionItem) {
        val key = if (action.id == FOOD_DELIVERY) NavigatorIntentKey.FoodLandingActivity(null)
            else NavigatorIntentKey.CheersAndBubbles
        fragment.startActivity(navigatorHelper.createIntent(fragment.requireContext(), key))
    }

    /** The venue of the cursor's event: its title, time and place as the home's carousel tells them, and its menus. */
    private fun venue(context: Context, cursor: android.database.Cursor): FoodVenueItem {
        val title = cursor.getString(cursor.getColumnIndexOrThrow("title")).orEmpty()
        val name = cursor.getString(cursor.getColumnIndexOrThrow("location_name"))
        val text = cursor.getString(cursor.getColumnIndexOrThrow("location_text"))
        val place = if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(text) && !title.equals(name, true))
            context.getString(R.string.event_carousel_location_composite, name, text) else text ?: name
        val menus = ArrayList<String>()
        context.contentResolver.query(CarnivalContentProvider.Uris.EVENT_MENU_TABLE, arrayOf("menu_image_url"),
            "event_id=?", arrayOf(cursor.getString(cursor.getColumnIndexOrThrow("event_id"))), null)?.use {
            while (it.moveToNext()) menus.add(it.getString(0))
        }
        val (start, end) = listOf("start_time", "end_time").map {
            DateUtils.convertDateStringToNewFormat(cursor.getString(cursor.getColumnIndexOrThrow(it)), "yyyy-MM-dd'T'HH:mm:ss", "h:mma")
        }
        val time = cursor.getString(cursor.getColumnIndexOrThrow("display_time")).takeUnless { it.isNullOrEmpty() }
            ?: if (start.isNotEmpty() && end.isNotEmpty()) context.getString(R.string.time_start_end, start, end) else start
        return FoodVenueItem(title, time, place, menus)
    }

    private fun action(id: String, text: String) =
        FoodActionItem(id, text, R.color.white, R.drawable.carnival_button_blue_statelist, true)

    private companion object {
        const val LOADER_ID = 4300
        const val FOOD_DELIVERY = "food_delivery"
        const val DRINK_PROGRAMS = "drink_programs"
    }
}
