/*
 * Passes every object handed to the injector to the static injector lambda, which a test replaces
 * before the fragment is added. The default lambda does nothing.
 */
package com.belmenia.featuretest

import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Test host for the feature fragments: the fragments inject themselves through the host, which
 * hands them the test's objects (the input the test gives).
 */
class InjectingActivity : AppCompatActivity(), HasAndroidInjector {

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { injector(it) }

    companion object {
        @JvmStatic
        var injector: (Any) -> Unit = {}
    }
}
