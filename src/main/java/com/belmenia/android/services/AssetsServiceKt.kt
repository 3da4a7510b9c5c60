@file:JvmName("AssetsServiceKt")

package com.belmenia.android.services

/**
 * Folder names under filesDir. Weather assets are stored at assets/weather.
 */
const val ASSETS_FOLDER = "assets"
const val WEATHER_ASSETS_FOLDER = "weather"
