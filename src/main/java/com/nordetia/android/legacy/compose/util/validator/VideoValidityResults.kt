/*
 * Holds one video's duration, frame rate, resolution and audio and video bitrates as a single
 * value, with every numeric field defaulting to zero.
 */
package com.nordetia.android.legacy.compose.util.validator

data class VideoValidityResults(
    val duration: Long = 0,
    val frameRate: Double = 0.0,
    val resolution: Resolution = Resolution(),
    val videoBitrate: Int = 0,
    val audioBitrate: Int = 0
)
