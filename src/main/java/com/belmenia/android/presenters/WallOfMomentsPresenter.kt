package com.belmenia.android.presenters

import android.net.Uri
import com.belmenia.android.contracts.WallOfMomentsView
import com.belmenia.android.crypto.RSAEncryptor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.ConfigurationWrapper
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.ImageUtils

/**
 * The view is optional and may be set later with setWomView; every view call is null-safe.
 */
open class WallOfMomentsPresenter(val configurationWrapper: ConfigurationWrapper, var view: WallOfMomentsView? = null) {
    lateinit var imageToDownload: String

    // Wall of Moments
    fun onViewCreated() {
        val baseWomUrl = configurationWrapper.get(ConfigType.ConfigKey.UrlWoM).getValue("about:blank")
        val sessionKey = CarnivalPreferenceManager.get<String>("session_key")
        // The session key is used only when WoM SSO is enabled and a key is stored; otherwise the
        // URL carries the encrypted folio number and birth date.
        val womUrl = if (EventBusUtils.isWomSSOEnabled() && sessionKey.isNotEmpty()) {
            "$baseWomUrl/?sessionKey=$sessionKey"
        } else {
            getOldEncryptedWomUrl(baseWomUrl)
        }
        view?.startLoading()
        view?.disableBackNavigation()
        view?.configureWebView(womUrl)
    }

    /**
     * The u parameter is added only when both stored values are present and encryption yields a
     * non-empty result; otherwise the base URL is returned unchanged.
     */
    private fun getOldEncryptedWomUrl(womUrl: String): String {
        val id = CarnivalPreferenceManager.get<String>("folio_number", "")
        val dob = CarnivalPreferenceManager.get<String>("day_of_birth", "")
        val womUri = Uri.parse(womUrl).buildUpon()
        if (id.isNotEmpty() && dob.isNotEmpty()) {
            val encryptedUserData = RSAEncryptor.encrypt(id, dob)
            if (encryptedUserData.isNotEmpty()) {
                womUri.appendQueryParameter("u", encryptedUserData)
            }
        }
        return womUri.build().toString()
    }

    fun onResume() {
        view?.updateNetworkState()
    }

    fun onPause() {
        view?.unRegisterBus()
    }

    fun setWomView(wallOfMomentsView: WallOfMomentsView) {
        view = wallOfMomentsView
    }

    fun hideWebView() {
        view?.hideWebView()
    }

    fun onReceivedError() {
        view?.stopLoading()
        view?.showErrorMessage()
        view?.hideWebView()
    }

    fun onPageFinished() {
        view?.stopLoading()
    }

    fun permissionsGrantedForFileChooser() {
        view?.showFileChooser()
    }

    fun setImageUrl(imageUrl: String) {
        // The URL is kept until permission is granted, because the download happens in a later
        // callback.
        this.imageToDownload = imageUrl
        view?.checkPermissionsForDownloadImage()
    }

    fun permissionsGrantedForDownloadImage() {
        view?.startLoading()
        // imageToDownload is lateinit, so this throws if setImageUrl has not been called first.
        downloadImage(imageToDownload)
    }

    private fun downloadImage(imageUrl: String) {
        val baseUrl = configurationWrapper.get(ConfigType.ConfigKey.UrlWoM).getValue("about:blank")
        // The image path is appended straight to the configured WoM base URL, with no separator
        // added.
        val integralURL = baseUrl + imageUrl
        val bitmap = ImageUtils.downloadImage(integralURL)
        val intent = ImageUtils.createIntentToShareImage(bitmap)
        view?.startShareIntent(intent)
    }
}
