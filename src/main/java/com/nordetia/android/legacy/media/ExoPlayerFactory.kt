/*
 * Each call builds a new, already prepared ExoPlayer for one video, with extension renderers off,
 * a default track selector and a progressive media source read through a DefaultDataSource. The
 * String and one-argument overloads only parse the URL or fix muting on before they reach the main
 * builder. The factory keeps no reference to the players it returns, so each caller owns its
 * player.
 */
package com.nordetia.android.legacy.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSource

class ExoPlayerFactory(private val context: Context) {
    fun get(videoUri: Uri, shouldMute: Boolean = true): ExoPlayer {
        val renderersFactory = DefaultRenderersFactory(context).apply {
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        }
        val trackSelector = DefaultTrackSelector(context)

        val player = ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .build()

        val dataSourceFactory = DefaultDataSource.Factory(context)
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri))
        // Muting is done through player volume: 0f is silent and 1f is full level, so get(uri)
        // gives a silent player.
        player.volume = if (shouldMute) 0f else 1f
        player.setMediaSource(videoSource)
        player.prepare()
        return player
    }

    fun get(videoUri: Uri) = get(videoUri, true)

    fun get(url: String, shouldMute: Boolean = true) = get(Uri.parse(url), shouldMute)

    fun get(url: String) = get(url, true)
}
