package com.belmenia.cclcommonfeature.lifecycle.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.business.cclmediaplayer.CclMediaPlayerManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class VideoActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var cclMediaPlayerManager: CclMediaPlayerManager

    private lateinit var videoUrl: String

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any restored
        // fragments attach and ask for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        videoUrl = intent.extras?.getString(EXTRA_VIDEO_URL).orEmpty()
        // A missing or empty URL closes the screen at once; onStart still runs after finish(), so
        // initializePlayer can be reached with an empty URL.
        if (videoUrl.isEmpty()) {
            finish()
            return
        }
        findViewById<ImageButton>(R.id.exo_close).setOnClickListener {
            finish()
        }
    }

    private fun initializePlayer() {
        findViewById<StyledPlayerView>(R.id.player_view).apply {
            player = cclMediaPlayerManager.createPlayer(videoUrl, applicationContext)
            setShowNextButton(false)
            setShowPreviousButton(false)
            player?.addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    // The view is looked up again here because the inner listener's own scope does
                    // not refer to the player view.
                    this@VideoActivity.findViewById<StyledPlayerView>(R.id.player_view)
                        .setCustomErrorMessage(resources.getString(R.string.ccl_exoplayer_error_message))
                }

                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    // Playback reaching its end closes the screen; playWhenReady is ignored.
                    if (playbackState == Player.STATE_ENDED) finish()
                }
            })
        }
        cclMediaPlayerManager.play()
    }

    /**
     * The player is built on every start and stopped on every stop, so returning from the
     * background creates a fresh player and begins playback again.
     */
    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        cclMediaPlayerManager.stop()
    }

    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"

        /**
         * The URL travels as an intent extra; onCreate reads it back under the same key.
         */
        fun getIntent(context: Context, videoUrl: String): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_URL, videoUrl)

            return intent
        }
    }
}
