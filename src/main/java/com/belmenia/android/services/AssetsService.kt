package com.belmenia.android.services

import android.app.IntentService
import android.content.Intent

import com.belmenia.android.debug.ShieldedExceptions
import com.belmenia.android.models.Asset
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.FileUtils
import com.belmenia.android.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.channels.Channels

/**
 * Downloads weather SVG assets into app storage, skipping any that are already saved under their
 * id.
 */
class AssetsService : IntentService("AssetsService") {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val retrofitClient = CarnivalRetrofitClient.getInstance()

    override fun onHandleIntent(intent: Intent?) {
        val assetsCall = retrofitClient.getAssets(false)
                .subscribeOn(Schedulers.io())
                .subscribe({ handleAssets(it) }, { ShieldedExceptions.Log.d("AssetsService: ", it.message) })
        // The calls run on the io scheduler, so onHandleIntent returns before the downloads
        // finish.
        compositeDisposable.add(assetsCall)
    }

    private fun handleAssets(assets: List<Asset>) {
        assets.forEach {
            if (isValidAsset(it)) {
                val sanitizedUrl = StringUtils.sanitizeUrl(it.url)
                val assetCall = retrofitClient.getAssetFile(sanitizedUrl)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response -> saveAssetDrawable(it.id!!, response.byteStream()) },
                                { error -> ShieldedExceptions.Log.e("AssetsService: ", error.message) })
                compositeDisposable.add(assetCall)
            }
        }
    }

    private fun isValidAsset(asset: Asset): Boolean {
        // Assets without an id or url are skipped, as are those whose file already exists, so
        // nothing is downloaded twice.
        return asset.id != null && asset.url != null && !assetExists(asset.id)
    }

    private fun assetExists(id: String): Boolean {
        // This path must match the directory and ".svg" suffix used in saveAssetDrawable, or the
        // existence check will always fail.
        return File("${applicationContext.filesDir}/$ASSETS_FOLDER/$WEATHER_ASSETS_FOLDER/$id.svg").exists()
    }

    private fun saveAssetDrawable(assetId: String, byteStream: InputStream) {
        val directory = File(applicationContext.filesDir, "$ASSETS_FOLDER/$WEATHER_ASSETS_FOLDER")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        try {
            val file = FileUtils.generateNewFilePath(assetId, ".svg", directory)
            val rbc = Channels.newChannel(byteStream)
            val fos = FileOutputStream(file)
            // Long.MAX_VALUE as the count copies until the stream ends.
            fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE)
            fos.close()
        } catch (e: Exception) {
            // A failed write is logged and ignored, so the asset will be fetched again on a later
            // run.
            e.printStackTrace()
        }

    }
}
