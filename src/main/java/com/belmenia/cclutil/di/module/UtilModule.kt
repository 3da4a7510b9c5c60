/*
 * Dagger bindings for ImageUtil and AccessibilityUtil; unscoped, so each injection gets a new
 * instance, and a Context must be bound in the graph.
 */
package com.belmenia.cclutil.di.module

import android.content.Context
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.network.ImageUtil
import dagger.Module
import dagger.Provides

@Module
class UtilModule {

    @Provides
    fun provideImageUtil(): ImageUtil = ImageUtil()

    @Provides
    fun provideAccessibilityUtil(context: Context): AccessibilityUtil = AccessibilityUtil(context)
}
