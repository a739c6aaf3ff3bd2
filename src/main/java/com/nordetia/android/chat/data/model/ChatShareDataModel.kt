/*
 * Holds a shared chat item's url, type and media list. Its getters return the url of the first
 * media, the first THUMB and the first VIDEO, or null when none match.
 */
package com.nordetia.android.chat.data.model

import com.nordetia.android.legacy.models.Media

data class ChatShareDataModel(var url: String, var type: ShareType, var media: ArrayList<Media>) {
    val mediaUrl get() = media.getOrNull(0)?.url
    val thumbUrl get() = media.firstOrNull { it.getType() == Media.Type.THUMB }?.url
    val playUrl get() = media.firstOrNull { it.getType() == Media.Type.VIDEO }?.url
}
