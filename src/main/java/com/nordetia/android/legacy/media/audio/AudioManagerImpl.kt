/*
 * Fills in the base class's focus hooks with one AudioFocusRequest that asks for full media focus,
 * may be granted later, and sends focus changes to the inherited listener.
 */
package com.nordetia.android.legacy.media.audio

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * Manages Audio Focus using an [AudioFocusRequest].
 */
class AudioManagerImpl(audioManager: AudioManager) : SproutAudioManager(audioManager) {

    private val playbackAttributes =
            AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()

    /**
     * The same request object is passed both to request and to abandon focus, which the platform
     * needs to match the two calls. Delayed gain allows a DELAYED result, and pausing when ducked
     * makes the system send CAN_DUCK to the listener.
     */
    private val focusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(onFocusChangedListener)
                    .build()

    override fun requestAudioFocus(audioManager: AudioManager): Int =
            audioManager.requestAudioFocus(focusRequest)

    override fun abandonAudioFocus(audioManager: AudioManager) {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }
}
