/*
 * Opens the casino player screen, either directly or through the navigator, and shows the balances
 * fragment in it.
 */
package com.belmenia.cclcasino.feature.playerinfo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belmenia.cclcasino.feature.balancesection.ui.fragment.CasinoBalancesFragment
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * The casino player's screen: hosts the balances section under the shared toolbar.
 */
class CasinoPlayerInfoActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the one already added, and adding again would stack a second copy.
        if (savedInstanceState == null) addFragment(CasinoBalancesFragment.newInstance())
    }

    /**
     * The navigator resolves the CasinoPlayerInfo key to this screen; the key's contents are not
     * read.
     */
    companion object : NavigatorIntentResolver<NavigatorIntentKey.CasinoPlayerInfo> {
        override fun getIntent(context: Context, key: NavigatorIntentKey.CasinoPlayerInfo): Intent =
            Intent(context, CasinoPlayerInfoActivity::class.java)
    }
}
