package com.belmenia.android

interface DrawerItemsInteractor {

    /**
     * Rebuilds the drawer entries after login and stores them; the work runs in the background and
     * the call returns at once.
     */
    fun updateDrawerItemPostLogin()
}
