/*
 * Tracks audio focus for one registered player. register stores start and pause callbacks and asks
 * for focus through the subclass, the listener maps focus changes onto those callbacks, and
 * cleanUp gives up focus and drops them. Two flags guarded by focusLock record a grant that is
 * still pending and a pause that may resume.
 */
package com.nordetia.android.legacy.media.audio

import android.media.AudioManager

/**
 * Manages Audio Focus.
 */
abstract class SproutAudioManager(private val audioManager: AudioManager) {
    private val focusLock = Any()
    private var playbackDelayed = false
    private var resumeOnFocusGain = false
    /**
     * The callbacks default to no-ops, so focus events that arrive before register or after
     * cleanUp do nothing.
     */
    private var startPlayback: () -> Unit = {}
    private var pausePlayback: () -> Unit = {}

    abstract fun requestAudioFocus(audioManager: AudioManager): Int
    abstract fun abandonAudioFocus(audioManager: AudioManager)

    protected val onFocusChangedListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (playbackDelayed || resumeOnFocusGain) {
                    synchronized(focusLock) {
                        playbackDelayed = false
                        resumeOnFocusGain = false
                    }
                }
                // Playback starts on every gain, not only when one of the flags was set.
                startPlayback()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                synchronized(focusLock) {
                    resumeOnFocusGain = false
                    playbackDelayed = false
                }
                pausePlayback()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                synchronized(focusLock) {
                    resumeOnFocusGain = true
                    playbackDelayed = false
                }
                pausePlayback()
            }
            // Ducking is handled like a transient loss: playback pauses and resumes on the next
            // gain.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                synchronized(focusLock) {
                    resumeOnFocusGain = true
                    playbackDelayed = false
                }
                pausePlayback()
            }
        }
    }

    fun register(startPlayback: () -> Unit, pausePlayback: () -> Unit) {
        this.startPlayback = startPlayback
        this.pausePlayback = pausePlayback

        // A failed request does nothing. A granted request starts playback at once, and a delayed
        // one only marks that the later GAIN event will start it.
        val focusResult = requestAudioFocus(audioManager)
        synchronized(focusLock) {
            when (focusResult) {
                AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {}
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> startPlayback()
                AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                    playbackDelayed = true
                }
            }
        }
    }

    fun cleanUp() {
        abandonAudioFocus(audioManager)
        playbackDelayed = false
        resumeOnFocusGain = false
        startPlayback = {}
        pausePlayback = {}
    }
}
