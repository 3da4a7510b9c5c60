/*
 * Injects itself, places the spa landing fragment in spa_container, and, as HasAndroidInjector,
 * hands its dispatching injector to children that ask for one. newInstance builds the Intent used
 * to open the section, for example by SpaDetailsActivity's back handling.
 */
package com.belmenia.cclspa.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.cclspa.R
import com.belmenia.cclspa.ui.fragments.landingpage.SpaLandingPageFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** The spa section: hosts the spa landing page. */
class SpaActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spa_activity)
        // Replaces the fragment only on a fresh start, so after recreation the restored fragment
        // is kept instead of being replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.spa_container, SpaLandingPageFragment())
                .commit()
        }
    }

    /**
     * Fragments that use AndroidSupportInjection look up the nearest HasAndroidInjector, and this
     * activity serves as one.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, SpaActivity::class.java)
    }
}
