/*
 * Wraps a list of context strings, and the to-methods return copies whose list is replaced by
 * compose, reply or both.
 */
package com.nordetia.android.assetlibrary.repository.db.models

private const val composeValue: String = "compose"

private const val replyValue: String = "reply"

data class AssetContext(val contexts: List<String> = emptyList()) {

    fun toCompose() = copy(listOf(composeValue))

    fun toReply() = copy(listOf(replyValue))

    fun toComposeAndReply() = copy(listOf(composeValue, replyValue))

    /**
     * Evaluated once at construction, and each copy computes them again.
     */
    val hasComposeContext = contexts.contains(composeValue)

    val hasReplyContext = contexts.contains(replyValue)
}
