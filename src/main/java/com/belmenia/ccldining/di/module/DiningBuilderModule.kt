package com.belmenia.ccldining.di.module

import dagger.Module

/**
 * The dining screens take nothing from the graph, so there is no injector to contribute.
 */
@Module
abstract class DiningBuilderModule
