/*
 * Generates the injector that ExpandableCardFragment uses in onAttach. By including
 * ExpandableCardModule, it also brings in the card interactor map that fragment needs.
 */
package com.belmenia.cclcommonfeature.di.module.lifecycle.expandablecard

import com.belmenia.cclcommonfeature.lifecycle.expandableview.fragment.ExpandableCardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ExpandableCardModule::class])
abstract class ExpandableCardBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindExpandableCardFragment(): ExpandableCardFragment
}
