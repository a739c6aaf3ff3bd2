/*
 * Holds the chat top bar's reply-to title and two Int subtitle values.
 */
package com.nordetia.android.chat.ui.model

data class ChatTopBarState (
    val replyToTitle: String,
    val subtitleNetworkIconRes: Int,
    val subtitleTextRes: Int,
)
