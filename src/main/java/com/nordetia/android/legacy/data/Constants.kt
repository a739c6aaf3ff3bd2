/*
 * Shared constants: an empty string, a bullet character and integer frame view-type codes.
 */
package com.nordetia.android.legacy.data

object Constants {
    const val EMPTY = ""
    const val BULLET_POINT = "\u2022"

    object FrameViewType {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_IMAGE = 1
        const val VIEW_TYPE_VIDEO = 2
    }
}
