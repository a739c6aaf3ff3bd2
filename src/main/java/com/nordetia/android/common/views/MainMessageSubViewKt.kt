/*
 * A LinearLayout that inflates main_message_2 into itself and returns its video to the thumbnail
 * position when window focus changes.
 */
package com.nordetia.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nordetia.android.R
import com.nordetia.android.views.components.VideoView

class MainMessageSubViewKt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.main_message_2, this)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // This runs on every focus change, both gained and lost. The safe call skips the seek
        // while videoPlayerView is null.
        findViewById<VideoView>(R.id.main_message_video).videoPlayerView?.seekToThumbnailPosition()
    }
}
