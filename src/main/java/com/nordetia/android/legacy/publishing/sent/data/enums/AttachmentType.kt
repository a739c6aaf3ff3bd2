/*
 * Six attachment kinds, each paired with a fixed lowercase string key.
 */
package com.nordetia.android.legacy.publishing.sent.data.enums

enum class AttachmentType(val key: String) {
    VIDEO("video"),
    IMAGE("image"),
    STORY("story"),
    GIF("gif"),
    EMBED("embed"),
    WEBSITE("website"),
}
