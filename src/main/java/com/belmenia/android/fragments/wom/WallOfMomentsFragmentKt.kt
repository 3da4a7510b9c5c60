/*
 * Request codes that route permission and activity results back to their WallOfMomentsFragment
 * flows.
 */
@file:JvmName("WallOfMomentsFragmentKt")

package com.belmenia.android.fragments.wom

const val PERMISSIONS_REQUEST_CODE = 5
const val REQUEST_SELECT_FILE = 100
const val DOWNLOAD_PERMISSIONS_REQUEST_CODE = 6
