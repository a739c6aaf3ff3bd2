/*
 * Lists the kinds of shared chat content, each tied to a string resource that names it for
 * display.
 */
package com.nordetia.android.chat.data.model

import com.nordetia.android.R

enum class ShareType(val nameRes: Int) {
    IMAGE(R.string.image),
    VIDEO(R.string.video),
    LINK(R.string.link),
    ANIMATED_GIF(R.string.animated_gif),
    AUDIO(R.string.audio),
    LOCATION(R.string.location),
    FALLBACK(R.string.unknown_type),
    FILE(R.string.file),
    PDF(R.string.pdf),
    /**
     * NO_TYPE and FALLBACK both show the unknown_type string.
     */
    NO_TYPE(R.string.unknown_type)
}
