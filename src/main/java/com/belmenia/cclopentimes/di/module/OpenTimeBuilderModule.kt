package com.belmenia.cclopentimes.di.module

import dagger.Module

/**
 * The open times module's part of the app's builder module. Its screen is not in the build yet
 * (it needs the core open times repository), so nothing is bound here.
 */
@Module
abstract class OpenTimeBuilderModule
