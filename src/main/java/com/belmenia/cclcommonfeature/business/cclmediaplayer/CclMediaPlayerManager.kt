/*
 * createPlayer always goes through stop first, so the field holds at most one live player. play
 * and stop act on whichever player is current.
 */
package com.belmenia.cclcommonfeature.business.cclmediaplayer

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import javax.inject.Inject

/**
 * Owns the one video player of a screen: created for a URL, started, and released on stop.
 */
class CclMediaPlayerManager @Inject constructor() {

    private var player: SimpleExoPlayer? = null

    /**
     * A new player prepared with the video at [url]; a player created before is released first.
     */
    fun createPlayer(url: String, context: Context): Player {
        // Releasing the previous player first means it is never left running without a reference
        // once the field is overwritten.
        stop()
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        player = exoPlayer
        return exoPlayer
    }

    fun play() {
        // Does nothing when no player exists, such as before createPlayer or after stop.
        player?.playWhenReady = true
    }

    /**
     * Stops and releases the player; createPlayer must be called again before playing.
     */
    fun stop() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
    }
}
