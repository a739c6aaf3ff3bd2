/*
 * Lists the story kinds an advocacy story can have. Jackson maps each one to its lowercase value,
 * while parcels carry the constant name for valueOf.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

enum class AdvocacyOptionsStoryType(@JsonValue val value: String) {
    ARTICLE ("article"),
    TWEET ("tweet"),
    FACEBOOK_POST ("facebook_post"),
    FACEBOOK_PHOTO ("facebook_photo"),
    FACEBOOK_VIDEO ("facebook_video"),
    PHOTO ("photo"),
    PROCESSING ("processing"),
    VIDEO ("video"),
    LINKEDIN_RESHARE ("linkedin_reshare")
}
