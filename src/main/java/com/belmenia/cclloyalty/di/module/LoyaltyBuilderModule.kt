package com.belmenia.cclloyalty.di.module

import dagger.Module

/**
 * The loyalty module's part of the app's builder module. Its landing screen is not in the build
 * yet (it needs the navigator's account summary screen types), so nothing is bound here.
 */
@Module
abstract class LoyaltyBuilderModule
