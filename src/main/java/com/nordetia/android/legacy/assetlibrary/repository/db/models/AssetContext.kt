/*
 * Holds a list of context strings and reports whether it contains the compose or reply value. The
 * to* methods return copies whose list holds only those values.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db.models

private const val composeValue = "compose"
private const val replyValue = "reply"

data class AssetContext(val contexts: List<String> = emptyList()) {

    /**
     * Both flags are computed once at construction, so each copy computes them again from its own
     * list.
     */
    val hasComposeContext = contexts.contains(composeValue)
    val hasReplyContext = contexts.contains(replyValue)

    fun toCompose() = copy(listOf(composeValue))

    fun toReply() = copy(listOf(replyValue))

    fun toComposeAndReply() = copy(listOf(composeValue, replyValue))
}
