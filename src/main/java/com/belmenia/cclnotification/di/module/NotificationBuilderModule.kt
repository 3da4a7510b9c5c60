package com.belmenia.cclnotification.di.module

import dagger.Module

/**
 * The notification module's part of the app's builder module. Its navigation screen is abstract:
 * the app binds its own subclass.
 */
@Module(includes = [NotificationModule::class])
abstract class NotificationBuilderModule
