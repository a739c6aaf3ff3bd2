/*
 * Names the attachment kinds; @JsonValue makes Jackson write each constant as its lowercase
 * string, for example GALLERY as "gallery".
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class AttachmentType(@JsonValue val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    GIF("gif"),
    GALLERY("gallery"),
    FILE("file"),
    AUDIO("audio"),
    WEBSITE("website"),
    STORY("story"),
    EMBED("embed"),
    LOCATION("location"),
    CONTACT("contact"),
    PRODUCT("product"),
    FEEDBACK("feedback"),
    EVENT("event"),
    UNKNOWN("unknown")
}
