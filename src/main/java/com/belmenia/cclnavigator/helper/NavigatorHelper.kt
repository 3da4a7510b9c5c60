/*
 * Looks up a resolver by the runtime class of the given key and delegates to it: activity keys go
 * through the intent map and fragment keys through the fragment map. Resolvers come wrapped in
 * Provider, so a resolver is obtained only when its key is asked for. An unregistered key fails
 * fast with IllegalArgumentException naming the key class.
 */
package com.belmenia.cclnavigator.helper

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import javax.inject.Inject
import javax.inject.Provider

/**
 * Opens screens of other modules without depending on them: each module registers a resolver for
 * its keys (NavigatorModule's map keys) and callers ask for a key here.
 */
class NavigatorHelper @Inject constructor(
    private val intentResolvers: Map<Class<out NavigatorIntentKey>, @JvmSuppressWildcards Provider<NavigatorIntentResolver<*>>>,
    private val fragmentResolvers: Map<Class<out NavigatorFragmentKey>, @JvmSuppressWildcards Provider<NavigatorFragmentResolver<*>>>
) {

    /** The Intent of the resolver registered for the key's class; throws if none is registered. */
    fun createIntent(context: Context, intentKey: NavigatorIntentKey): Intent {
        // Lookup uses the exact class, so NavigatorIntentKey.MusterTakeOver resolves only through
        // an entry keyed MusterTakeOver::class, not one keyed by NavigatorIntentKey.
        val resolver = intentResolvers[intentKey.javaClass]?.get()
            ?: throw IllegalArgumentException("No NavigatorIntentResolver registered for ${intentKey.javaClass.name}")
        // Erasure means the cast is not checked here; it holds as long as each resolver is
        // registered under the key class it is typed for. If not, a ClassCastException surfaces
        // inside the resolver's getIntent.
        @Suppress("UNCHECKED_CAST")
        return (resolver as NavigatorIntentResolver<NavigatorIntentKey>).getIntent(context, intentKey)
    }

    /** The Fragment of the resolver registered for the key's class; throws if none is registered. */
    fun createFragment(fragmentKey: NavigatorFragmentKey): Fragment {
        val resolver = fragmentResolvers[fragmentKey.javaClass]?.get()
            ?: throw IllegalArgumentException("No NavigatorFragmentResolver registered for ${fragmentKey.javaClass.name}")
        // Follows the same unchecked-cast rule as createIntent: the resolver's type argument must
        // match the class it is registered under.
        @Suppress("UNCHECKED_CAST")
        return (resolver as NavigatorFragmentResolver<NavigatorFragmentKey>).newInstance(fragmentKey)
    }
}
