/*
 * Swaps the application's DispatchingAndroidInjector for one built from the screens map. For each
 * listed class, the injector first fills a CclToolbarActivity's toolbar fields with fresh objects
 * and the shared toolbar view model factory, then runs the test's lambda for that class. The
 * toolbar view model talks to a map-backed interactor. Screens injected before install runs keep
 * whatever they got earlier.
 */
package com.belmenia.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmenia.cclcore.helper.ConnectionStateMonitor
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatBadgeData
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage
import com.belmenia.cclstyle.lifecycle.util.CclStyleLifeCycleObserver
import com.belmenia.cclstyle.viewmodel.CclToolbarViewModel
import com.belmenia.cclstyle.viewmodel.PurchaseChatError
import com.belmenia.cclutil.di.module.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import kotlinx.coroutines.yield

/**
 * Test-only: makes the application's injector inject the given screens with the test's objects,
 * and give every toolbar screen (CclToolbarActivity) its toolbar, whose titles come from
 * [titles] (product feature group id and key) or else the default title.
 */
object FeatureScreenInjection {

    @JvmStatic
    fun install(titles: Map<String, String>, screens: Map<Class<*>, (Any) -> Unit>) {
        val application = CarnivalApplication.getContext()
        // lateinit lets the injector lambdas capture the variable before it is set; it is assigned
        // below and read only when a screen is injected.
        lateinit var injector: DispatchingAndroidInjector<Any>
        // The Provider builds a new CclToolbarViewModel over the same titles map each time it is
        // invoked.
        val toolbarViewModelFactory = ViewModelFactory(
            mapOf(CclToolbarViewModel::class.java to Provider<ViewModel> { CclToolbarViewModel(TitlesToolbarInteractor(titles)) })
        )
        // Each class maps to a Provider of an AndroidInjector.Factory of an AndroidInjector, the
        // nesting that DispatchingAndroidInjector takes; classes missing from screens get no
        // factory here.
        val factories = screens.mapValues { (_, injectScreen) ->
            Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<Any> {
                    AndroidInjector<Any> { instance ->
                        if (instance is CclToolbarActivity) {
                            instance.navigatorHelper = NavigatorHelper(emptyMap(), emptyMap())
                            instance.connectionStateMonitor = ConnectionStateMonitor(application)
                            instance.lifeCycleObserver = CclStyleLifeCycleObserver()
                            // Hands the activity this same injector, so whatever it injects
                            // through dispatchingAndroidInjector is also served from the screens
                            // map.
                            instance.dispatchingAndroidInjector = injector
                            instance.viewModelFactory = toolbarViewModelFactory
                        }
                        // Runs after the toolbar fields are set, so the test's lambda can
                        // overwrite any of them.
                        injectScreen(instance)
                    }
                }
            }
        }
        // The second, empty map holds string-keyed factories; every factory here is keyed by
        // class.
        injector = DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
        application.dispatchingAndroidInjector = injector
    }

    private class TitlesToolbarInteractor(private val titles: Map<String, String>) : CclToolbarInteractor {
        override fun getChatMessage(): LiveData<ToolbarChatMessage?> = MutableLiveData()
        override fun isAllowedToChat() = false
        override fun isInboxEnabled() = false
        override fun getChatErrorMessage(): LiveData<PurchaseChatError?> = MutableLiveData()
        /**
         * Always logged in, with chat and inbox off; the chat LiveData are created empty and never
         * set.
         */
        override fun isUserLogged() = true
        override fun getChatBadgeData(): LiveData<ToolbarChatBadgeData?> = MutableLiveData()
        // Suspends once, as the product feature lookup does.
        override suspend fun getTitleToolBar(groupId: String, key: String, defaultTitle: String): String {
            yield()
            // Keys are the group id and the title key joined by a slash, e.g. "group/key"; a
            // missing entry gives defaultTitle.
            return titles["$groupId/$key"] ?: defaultTitle
        }
    }
}
