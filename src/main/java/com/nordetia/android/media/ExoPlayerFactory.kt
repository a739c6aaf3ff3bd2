/*
 * Builds a ready-to-play SimpleExoPlayer for one video from a URL string or Uri, muted by default.
 * The string overload only parses the text and delegates to the Uri overload. That overload wires
 * renderers without extension renderers, an adaptive track selector and a data-source factory,
 * then sets the volume and prepares a progressive extractor source. Each call makes a new player,
 * so the caller owns it and must release it.
 */
package com.nordetia.android.media

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Responsible for constructing and creating exoplayer instances to play videos
 */

class ExoPlayerFactory constructor(private val context: Context) {
    @JvmOverloads
    fun get(url: String, shouldMute: Boolean = true): SimpleExoPlayer {
        val parse = Uri.parse(url)
        return get(parse, shouldMute)
    }

    @JvmOverloads
    fun get(videoUri: Uri, shouldMute: Boolean = true): SimpleExoPlayer {

        val renderersFactory = DefaultRenderersFactory(context, null, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        val bandwidthMeter = DefaultBandwidthMeter()
        // The same bandwidth meter feeds track selection and the data source, so measured download
        // speed guides which adaptive track is picked.
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory(bandwidthMeter))
        val videoPlayer = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector)
        val userAgent = getUserAgent()
        val extractorsFactory = DefaultExtractorsFactory()
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent, bandwidthMeter)
        val videoSource = ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null)
        videoPlayer.volume = if (shouldMute) 0f else 1f
        videoPlayer.prepare(videoSource)
        return videoPlayer
    }

    private fun getUserAgent(): String {
        val applicationName = context.applicationInfo.name
        return Util.getUserAgent(context, applicationName)
    }
}
