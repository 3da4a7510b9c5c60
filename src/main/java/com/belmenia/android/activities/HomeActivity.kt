package com.belmenia.android.activities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.belmenia.android.R
import com.belmenia.android.adapters.TitleToolbarFragmentAdapter
import com.belmenia.android.contracts.HomeContract
import com.belmenia.android.databinding.ActivityHomeBinding
import com.belmenia.android.eventbus.CelebrationNotificationEvent
import com.belmenia.android.eventbus.NotificationEvent
import com.belmenia.android.eventbus.interfaces.IHandleSubscribers
import com.belmenia.android.foryourinformation.ui.fragment.GoodToKnowDrawerFragment
import com.belmenia.android.fragments.AccountSummaryPlaceholderFragment
import com.belmenia.android.fragments.AppSettingsFragment
import com.belmenia.android.fragments.BoltFragment
import com.belmenia.android.fragments.CasinoPlaceHolderFragment
import com.belmenia.android.fragments.DiningPlaceholderFragment
import com.belmenia.android.fragments.EventTabFragment
import com.belmenia.android.fragments.HomePageFragment
import com.belmenia.android.fragments.KidsTeensFragment
import com.belmenia.android.fragments.MapTabFragment
import com.belmenia.android.fragments.NavigationListFragment
import com.belmenia.android.fragments.OfferCardsFragment
import com.belmenia.android.fragments.OpenTimesFragment
import com.belmenia.android.fragments.PeopleFragment
import com.belmenia.android.fragments.SafetyBriefingPlaceholderFragment
import com.belmenia.android.fragments.SailAndSignBlankFragment
import com.belmenia.android.fragments.SkyZoneFragment
import com.belmenia.android.fragments.SpaPlaceholderFragment
import com.belmenia.android.fragments.VirtualQueuesPlaceholderFragment
import com.belmenia.android.fragments.pixels.PixelsDrawerFragment
import com.belmenia.android.fragments.shoreex.ShoreExWebFragment
import com.belmenia.android.fragments.wom.WallOfMomentsFragment
import com.belmenia.android.interactors.ToolbarInteractor
import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractor
import com.belmenia.android.interactors.helpers.ActionBarHubAppHelper
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception
import com.belmenia.android.interfaces.IInterceptOnBackPressed
import com.belmenia.android.interfaces.SailAndSignDataReady
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.models.Subscriber
import com.belmenia.android.modularization.integration.notification.NotificationIntegration
import com.belmenia.android.presenters.HomePresenter
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusFragment
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.cclcommonfeature.background.notification.manager.OldNotificationManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclnavigator.navigation.parameter.HubAppHomeMenu
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject

/**
 * The onboard home: a drawer lists the app's screens (NavigationListFragment) and the content
 * frame shows the fragment of the chosen drawer entry, HomePageFragment first.
 *
 * Callers pick the entry to open with the extra [EXTRA_TARGET_FRAGMENT] (a DrawerItemType name).
 */
class HomeActivity : CarnivalActivity(), HomeContract.View, IAllowOnBackPressedInterception, SailAndSignDataReady, IHandleSubscribers {

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    @Inject
    lateinit var toolbarInteractor: ToolbarInteractor

    @Inject
    lateinit var analyticsInteractor: HomePageAnalyticsInteractor

    @Inject
    lateinit var preferencesManager: CclPreferencesManager

    @Inject
    lateinit var notificationManager: OldNotificationManager

    lateinit var drawerToggle: ActionBarDrawerToggle
        private set

    private lateinit var binding: ActivityHomeBinding
    private lateinit var presenter: HomeContract.Presenter
    private lateinit var actionBarHelper: ActionBarHubAppHelper
    private val backPressedInterceptors = mutableListOf<IInterceptOnBackPressed>()
    private var currentDrawerFragment: CarnivalActivity.DrawerFragment? = null
    private var currentItemType: DrawerItem.DrawerItemType = DrawerItem.DrawerItemType.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = HomePresenter(this, toolbarInteractor, chatIntegration)

        drawerToggle = object : ActionBarDrawerToggle(
            this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                actionBarHelper.onDrawerOpened()
                analyticsInteractor.loadScreenViewEventSideMenu(HomeActivity::class.java)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                actionBarHelper.onDrawerClosed()
            }
        }
        binding.drawerLayout.addDrawerListener(drawerToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        actionBarHelper = ActionBarHubAppHelper(
            window,
            supportActionBar!!,
            binding.activityHomeContainer,
            R.id.activity_home_content_frame,
            R.id.cl_notifications_linear_layout,
            binding.leftDrawer,
            systemBarHeight("status_bar_height"),
            systemBarHeight("navigation_bar_height"),
            actionBarHeight()
        )

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_list, NavigationListFragment.newInstance(), NavigationListFragment.TAG)
                .commit()
        }
        NotificationIntegration(preferencesManager).startObservingNotificationsInCore(this)
        val restored = if (savedInstanceState == null) null
        else supportFragmentManager.findFragmentById(R.id.activity_home_content_frame)
        val restoredType = DrawerItem.DrawerItemType.values().firstOrNull { it.name == restored?.tag }
        if (restored is CarnivalActivity.DrawerFragment && restoredType != null) {
            showDrawerFragment(restoredType, restored)
        } else {
            navigateToFragment(restoredType ?: targetOf(intent))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.hasExtra(EXTRA_TARGET_FRAGMENT)) {
            navigateToFragment(targetOf(intent))
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { notificationManager.showYTDTakeOverNotification() }
    }

    override fun onDestroy() {
        presenter.stopTitleToolbarProcess()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        // With the drawer indicator turned off by a web screen the home button is its back arrow.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (backPressedInterceptors.reversed().any { it.onBackPressed() }) {
            return
        }
        val shown = supportFragmentManager.findFragmentById(R.id.activity_home_content_frame)
        if (shown is CclToolbarFragment && shown.onBackPressed()) {
            return
        }
        if (currentItemType != DrawerItem.DrawerItemType.Home) {
            navigateToFragment(DrawerItem.DrawerItemType.Home)
            return
        }
        super.onBackPressed()
    }

    /**
     * Shows the screen of a drawer entry in the content frame, sets the title and the toolbar style
     * it asks for and closes the drawer. The chat entry opens the chat the chat platform offers.
     */
    fun navigateToFragment(itemType: DrawerItem.DrawerItemType) {
        if (itemType == DrawerItem.DrawerItemType.Chat) {
            closeDrawerAndUpdate()
            presenter.getChatVersion()
            return
        }
        val drawerFragment = createDrawerFragment(itemType) ?: return
        showDrawerFragment(itemType, drawerFragment)
    }

    /** The account summary entry hands over the screen it prepared once the folio is loaded. */
    override fun onSailAndSignFragmentReady(fragment: CarnivalActivity.DrawerFragment) {
        showDrawerFragment(fragment.drawerItemType, fragment)
    }

    private fun showDrawerFragment(itemType: DrawerItem.DrawerItemType, drawerFragment: CarnivalActivity.DrawerFragment) {
        val fragment = drawerFragment.fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_home_content_frame, fragment, itemType.name)
            .commit()
        currentDrawerFragment = drawerFragment
        currentItemType = itemType
        // A web screen may have turned the menu button into its back arrow or hidden it.
        drawerToggle.isDrawerIndicatorEnabled = true
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        actionBarHelper.setToolbarStyleForDrawerFragment(drawerFragment)
        // The screens read their titles from their activity or resources, so they are asked once attached.
        binding.root.post {
            if (currentDrawerFragment === drawerFragment && fragment.isAdded) {
                setActionBarTitle(drawerFragment.getTitleString(this))
                if (drawerFragment is TitleToolbarFragmentAdapter) {
                    presenter.getTitleToolbar(drawerFragment.getGroupIdTitle(), drawerFragment.getKeyTitle(),
                        drawerFragment.getDefaultTitle())
                }
            }
        }
        closeDrawerAndUpdate()
    }

    fun closeDrawerAndUpdate() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun createDrawerFragment(itemType: DrawerItem.DrawerItemType): CarnivalActivity.DrawerFragment? {
        val isPlannerActive = EventBusUtils().isMyPlannerActive
        return when (itemType) {
            DrawerItem.DrawerItemType.Home -> HomePageFragment()
            DrawerItem.DrawerItemType.Contacts -> PeopleFragment.newInstance()
            DrawerItem.DrawerItemType.WhatsHappening -> EventTabFragment.newInstance(true, isPlannerActive)
            DrawerItem.DrawerItemType.Planner, DrawerItem.DrawerItemType.Favorites ->
                EventTabFragment.newInstance(false, isPlannerActive)
            DrawerItem.DrawerItemType.FoodAndDrink -> DiningPlaceholderFragment(navigatorHelper)
            DrawerItem.DrawerItemType.KidsAndTeens -> KidsTeensFragment()
            DrawerItem.DrawerItemType.Casino -> CasinoPlaceHolderFragment()
            DrawerItem.DrawerItemType.OpenTimes -> OpenTimesFragment()
            DrawerItem.DrawerItemType.ShipsMaps -> MapTabFragment.newInstance(
                intent.getStringExtra(MapTabFragment.Arguments.LOCATION_ID),
                intent.getStringExtra(MapTabFragment.Arguments.DECK_ID)
            )
            DrawerItem.DrawerItemType.WallOfMoments -> WallOfMomentsFragment.newInstance()
            DrawerItem.DrawerItemType.SkyZone -> SkyZoneFragment.newInstance()
            DrawerItem.DrawerItemType.Pixels -> PixelsDrawerFragment()
            DrawerItem.DrawerItemType.SailAndSign -> SailAndSignBlankFragment()
            DrawerItem.DrawerItemType.AccountSummary -> AccountSummaryPlaceholderFragment()
            DrawerItem.DrawerItemType.FYI -> GoodToKnowDrawerFragment()
            DrawerItem.DrawerItemType.SafetyBriefing -> SafetyBriefingPlaceholderFragment()
            DrawerItem.DrawerItemType.Settings -> AppSettingsFragment()
            DrawerItem.DrawerItemType.Profile -> OfferCardsFragment.newInstance()
            DrawerItem.DrawerItemType.ShoreEx -> ShoreExWebFragment.newInstance(Bundle().apply {
                putString(ShoreExWebFragment.Arguments.SHOREEX_URL,
                    EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.ShoreExUrl).getValue("about:blank"))
            })
            DrawerItem.DrawerItemType.Spa -> SpaPlaceholderFragment()
            DrawerItem.DrawerItemType.PizzaOrderStatus -> PizzaOrderStatusFragment.newInstance(false, null)
            DrawerItem.DrawerItemType.VirtualQueues -> VirtualQueuesPlaceholderFragment()
            DrawerItem.DrawerItemType.Bolt -> BoltFragment.newInstance("")
            // Web pages opened by the drawer itself, and entries without a screen of their own.
            DrawerItem.DrawerItemType.InternetPackages, DrawerItem.DrawerItemType.Feedback,
            DrawerItem.DrawerItemType.Inbox, DrawerItem.DrawerItemType.Chat,
            DrawerItem.DrawerItemType.None -> null
        }
    }

    override fun getChatVersion(chatVersion: String) {
        when (chatVersion) {
            Constants.ChatActivePlatform.NEW.version -> chatIntegration.showChatSplashFragment(supportFragmentManager)
            Constants.ChatActivePlatform.UPGRADE.version -> chatIntegration.showDialogToUpgradeAppForNewChat(this)
            else -> if (CarnivalPreferenceManager.isAllowedToChat()) {
                navigateToFragment(DrawerItem.DrawerItemType.Contacts)
            } else {
                startActivity(navigatorHelper.createIntent(this, NavigatorIntentKey.ChatPaywall))
            }
        }
    }

    override fun updateTitleToolbar(title: String) {
        setActionBarTitle(title)
    }

    override fun registerOnBackPressedInterceptor(onBackPressedInterceptor: IInterceptOnBackPressed) {
        if (!backPressedInterceptors.contains(onBackPressedInterceptor)) {
            backPressedInterceptors.add(onBackPressedInterceptor)
        }
    }

    override fun unregisterOnBackPressedInterceptor(onBackPressedInterceptor: IInterceptOnBackPressed) {
        backPressedInterceptors.remove(onBackPressedInterceptor)
    }

    /** Event alerts of NotificationService, shown over the home page. */
    fun onEventMainThread(event: NotificationEvent) {
        (supportFragmentManager.findFragmentById(R.id.activity_home_content_frame) as? HomePageFragment)
            ?.showSnackbar(binding.clNotifications, event.data)
    }

    /** A pending contact request (NotificationService's queue; its notification opens the home) is offered, one at a time. */
    override fun onEventMainThread(possibleSubscribers: ConcurrentLinkedQueue<Subscriber>) {
        possibleSubscribers.poll()?.let { AcceptContactDialogActivity.start(this, it) }
    }

    /** A dismissed celebration take-over leaves its notice on the home page. */
    fun onEventMainThread(event: CelebrationNotificationEvent) {
        (supportFragmentManager.findFragmentById(R.id.activity_home_content_frame) as? HomePageFragment)
            ?.showCelebrationSnackbar(binding.clCelebrationNotifications, event.data)
    }

    private fun targetOf(intent: Intent?): DrawerItem.DrawerItemType {
        val name = intent?.getStringExtra(EXTRA_TARGET_FRAGMENT) ?: return DrawerItem.DrawerItemType.Home
        return DrawerItem.DrawerItemType.values().firstOrNull { it.name == name } ?: DrawerItem.DrawerItemType.Home
    }

    private fun systemBarHeight(name: String): Int {
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    private fun actionBarHeight(): Int {
        val value = TypedValue()
        return if (theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        } else {
            0
        }
    }

    /** Opens the home for NavigatorIntentKey.HubAppHomeActivity, on the drawer entry its menu names. */
    class HomeActivityNavigator : NavigatorIntentResolver<NavigatorIntentKey.HubAppHomeActivity> {
        override fun getIntent(context: Context, key: NavigatorIntentKey.HubAppHomeActivity): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            when (key.menu) {
                HubAppHomeMenu.VIRTUAL_QUEUE ->
                    intent.putExtra(EXTRA_TARGET_FRAGMENT, DrawerItem.DrawerItemType.VirtualQueues.name)
                null -> Unit
            }
            return intent
        }
    }

    companion object {
        const val EXTRA_TARGET_FRAGMENT = "target_fragment"

        /** Starts the home as the only screen of a new task, e.g. after login. */
        @JvmStatic
        fun startInstanceNewTask(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /** Opens the home on the food order status, for the order notifications. */
        @JvmStatic
        fun getPizzaOrderPendingIntent(context: Context, requestCode: Int, flags: Int): PendingIntent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_TARGET_FRAGMENT, DrawerItem.DrawerItemType.PizzaOrderStatus.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return PendingIntent.getActivity(context, requestCode, intent, flags)
        }
    }
}
