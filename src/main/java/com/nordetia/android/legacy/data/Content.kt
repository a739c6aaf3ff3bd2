/*
 * Models an uploadable media item as its source, an upload state carrying a progress percentage,
 * and optional media metadata from which a minutes:seconds video label is built.
 */
package com.nordetia.android.legacy.data

import com.nordetia.android.R
import com.nordetia.android.legacy.util.Label
import java.util.Locale

data class Content(
    val source: Source,
    val state: State = State.Idle(Status.NOT_UPLOADED),
    val data: Data? = null
) {
    enum class Status(val progress: Int) {
        UPLOADED(100),
        NOT_UPLOADED(0)
    }

    /**
     * Idle takes its progress from its status (0 or 100), while Progress carries any value it is
     * given.
     */
    sealed class State(open val progress: Int) {
        data class Idle(val status: Status) : State(status.progress)
        data class Progress(override val progress: Int) : State(progress)
    }

    data class Data(
        val mediaType: Int? = null,
        val videoPath: String? = null,
        val videoUrl: String? = null,
        val videoDuration: Long? = null,
        val isMediaValid: Boolean? = null
    ) {
        val formattedVideoDuration: Label
            get() = videoDuration?.let { durationInMillis ->
                val seconds = durationInMillis / 1000 % 60
                // For 125000 ms, seconds = 125 % 60 = 5 and minutes = 2 % 60 = 2, giving " 2:05";
                // whole hours are dropped.
                val minutes = durationInMillis / (1000 * 60) % 60
                Label.Literal(String.format(Locale.getDefault(), "%2d:%02d", minutes, seconds))
            } ?: Label.Resource.Simple(R.string.video)
    }

    // Only an explicit "false" marks the content as invalid; unknown validity does not.
    val isInvalid: Boolean = data?.isMediaValid == false
}
