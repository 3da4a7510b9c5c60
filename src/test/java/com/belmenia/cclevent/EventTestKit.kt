/*
 * Shared helpers for the cclevent Robolectric tests. fakeOf builds fakes of repository interfaces
 * from a java.lang.reflect.Proxy whose handler sends every non-Object call to one lambda, so a
 * test can record arguments or return canned CoreResult values. setShipTime writes
 * ship_time_offset into the core preferences file, which is the same file that preferences hands
 * to CclPreferencesManager, so it has to run before the code under test reads ship time. event
 * builds the event wrappers that the mappers consume, and awaitMain drains the main looper until a
 * test's condition holds.
 */
package com.belmenia.cclevent

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclutil.time.TimeUtil
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared setup of the cclevent tests: the context, the core preferences, ship time and events. */
object EventTestKit {

    /**
     * This is a getter rather than a stored value, so each access returns the application of the
     * current Robolectric test instead of one captured once in this object.
     */
    @JvmStatic
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * An implementation of interface [T] that answers each call with [answer] (method name and
     * arguments, the continuation of a suspend call included); suspend calls return at once.
     */
    inline fun <reified T> fake(noinline answer: (method: String, args: List<Any?>) -> Any? = { _, _ -> null }): T =
        fakeOf(T::class.java, answer)

    /**
     * Object methods are answered inside the handler, so fakes can be printed, hashed and compared
     * by identity without reaching answer. args is null for calls without arguments, hence
     * orEmpty. Whatever answer returns goes straight back to the caller, so it must fit the
     * method's return type; java.lang.reflect.Proxy throws if null is returned for a primitive
     * return type.
     */
    @JvmStatic
    fun <T> fakeOf(type: Class<T>, answer: (method: String, args: List<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "fake ${type.simpleName}"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args?.toList().orEmpty())
            }
        })

    /**
     * Builds a new manager over the default preferences and the core preferences file of the
     * current application, with one Gson shared between the helper and the manager. Each config
     * pair is then stored through saveConfigurationItem, as in preferences("PlannerEnabled" to
     * "true").
     */
    @JvmStatic
    fun preferences(vararg config: Pair<String, String>): CclPreferencesManager {
        val gson = Gson()
        return CclPreferencesManager(
            context,
            PreferenceManager.getDefaultSharedPreferences(context),
            context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
            SharedPreferencesHelper(gson),
            gson
        ).apply { config.forEach { (key, value) -> saveConfigurationItem(key, value) } }
    }

    /** Makes the ship's clock read [dateTime] ("yyyy-MM-dd'T'HH:mm:ss"). */
    @JvmStatic
    fun setShipTime(dateTime: String) {
        // The stored value is the wanted time minus the device clock now. For example, asking for
        // a time one hour ahead of the clock stores 3,600,000. commit writes the value before the
        // method returns.
        context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putLong("ship_time_offset", millis(dateTime) - System.currentTimeMillis()).commit()
    }

    @JvmStatic
    fun shipTimeManager(preferences: CclPreferencesManager) =
        ShipTimeManager(context, preferences, ShipTimeUtil(context), TimeUtil())

    /**
     * Parses with TimeUtil.FULL_DATE_FORMAT in Locale.US and the JVM default time zone. A string
     * in another shape throws ParseException.
     */
    @JvmStatic
    fun millis(dateTime: String): Long =
        SimpleDateFormat(TimeUtil.FULL_DATE_FORMAT, Locale.US).parse(dateTime)!!.time

    /**
     * The title is always "Event " plus the id, and the tests assert on that. The start string
     * serves as both dateTime and startTime. A target entity is always created, while an empty
     * category gives no category entity rather than one without a name. JvmOverloads gives Java
     * callers the shorter overloads.
     */
    @JvmStatic
    @JvmOverloads
    fun event(
        id: String,
        start: String,
        end: String,
        target: String = "Activities",
        targetType: String = "",
        category: String = "",
        favorite: Boolean = false,
        reservationRequired: Boolean = false,
    ) = EventWithTargetsCategoriesTagsAttendees(
        event = EventEntity(
            id = id, title = "Event $id", dateTime = start, startTime = start, endTime = end,
            isFavorite = favorite, reservationReq = reservationRequired
        ),
        targetList = listOf(EventFilterTargetEntity(name = target, targetType = targetType)),
        categoryList = if (category.isEmpty()) emptyList() else listOf(EventFilterCategoryEntity(name = category))
    )

    /** Runs the main looper until [done] holds, letting background coroutines hand back their results. */
    @JvmStatic
    fun awaitMain(done: () -> Boolean) {
        // Runs up to 200 rounds, sleeping 10 ms after each, so about two seconds in all. The sleep
        // lets work on other threads post to the main looper, and idle then runs whatever was
        // posted.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("main looper never reached the expected state")
    }
}
