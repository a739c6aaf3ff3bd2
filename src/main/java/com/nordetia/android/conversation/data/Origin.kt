package com.nordetia.android.conversation.data

// Origin of a conversation, matched by its API value
enum class Origin(val value: String) {
    REPORTS_POST("reports_post"),
    PUBLISHING("publishing"),
    INBOX("inbox"),
    REVIEWS("reviews");

    companion object {
        /**
         * Returns null for any value with no matching entry instead of throwing.
         */
        fun from(value: String): Origin? = Origin.entries.firstOrNull { it.value == value }
    }
}
