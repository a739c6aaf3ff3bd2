package com.nordetia.android.legacy.publishing.streams.data.model

/**
 * Who can see a Facebook reel, as Facebook names it.
 */
enum class PrivacyType {
    EVERYONE,
    ALL_FRIENDS,
    FRIENDS_OF_FRIENDS,
    SELF
}
