/*
 * Renders three UI pieces under Robolectric and drives them with taps: the expandable info cards,
 * the in-app notification list and the video player screen. Fragments are hosted in a plain
 * FragmentActivity built by show. Each test installs its fakes with ScreenInjection first, so the
 * injector they meet on attach is the test one. After each tap the main looper is idled, so posted
 * work completes before views, started activities or fake records are checked.
 */
package com.belmenia.cclcommonfeature.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclanalytics.event.ScreenViewEvent
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclcommonfeature.FakeCoreNotificationManager
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.RecordingAnalyticsManager
import com.belmenia.cclcommonfeature.ScreenInjection
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.business.cclmediaplayer.CclMediaPlayerManager
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.helper.ExpandableCardInteractorHelper
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardAnalyticsInteractor
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.mapper.ExpandableCardMapper
import com.belmenia.cclcommonfeature.lifecycle.expandableview.fragment.ExpandableCardFragment
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractorImpl
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper
import com.belmenia.cclcommonfeature.lifecycle.inapp.fragments.NotificationInAppFragment
import com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel.NotificationInAppViewModel
import com.belmenia.cclcommonfeature.lifecycle.video.VideoActivity
import com.belmenia.cclcommonfeature.newNotificationUtil
import com.belmenia.cclcommonfeature.viewModelFactory
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData
import com.google.android.exoplayer2.ui.StyledPlayerView
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs all tasks queued on the main looper, so work that a tap or an attach posts there is
     * done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * commitNow attaches the fragment into the activity's content view at once, and idle lets its
     * posted loading finish, so the returned activity already shows the fragment's views.
     */
    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    @Test
    fun expandableCardsShowTheirTitlesAndOpenOnATap() {
        val analytics = RecordingAnalyticsManager()
        val mapper = ExpandableCardMapper()
        // The interactor supplies two cards through the real mapper; listOfNotNull drops any card
        // the mapper returns as null.
        val interactor = object : ExpandableCardInteractor<ExpandableCardInteractorHelper>(ExpandableCardInteractorHelper(mapper)) {
            override suspend fun loadExpandableCards(): List<CollapsingHtmlPanelData> = listOfNotNull(
                mapper.toExpandableCard("Tipping", listOf("Crew" to "<i>Included</i>")),
                mapper.toExpandableCard("Empty", listOf("Nothing" to " "))
            )
        }
        val analyticsInteractor = object : ExpandableCardAnalyticsInteractor<ExpandableCardInteractorSourceType.ForYourInformation>(analytics) {
            override suspend fun getScreenName() = "Good to know"
            override suspend fun getScreenCategory() = "Info"
        }
        ScreenInjection.install(ScreenInjection.entry<ExpandableCardFragment> {
            it.interactors = mapOf(ExpandableCardInteractorSourceType.ForYourInformation::class.java to (interactor to analyticsInteractor))
        })

        val view = show(ExpandableCardFragment.newInstance(ExpandableCardInteractorSourceType.ForYourInformation("Good to know", true),
            R.style.LightCclTheme)).findViewById<View>(R.id.ccl_expandable_card_container) as android.widget.LinearLayout

        // Only one card reaches the container: the one whose sole body is a blank string is not
        // shown.
        assertEquals(1, view.childCount)
        val body = view.findViewById<View>(R.id.ccl_expandable_card_item_body)
        // Cards start collapsed, and a tap on the title expands the body.
        assertEquals(View.GONE, body.visibility)
        view.findViewById<TextView>(R.id.ccl_expandable_card_item_title).performClick()
        idle()
        assertEquals(View.VISIBLE, body.visibility)
        // The HTML body is shown as plain text, so the italic tags are absent.
        assertEquals("Included", view.findViewById<TextView>(R.id.ccl_expandable_card_html_item_body).text.toString())
        // The screen view is logged when the fragment shows and the content selection on the tap,
        // in that order.
        assertTrue(analytics.events[0] is ScreenViewEvent)
        assertTrue(analytics.events[1] is SelectContentEvent)
    }

    @Test
    fun theInAppListShowsTheNotificationsAndOpensTheScreenOfATappedOne() {
        // Two notifications with push channels; the second has an empty feature id, and each deep
        // link id is "event" followed by its id.
        val core = FakeCoreNotificationManager().apply {
            withChannel = listOf("1" to NotificationUtil.FEATURE_ID_DINING, "2" to "").map { (id, feature) ->
                NotificationWithChannel(NotificationEntity(id = id, type = "Info", content = "Message $id", featureId = feature,
                    deepLinkId = "event$id"), NotificationChannelEntity(id, displayType = NotificationChannelEntity.DisplayType.PUSH))
            }
        }
        val eventDetails = object : NavigatorIntentResolver<NavigatorIntentKey.EventDetails> {
            override fun getIntent(context: Context, key: NavigatorIntentKey.EventDetails) =
                Intent(context, Activity::class.java).putExtra("eventId", key.eventId)
        }
        ScreenInjection.install(ScreenInjection.entry<NotificationInAppFragment> {
            // The view model is built from the real interactor over the fake core, so the list
            // shows the fake's rows.
            it.viewModelFactory = viewModelFactory(NotificationInAppViewModel::class.java to {
                NotificationInAppViewModel(NotificationInAppInteractorImpl(core, newNotificationUtil(context, core), NotificationMapper()))
            })
            // Only EventDetails keys resolve, each to an Intent that carries the key's eventId as
            // an extra.
            it.navigatorHelper = NavigatorHelper(mapOf(NavigatorIntentKey.EventDetails::class.java to Provider { eventDetails }), emptyMap())
        })

        val activity = show(NotificationInAppFragment.newInstance())
        val list = activity.findViewById<RecyclerView>(R.id.ccl_notification_list)
        // Measure and layout are run by hand with a width of 1000 pixels, so the RecyclerView
        // binds its rows before they are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, 2000)

        assertEquals(2, list.childCount)
        assertEquals("Message 1", list.getChildAt(0).findViewById<TextView>(R.id.notification_list_item_description).text)
        list.getChildAt(0).performClick()
        idle()
        // Tapping the first row opens event details for its deep link id, "event1".
        assertEquals("event1", shadowOf(activity).nextStartedActivity.getStringExtra("eventId"))
        list.getChildAt(1).findViewById<View>(R.id.notification_list_item_cancel).performClick()
        idle()
        // Cancelling the second row is recorded on the fake core as a DISMISSED status.
        assertEquals(NotificationChannelEntity.StatusType.DISMISSED, core.actions.last().second)
    }

    @Test
    fun aVideoPlaysInThePlayerAndCloseEndsTheScreen() {
        ScreenInjection.install(ScreenInjection.entry<VideoActivity> {
            // The activity's own dispatching injector is filled with an empty one that has no
            // class or string keys.
            it.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
            it.cclMediaPlayerManager = CclMediaPlayerManager()
        })
        // Started without a video URL, the activity finishes during setup.
        Robolectric.buildActivity(VideoActivity::class.java, Intent(context, VideoActivity::class.java)).setup().use {
            assertTrue(it.get().isFinishing)
        }
        val intent = VideoActivity.getIntent(context, "file:///sdcard/welcome.mp4")
        Robolectric.buildActivity(VideoActivity::class.java, intent).setup().use {
            val activity = it.get()
            // With a file URI the player view must have a player attached, and the close button
            // must finish the screen.
            assertNotNull(activity.findViewById<StyledPlayerView>(R.id.player_view).player)
            activity.findViewById<ImageButton>(R.id.exo_close).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
