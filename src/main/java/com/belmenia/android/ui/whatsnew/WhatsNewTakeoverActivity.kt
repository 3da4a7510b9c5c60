package com.belmenia.android.ui.whatsnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.cclutil.di.module.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class WhatsNewTakeoverActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    companion object {
        @JvmStatic
        fun startActivity(context: Context): Intent {
            // Launches the takeover and returns the intent it started with; the caller does not
            // need to start it again.
            val intent = Intent(context, WhatsNewTakeoverActivity::class.java)
            context.startActivity(intent)
            (context as? AppCompatActivity)?.overridePendingTransition(R.anim.ccl_slide_in_bottom, R.anim.ccl_stay_anim)
            return intent
        }
    }

    @Inject
    lateinit var whatsNewViewModelFactory: ViewModelFactory


    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so injected fields are set before any restored
        // fragment attaches.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_new_takeover)
        addWhatsNewFragment(WhatsNewTakeoverFragment.newInstance())

    }

    private fun addWhatsNewFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replace rather than add, so a fragment restored after recreation is swapped out instead
        // of stacked twice.
        fragmentTransaction.replace(R.id.whats_new_fragment_container, fragment)
        fragmentTransaction.commit()
    }


    override fun finish() {
        super.finish()
        // Must follow super.finish() for the slide-down exit animation to take effect.
        overridePendingTransition(0, R.anim.ccl_slide_out_bottom)
    }
}
